/*
 * A bottom sheet base class that subclasses extend for two shared jobs: opening a screen from a
 * link pair, and turning known exception types into dialogs or navigation. handleAction reads the
 * link type from the pair's first value. It then treats the second value as a chat id, URL or
 * profile value, depending on that type. showErrorDialog picks a dialog by the exception's
 * subtype, and several of its branches end the whole process once the user confirms. viewCache is
 * emptied in onDestroyView so that its entries do not outlive the sheet's view.
 */
package com.weltalio.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hobby2.talk.R
import com.weltalio.GlobalApplication
import com.weltalio.deeplink.ScreenLinkType
import com.weltalio.deeplink.ScreenTarget
import com.weltalio.di.AppInjector
import com.weltalio.error.MessageError
import com.weltalio.error.PinError
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs
import com.weltalio.ui.activity.ChatActivity
import com.weltalio.ui.activity.ItemStoreActivity
import com.weltalio.ui.activity.SignUpReviewActivity
import com.weltalio.ui.activity.WebViewActivity
import com.weltalio.util.Logger
import kotlin.system.exitProcess
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.IgaworksUtil
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder

open class ActionBottomSheet: BottomSheetDialogFragment() {
    /**
     * This must be assigned before it is first read, or the read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewCache = mutableMapOf<Int, View>()

    /**
     * The lazy value has no locking, so it must be first read from a single thread. It also needs
     * an attached activity whose application is a GlobalApplication; otherwise the cast throws.
     */
    val appComponent: AppInjector by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as GlobalApplication).appComponent
    }

    /**
     * This is open so that subclasses can clear caches of their own; onDestroyView calls it.
     */
    open fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * The first value selects the screen. For example, Pair(ScreenLinkType.PROFILE, "42") starts
     * ProfileActivity with the extra INTENT_PROFILE_ACTIVITY set to "42". CHATROOM and CHAT both
     * open ChatActivity with the second value. INTERNAL_LINK and NONE only log, and any other type
     * does nothing.
     */
    open fun handleAction(data: Pair<ScreenLinkType, String>) {
        when (data.first) {
            ScreenLinkType.CHATROOM -> {
                // activity?.run skips navigation silently when the sheet is detached.
                activity?.run { ChatActivity.start(this, data.second) }
            }
            ScreenLinkType.WEBVIEW -> {
                activity?.run { WebViewActivity.start(this, "", data.second) }
            }
            ScreenLinkType.EXCHANGE -> startActivity(Intent(context, PinManagementActivity::class.java))
            ScreenLinkType.CHANGE_PASSWORD -> startActivity(Intent(context,
                PasswordActivity::class.java))
            // requireContext throws IllegalStateException if the fragment is not attached.
            ScreenLinkType.ITEM_STORE -> ItemStoreActivity.launcher.launch(requireContext(), ScreenTarget.DEEPLINK)
            ScreenLinkType.PROFILE -> startActivity(Intent(context, ProfileActivity::class.java).putExtra("INTENT_PROFILE_ACTIVITY", data.second))
            ScreenLinkType.CHAT -> activity?.run { ChatActivity.start(this, data.second) }
            // The second value is parsed as a URI for an ACTION_VIEW intent. startActivity throws
            // ActivityNotFoundException when no installed app handles it.
            ScreenLinkType.OUT_LINK -> startActivity(Intent("android.intent.action.VIEW", Uri.parse(data.second)))
            ScreenLinkType.INTERNAL_LINK -> Logger.logDebug(this.javaClass.simpleName, "goToAction", "정의되지 않은 action Type")
            ScreenLinkType.NOTICE -> startActivity(Intent(context, NoticeActivity::class.java))
            ScreenLinkType.NONE -> Logger.logDebug(this.javaClass.simpleName, "goToAction", "정의되지 않은 action Type")
            else -> {}
        }
    }

    /**
     * Only the listed exception types produce UI. Anything else falls to the empty else branch and
     * is ignored.
     */
    open fun showErrorDialog(e: Exception) {
        when (e) {
            is MessageError -> {
                when (e) {
                    is MessageError.Reason -> {
                        // Confirming this message ends the process with status 0, with no further
                        // cleanup.
                        BasicDialogBuilder.createOneBtn(requireContext(), e.msg)
                            .setOKBtnClickListener { exitProcess(0) }.show()
                    }
                    is MessageError.LinkMessage -> {
                        BasicDialogBuilder.createOneBtn(requireContext(), e.msg)
                            .setOKBtnClickListener {
                                // The browser intent is sent before exitProcess, so the link opens
                                // even though this app then terminates.
                                startActivity(Intent("android.intent.action.VIEW", Uri.parse(e.url)))
                                exitProcess(0)
                            }.show()
                    }
                    is MessageError.Notice -> {
                        BasicDialogBuilder.createOneBtn(requireContext(), e.msg)
                            .setOKBtnClickListener {
                                // Both preference stores are wiped before exiting, so the next
                                // launch starts with no saved user data.
                                AmasiaPreferences.getInstance().reset()
                                UserPrefs(requireContext()).clearAll()
                                exitProcess(0)
                            }.show()
                    }
                }
            }

            is ResponseError.Toast -> {
                // Unlike the other branches, this uses the nullable context rather than
                // requireContext.
                BasicDialogBuilder.createOneBtn(context, e.msg).show()
            }

            is ProfileReviewException.UnderReview -> {
                Intent(context, SignUpReviewActivity::class.java).apply {
                    // These flags start the review screen in a fresh task with the old activities
                    // cleared. The sheet is dismissed and its host activity finished, so the user
                    // cannot navigate back.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    dismiss()
                    startActivity(this)
                    activity?.finish()
                }
            }

            is PinError.InsufficientPins -> {
                // The left button's handler is set through setCancelBtnClickListener and opens the
                // free-pin ad screen. The right button opens the purchase flow tagged
                // ScreenTarget.ERROR.
                BasicDialogBuilder.createTwoBtn(
                    requireContext(),
                    getString(R.string.common_error_notenoughpin)
                )
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener {
                        IgaworksUtil.showIgworksAdpopcornActivity(requireContext())
                    }
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener {
                        PurchaseFlowFactory.INSTANCE.create(requireContext(), ScreenTarget.ERROR)
                            .show()
                    }.show()
            }

            is PinError.InsufficientPins -> {
                BasicDialogBuilder.createTwoBtn(
                    requireContext(),
                    getString(R.string.common_error_notenoughpin)
                )
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener {
                        IgaworksUtil.showIgworksAdpopcornActivity(requireContext())
                    }
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener {
                        PurchaseFlowFactory.INSTANCE.create(requireContext(), ScreenTarget.ERROR)
                            .show()
                    }.show()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after super so that views from a destroyed view hierarchy are not
        // returned once the view is recreated.
        clearFindViewByIdCache()
    }
}
