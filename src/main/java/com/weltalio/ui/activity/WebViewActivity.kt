/*
 * Loads the page named by the intent into a WebView after filling its braced placeholders, and
 * registers JsBridge so the page can call the listener methods below. Every host passed to
 * loadPage is remembered. A tapped link to such a host stays in the WebView, and any other link
 * goes to an outside ACTION_VIEW activity. Injection runs first, so userPref is set before
 * fillPlaceholders reads it.
 */
package com.weltalio.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.weltalio.AppFlavor
import com.weltalio.DeepLinkParser
import com.weltalio.GlobalApplication
import com.weltalio.JsBridge
import com.weltalio.prefs.UserPrefs
import com.weltalio.usecase.BaseUseCase
import com.weltalio.usecase.CertGuideUseCase
import com.weltalio.usecase.SyncMyProfile
import java.util.Locale
import kr.co.weltalio.amasia.binding.ActivityWebviewBinding
import kr.co.weltalio.amasia.main.MainActivity
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder

/**
 * Shows a page of the app's servers (terms, FAQ, notices, ranking, identity check, pin exchange,
 * dormant account) under a header with the title. The page talks to the app through JsBridge.
 * The braced placeholders of the URL ({app}, {lang}, {token}, ...) are filled in here.
 */
open class WebViewActivity : BaseActivity(), JsBridge.Listener {
    lateinit var userPref: UserPrefs
    /**
     * Gives the pin exchange guide page, opened after the identity check page.
     */
    lateinit var pinExchangeUrl: CertGuideUseCase
    /**
     * Refreshes the signed-in user's profile (pins, stars) when a page closes.
     */
    lateinit var myProfile: SyncMyProfile

    val bindingView: ActivityWebviewBinding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    /**
     * Only grows: once loadPage has loaded a host, such as the pin exchange guide's, links to it
     * stay inside the WebView for the rest of this activity.
     */
    private val pageHosts = mutableSetOf<String>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        getAppComponent().injectWebViewActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(bindingView.root)

        bindingView.header.setTitle(intent.getStringExtra(HEADER_TITLE_INTENT_KEY) ?: "")
        bindingView.header.setBackButton { onBackPressed() }

        with(bindingView.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = object : WebViewClient() {
                @Suppress("OverridingDeprecatedMember", "DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null URL is consumed: returning true stops the load and nothing opens.
                    val target = Uri.parse(url ?: return true)
                    // A link with no host, such as a tel: link, has a null host and is always
                    // handed out.
                    if (target.host != null && target.host in pageHosts) return false
                    // runCatching drops the exception when no app can open the link; either way
                    // true keeps the WebView from loading it.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
                    return true
                }
            }
            webChromeClient = WebChromeClient()
            addJavascriptInterface(JsBridge(this@WebViewActivity), JS_BRIDGE_NAME)
        }
        // Without the URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(GO_TO_URL_INTENT_KEY)?.let { loadPage(it) }
    }

    private fun loadPage(url: String) {
        val filled = fillPlaceholders(url)
        // The host is read from the filled URL and recorded before loading, so later links on that
        // host stay inside.
        Uri.parse(filled).host?.let { pageHosts.add(it) }
        bindingView.webView.loadUrl(filled)
    }

    private fun fillPlaceholders(url: String): String {
        val gender = if (userPref.isGenderFemale) "F" else "M"
        // Each placeholder is replaced wherever it occurs; {os} cannot touch {os_version} since
        // the closing brace differs. Only the token is URL-encoded, and a null token or user id
        // becomes empty: with token "a b" and a Korean locale, "t={token}&l={lang}" becomes
        // "t=a%20b&l=ko".
        return url.replace("{os}", "android")
            .replace("{os_version}", Build.VERSION.RELEASE ?: "")
            .replace("{app}", AppFlavor.INSTANCE.resolveAppName())
            .replace("{app_version}", APP_VERSION)
            .replace("{lang}", Locale.getDefault().language)
            .replace("{gender}", gender)
            .replace("{token}", Uri.encode(userPref.authToken ?: ""))
            .replace("{user_Id}", userPref.userId ?: "")
            .replace("{platformType}", AppFlavor.INSTANCE.storeName)
    }

    override fun onBackPressed() {
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // <editor-fold desc="JsBridge.Listener: the page calls these on a background thread">
    override fun onGoTo(path: String?) {
        // A null path returns before anything runs; the parsed pair's first and second go to
        // MainActivity as "type" and "extraData".
        val link = DeepLinkParser.INSTANCE.parseDeeplink(path ?: return)
        runOnUiThread {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("type", link.first)
                    .putExtra("extraData", link.second)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            finish()
        }
    }

    override fun onChangeTitle(title: String?) {
        runOnUiThread { bindingView.header.setTitle(title ?: "") }
    }

    override fun onFinish() {
        runOnUiThread {
            // The profile sync starts only when the stored token is non-empty, and finish follows
            // at once without waiting for it.
            if (userPref.authToken.isNullOrEmpty().not()) {
                myProfile(SyncMyProfile.SyncMyProfileRequest(true))
            }
            finish()
        }
    }

    /**
     * The identity check of the pin exchange passed: the exchange guide page follows.
     */
    override fun onRealCertMain(phone: String?, realCheckCode: String?) {
        runOnUiThread {
            // The guide URL goes through loadPage, so its placeholders are filled and its host is
            // allowed; a failure goes to handleFailure and the current page stays.
            pinExchangeUrl(BaseUseCase.None()) { result ->
                result.fold(::handleFailure) { url: String -> loadPage(url) }
            }
        }
    }

    /**
     * The identity check page's answer, returned to the screen that opened it.
     */
    override fun onResult(result: Boolean, gender: String?, phone: String?, birthday: String?) {
        runOnUiThread {
            if (result) {
                // The answer extras are set only on success; a false result returns
                // RESULT_CANCELED with no data.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("gender", gender).putExtra("phone", phone).putExtra("birthday", birthday)
                )
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
    }

    override fun onBackWithAlert(message: String?) {
        runOnUiThread {
            BasicDialogBuilder.createOneBtn(this, message ?: "")
                .setOKBtnClickListener { finish() }
                .show()
        }
    }

    override fun onOutLink(url: String?) {
        runOnUiThread { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return@runOnUiThread))) }
    }

    override fun onToast(text: String?) {
        runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The dormant account page asks for a code check by phone or e-mail.
     */
    override fun onRestMoreCertification() {
        runOnUiThread {
            startActivity(Intent(this, CommonCertificationActivity::class.java))
            // finish comes after startActivity, so back from the code check screen does not return
            // here.
            finish()
        }
    }

    /**
     * The dormant account was woken up: the app starts again and logs in.
     */
    override fun onRestStop() {
        runOnUiThread { GlobalApplication.restart() }
    }

    override fun onShareMessage(message: String?) {
        runOnUiThread {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(send, null))
        }
    }
    // </editor-fold>

    companion object {
        const val HEADER_TITLE_INTENT_KEY = "HEADER_TITLE_INTENT_KEY"
        /**
         * The stored key spells "Go_" unlike the constant's name, so callers must use the
         * constant, not a retyped string.
         */
        const val GO_TO_URL_INTENT_KEY = "Go_TO_URL_INTENT_KEY"
        private const val JS_BRIDGE_NAME = "Android"
        private const val APP_VERSION = "328"

        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(HEADER_TITLE_INTENT_KEY, title)
                .putExtra(GO_TO_URL_INTENT_KEY, url)
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
