/*
 * Sends in-app events to AppsFlyer, Firebase Analytics and, for sign-ups, Facebook app events, all
 * from one singleton object. Each public method starts from buildParams, which reads the current
 * user from UserSession at call time. It then adds its own event keys and hands the map to
 * AppsFlyer unchanged. Most methods also convert the same map into a Bundle for Firebase. The
 * object keeps only the Firebase instance and the context, both captured when the object is first
 * touched, so no method depends on the order in which the others are called.
 */
package com.weltalio

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.Gender

/**
 * The lint warning is suppressed because this object keeps a Context, taken from
 * GlobalApplication.instance, in a static field for as long as the process lives.
 */
@SuppressLint("StaticFieldLeak")
object AnalyticsTracker {

    /**
     * A Kotlin object is set up on first access, so the first call into this tracker must happen
     * after GlobalApplication.instance is set. Otherwise the !! throws and the
     * object cannot be initialized.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(GlobalApplication.instance!!)
    /**
     * This same context is passed to AppsFlyer and AppEventsLogger on every call, so it must
     * outlive any single screen.
     */
    private val appContext: Context = GlobalApplication.instance!!

    // Common parameters describing the signed-in user, attached to every event
    private fun buildParams(): MutableMap<String, Any> {
        // A new HashMap is returned on every call, so callers can add their own keys with apply
        // without those keys leaking into other events.
        return HashMap<String, Any>().apply {
            // With no signed-in user, userId, age and country still appear as keys but hold an
            // empty string. Gender has no fallback, so Kotlin's nullable toString turns a missing
            // user or gender into the text "null".
            put("userId", UserSession.getInstance().user?.userId ?: "")
            put("gender", UserSession.getInstance().user?.gender.toString())
            put("age", UserSession.getInstance().user?.age ?: "")
            put("country", UserSession.getInstance().user?.country ?: "")
        }
    }

    /**
     * The followee keys are added to the common user keys, and the one map is sent to both
     * AppsFlyer and Firebase under the same event name.
     */
    fun logAddLike(id: String, age: Int, country: String) {
        val params = buildParams().apply {
            put("followeeId", id)
            put("followeeAge", age)
            put("followeeCountry", country)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "addLike", params)
        // The map is flattened into key/value pairs for androidx bundleOf, which stores each value
        // according to its runtime type. The map and the Bundle therefore carry the same keys.
        firebaseAnalytics.logEvent("addLike", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * One sign-up is logged under several names: "signup_m" to Facebook, AppsFlyer's standard
     * af_complete_registration plus "signup_m" to AppsFlyer, and both "signup" and "signup_m" to
     * Firebase. Each AppsFlyer call builds a fresh map from the session.
     */
    fun logSignupMale() {
        AppEventsLogger.newLogger(appContext).logEvent("signup_m")
        AppsFlyerLib.getInstance().logEvent(appContext, "af_complete_registration", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "signup_m", buildParams())
        val bundle = bundleOf(*buildParams().toList().toTypedArray())
        firebaseAnalytics.logEvent("signup", bundle)
        // The Bundle built on the previous line is reused, so both Firebase sign-up events carry
        // identical parameters.
        firebaseAnalytics.logEvent("signup_m", bundle)
    }

    /**
     * This mirrors logSignupMale and differs only in the "_f" suffix. The caller picks the
     * variant; the session's gender is not consulted.
     */
    fun logSignupFemale() {
        AppEventsLogger.newLogger(appContext).logEvent("signup_f")
        AppsFlyerLib.getInstance().logEvent(appContext, "af_complete_registration", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "signup_f", buildParams())
        val bundle = bundleOf(*buildParams().toList().toTypedArray())
        firebaseAnalytics.logEvent("signup", bundle)
        firebaseAnalytics.logEvent("signup_f", bundle)
    }

    /**
     * AppsFlyer gets both its standard af_login event and a gendered one, while Firebase only
     * receives the gendered name.
     */
    fun logSigninMale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "af_login", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "signin_m", buildParams())
        firebaseAnalytics.logEvent("signin_m", bundleOf(*buildParams().toList().toTypedArray()))
    }

    fun logSigninFemale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "af_login", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "signin_f", buildParams())
        firebaseAnalytics.logEvent("signin_f", bundleOf(*buildParams().toList().toTypedArray()))
    }

    /**
     * This follows the sign-in pattern: a generic "logout" event plus a gendered one go to
     * AppsFlyer, and only the gendered one goes to Firebase.
     */
    fun logLogoutMale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "logout", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "logout_m", buildParams())
        firebaseAnalytics.logEvent("logout_m", bundleOf(*buildParams().toList().toTypedArray()))
    }

    fun logLogoutFemale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "logout", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "logout_f", buildParams())
        firebaseAnalytics.logEvent("logout_f", bundleOf(*buildParams().toList().toTypedArray()))
    }

    /**
     * Deactivation uses the same split as logout: generic and gendered names for AppsFlyer, and
     * only the gendered name for Firebase.
     */
    fun logDeactivateMale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "deactivate", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "deactivate_m", buildParams())
        firebaseAnalytics.logEvent("deactivate_m", bundleOf(*buildParams().toList().toTypedArray()))
    }

    fun logDeactivateFemale() {
        AppsFlyerLib.getInstance().logEvent(appContext, "deactivate", buildParams())
        AppsFlyerLib.getInstance().logEvent(appContext, "deactivate_f", buildParams())
        firebaseAnalytics.logEvent("deactivate_f", bundleOf(*buildParams().toList().toTypedArray()))
    }

    /**
     * The pin count is stored as an Int under "pin" next to the user keys.
     */
    fun logFreePin(pin: Int) {
        val params = buildParams().apply {
            put("pin", pin)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "freepin", params)
        firebaseAnalytics.logEvent("freepin", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * playvoice, open_chatroom, view_backgroundprofile, view_profileimg, purchase_moreprofile,
     * sendvoicemessage, rejectFaceDetect and send_emoticon share this shape. They send only the
     * common user keys, under one name, to both AppsFlyer and Firebase.
     */
    fun logPlayVoice() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "playvoice", params)
        firebaseAnalytics.logEvent("playvoice", bundleOf(*params.toList().toTypedArray()))
    }

    fun logOpenChatroom() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "open_chatroom", params)
        firebaseAnalytics.logEvent("open_chatroom", bundleOf(*params.toList().toTypedArray()))
    }

    fun logViewBackgroundProfile() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "view_backgroundprofile", params)
        firebaseAnalytics.logEvent("view_backgroundprofile", bundleOf(*params.toList().toTypedArray()))
    }

    fun logViewProfileImage() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "view_profileimg", params)
        firebaseAnalytics.logEvent("view_profileimg", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * The visited profile's gender is put in as the Gender value itself, unlike the session
     * gender, which buildParams stores as a string.
     */
    fun logVisitProfileMale(targetId: String, targetGender: Gender, age: Int, targetCountry: String) {
        val params = buildParams().apply {
            put("profileId", targetId)
            put("profileGender", targetGender)
            put("profileAge", age)
            put("profileCountry", targetCountry)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "visitProfile_m", params)
        firebaseAnalytics.logEvent("visitProfile_m", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * The "_f" suffix is chosen by which method the caller invokes, not by targetGender, so the
     * suffix and the profileGender value are independent.
     */
    fun logVisitProfileFemale(targetId: String, targetGender: Gender, age: Int, targetCountry: String) {
        val params = buildParams().apply {
            put("profileId", targetId)
            put("profileGender", targetGender)
            put("profileAge", age)
            put("profileCountry", targetCountry)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "visitProfile_f", params)
        firebaseAnalytics.logEvent("visitProfile_f", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * voucherout and cashout both use an "amount" key; the fixed "type" value, "coupon" here and
     * "exchange" in logCashOut, tells them apart within the parameters.
     */
    fun logVoucherOut(amount: Int) {
        val params = buildParams().apply {
            put("amount", amount)
            put("type", "coupon")
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "voucherout", params)
        firebaseAnalytics.logEvent("voucherout", bundleOf(*params.toList().toTypedArray()))
    }

    fun logPurchaseMoreProfile() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "purchase_moreprofile", params)
        firebaseAnalytics.logEvent("purchase_moreprofile", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * sendStar and buyStar both carry the star count under the same "star" key; only the event
     * name separates spending from buying.
     */
    fun logSendStar(star: Int) {
        val params = buildParams().apply {
            put("star", star)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "sendStar", params)
        firebaseAnalytics.logEvent("sendStar", bundleOf(*params.toList().toTypedArray()))
    }

    fun logSendVoiceMessage() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "sendvoicemessage", params)
        firebaseAnalytics.logEvent("sendvoicemessage", bundleOf(*params.toList().toTypedArray()))
    }

    fun logCashOut(amount: Int) {
        val params = buildParams().apply {
            put("amount", amount)
            put("type", "exchange")
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "cashout", params)
        firebaseAnalytics.logEvent("cashout", bundleOf(*params.toList().toTypedArray()))
    }

    fun logRejectFaceDetect() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "rejectFaceDetect", params)
        firebaseAnalytics.logEvent("rejectFaceDetect", bundleOf(*params.toList().toTypedArray()))
    }

    fun logSendEmoticon() {
        val params = buildParams()
        AppsFlyerLib.getInstance().logEvent(appContext, "send_emoticon", params)
        firebaseAnalytics.logEvent("send_emoticon", bundleOf(*params.toList().toTypedArray()))
    }

    fun logBuyStar(star: Int) {
        val params = buildParams().apply {
            put("star", star)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "buyStar", params)
        firebaseAnalytics.logEvent("buyStar", bundleOf(*params.toList().toTypedArray()))
    }

    /**
     * Only AppsFlyer is told of purchases. The af_-prefixed keys follow AppsFlyer's predefined
     * revenue parameters, with the content type fixed to "Pin" and the revenue passed as the given
     * Int.
     */
    fun logPurchase(revenue: Int, productId: String, currency: String) {
        val params = buildParams().apply {
            put("af_revenue", revenue)
            put("af_content_type", "Pin")
            put("af_content_id", productId)
            put("af_currency", currency)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "af_purchase", params)
    }

    /**
     * The event name comes from the caller unchanged and goes only to AppsFlyer, with eventId
     * added to the user keys.
     */
    fun logCustomEvent(eventName: String, eventId: String) {
        val params = buildParams().apply {
            put("eventId", eventId)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, eventName, params)
    }

    /**
     * Subscription renewals record the pin cost, the day count and the publisher's id, gender, age
     * and country. The publisher's gender is passed as the Gender value, as in the profile-visit
     * events.
     */
    fun logRenewSub(pin: Int, days: Int, publisherId: String, publisherGender: Gender, publisherAge: Int, publisherCountry: String) {
        val params = buildParams().apply {
            put("pin", pin)
            put("days", days)
            put("publisherId", publisherId)
            put("publisherGender", publisherGender)
            put("publisherAge", publisherAge)
            put("publisherCountry", publisherCountry)
        }
        AppsFlyerLib.getInstance().logEvent(appContext, "renewSub", params)
        firebaseAnalytics.logEvent("renewSub", bundleOf(*params.toList().toTypedArray()))
    }
}
