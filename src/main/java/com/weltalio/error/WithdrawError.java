/*
 * Closed error type with one case, Withdraw, for a withdrawn account; it carries a message that
 * defaults to fixed Korean text and compares only by that message.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawError extends Exception {

    private WithdrawError() {
        super();
    }

    public static final class Withdraw extends WithdrawError {
        private final String message;

        public String getMessage() { return this.message; }

        /**
         * Mask 1 makes the three-argument constructor use the default text in place of the null.
         */
        public Withdraw() {
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public Withdraw(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            return (new StringBuilder()).append("Withdraw(message=").append(this.getMessage()).append(')').toString();
        }

        public int hashCode() {
            // Null message hashes to 0, consistent with equals treating two null messages as
            // equal.
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Withdraw)) {
                return false;
            } else {
                Withdraw withdraw = (Withdraw)other;
                return Intrinsics.areEqual(this.getMessage(), withdraw.getMessage());
            }
        }

        /**
         * Bit 0 of mask chooses the text: ("x", 1, null) stores the default, ("x", 0, null) stores
         * "x"; the marker is never read.
         */
        public Withdraw(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "탈퇴계정" : message);
        }
    }
}
