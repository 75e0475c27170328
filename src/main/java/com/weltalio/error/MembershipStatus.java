package com.weltalio.error;

public abstract sealed class MembershipStatus extends ResponseError {
    /**
     * Only the nested singletons extend this type. None carries data, so a case is told apart only
     * by its type and compared by identity.
     */
    private MembershipStatus() {
        super();
    }

    public static final class Generic extends MembershipStatus {
        public static final Generic INSTANCE = new Generic();
        private Generic() {}
    }

    public static final class Simple extends MembershipStatus {
        public static final Simple INSTANCE = new Simple();
        private Simple() {}
    }

    public static final class Basic extends MembershipStatus {
        public static final Basic INSTANCE = new Basic();
        private Basic() {}
    }

    public static final class Plain extends MembershipStatus {
        public static final Plain INSTANCE = new Plain();

        /**
         * This is the same as the implicit call made in the other cases.
         */
        private Plain() {
            super();
        }
    }

    public static final class Other extends MembershipStatus {
        public static final Other INSTANCE = new Other();
        private Other() {}
    }

    public static final class Standard extends MembershipStatus {
        public static final Standard INSTANCE = new Standard();
        private Standard() {}
    }
}
