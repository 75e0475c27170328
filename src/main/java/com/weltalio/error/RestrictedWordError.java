/*
 * Closed error type with one case raised when text contains restricted words. Besides a message
 * with Korean default text, it carries restrictSecond, and both fields take part in equality and
 * hashing.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestrictedWordError extends Exception {

    private RestrictedWordError() {
        super();
    }

    public static final class RestrictedWords extends RestrictedWordError {
        private final String message;
        /**
         * An int given by the caller with no range check; zero or negative values are stored as
         * is.
         */
        private final int restrictSecond;

        public String getMessage() { return this.message; }

        public final int getRestrictSecond() { return this.restrictSecond; }

        public RestrictedWords(String message, int restrictSecond) {
            super();
            this.message = message;
            this.restrictSecond = restrictSecond;
        }

        /**
         * Only the message has a default: mask 1 replaces it and restrictSecond is always kept,
         * e.g. (null, 30, 1, null) keeps 30 with the default text.
         */
        public RestrictedWords(String message, int restrictSecond, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "사용 불가능한 문구가 포함 됨." : message, restrictSecond);
        }

        public String toString() {
            return (new StringBuilder()).append("HasRestrictWord(message=").append(this.getMessage()).append(", restrictSecond=").append(this.restrictSecond).append(')').toString();
        }

        public int hashCode() {
            // Combines as messageHash * 31 + restrictSecond; with a null message and
            // restrictSecond 30 the result is 0 * 31 + 30 = 30.
            return (this.getMessage() == null ? 0 : this.getMessage().hashCode()) * 31 + this.restrictSecond;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RestrictedWords)) {
                return false;
            } else {
                RestrictedWords restrictedWords = (RestrictedWords)other;
                // Checks the message first and compares restrictSecond only if the messages match.
                return !Intrinsics.areEqual(this.getMessage(), restrictedWords.getMessage()) ? false : this.restrictSecond == restrictedWords.restrictSecond;
            }
        }
    }
}
