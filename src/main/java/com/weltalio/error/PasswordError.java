/*
 * Closed error type for password rules: a minimum length, a maximum length and forbidden words.
 * Each case holds one message whose no-argument constructor supplies fixed Korean default text
 * through a mask constructor. Equality and hash codes use only the message, so a default TooShort
 * equals any other default TooShort. The cases carry no length or word values, only the text.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordError extends Exception {

    private PasswordError() {
        super();
    }

    /**
     * Raised when a password is shorter than the minimum; the default text describes that minimum.
     */
    public static final class TooShort extends PasswordError {
        private final String message;

        public String getMessage() { return this.message; }

        /**
         * Mask 1 selects the default text in the three-argument constructor.
         */
        public TooShort() { this((String)null, 1, (DefaultConstructorMarker)null); }

        public TooShort(String message) {
            super();
            this.message = message;
        }

        /**
         * Prints under the label NeedMinLength rather than TooShort.
         */
        public String toString() {
            return (new StringBuilder()).append("NeedMinLength(message=").append(this.getMessage()).append(')').toString();
        }

        /**
         * Uses 0 for a null message so that two null-message instances, which equals treats as
         * equal, also hash alike.
         */
        public int hashCode() { return this.getMessage() == null ? 0 : this.getMessage().hashCode(); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TooShort)) {
                return false;
            } else {
               TooShort tooShort = (TooShort)other;
                return Intrinsics.areEqual(this.getMessage(), tooShort.getMessage());
            }
        }

        /**
         * Bit 0 of mask decides: mask 1 gives the default text, mask 0 keeps the argument, e.g.
         * ("short", 0, null) stores "short"; higher bits and the marker are ignored.
         */
        public TooShort(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "최소 5글자 이상 입력" : message);
        }
    }

    /**
     * Raised when a password exceeds the maximum length; it follows the same default and equality
     * rules as TooShort.
     */
    public static final class TooLong extends PasswordError {
        private final String message;

        public String getMessage() { return this.message; }

        public TooLong() { this(null, 1, (DefaultConstructorMarker)null); }

        public TooLong(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            // Prints under the label LimitMaxLength.
            return (new StringBuilder()).append("LimitMaxLength(message=").append(this.getMessage()).append(')').toString();
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TooLong)) {
                return false;
            } else {
                TooLong tooLong = (TooLong)other;
                return Intrinsics.areEqual(this.getMessage(), tooLong.getMessage());
            }
        }

        /**
         * Mask bit 0 set gives the default text, otherwise the message passes through unchanged.
         */
        public TooLong(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "최대 60글자 초과 불가" : message);
        }
    }

    /**
     * Raised when a password contains a forbidden word; which word matched is not recorded.
     */
    public static final class ForbiddenWords extends PasswordError {
        private final String message;

        public String getMessage() { return this.message; }

        public ForbiddenWords() { this((String)null, 1, (DefaultConstructorMarker)null); }

        public ForbiddenWords(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            // Prints under the label IncludeRestrictWords.
            return (new StringBuilder()).append("IncludeRestrictWords(message=").append(this.getMessage()).append(')').toString();
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ForbiddenWords)) {
                return false;
            } else {
                ForbiddenWords forbiddenWords = (ForbiddenWords)other;
                return Intrinsics.areEqual(this.getMessage(), forbiddenWords.getMessage());
            }
        }

        /**
         * As in the other cases, mask 1 swaps in the default text and the marker is not read.
         */
        public ForbiddenWords(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "금지어가 포함되어 있음" : message);
        }
    }
}
