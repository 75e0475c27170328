/*
 * Closed error type for account failures; its only case is one shared Unknown instance that every
 * throw reuses.
 */
package com.weltalio.error;

public abstract class AccountError extends Exception {

    private AccountError() {
        super();
    }

    public static final class Unknown extends AccountError {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super();
        }
    }
}
