package com.weltalio.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.hobby2.talk.R
import com.weltalio.AppFlavor
import com.weltalio.error.AccountAccessException
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.UpdateError
import com.weltalio.model.StartUp
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.usecase.BaseUseCase
import com.weltalio.usecase.GetHelloData
import com.weltalio.usecase.GetStartUp
import com.weltalio.usecase.LoginUseCase
import kr.co.weltalio.amasia.account.IntroActivity
import kr.co.weltalio.amasia.account.UsageRestrictionActivity
import kr.co.weltalio.amasia.common.publish.SubscribeManager
import kr.co.weltalio.amasia.main.MainActivity
import kr.co.weltalio.amasia.model.response.HelloDetail
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder

/**
 * The launcher. It reads hello.json (the servers to use), asks the server for the startup
 * configuration, which GetStartUp keeps in AppPrefs, and then logs in again with the saved account
 * and opens the main screen; without a saved account it opens the intro screen.
 */
class SplashActivity : BaseActivity() {
    lateinit var userPref: UserPrefs
    lateinit var postLogin: LoginUseCase
    lateinit var helloData: GetHelloData
    lateinit var appPref: AppPrefs
    lateinit var startUp: GetStartUp

    override fun onCreate(savedInstanceState: Bundle?) {
        getAppComponent().injectSplashActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        helloData(BaseUseCase.None()) { it.fold(::handleFailure, ::onHello) }
    }

    private fun onHello(helloDetail: HelloDetail) {
        startUp(GetStartUp.Request(AppFlavor.INSTANCE.flavorSuffix)) { it.fold(::handleFailure, ::onStartUp) }
    }

    private fun onStartUp(startUp: StartUp) {
        loginWithSavedAccount()
    }

    /**
     * Uses the id and password LoginUseCase saved at the last login. SOFT login reads them itself,
     * so the request carries none.
     */
    private fun loginWithSavedAccount() {
        val session = UserSession.getInstance()
        if (AmasiaPreferences.getInstance().getString(session.userIdKey).isNullOrEmpty() ||
            AmasiaPreferences.getInstance().getString(session.userPwdKey).isNullOrEmpty()
        ) {
            openIntro()
            return
        }
        postLogin(LoginUseCase.Request("", "", LoginUseCase.LoginType.SOFT)) {
            it.fold(::onLoginFailure, ::onLoggedIn)
        }
    }

    private fun onLoggedIn(success: Boolean) {
        // The main screen reads the member's subscriptions (its chat list's publisher rows,
        // PublishActivity), so they are loaded first, as after sign-up.
        SubscribeManager.getInstance().fetchSubscribes(object : SubscribeManager.SubscribeCallback {
            override fun onSuccess() = open(Intent(this@SplashActivity, MainActivity::class.java))
            override fun onFailure() = open(Intent(this@SplashActivity, MainActivity::class.java))
        })
    }

    private fun onLoginFailure(exception: Exception) {
        when (exception) {
            is AccountAccessException.LimitedBlock ->
                open(Intent(this, UsageRestrictionActivity::class.java)
                    .putExtra("INTENT_SUSPENDED_INFO", exception.suspendedModel))
            is AccountAccessException.UnlimitedBlock ->
                open(Intent(this, UsageRestrictionActivity::class.java)
                    .putExtra("INTENT_SUSPENDED_INFO", exception.suspendedModel))
            is AccountAccessException.Warning ->
                open(Intent(this, WebViewActivity::class.java)
                    .putExtra(WebViewActivity.GO_TO_URL_INTENT_KEY, exception.goToUrl))
            is ProfileReviewException -> open(Intent(this, SignUpReviewActivity::class.java))
            is AccountAccessException -> openIntro()
            else -> handleFailure(exception)
        }
    }

    /**
     * Startup refusals: maintenance and a forced update stop here, a recommended update or a
     * notice is shown and the login goes on (the configuration was stored before the refusal).
     * Anything else goes to the common handling.
     */
    override fun handleFailure(exception: Exception) {
        when (exception) {
            is UpdateError.Maintenance ->
                BasicDialogBuilder.createOneBtn(this, exception.info ?: exception.message ?: "")
                    .setOKBtnClickListener { finish() }
                    .show()
            is UpdateError.ForceUpdate ->
                BasicDialogBuilder.createOneBtn(this, exception.message ?: "")
                    .setOKBtnClickListener {
                        openStore()
                        finish()
                    }
                    .show()
            is UpdateError ->
                BasicDialogBuilder.createOneBtn(this, exception.message ?: "")
                    .setOKBtnClickListener { loginWithSavedAccount() }
                    .show()
            else -> super.handleFailure(exception)
        }
    }

    private fun openStore() {
        val url = AppFlavor.INSTANCE.oneStoreUrl.ifEmpty { "market://details?id=$packageName" }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openIntro() {
        open(Intent(this, IntroActivity::class.java))
    }

    private fun open(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
