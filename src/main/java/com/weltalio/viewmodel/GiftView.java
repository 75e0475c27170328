package com.weltalio.viewmodel;

/**
 * Inputs of the certification screen: the two text fields and the two buttons.
 */
public interface GiftView {
    void onPhoneChanged(String text);

    void setCertCode(String text);

    void requestCertCode();

    void submitCertCode();
}
