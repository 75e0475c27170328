/*
 * Closed error type for account dropout states with two cases: ForcedDropout and RejoinWait. Each
 * one stores a single message that its no-argument constructor fills with fixed Korean default
 * text. Equality and hash codes depend only on that message, so two instances with equal text, or
 * both null, count as the same error.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DropoutError extends Exception {

    private DropoutError() {
        super();
    }

    /**
     * Raised for an account that was forcibly dropped; its default text is used unless a message
     * is passed.
     */
    public static final class ForcedDropout extends DropoutError {
        private final String message;

        public String getMessage() { return this.message; }

        public ForcedDropout() {
            // Mask 1 makes the three-argument constructor ignore the null and use the default
            // text.
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public ForcedDropout(String message) {
            super();
            this.message = message;
        }

        /**
         * Logs under the label ForceDropout, which differs from the class name.
         */
        public String toString() { return (new StringBuilder()).append("ForceDropout(message=").append(this.getMessage()).append(')').toString(); }

        public int hashCode() {
            // Null-safe: a null message hashes to 0, matching equals, where two null messages are
            // equal.
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ForcedDropout)) {
                return false;
            } else {
                ForcedDropout forcedDropout = (ForcedDropout)other;
                return Intrinsics.areEqual(this.getMessage(), forcedDropout.getMessage());
            }
        }

        public ForcedDropout(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "강제 탈퇴된 계정. 재가입 불가 함을 알려야합니다." : message);
        }
    }

    /**
     * Raised while a rejoin is still held back after dropout; like ForcedDropout, it is equal to
     * any RejoinWait with the same message.
     */
    public static final class RejoinWait extends DropoutError {
        private final String message;

        public String getMessage() { return this.message; }

        public RejoinWait() {
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public RejoinWait(String message) {
            super();
            this.message = message;
        }

        /**
         * Logs under the label RemainWaitTime, not RejoinWait.
         */
        public String toString() { return (new StringBuilder()).append("RemainWaitTime(message=").append(this.getMessage()).append(')').toString(); }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RejoinWait)) {
                return false;
            } else {
                RejoinWait rejoinWait = (RejoinWait)other;
                return Intrinsics.areEqual(this.getMessage(), rejoinWait.getMessage());
            }
        }

        /**
         * With bit 0 of mask set, e.g. mask 1, the given message is replaced by the default; with
         * mask 0 the argument, even null, is kept.
         */
        public RejoinWait(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "재가입하려면 좀더 기다려야 함. 탈퇴후 재가입 제한" : message);
        }
    }
}
