package com.weltalio

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.facebook.FacebookSdk
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.FirebaseApp
import com.hobby2.talk.R
import com.weltalio.di.AppInjector
import com.weltalio.di.AppModule
import com.weltalio.di.ComponentFactory
import com.weltalio.prefs.UserPrefs
import com.weltalio.ui.activity.SplashActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.weltalio.amasia.ActivityLogger
import kr.co.weltalio.amasia.account.IntroActivity
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder

/**
 * The Application: builds the injector, logs activity lifecycles, fetches the reCAPTCHA client
 * and knows the activity in front, on which the socket's duplicate-login and suspension notices
 * are shown.
 */
class GlobalApplication : Application() {
    lateinit var appComponent: AppInjector
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        appComponent = ComponentFactory.builder().appModule(AppModule(this)).build()
        appComponent.injectGlobalApplication(this)
        registerActivityLifecycleCallbacks(ActivityLogger())

        // Login reads the client when its screen opens; until the fetch ends it finds none and
        // logs in without a token.
        GlobalScope.launch(Dispatchers.IO) {
            Recaptcha.getClient(this@GlobalApplication, RECAPTCHA_SITE_KEY)
                .onSuccess { recaptchaClient = it }
        }
    }

    companion object {
        private const val RECAPTCHA_SITE_KEY = "hobbytalk-android"

        /**
         * The running application, also used as the app-wide Context. Null only before onCreate.
         */
        @JvmStatic
        var instance: GlobalApplication? = null
            private set

        /**
         * Set when a notice arrived while no activity was in front; MainActivity shows it on
         * resume.
         */
        @JvmField
        @Volatile
        var pendingDuplicateLogin = false

        @JvmField
        @Volatile
        var pendingSuspended = false

        @Volatile
        private var recaptchaClient: RecaptchaClient? = null

        private var currentActivity: WeakReference<Activity>? = null

        @JvmStatic
        fun getRecaptchaClient(): RecaptchaClient? = recaptchaClient

        @JvmStatic
        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity?.let { WeakReference(it) }
        }

        private fun frontActivity(): Activity? =
            currentActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

        /**
         * Starts again at the splash screen in a new task, which logs in with the saved account
         * if there is one.
         */
        @JvmStatic
        fun restart() {
            val app = instance ?: return
            app.startActivity(
                Intent(app, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * Forgets the session and the saved account, then opens the intro screen as the only one.
         */
        @JvmStatic
        fun logoutToIntro() {
            val app = instance ?: return
            UserSession.getInstance().reset()
            AmasiaPreferences.getInstance().reset()
            UserPrefs(app).clearAll()
            app.startActivity(
                Intent(app, IntroActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * The account logged in on another device: the front activity says so, and OK logs out.
         */
        @JvmStatic
        fun showPendingDuplicateLogin() {
            val activity = frontActivity()
            if (activity == null) {
                pendingDuplicateLogin = true
                return
            }
            activity.runOnUiThread {
                BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.dup_login))
                    .setOKBtnClickListener { logoutToIntro() }
                    .show()
            }
        }

        /**
         * The account was suspended: OK restarts, and the login on the way shows the restriction.
         */
        @JvmStatic
        fun showPendingSuspended() {
            val activity = frontActivity()
            if (activity == null) {
                pendingSuspended = true
                return
            }
            activity.runOnUiThread {
                BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.usage_restriction_title))
                    .setOKBtnClickListener { restart() }
                    .show()
            }
        }
    }
}
