/*
 * A base Fragment that turns navigation requests and failures into screens or dialogs.
 * handleAction maps a ScreenLinkType and its string argument either to an Intent started at the
 * end, or to a helper launcher that returns early. handleFailure switches on the exception's type:
 * three MessageError cases show a one-button dialog whose OK ends the process, profile review
 * restarts into the sign-up review screen, missing pins offers free or paid pins, and unmatched
 * errors show a generic message and finish the host activity. requireContext and getString throw
 * unless the fragment is attached.
 */
package com.weltalio.ui.dialog

import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hobby2.talk.R
import com.weltalio.GlobalApplication
import com.weltalio.deeplink.ScreenLinkType
import com.weltalio.deeplink.ScreenTarget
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
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.IgaworksUtil
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import kotlin.system.exitProcess

/*
 * 설명    : 에러 핸들링 다이얼로그와 액션 이동을 처리하는 Fragment
 */

open class ErrorHandlingFragment : Fragment() {

    /**
     * Unsynchronized lazy, so read it from one thread only; before attachment activity is null and
     * the cast to GlobalApplication throws.
     */
    val appComponent by lazy(LazyThreadSafetyMode.NONE) {
        (this.activity?.application as GlobalApplication).appComponent
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * 전달된 액션 타입에 따라 해당 화면으로 이동한다. <br>
     * 액션은 웹, 앱 내 프로필, 채팅 이동등의 액션이 있다.
     */
    open fun handleAction(data: Pair<ScreenLinkType,String>){
        // Only branches that build an Intent yield a value; the rest launch on their own and
        // return, so the startActivity call at the end is skipped.
        val intent = when(data.first){
            ScreenLinkType.PROFILE-> {
                Intent(context, ProfileActivity::class.java).apply {
                    // data.second is sent as the profile argument under this extra key.
                    putExtra("INTENT_PROFILE_ACTIVITY", data.second)
                }
            }
            ScreenLinkType.WEBVIEW-> {
                activity?.let { WebViewActivity.start(it, "", data.second) }
                return
            }
            // ACTION_VIEW lets the system pick a handler for data.second; if none exists,
            // startActivity throws ActivityNotFoundException.
            ScreenLinkType.OUT_LINK-> Intent(Intent.ACTION_VIEW, data.second.toUri())
            ScreenLinkType.ITEM_STORE-> {
                ItemStoreActivity.launcher.launch(requireContext(), ScreenTarget.DEEPLINK)
                return
            }
            ScreenLinkType.NOTICE-> Intent(context, NoticeActivity::class.java)
            ScreenLinkType.EXCHANGE -> Intent(context, PinManagementActivity::class.java)
            // Both chat types open ChatActivity with data.second; with no host activity nothing
            // happens.
            ScreenLinkType.CHAT,ScreenLinkType.CHATROOM -> {
                activity?.let { act -> ChatActivity.start(act,data.second) }
                return
            }
            ScreenLinkType.CHANGE_PASSWORD->Intent(context, PasswordActivity::class.java)
            // These types have no screen, so they are only logged.
            ScreenLinkType.INTERNAL_LINK,ScreenLinkType.NONE->{
                Logger.logDebug(this::class.java.simpleName, "goToAction","정의되지 않은 action Type")
                return
            }
            else -> return
        }
        startActivity(intent)
    }



    open fun handleFailure(e: Exception){
        when(e){
            is MessageError.Reason ->{//예외처리종료
                BasicDialogBuilder.createOneBtn(requireContext(),e.msg).setOKBtnClickListener {
                    // The OK button kills the process at once instead of finishing activities.
                    exitProcess(0)
                }.show()
            }
            is MessageError.LinkMessage -> {//웹링크
                BasicDialogBuilder.createOneBtn(requireContext(),e.msg).setOKBtnClickListener {
                    // The link is handed to the system before the process exits.
                    startActivity(Intent(Intent.ACTION_VIEW, e.url.toUri()))
                    exitProcess(0)
                }.show()
            }
            is MessageError.Notice -> {//설정 초기화 후 종료
                BasicDialogBuilder.createOneBtn(requireContext(),e.msg).setOKBtnClickListener {
                    // Both preference stores are cleared before exiting, so the next launch starts
                    // without saved settings.
                    AmasiaPreferences.getInstance().reset()
                    UserPrefs(requireContext()).clearAll()
                    exitProcess(0)
                }.show()

            }
            is MessageError -> {}
            is ResponseError.Toast -> BasicDialogBuilder.createOneBtn(context, e.msg).show()

            is ProfileReviewException.UnderReview -> { //회원가입 심사 화면으로 이동
                val intent = Intent(context, SignUpReviewActivity::class.java)
                // Clearing the task means Back cannot return to the screen that failed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                activity?.finish()
            }
            is PinError.InsufficientPins -> {
                // The left (cancel) button opens the Igaworks screen for free pins; the right (OK)
                // button starts a purchase flow tagged ScreenTarget.ERROR.
                BasicDialogBuilder.createTwoBtn(requireContext(),getString(R.string.common_error_notenoughpin))
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener {
                        IgaworksUtil.showIgworksAdpopcornActivity(requireContext())
                    }.setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener {
                        PurchaseFlowFactory.INSTANCE.create(requireContext(), ScreenTarget.ERROR)
                            .show()
                    }.show()
            }
            else ->{
                // Any other exception gets the generic message, and OK closes the host activity.
                BasicDialogBuilder.createOneBtn(requireContext(),getString(R.string.msg_error))
                    .setOKBtnClickListener {
                        activity?.finish()
                    }.show()
            }
        }
    }


    override fun onDestroyView() {

        // Adds nothing beyond the superclass call.
        super.onDestroyView()
    }

}
