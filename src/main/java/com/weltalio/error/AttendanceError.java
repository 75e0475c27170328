/*
 * Closed error type for attendance-pin failures with a single case, NoAttendancePin, which carries
 * a message that defaults to fixed Korean text and compares only by that message.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttendanceError extends Exception {

    private AttendanceError() {
        super();
    }

    public static final class NoAttendancePin extends AttendanceError {
        private final String message;

        public String getMessage() { return this.message; }

        /**
         * Passes mask 1 so the default text is chosen; the null string and null marker are only
         * placeholders that the mask tells the other constructor to skip.
         */
        public NoAttendancePin() { this((String)null, 1, (DefaultConstructorMarker)null); }

        public NoAttendancePin(String message) {
            super();
            this.message = message;
        }

        /**
         * Prints under the label NoDayPin rather than the class name, so search logs for that
         * label.
         */
        public String toString() { return (new StringBuilder()).append("NoDayPin(message=").append(this.getMessage()).append(')').toString(); }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NoAttendancePin)) {
                return false;
            } else {
                NoAttendancePin noAttendancePin = (NoAttendancePin)other;
                return Intrinsics.areEqual(this.getMessage(), noAttendancePin.getMessage());
            }
        }

        /**
         * Bit 0 of mask picks the message: mask 1 gives the default text, mask 0 keeps the
         * argument, so ("x", 0, null) stores "x"; the marker is never read.
         */
        public NoAttendancePin(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "받을 출석핀이 없습니다." : message);
        }
    }
}
