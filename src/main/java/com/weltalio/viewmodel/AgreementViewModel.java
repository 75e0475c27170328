/*
 * Holds the agreement screen's state and handles its actions, exposing itself through the
 * AgreementActions and AgreementState views. Checkbox toggles update a running count from which
 * the all-agreed flag is derived, and setAllAgreed resets that count to match. onCreate posts
 * three locale-dependent image URLs. checkDeviceId runs the withdrawal-check use case and routes
 * its result either to DeviceIdFailureHandler, which reports the error, or to
 * DeviceIdSuccessHandler, which fires the finished event.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.deeplink.PolicyType;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.WithdrawalCheckUseCase;
import kr.co.weltalio.amasia.session.UserSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

public final class AgreementViewModel extends ErrorViewModel implements AgreementActions, AgreementState {
    public static final Companion Companion = new Companion();
    private final WithdrawalCheckUseCase deviceIdUseCase;
    private final MutableLiveData<PolicyType> agreementType;
    private final MutableLiveData<Unit> finished;
    private final MutableLiveData<Boolean> allAgreed;
    private final MutableLiveData<Boolean> requiredAgreed;
    private final MutableLiveData<Boolean> marketingAgreed;
    private final MutableLiveData<String> termsImageUrl;
    private final MutableLiveData<String> optionalTermsImageUrl;
    private final MutableLiveData<String> marketingImageUrl;
    /**
     * Number of currently checked items; allAgreed is true only when it equals exactly five, and
     * the count is not clamped at either end.
     */
    private int agreedCount;
    /**
     * Both actions and state refer to this instance, so getActions and getState hand out the same
     * object under one interface at a time.
     */
    private final AgreementActions actions;
    private final AgreementState state;

    public AgreementViewModel(WithdrawalCheckUseCase postCanUseDeviceId){
        this.deviceIdUseCase = postCanUseDeviceId;
        this.actions = this;
        this.state = this;
        this.agreementType = new MutableLiveData<>();
        this.finished = new MutableLiveData<>();
        this.allAgreed = new MutableLiveData<>(false);
        this.requiredAgreed = new MutableLiveData<>(false);
        this.marketingAgreed = new MutableLiveData<>(false);
        this.termsImageUrl = new MutableLiveData<>();
        this.optionalTermsImageUrl = new MutableLiveData<>();
        this.marketingImageUrl = new MutableLiveData<>();
    }

    /**
     * Package-private so DeviceIdSuccessHandler can set the finished event on the mutable field;
     * it calls setValue, which LiveData only allows on the main thread.
     */
    MutableLiveData<Unit> getFinishedLive() {
        return finished;
    }

    @Override
    public void setMarketingConsent(boolean agree) {
        // Stores the consent on the shared UserSession, then writes the current date, formatted as
        // yyyy-MM-dd with the default locale, into its userName field.
        UserSession.getInstance().notifyEnabled = agree;
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatDate = mSimpleDateFormat.format(new Date());
        UserSession.getInstance().userName = formatDate;
    }
    @Override
    public void onAgreementToggled(boolean checked) {
        // Example: after setAllAgreed(true) the count is 5; unchecking any item gives 4, clears
        // marketingAgreed and sets allAgreed false, and checking it again returns the count to 5
        // and allAgreed to true.
        if (checked) {
            agreedCount++;
        } else {
            agreedCount--;
            marketingAgreed.setValue(false);
        }
        // all five agreement items are checked
        allAgreed.setValue(agreedCount == 5);
    }
    @Override
    public void setAllAgreed(boolean allChecked) {
        // Sets both flags together and resyncs agreedCount, so later single toggles count from 5
        // or 0.
        allAgreed.setValue(allChecked);
        requiredAgreed.setValue(allChecked);
        agreedCount = allChecked ? 5 : 0;
    }
    @Override
    public LiveData<Boolean> getAllAgreed() {
        return allAgreed;
    }
    @Override
    public LiveData<String> getTermsImageUrl() {
        return termsImageUrl;
    }
    @Override
    public LiveData<String> getOptionalTermsImageUrl() {
        return optionalTermsImageUrl;
    }
    public LiveData<String> getMarketingImageUrl() {
        return marketingImageUrl;
    }

    public void checkDeviceId() {
        // The success branch fires the finished event whatever Boolean the use case returns; only
        // the failure branch skips it and reports through postFailure.
        deviceIdUseCase.invoke(new BaseUseCase.None(), result -> {
            result.fold(new DeviceIdFailureHandler(this), new DeviceIdSuccessHandler(this));
            return Unit.INSTANCE;
        });
    }

    @Override
    public LiveData<PolicyType> getAgreementType() {
        return agreementType;
    }
    @Override
    public LiveData<Unit> getFinished() {
        return finished;
    }
    public AgreementActions getActions() {
        return actions;
    }
    public AgreementState getState() {
        return state;
    }

    public void setAgreementType(PolicyType type) {
        agreementType.setValue(type);
    }

    @Override
    public LiveData<Boolean> getRequiredAgreed() {
        return requiredAgreed;
    }
    @Override
    public LiveData<Boolean> getMarketingAgreed() {
        return marketingAgreed;
    }

    /**
     * Any language other than "en" falls back to the ko images, so a French device gets
     * terms_of_service_summary_ko.png. postValue delivers each URL to observers asynchronously on
     * the main thread.
     */
    public void onCreate() {
        String imageUrl = "https://static.example/";

        if (Locale.getDefault().getLanguage().equals("en")) {
            imageUrl += "terms_of_service_summary_en.png";
        } else {
            imageUrl += "terms_of_service_summary_ko.png";
        }

        termsImageUrl.postValue(imageUrl);


        String url = "https://static.example/";
        if (Locale.getDefault().getLanguage().equals("en")) {
            url += "terms_of_service_summary_opt_en.png";
        } else {
            url += "terms_of_service_summary_opt_ko.png";
        }
        optionalTermsImageUrl.postValue(url);

        String url2 = "https://static.example/";
        if (Locale.getDefault().getLanguage().equals("en")) {
            url2 += "terms_of_marketing_summary_en.png";
        } else {
            url2 += "terms_of_marketing_summary_ko.png";
        }
        marketingImageUrl.postValue(url2);
    }

    /**
     * Empty holder whose private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
