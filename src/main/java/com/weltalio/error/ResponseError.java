/*
 * Error type for failed responses, where each case carries what the caller needs to react: nothing
 * for the shared Unknown, Empty and Unavailable instances, a message and payload, an alert with
 * circuit-break data, dialog fields, toast text, or a document summary. None of these cases define
 * equals, so they compare by identity. Text lives in getMsg rather than getMessage, which
 * therefore stays null.
 */
package com.weltalio.error;

import com.weltalio.model.response.AlertResponse;
import com.weltalio.model.response.CircuitBreakResponse;
import com.weltalio.model.response.DocumentSummaryResponse;

public abstract class ResponseError extends Exception {

    /**
     * Unlike the other error bases, this constructor is package-private, so any class in this
     * package can subclass it, not only the nested cases.
     */
    ResponseError() {
        super();
    }


    /**
     * Shared single instance; throwing it reuses the stack trace captured when the class loaded.
     */
    public static final class Unknown extends ResponseError {
        public static final Unknown INSTANCE = new Unknown();
        private Unknown() { super(); }
    }

    public static final class Empty extends ResponseError {
        public static final Empty INSTANCE = new Empty();
        private Empty() { super(); }
    }

    /**
     * Payload is typed as Object, so the caller must know the expected type and cast it.
     */
    public static final class PayloadError extends ResponseError {
        private final String msg;
        private final Object payload;

        public final String getMsg() { return this.msg; }

        public final Object getPayload() { return this.payload; }

        public PayloadError(String msg, Object payload) {
            super();
            this.msg = msg;
            this.payload = payload;
        }
    }

    /**
     * Holds both the alert and circuit-break responses together; either one may be null, as
     * nothing checks them.
     */
    public static final class AlertCircuitBreak extends ResponseError {
        private final AlertResponse alert;
        private final CircuitBreakResponse circuitBreak;

        public final AlertResponse getAlert() { return this.alert; }

        public final CircuitBreakResponse getCircuitBreak() { return this.circuitBreak; }

        public AlertCircuitBreak(AlertResponse alert, CircuitBreakResponse circuitBreak) {
            super();
            this.alert = alert;
            this.circuitBreak = circuitBreak;
        }
    }

    /**
     * Keeps title, message, type and url as given, with no check on any of them.
     */
    public static final class ErrorDialog extends ResponseError {
        private final String title;
        private final String msg;
        private final String type;
        private final String url;

        public final String getMsg() { return this.msg; }

        public final String getType() { return this.type; }

        public final String getUrl() { return this.url; }

        public ErrorDialog(String title, String msg, String type, String url) {
            super();
            this.title = title;
            this.msg = msg;
            this.type = type;
            this.url = url;
        }
    }



    /**
     * Shared single instance with no data, like Unknown and Empty.
     */
    public static final class Unavailable extends ResponseError {
        public static final Unavailable INSTANCE = new Unavailable();
        private Unavailable() { super(); }
    }

    /**
     * Carries only short text for display.
     */
    public static final class Toast extends ResponseError {
        private final String msg;

        public final String getMsg() { return this.msg; }

        public Toast(String msg) {
            super();
            this.msg = msg;
        }
    }

    /**
     * Wraps a summary response; the constructor argument is named error, but it is stored as the
     * summary and returned by getSummary.
     */
    public static final class SummaryError extends ResponseError {
        private final DocumentSummaryResponse summary;

        public final DocumentSummaryResponse getSummary() { return this.summary; }

        public SummaryError(DocumentSummaryResponse error) {
            super();
            this.summary = error;
        }
    }


}
