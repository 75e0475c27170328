/*
 * Closed error type whose three cases carry text for the user: a reason, a message with a link, or
 * a notice. The text is kept in msg and read through getMsg, not getMessage, so
 * Throwable.getMessage stays null for all of them.
 */
package com.weltalio.error;

public abstract class MessageError extends Exception {

    private MessageError() {
        super();
    }

    /**
     * Holds only a reason string; no equals is defined, so instances compare by identity.
     */
    public static final class Reason extends MessageError {
        private final String msg;

        public final String getMsg() { return this.msg; }

        public Reason(String msg) {
            super();
            this.msg = msg;
        }
    }

    public static final class LinkMessage extends MessageError {
        private final String msg;
        private final String url;

        public final String getMsg() { return this.msg; }

        public final String getUrl() { return this.url; }

        /**
         * Both strings are stored as given, with no null or format check on url.
         */
        public LinkMessage(String msg, String url) {
            super();
            this.msg = msg;
            this.url = url;
        }
    }

    public static final class Notice extends MessageError {
        private final String msg;

        public final String getMsg() { return this.msg; }

        public Notice(String msg) {
            super();
            this.msg = msg;
        }
    }
}
