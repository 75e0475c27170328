/*
 * Closed error type for pin actions with two cases: a target user already blocked, and too few
 * pins held. Each one stores a message whose no-argument form uses fixed Korean default text, and
 * each compares only by that message, with a null message hashing to 0.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinError extends Exception {

    private PinError() {
        super();
    }

    /**
     * Raised when the action targets a user the current user has already blocked.
     */
    public static final class UserBlocked extends PinError {
        private final String message;

        public String getMessage() { return this.message; }

        /**
         * Passes mask 1 so the default text replaces the null placeholder.
         */
        public UserBlocked() { this((String)null, 1, (DefaultConstructorMarker)null); }

        public UserBlocked(String message) {
            super();
            this.message = message;
        }

        /**
         * Bit 0 of mask chooses the text: 1 gives the default, 0 keeps message; the marker is
         * never used.
         */
        public UserBlocked(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "내가 이미 차단한 유저입니다." : message);
        }

        @Override
        public String toString() {
            // Prints the label Blocked, not UserBlocked.
            return (new StringBuilder()).append("Blocked(message=").append(this.getMessage()).append(')').toString();
        }

        @Override
        public int hashCode() { return this.getMessage() == null ? 0 : this.getMessage().hashCode(); }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UserBlocked)) return false;
            UserBlocked userBlocked = (UserBlocked)other;
            // Null-safe comparison: two null messages are equal, and null never equals a non-null
            // one.
            return Intrinsics.areEqual(this.getMessage(), userBlocked.getMessage());
        }
    }

    /**
     * Raised when the pins held are not enough; the counts involved are not stored.
     */
    public static final class InsufficientPins extends PinError {
        private final String message;

        public String getMessage() { return this.message; }

        public InsufficientPins() { this((String)null, 1, (DefaultConstructorMarker)null); }

        public InsufficientPins(String message) {
            super();
            this.message = message;
        }

        public InsufficientPins(String message, int mask, DefaultConstructorMarker marker) {
            // With mask 1 the default text is used, with mask 0 the argument is kept.
            this((mask & 1) != 0 ? "보유한 핀이 부족 합니다." : message);
        }

        /**
         * Prints under the label NotEnoughPin.
         */
        public String toString() { return (new StringBuilder()).append("NotEnoughPin(message=").append(this.getMessage()).append(')').toString(); }

        public int hashCode() { return this.getMessage() == null ? 0 : this.getMessage().hashCode(); }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InsufficientPins)) return false;
            InsufficientPins insufficientPins = (InsufficientPins)other;
            return Intrinsics.areEqual(this.getMessage(), insufficientPins.getMessage());
        }
    }
}
