/*
 * Closed set of data-free outcomes, each a singleton subclass of ResponseError, so a handler
 * catching ResponseError also receives them and can tell them apart by type or by identity.
 */
package com.weltalio.error;

public abstract sealed class MembershipStatus extends ResponseError {
    /**
     * Private, so only the nested classes here can extend it. The super() call runs
     * ResponseError's no-argument constructor.
     */
    private MembershipStatus() {
        super();
    }

    public static final class EmailError extends MembershipStatus {
        public static final EmailError INSTANCE = new EmailError();
        private EmailError() {}
    }

    public static final class Ignored extends MembershipStatus {
        public static final Ignored INSTANCE = new Ignored();
        private Ignored() {}
    }

    public static final class Skipped extends MembershipStatus {
        public static final Skipped INSTANCE = new Skipped();
        private Skipped() {}
    }

    public static final class CertCodeError extends MembershipStatus {
        public static final CertCodeError INSTANCE = new CertCodeError();

        private CertCodeError() {
            super();
        }
    }

    public static final class CertCodeFailure extends MembershipStatus {
        public static final CertCodeFailure INSTANCE = new CertCodeFailure();
        private CertCodeFailure() {}
    }

    public static final class Reset extends MembershipStatus {
        public static final Reset INSTANCE = new Reset();
        private Reset() {}
    }
}
