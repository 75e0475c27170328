/*
 * Read-only LiveData the agreement screen observes: localized summary image URLs, the selected
 * policy type, agreement flags, and a Unit event that fires when the flow finishes.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.deeplink.PolicyType;

import kotlin.Unit;

public interface AgreementState {
    LiveData<String> getTermsImageUrl();
    LiveData<String> getOptionalTermsImageUrl();
    LiveData<PolicyType> getAgreementType();
    LiveData<Unit> getFinished();
    LiveData<Boolean> getMarketingAgreed();
    LiveData<Boolean> getAllAgreed();
    LiveData<Boolean> getRequiredAgreed();
    LiveData<String> getMarketingImageUrl();
}
