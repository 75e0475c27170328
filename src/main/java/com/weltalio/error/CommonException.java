package com.weltalio.error;

public abstract sealed class CommonException extends Exception {
    private CommonException() {}


    /**
     * This is the only case, a singleton compared by identity.
     */
    public static final class Generic extends CommonException {
        public static final Generic INSTANCE = new Generic();
        private Generic() {}
    }
}
