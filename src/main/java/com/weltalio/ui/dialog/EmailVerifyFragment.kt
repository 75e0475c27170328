/*
 * Runs one screen for four account flows (verify, find ID, find password, change email), where the
 * user enters an email, email-or-phone and, for password lookup, an ID, then a certification code.
 * newInstance stores the chosen ViewType by name, onViewCreated injects dependencies and reads it
 * back, and bindViewModel wires a FindAccountViewModel shared with the host activity. Text edits
 * and clicks go to the view model, and its observable state drives the main button, the countdown,
 * the resend and help views, and navigation to result screens. View model failures pass through
 * handleFailure, which turns known MembershipStatus values into inline error text.
 */
package com.weltalio.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.hobby2.talk.R
import com.ixsalio.libs.extensions.setTextChangedListener
import com.ixsalio.libs.extensions.showToast
import com.weltalio.error.MembershipStatus
import com.weltalio.prefs.AppPrefs
import com.weltalio.ui.activity.WebViewActivity
import com.weltalio.ui.common.DefaultButton.DefaultButtonState
import com.weltalio.util.observeError
import com.weltalio.util.observeValue
import com.weltalio.viewmodel.FindAccountViewModel
import com.weltalio.viewmodel.FindAccountViewModel.FindStep
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdEmptyActivity
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity
import kr.co.weltalio.amasia.binding.EmailVerifyBinding
import kr.co.weltalio.amasia.ui.PreferenceActivity
import kr.co.weltalio.amasia.web.ApiUrls
import java.util.Locale
import javax.inject.Inject

class EmailVerifyFragment : ErrorHandlingFragment() {
    /**
     * Picks the layout in bindViewModel and is passed to the view model's start; the constant's
     * name is the string stored under "viewType", so renaming a constant makes valueOf fail for
     * arguments written with the old name.
     */
    enum class ViewType {
        Verify, FindID, FindPW, ChangeEmail
    }

    private lateinit var binding: EmailVerifyBinding

    /**
     * Set only in bindViewModel; it is fetched from the activity's ViewModelProvider, so every
     * fragment of the same activity gets the same instance and its state outlives this fragment's
     * view.
     */
    lateinit var viewModel: FindAccountViewModel

    /**
     * Filled by injectEmailVerifyFragment in onViewCreated and read only in onTermsClick, so that
     * click must not happen before injection.
     */
    @Inject
    lateinit var appPref: AppPrefs

    /**
     * Every layout calls this last; the resend button gets its label and click handler here, but
     * its visibility is left to the timerExpired observer.
     */
    private fun bindCertCodeInput() {
        binding.inputCertCodeArea.titleTextView.text = getString(R.string.emailverify_title_certcode)
        binding.inputCertCodeArea.inputEditText.hint = getString(R.string.emailverify_hint_certcode)
        binding.inputCertCodeArea.inputEditText.setTextChangedListener { text: String -> viewModel.self.onCertCodeChanged(text) }
        binding.inputCertCodeArea.helperTextView.visibility = View.GONE
        binding.resendButton.text = getString(R.string.emailverify_button_title_03)
        binding.resendButton.setOnClickListener { view: View -> this.onSendCertCodeClick(view) }
    }

    private fun onSendCertCodeClick(view: View) {
        viewModel.self.resendCertCode()
    }

    /**
     * Differs from bindEmailOrPhoneInput only in title, hint and which view model callback
     * receives edits; both reuse inputEmailArea with an email keyboard.
     */
    private fun bindEmailInput() {
        binding.inputEmailArea.titleTextView.text = getString(R.string.emailverify_title_email)
        binding.inputEmailArea.inputEditText.hint = getString(R.string.emailverify_hint_email)
        binding.inputEmailArea.helperTextView.visibility = View.GONE
        binding.inputEmailArea.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.inputEmailArea.inputEditText.setTextChangedListener { text: String -> viewModel.self.onEmailChanged(text) }
    }

    private fun bindEmailOrPhoneInput() {
        binding.inputEmailArea.titleTextView.text = getString(R.string.emailverify_title_emailorphone)
        binding.inputEmailArea.inputEditText.hint = getString(R.string.emailverify_hint_emailorphone)
        binding.inputEmailArea.helperTextView.visibility = View.GONE
        binding.inputEmailArea.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.inputEmailArea.inputEditText.setTextChangedListener { text: String -> viewModel.self.onEmailOrPhoneChanged(text) }
    }

    private fun bindIdInput() {
        binding.inputIdArea.titleTextView.text = getString(R.string.emailverify_title_id)
        binding.inputIdArea.inputEditText.hint = getString(R.string.emailverify_hint_id)
        binding.inputIdArea.helperTextView.visibility = View.GONE
        binding.inputIdArea.inputEditText.setTextChangedListener { text: String -> viewModel.self.onIdChanged(text) }
    }

    /**
     * Same steps as showVerifyLayout: warning text and ID field hidden, email and code inputs
     * bound.
     */
    private fun showChangeEmailLayout() {
        binding.warningTextView.visibility = View.GONE
        binding.inputIdArea.root.visibility = View.GONE
        bindEmailInput()
        bindCertCodeInput()
    }

    /**
     * warningTextView is left as the layout sets it here and in showFindPwLayout, unlike the
     * Verify and ChangeEmail layouts.
     */
    private fun showFindIdLayout() {
        binding.inputIdArea.root.visibility = View.GONE
        bindEmailOrPhoneInput()
        bindCertCodeInput()
    }

    /**
     * Only this layout shows inputIdArea, and it binds three inputs, so password lookup sends ID,
     * email-or-phone and code edits to the view model.
     */
    private fun showFindPwLayout() {
        binding.inputIdArea.root.visibility = View.VISIBLE
        bindIdInput()
        bindEmailOrPhoneInput()
        bindCertCodeInput()
    }

    private fun showVerifyLayout() {
        binding.warningTextView.visibility = View.GONE
        binding.inputIdArea.root.visibility = View.GONE
        bindEmailInput()
        bindCertCodeInput()
    }

    /**
     * Called once at bind time, so the code input, help button, resend button and countdown stay
     * hidden until timerActive reports true.
     */
    private fun hideResendViews() {
        binding.goToHelpButton.visibility = View.GONE
        binding.inputCertCodeArea.root.visibility = View.GONE
        binding.resendButton.visibility = View.GONE
        binding.countdownTextView.visibility = View.GONE
    }

    /**
     * The resend button is not shown here; it appears only when timerExpired is true.
     */
    private fun showResendViews() {
        binding.goToHelpButton.visibility = View.VISIBLE
        binding.goToHelpButton.text = getString(R.string.emailverify_button_title_04)
        binding.inputCertCodeArea.root.visibility = View.VISIBLE
        binding.countdownTextView.visibility = View.VISIBLE
    }

    private fun bindViewModel(type: ViewType) {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            FindAccountViewModel::class.java
        )

        // Null emissions are ignored by this and the following observers, so a null never resets
        // the view.
        observeValue(viewModel.selfAlias.buttonState) { state: DefaultButtonState? ->
            state?.let { binding.button.applyState(it) }
        }

        observeValue(viewModel.selfAlias.step) { step: FindStep? ->
            if (step != null) {
                binding.button.setTitle(
                    when (step) {
                        // Steps 진입 and 이메일_입력완료 get the first button title; every other step shows
                        // "next".
                        FindStep.진입, FindStep.이메일_입력완료 -> getString(R.string.emailverify_button_title_01)
                        else -> getString(R.string.next)
                    }
                )
            }
        }

        observeValue(viewModel.selfAlias.timerActive) { active: Boolean? ->
            if (active != null) {
                if (active) {
                    showResendViews()
                } else {
                    hideResendViews()
                }
            }
        }

        observeValue(viewModel.selfAlias.remainingTime) { timeInMillis: Long? ->
            if (timeInMillis != null) {
                // A negative remaining time clears the countdown text.
                if (timeInMillis < 0) {
                    binding.countdownTextView.text = null
                } else {
                    // mm:ss within the current hour
                    val minutes = (timeInMillis % 3600000L / 60000L)
                    val seconds = (timeInMillis % 3600000L % 60000L / 1000L)
                    binding.countdownTextView.text = String.format(Locale.US, "%1$02d:%2$02d", minutes, seconds)
                }
            }
        }

        observeValue(viewModel.selfAlias.timerExpired) { expired: Boolean? ->
            if (expired != null) {
                binding.resendButton.visibility = if (expired) View.VISIBLE else View.GONE
            }
        }

        observeValue(viewModel.selfAlias.idListLiveData) { list: ArrayList<String>? ->
            if (list != null) {
                FindAccountIdListActivity.launch(context as Activity, list)
            }
        }

        observeValue(viewModel.selfAlias.emptyIdEventLiveData) {
            val intent = Intent(context, FindAccountIdEmptyActivity::class.java)
            startActivity(intent)
        }

        // Keys missing from the map are passed to launch as null.
        observeValue(viewModel.selfAlias.findResult) { map: Map<String, String>? ->
            if (map != null) {
                FindAccountChangePwdActivity.launch(
                    context as Activity, map["inputId"], map["inputEmail"], map["inputCertCode"], map["checkCode"]
                )
            }
        }

        // Completing verification opens PreferenceActivity and closes the current activity, so the
        // user cannot navigate back to this screen.
        observeValue(viewModel.selfAlias.verifyEventLiveData) {
            val intent = Intent(context, PreferenceActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }

        // The complete signal is handled only for ChangeEmail; in the other flows it has no effect
        // here.
        observeValue(viewModel.selfAlias.complete()) {
            if (type == ViewType.ChangeEmail) {
                context?.showToast(getString(R.string.emailverify_content_changeemailcomplete))
                activity?.finish()
            }
        }

        observeError(viewModel.failure, ::handleFailure)

        // Observers are attached before the view model is started, and the layout is chosen after
        // it, with all resend views hidden first.
        viewModel.self.start(type)

        binding.button.setOnClickListener { view: View -> onConfirmClick(view) }
        binding.goToHelpButton.setOnClickListener { view: View -> onTermsClick(view) }
        hideResendViews()
        when (type) {
            ViewType.Verify -> showVerifyLayout()
            ViewType.FindID -> showFindIdLayout()
            ViewType.FindPW -> showFindPwLayout()
            ViewType.ChangeEmail -> showChangeEmailLayout()
        }
    }

    private fun onConfirmClick(view: View) {
        viewModel.self.onNextClicked()
    }

    private fun onTermsClick(view: View) {
        // The guide page opens with an empty title, and its URL is built from the injected base
        // URL.
        activity?.run { WebViewActivity.start(this, "", ApiUrls.INSTANCE.buildEmailGuideUrl(appPref.baseUrl)) }
    }

    /**
     * Compares by identity with the singleton INSTANCE values; each shown error stays visible
     * until a Reset arrives.
     */
    override fun handleFailure(e: Exception) {
        when {
            e == MembershipStatus.EmailError.INSTANCE -> {
                binding.inputEmailArea.inputIdErrorTextView.visibility = View.VISIBLE
                binding.inputEmailArea.inputIdErrorTextView.text = getString(R.string.emailverify_error_message01)
            }
            // Ignored and Skipped end here without any UI change and never reach the base handler.
            e == MembershipStatus.Ignored.INSTANCE || e == MembershipStatus.Skipped.INSTANCE -> return
            e == MembershipStatus.CertCodeError.INSTANCE -> {
                binding.inputCertCodeArea.inputIdErrorTextView.visibility = View.VISIBLE
                binding.inputCertCodeArea.inputIdErrorTextView.text = getString(R.string.emailverify_error_message02)
            }
            e == MembershipStatus.CertCodeFailure.INSTANCE -> {
                binding.inputCertCodeArea.inputIdErrorTextView.visibility = View.VISIBLE
                binding.inputCertCodeArea.inputIdErrorTextView.text = getString(R.string.emailverify_error_message03)
            }
            // Reset hides and clears the error text of all three input areas, including the ID
            // area even when it is hidden.
            e == MembershipStatus.Reset.INSTANCE -> {
                binding.inputEmailArea.inputIdErrorTextView.visibility = View.GONE
                binding.inputEmailArea.inputIdErrorTextView.text = null
                binding.inputIdArea.inputIdErrorTextView.visibility = View.GONE
                binding.inputIdArea.inputIdErrorTextView.text = null
                binding.inputCertCodeArea.inputIdErrorTextView.visibility = View.GONE
                binding.inputCertCodeArea.inputIdErrorTextView.text = null
            }
            else -> super.handleFailure(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EmailVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindViewModel, because onTermsClick reads appPref.
        appComponent.injectEmailVerifyFragment(this)
        val typeStr = arguments?.getString("viewType")
        // Without the argument the screen cannot choose a flow, so it shows a generic error and
        // closes the activity.
        if (typeStr == null) {
            context?.showToast(getString(R.string.common_error_message01))
            activity?.finish()
        } else {
            // valueOf throws IllegalArgumentException if the string is not a ViewType name;
            // newInstance always writes type.name, so its arguments round-trip.
            bindViewModel(ViewType.valueOf(typeStr))
        }
    }

    companion object {

        /**
         * The only place shown that sets the "viewType" argument that onViewCreated requires.
         */
        fun newInstance(type: ViewType): EmailVerifyFragment {
            val fragment = EmailVerifyFragment()
            val args = Bundle()
            args.putString("viewType", type.name)
            fragment.arguments = args
            return fragment
        }
    }
}
