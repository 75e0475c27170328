package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.LoginUseCase;

import kotlin.Unit;

/**
 * Login screen with id and password (LoginUseCase HARD). The input side keeps UrlNavigator's
 * names: openTermsUrl takes the id as typed, openMarketingUrl the password, and
 * openOptionalTermsUrl the reCAPTCHA token and sends the login. The output side: isEnabled is the
 * login button (both fields filled), isVisible the id's clear button (id filled), isLoading the
 * password's clear and show buttons (password filled), getCompleted the successful login.
 */
public final class LoginViewModel extends ErrorViewModel implements UrlNavigator, ScreenState {

    private final LoginUseCase postLogin;
    private final DeviceInfoUseCase postDeviceInfo;

    private final UrlNavigator asInput = this;
    private final ScreenState asOutput = this;

    private final MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> idFilled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> passwordFilled = new MutableLiveData<>(false);
    private final MutableLiveData<Unit> completed = new MutableLiveData<>();

    private String id = "";
    private String password = "";

    public LoginViewModel(LoginUseCase postLogin, DeviceInfoUseCase postDeviceInfo) {
        super();
        this.postLogin = postLogin;
        this.postDeviceInfo = postDeviceInfo;
    }

    public UrlNavigator asInput() {
        return asInput;
    }

    public ScreenState asOutput() {
        return asOutput;
    }

    @Override
    public void openTermsUrl(String id) {
        this.id = id;
        idFilled.setValue(!id.isEmpty());
        loginEnabled.setValue(!this.id.isEmpty() && !this.password.isEmpty());
    }

    @Override
    public void openMarketingUrl(String password) {
        this.password = password;
        passwordFilled.setValue(!password.isEmpty());
        loginEnabled.setValue(!this.id.isEmpty() && !this.password.isEmpty());
    }

    /**
     * Every refusal (wrong password, dormant, suspended, withdrawn, under review) goes to
     * postFailure as the use case maps it; the screen tells them apart.
     */
    @Override
    public void openOptionalTermsUrl(String token) {
        postLogin.invoke(new LoginUseCase.Request(id, password, LoginUseCase.LoginType.HARD, token), result -> {
            result.fold(failure -> {
                postFailure(failure);
                return Unit.INSTANCE;
            }, success -> {
                onLoggedIn();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The device info is sent for the account just logged in before the screen moves on; its own
     * outcome does not hold the login back.
     */
    private void onLoggedIn() {
        postDeviceInfo.invoke(new BaseUseCase.None(), result -> {
            completed.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return passwordFilled;
    }

    @Override
    public LiveData<Unit> getCompleted() {
        return completed;
    }

    @Override
    public LiveData<Boolean> isEnabled() {
        return loginEnabled;
    }

    @Override
    public LiveData<Boolean> isVisible() {
        return idFilled;
    }
}
