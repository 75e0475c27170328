/*
 * Closed error type for failures when joining a room or channel. RoomInfoMissing and
 * ChannelNotCreated carry a message with Korean default text and compare by it. Unknown, Empty and
 * Other have no data and each exists as one shared instance, so callers can test them by identity.
 * Since the base constructor is private, no cases exist beyond the five nested here.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JoinError extends Exception {

    private JoinError() {
        super();
    }

    /**
     * Raised when the room data expected to be held locally is absent.
     */
    public static final class RoomInfoMissing extends JoinError {
        private final String message;

        public RoomInfoMissing(String message) {
            // Calls Exception with no detail, so Throwable's own message stays null and the
            // getMessage override below is the only source of the text.
            super(  );
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public RoomInfoMissing() {
            this( null, 1, null );
        }

        /**
         * Only bit 0 of n matters: n = 1 gives the default text, n = 0 keeps message; the marker
         * argument is unused.
         */
        public RoomInfoMissing(String message, int n, DefaultConstructorMarker defaultConstructorMarker) {

            this( (n & 1) != 0 ? "로컬에서 받아둔 방 정보가 없음" : message );
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RoomInfoMissing)) {
                return false;
            }
            RoomInfoMissing roomInfoMissing = (RoomInfoMissing) object;
            if (!Intrinsics.areEqual( this.getMessage(), roomInfoMissing.getMessage() )) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        /**
         * Prints the label NoDATA, not the class name.
         */
        public String toString() {
            return "NoDATA(message=" + this.getMessage() + ")";
        }
    }

    /**
     * Raised when the channel to join does not exist yet; its defaults and equality follow
     * RoomInfoMissing.
     */
    public static final class ChannelNotCreated extends JoinError {
        private final String message;

        public ChannelNotCreated(String message) {
            super(  );
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public ChannelNotCreated() {
            this( null, 1, null );
        }

        public ChannelNotCreated(String message, int n, DefaultConstructorMarker defaultConstructorMarker) {

            this( (n & 1) != 0 ? "아직 생성되지 않음. 처음 보는 이성" : message );
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ChannelNotCreated)) {
                return false;
            }
            ChannelNotCreated channelNotCreated = (ChannelNotCreated) object;
            if (!Intrinsics.areEqual( this.getMessage(), channelNotCreated.getMessage() )) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public String toString() {
            // Prints the label NotCreateChannel.
            return "NotCreateChannel(message=" + this.getMessage() + ")";
        }
    }

    /**
     * One shared instance per case; since an exception records its stack at construction, a throw
     * of INSTANCE shows the trace from class loading, not from the throw site.
     */
    public static final class Unknown extends JoinError {
        public static final Unknown INSTANCE = new Unknown();
        private Unknown() { super(); }
    }

    public static final class Empty extends JoinError {
        public static final Empty INSTANCE = new Empty();
        private Empty() { super(); }
    }

    public static final class Other extends JoinError {
        public static final Other INSTANCE = new Other();
        private Other() { super(); }
    }
}
