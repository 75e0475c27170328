/*
 * Declares the user actions of the agreement screen: consent toggles, select-all, device ID check,
 * policy type and startup.
 */
package com.weltalio.viewmodel;

import com.weltalio.deeplink.PolicyType;

public interface AgreementActions {
    void setMarketingConsent(boolean agree);
    void onAgreementToggled(boolean checked);
    void setAllAgreed(boolean allChecked);
    void checkDeviceId();
    void setAgreementType(PolicyType type);
    void onCreate();
}
