/*
 * Runs the login screen. On creation it starts a background reCAPTCHA token fetch, then binds
 * LoginViewModel outputs to the login button state, the clear buttons and the password toggle, and
 * forwards text edits and clicks back to the view model. A login click shows a progress dialog and
 * sends the latest token. Success goes to the main screen or, in some cases, to an identification
 * guide. Each failure is routed by its AccountAccessException subtype to an inline message, a
 * dialog, or a restriction or web screen. Injection must happen before super.onCreate, and the
 * viewModel field must be assigned before any click handler runs.
 */
package com.weltalio.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.recaptcha.RecaptchaAction
import com.hobby2.talk.R
import com.ixsalio.libs.extensions.setTextChangedListener
import com.ixsalio.libs.extensions.showToast
import com.weltalio.AppFlavor
import com.weltalio.GlobalApplication
import com.weltalio.deeplink.ScreenName
import com.weltalio.error.AccountAccessException
import com.weltalio.prefs.AppPrefs
import com.weltalio.ui.activity.BaseActivity
import com.weltalio.ui.activity.FindVerifyActivity
import com.weltalio.ui.activity.WebViewActivity
import com.weltalio.ui.common.DefaultButton
import com.weltalio.util.Analytics
import com.weltalio.util.Logger
import com.weltalio.util.observeError
import com.weltalio.util.observeValue
import com.weltalio.viewmodel.LoginViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.weltalio.amasia.account.SignupIdentificationGuideActivity
import kr.co.weltalio.amasia.account.UsageRestrictionActivity
import kr.co.weltalio.amasia.binding.ActivityLoginBinding
import kr.co.weltalio.amasia.main.MainActivity
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import kr.co.weltalio.amasia.web.ApiUrls

class LoginActivity : BaseActivity() {
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * Assigned only in the reCAPTCHA success callback, which runs on an IO thread; a failed or
     * skipped fetch leaves it empty, and the login is sent without a token.
     */
    @Volatile
    private var _reCaptchaToken: String = ""

    lateinit var viewModel: LoginViewModel
    @Inject lateinit var appPref: AppPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base class's onCreate, so the @Inject fields are already set
        // during the base setup and everything after it.
        getAppComponent().injectLoginActivity(this)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Fetch the reCAPTCHA token that is sent with the login request
        GlobalScope.launch(Dispatchers.IO) {
            // A null client skips the fetch, so the token stays empty.
            GlobalApplication.getRecaptchaClient()?.let { client ->
                client.execute(RecaptchaAction.LOGIN)
                    .onSuccess { token ->
                        _reCaptchaToken = token
                    }
                    .onFailure {
                        // The failure is only logged, and the login still goes ahead with an empty
                        // token.
                        Logger.logDebug(null, "recaptcha", "error : ${it.message}")
                    }
            }
        }

        // This local shadows the lateinit field. The observer lambdas capture the local, and the
        // field is assigned further down for the click handlers.
        val viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        observeValue(viewModel.asOutput().isEnabled()) {
            // A null value is ignored, so the button keeps its current state.
            it ?: return@observeValue

            val state = if (it) DefaultButton.DefaultButtonState.Normal else DefaultButton.DefaultButtonState.Disable
            binding.loginButton.applyState(state)
        }
        observeValue(viewModel.asOutput().completed) {
            hideProgressDialog()

            // When the OneStore flavor is active and the session user lacks certification, the
            // identification guide is started right away without task flags. The early return
            // skips the flag and start steps below, so this activity is not cleared from the task.
            val intent =
                if (AppFlavor.INSTANCE.isOneStore() && !UserSession.getInstance().user.isCert) {
                    Intent(applicationContext, SignupIdentificationGuideActivity::class.java)
                        .also {
                            startActivity(it)
                        }
                    return@observeValue
                } else {
                    Intent(applicationContext, MainActivity::class.java)
                }

            // Clearing the task removes the login screen, so Back from the main screen does not
            // return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        observeValue(viewModel.asOutput().isVisible()) {
            // The ID clear button is driven by the isVisible output, and anything other than true
            // hides it.
            binding.deleteIdButton.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }
        observeValue(viewModel.asOutput().isLoading()) {
            // The isLoading output drives both the password clear button and the show-password
            // checkbox, and null hides them.
            binding.deletePwdButton.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
            binding.showPasswordCheckBox.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }
        observeError(viewModel.failure, ::handleFailure)

        this.viewModel = viewModel

        // Each edit of the ID and password fields is pushed to the view model as the field's
        // current text.
        binding.loginIdEditText.setTextChangedListener { viewModel.asInput().openTermsUrl(it) }
        binding.loginPasswordEditText.setTextChangedListener { viewModel.asInput().openMarketingUrl(it) }
        binding.loginButton.setOnClickListener(::onLoginClick)
        binding.deleteIdButton.setOnClickListener(::onClearIdClick)
        binding.deletePwdButton.setOnClickListener(::onClearPasswordClick)
        binding.showPasswordCheckBox.setOnCheckedChangeListener(::onPasswordVisibilityChanged)
        binding.loginFindPwdTextView.setOnClickListener(::onFindAccountClick)
    }

    override fun onResume() {
        super.onResume()
        Analytics.INSTANCE.logScreenView(ScreenName.LOGIN)
    }

    /**
     * The progress dialog shown in onLoginClick is hidden first, whatever the failure type.
     */
    override fun handleFailure(exception: Exception) {
        hideProgressDialog()
        when (exception) {
            is AccountAccessException.NoData -> {

                binding.inputPasswordErrorTextView.setText(R.string.login_fail_notice)
                showToast(getString(R.string.withdraw))
            }

            is AccountAccessException.UnlimitedBlock -> {
                // Unlimited and limited blocks are handled the same way: the suspension model goes
                // to the restriction screen, and finish() takes login off the back stack.
                val intent = Intent(this, UsageRestrictionActivity::class.java)
                intent.putExtra(
                    "INTENT_SUSPENDED_INFO",
                    exception.suspendedModel
                )
                startActivity(intent)
                finish()
            }

            is AccountAccessException.LimitedBlock -> {
                val intent = Intent(this, UsageRestrictionActivity::class.java)
                intent.putExtra(
                    "INTENT_SUSPENDED_INFO",
                    exception.suspendedModel
                )
                startActivity(intent)
                finish()
            }

            is AccountAccessException.LoginFailed -> {
                // On this two-button dialog, OK opens the registration form page and Cancel opens
                // the account-finding screen.
                BasicDialogBuilder.createTwoBtn(
                    this,
                    "WARNING",
                    getString(R.string.login_dialog_fail_content),
                    getString(R.string.login_dialog_fail_button01),
                    getString(R.string.login_dialog_fail_button02)
                )
                    .setOKBtnClickListener(::onWarningOkClick)
                    .setCancelBtnClickListener(::onWarningCancelClick)
                    .show()
            }

            is AccountAccessException.Warning -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // The activity's own title is reused as the web view header.
                intent.putExtra("HEADER_TITLE_INTENT_KEY", title)
                intent.putExtra("Go_TO_URL_INTENT_KEY", exception.goToUrl)
                // These flags clear the whole task, so the warning page becomes the only screen
                // left.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            is AccountAccessException.WarningAlert -> {
                // The server-provided alert message is shown here. Its cancel button is wired to a
                // no-op, so only OK navigates.
                BasicDialogBuilder.createTwoBtn(
                    this,
                    "WARNING",
                    exception.alertMessage,
                    getString(R.string.login_dialog_fail_button01),
                    getString(R.string.ok)
                )
                    .setOKBtnClickListener(::onMessageOkClick)
                    .setCancelBtnClickListener(::onNoOpClick)
                    .show()
            }

            else -> {
                // Any other exception only shows the generic inline login failure text.
                binding.inputPasswordErrorTextView.setText(R.string.login_fail_notice)
            }
        }
    }

    private fun onLoginClick(view: View) {
        // The button still receives clicks when it is styled as disabled, so this check is what
        // actually blocks the login.
        if (binding.loginButton.state == DefaultButton.DefaultButtonState.Disable) return

        showProgressDialog()
        // The token is read at click time. If the fetch has not finished or has failed, the empty
        // string is sent.
        viewModel.asInput().openOptionalTermsUrl(_reCaptchaToken)
    }

    private fun onClearIdClick(view: View) {
        // Setting null empties the field.
        binding.loginIdEditText.setText(null)
    }

    private fun onClearPasswordClick(view: View) {
        binding.loginPasswordEditText.setText(null)
    }

    private fun onPasswordVisibilityChanged(button: CompoundButton, checked: Boolean) {
        // HideReturnsTransformationMethod shows the password as plain text, and
        // PasswordTransformationMethod masks it again.
        binding.loginPasswordEditText.transformationMethod =
            if (checked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    }

    private fun onFindAccountClick(view: View) {
        startActivity(Intent(this, FindVerifyActivity::class.java))
    }

    /**
     * This is the cancel action of the WarningAlert dialog, so that button leaves the user on the
     * login screen.
     */
    private fun onNoOpClick(view: View) {

    }

    /**
     * Opens the registration form URL built from the stored base URL, with an empty header title.
     */
    private fun onWarningOkClick(view: View) {
        WebViewActivity.start(
            this,
            "",
            ApiUrls.INSTANCE.buildRegFormUrl(appPref.getBaseUrl())
        )

    }

    /**
     * Reuses the account-finding navigation for the LoginFailed dialog's cancel button.
     */
    private fun onWarningCancelClick(view: View) {
        onFindAccountClick(view)
    }

    /**
     * Same destination as onWarningOkClick, used as the OK action of the WarningAlert dialog.
     */
    private fun onMessageOkClick(view: View) {
        WebViewActivity.start(
            this,
            "",
            ApiUrls.INSTANCE.buildRegFormUrl(appPref.getBaseUrl())
        )
    }
}
