/*
 * Closed error type for update and server-state notices with four cases: a recommended update,
 * maintenance, update info and forced update. Each case holds a message that defaults to fixed
 * Korean text through a constructor that takes a mask. Maintenance also carries an info string,
 * and it can only be built with info given. Every case defines equals and hashCode over its own
 * fields, so equal text means an equal error.
 */
package com.weltalio.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateError extends Exception {

    private UpdateError() {
        super();
    }

    /**
     * A recommended update; the default text is used unless a message is passed.
     */
    public static final class UpdateRecommend extends UpdateError {
        private final String message;


        /**
         * Overrides Throwable.getMessage, since the base constructor stores no detail message.
         */
        public String getMessage() { return this.message; }

        public UpdateRecommend() {
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public UpdateRecommend(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            return (new StringBuilder()).append("UpdateRecommend(message=").append(this.getMessage()).append(')').toString();
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateRecommend)) {
                return false;
            } else {
                UpdateRecommend updateRecommend = (UpdateRecommend)other;
                // Null-safe comparison of the messages alone.
                return Intrinsics.areEqual(this.getMessage(), updateRecommend.getMessage());
            }
        }


        /**
         * Bit 0 of mask picks the text: 1 uses the default, 0 keeps message; the marker is not
         * read.
         */
        public UpdateRecommend(String message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "업데이트 팝업 안내" : message);
        }
    }

    /**
     * Maintenance state with a message and extra info; there is no no-argument constructor, so
     * info is always given.
     */
    public static final class Maintenance extends UpdateError {
        private final String message;
        private final String info;

        public String getMessage() { return this.message; }

        public final String getInfo() { return this.info; }

        public Maintenance(String message, String info) {
            super();
            this.message = message;
            this.info = info;
        }

        /**
         * Sends null and mask 1, so the message becomes the default text while info is kept, e.g.
         * Maintenance("x") stores the default text and info "x".
         */
        public Maintenance(String info) {
            this(null, info, 1, (DefaultConstructorMarker)null);
        }

        public String toString() { return "Maintenance(message=" + this.getMessage() + ", info=" + this.info + ')'; }

        public int hashCode() {
            // Null message and null info each count as 0; e.g. both null gives 0 * 31 + 0 = 0.
            int result = this.getMessage() == null ? 0 : this.getMessage().hashCode();

            return result * 31 + (this.info == null ? 0 : this.info.hashCode());
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Maintenance)) {
                return false;
            } else {
                Maintenance maintenance = (Maintenance)other;
                // Info is compared only when the messages match, and both comparisons treat two
                // nulls as equal.
                return !Intrinsics.areEqual(this.getMessage(), maintenance.getMessage()) ? false : Intrinsics.areEqual(this.info, maintenance.info);
            }
        }

        /**
         * Only the message takes a default; info always passes through unchanged.
         */
        public Maintenance(String message, String info, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "서버 유지 보수 작업 진행 중 .. 접속 불가" : message, info);
        }
    }

    /**
     * Update information with its own default text; otherwise it follows UpdateRecommend's rules.
     */
    public static final class UpdateInfo extends UpdateError {
        private final String message;

        public String getMessage() { return this.message; }

        public UpdateInfo() {
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public UpdateInfo(String message) {
            super();
            this.message = message;
        }

        public String toString() {
            return (new StringBuilder()).append("UpdateInfo(message=").append(this.getMessage()).append(')').toString();
        }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateInfo)) {
                return false;
            } else {
                UpdateInfo updateInfo = (UpdateInfo)other;
                return Intrinsics.areEqual(this.getMessage(), updateInfo.getMessage());
            }
        }

        public UpdateInfo(String message, int mask, DefaultConstructorMarker marker) {
            // Mask 1 swaps in the default text, mask 0 keeps the argument.
            this((mask & 1) != 0 ? "업데이트 토스트 안내" : message);
        }
    }

    /**
     * Forced update, with its own default text and equality by message alone.
     */
    public static final class ForceUpdate extends UpdateError {
        private final String message;

        public String getMessage() { return this.message; }

        public ForceUpdate() {
            this(null, 1, (DefaultConstructorMarker)null);
        }

        public ForceUpdate(String message) {
            super();
            this.message = message;
        }

        public String toString() { return (new StringBuilder()).append("ForceUpdate(message=").append(this.getMessage()).append(')').toString(); }

        public int hashCode() {
            return this.getMessage() == null ? 0 : this.getMessage().hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ForceUpdate)) {
                return false;
            } else {
                ForceUpdate forceUpdate = (ForceUpdate)other;
                return Intrinsics.areEqual(this.getMessage(), forceUpdate.getMessage());
            }
        }

        public ForceUpdate(String message, int mask, DefaultConstructorMarker marker) {
            // As in the other cases, bit 0 of mask chooses between the default text and the given
            // message.
            this((mask & 1) != 0 ? "강업시작" : message);
        }
    }

}
