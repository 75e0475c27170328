/*
 * Billing modes handed to clients; BillingManager reports PURCHASED verifications that yield no
 * hearts as errors.
 */
package com.weltalio.billing;

public enum BillingState {
    PURCHASED,
    ENTRY_MAIN,
    ENTRY_STORE,
    RESTORE;
}
