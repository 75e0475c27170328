/*
 * Runs a verification-code screen. onPhoneChanged checks the input against an email pattern or a
 * 01-prefixed mobile pattern, requestCertCode asks for a code for the accepted value, and
 * submitCertCode verifies the typed code against that same value. Button states are derived by
 * combining the input LiveData as flows. A successful request disables the request button while a
 * countdown runs and re-enables it at the end. A successful verification posts an empty Bundle to
 * getResult.
 */
package com.weltalio.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.weltalio.ui.common.DefaultButton
import com.weltalio.usecase.AccountVerificationUseCase
import com.weltalio.usecase.VerifyCertCodeUseCase
import java.util.regex.Pattern
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class CommonCertViewModel(
    private val requestCertCodeUseCase: AccountVerificationUseCase,
    private val verifyCertCodeUseCase: VerifyCertCodeUseCase
) : ErrorViewModel(), GiftView, ChatViewModelSource {

    /**
     * inputView and outputView are this same object, typed as the input interface and the output
     * interface.
     */
    val inputView: GiftView = this
    val outputView: ChatViewModelSource = this

    private var timer: CountDownTimer? = null
    /**
     * Holds -1 before any countdown. CertCountdownTimer posts the milliseconds left into it,
     * starting near 300000, and posts 0 when finished.
     */
    private val remainingSeconds = MutableLiveData(-1L)
    private val resultBundle = MutableLiveData<Bundle>()
    private val requestButtonState = MutableLiveData<DefaultButton.DefaultButtonState>()
    private var phoneNumber = MutableLiveData<String?>()
    private var certCode = MutableLiveData<String>()
    /**
     * The number the last code was requested for. submitCertCode verifies against it, so later
     * edits to the field don't change which number is checked.
     */
    private var lastPhoneNumber: String = ""

    // Starts disabled until both inputs have emitted.
    private val submitButtonState: LiveData<DefaultButton.DefaultButtonState> =
        combine(
            phoneNumber.asFlow(),
            certCode.asFlow()
        ) { phone, code ->
            if (!phone.isNullOrEmpty() && code.length >= 4) {
                DefaultButton.DefaultButtonState.Normal
            } else {
                DefaultButton.DefaultButtonState.Disable
            }
        }.onStart { emit(DefaultButton.DefaultButtonState.Disable) }
            .asLiveData()

    /**
     * The phone value is ignored. Combining with phoneNumber only makes this wait for a first
     * phone input and re-emit on each change.
     */
    private val requestCertCodeButtonState: LiveData<DefaultButton.DefaultButtonState> =
        combine(
            phoneNumber.asFlow(),
            requestButtonState.asFlow()
        ) { _, requestState ->
            requestState
        }.onStart { emit(DefaultButton.DefaultButtonState.Disable) }
            .asLiveData()

    override fun getSubmitButtonState(): LiveData<DefaultButton.DefaultButtonState> = submitButtonState
    override fun getRequestButtonStateData(): LiveData<DefaultButton.DefaultButtonState> = requestCertCodeButtonState
    override fun getResult(): LiveData<Bundle> = resultBundle
    override fun getRemainingSecondsData(): LiveData<Long> = remainingSeconds

    /**
     * Accepts "010-1234-5678" or "0101234567" through the mobile pattern, or anything
     * EMAIL_ADDRESS matches. Matching uses the trimmed text, but the untrimmed text is stored.
     * Invalid input sets phoneNumber to null.
     */
    override fun onPhoneChanged(text: String) {
        val pattern = Pattern.compile(
            "^01([0|1|6|7|8|9]?)-?([0-9]{3,4})-?([0-9]{4})$",
            Pattern.CASE_INSENSITIVE
        )
        val buttonState = if (text.isNotEmpty() &&
            (Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() || pattern.matcher(text.trim()).matches())
        ) {
            phoneNumber.value = text
            DefaultButton.DefaultButtonState.Normal
        } else {
            phoneNumber.value = null
            DefaultButton.DefaultButtonState.Disable
        }
        requestButtonState.value = buttonState
    }

    override fun setCertCode(text: String) {
        certCode.value = text
    }

    override fun requestCertCode() {
        // Returns without an accepted number. Otherwise it records the number before sending, and
        // StartCountdownHandler takes the result.
        val phone = phoneNumber.value ?: return
        lastPhoneNumber = phone
        val request = AccountVerificationUseCase.AccountVerificationRequest(
            AccountVerificationUseCase.VerificationType.휴면해제,
            phone,
            ""
        )
        requestCertCodeUseCase(request) { result ->
            result.fold({ error -> postFailure(error) }, StartCountdownHandler(this))
        }
    }

    override fun submitCertCode() {
        // certCode has no value until setCertCode runs, so an earlier call returns. Code length is
        // checked only by submitButtonState.
        val code = certCode.value ?: return
        val request = VerifyCertCodeUseCase.VerifyRequest(
            VerifyCertCodeUseCase.CertAction.휴면해제,
            lastPhoneNumber,
            "",
            code
        )
        verifyCertCodeUseCase(request) { result ->
            result.fold({ error -> postFailure(error) }, VerifyResultHandler(this))
        }
    }

    /**
     * Cancels a running countdown so it stops posting into this ViewModel once it is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    private class VerifyResultHandler(private val viewModel: CommonCertViewModel) : (VerifyCertCodeUseCase.VerifyResponse) -> Unit {
        override fun invoke(response: VerifyCertCodeUseCase.VerifyResponse) {
            // Any successful response posts a new empty Bundle; nothing from the response goes
            // into it.
            viewModel.resultBundle.value = Bundle()
        }
    }

    private class StartCountdownHandler(private val viewModel: CommonCertViewModel) : (Boolean) -> Unit {
        override fun invoke(started: Boolean) {
            // A false result leaves the button and any running timer as they are.
            if (!started) return
            viewModel.requestButtonState.value = DefaultButton.DefaultButtonState.Disable
            // Cancels the previous timer first, so only one countdown posts at a time.
            viewModel.timer?.cancel()
            viewModel.timer = null
            // Five-minute countdown, ticking every second.
            viewModel.timer = CertCountdownTimer(viewModel, 300000L)
            viewModel.timer?.start()
        }
    }

    private class CertCountdownTimer(
        private val viewModel: CommonCertViewModel,
        totalMillis: Long
    ) : CountDownTimer(totalMillis, 1000L) {
        override fun onFinish() {
            viewModel.remainingSeconds.postValue(0L)
            // Re-enables the request button once time runs out, so a new code can be requested.
            viewModel.requestButtonState.postValue(DefaultButton.DefaultButtonState.Normal)
        }

        override fun onTick(millisUntilFinished: Long) {
            viewModel.remainingSeconds.postValue(millisUntilFinished)
        }
    }
}
