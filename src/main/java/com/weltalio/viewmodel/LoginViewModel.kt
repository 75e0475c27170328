package com.weltalio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.usecase.BaseUseCase
import com.weltalio.usecase.DeviceInfoUseCase
import com.weltalio.usecase.LoginUseCase
import kr.co.weltalio.amasia.common.publish.SubscribeManager

/**
 * Login with id and password. The screen types into the two fields through UrlNavigator
 * (openTermsUrl gets the id, openMarketingUrl the password, openOptionalTermsUrl the captcha token
 * and starts the login) and reads ScreenState.
 */
class LoginViewModel(
    private val login: LoginUseCase,
    private val updateDeviceInfo: DeviceInfoUseCase
) : ErrorViewModel(), UrlNavigator, ScreenState {

    private var id = ""
    private var password = ""

    private val enabled = MutableLiveData(false)
    private val idFilled = MutableLiveData(false)
    private val passwordFilled = MutableLiveData(false)
    private val completed = MutableLiveData<Unit>()

    fun asInput(): UrlNavigator = this
    fun asOutput(): ScreenState = this

    override fun openTermsUrl(url: String) {
        id = url
        idFilled.value = id.isNotEmpty()
        enabled.value = id.isNotEmpty() && password.isNotEmpty()
    }

    override fun openMarketingUrl(url: String) {
        password = url
        passwordFilled.value = password.isNotEmpty()
        enabled.value = id.isNotEmpty() && password.isNotEmpty()
    }

    /**
     * A HARD login with the typed id and password; after it the device info is sent and the
     * member's subscriptions are loaded (the main screen reads them, as after sign-up), and the
     * screen is told to move on whatever those calls answer.
     */
    override fun openOptionalTermsUrl(url: String) {
        login(LoginUseCase.Request(id, password, LoginUseCase.LoginType.HARD, url)) { result ->
            result.fold({ postFailure(it) }, {
                updateDeviceInfo(BaseUseCase.None()) {
                    SubscribeManager.getInstance().fetchSubscribes(object : SubscribeManager.SubscribeCallback {
                        override fun onSuccess() { completed.value = Unit }
                        override fun onFailure() { completed.value = Unit }
                    })
                }
            })
        }
    }

    override fun isEnabled(): LiveData<Boolean> = enabled

    override fun isVisible(): LiveData<Boolean> = idFilled

    override fun isLoading(): LiveData<Boolean> = passwordFilled

    override fun getCompleted(): LiveData<Unit> = completed
}
