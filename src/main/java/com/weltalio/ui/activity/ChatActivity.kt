/*
 * Runs one chat room screen by binding ChatViewModel's events to views and sending user input back
 * through viewModel.actions. onCreate registers every observer first, then hands the receiver id
 * from the launch intent to the ViewModel, attaches the adapter and wires listeners. Most click
 * handlers are private companion functions that take the activity as a parameter; they either call
 * an action or open a dialog or another screen. Results from those screens come back through two
 * result launchers and are passed to the ViewModel. Several observers submit chat lists to the
 * adapter, merging new chats with the adapter's current list first.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hobby2.talk.R
import com.ixsalio.libs.extensions.showToast
import com.ixsalio.libs.extensions.showToastWithSeconds
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.weltalio.AnalyticsTracker
import com.weltalio.GlobalApplication
import com.weltalio.adapter.ChatAdapter
import com.weltalio.deeplink.ChatViewType
import com.weltalio.deeplink.ScreenTarget
import com.weltalio.error.JoinError
import com.weltalio.error.RestrictedWordError
import com.weltalio.error.WithdrawError
import com.weltalio.model.Chat
import com.weltalio.model.Gift
import com.weltalio.ui.dialog.GiftPurchaseDialog
import com.weltalio.ui.dialog.VoiceRecordDialog
import com.weltalio.util.DensityUtils
import com.weltalio.util.observeError
import com.weltalio.util.observeValue
import com.weltalio.viewmodel.ChatViewModel
import com.sangcomz.fishbun.FishBun
import kr.co.weltalio.amasia.binding.ChatRoomBinding
import kr.co.weltalio.amasia.main.chatlist.chatroom.AutoDeleteActivity
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.ColorChoiceActivity
import kr.co.weltalio.amasia.main.chatlist.chatroom.side.RoomNameActivity
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity
import kr.co.weltalio.amasia.model.Emoticon
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory
import kr.co.weltalio.amasia.payment.PurchaseStarDialog
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity
import kr.co.weltalio.amasia.ui.EmoticonDialog
import kr.co.weltalio.amasia.ui.SendStarDialog
import kr.co.weltalio.amasia.util.AMAsyncTask
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.util.IgaworksUtil
import kr.co.weltalio.amasia.util.dialog.BasicDialog
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import java.util.Locale

/**
 * Chat room screen. The ViewModel's live states drive the UI, and the view's clicks and results
 * are forwarded to viewModel.actions. The room is picked by the receiver id passed through start().
 */
class ChatActivity : BaseActivity(), ChatAdapter.ChatListener {

    companion object {
        /**
         * Stores the id under the extra key that onCreate reads into receiverId.
         * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing ChatActivity in the
         * task, so a second room screen is not stacked on top. A null id still launches the
         * screen, and onCreate then ends it through onFinish.
         */
        fun start(activity: Activity, channelId: String?) {
            val intent = Intent(activity, ChatActivity::class.java).apply {
                putExtra("INTENT_CHAT_ROOM_RECEIVER", channelId)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        }

        /**
         * Gaining focus closes the emoticon panel, so the panel and the keyboard are not open
         * together. Losing focus hides the keyboard. In both cases the list scrolls to its last
         * item 100 ms later, leaving the layout time to change height.
         */
        private fun onMessageFocusChanged(activity: ChatActivity, view: View, hasFocus: Boolean) {
            activity.binding.root.postDelayed({
                scrollToLatest(activity)
            }, 100)
            if (hasFocus) {
                activity.hideInputPanel()
            } else {
                activity.hideKeyboard()
            }
        }

        /**
         * Reads itemCount when it runs, so a posted call scrolls to whatever the adapter holds at
         * that moment, not what it held when posted.
         */
        private fun scrollToLatest(activity: ChatActivity) {
            activity.binding.mainContent.recyclerview.scrollToPosition(activity.chatAdapter.itemCount - 1)
        }

        /**
         * The amount picked in SendStarDialog goes to sendGiftStar, and its purchase callback
         * opens the star purchase dialog. onNeedMoreStars has an empty body, so that callback
         * changes nothing on this screen.
         */
        private fun onStarButtonClick(activity: ChatActivity, view: View) {
            val dialog = SendStarDialog(
                activity,
                object : SendStarDialog.StarActionListener {
                    override fun onSend(amount: Int) {
                        activity.viewModel.actions.sendGiftStar(amount)
                    }

                    override fun onNeedMoreStars() {
                        // Not handled.
                    }

                    override fun onPurchase() {
                        activity.openPurchaseDialog()
                    }
                }
            )
            dialog.show()
        }

        private fun onEmoticonButtonClick(activity: ChatActivity, view: View) {
            EmoticonDialog(
                activity,
                object : EmoticonDialog.OnEmoticonSelectedListener {
                    override fun onEmoticonSelected(emoticon: Emoticon) {
                        onEmoticonSelected(activity, emoticon)
                    }
                }
            ).show()
        }

        /**
         * The analytics event is logged on every selection, right after the emoticon is handed to
         * the ViewModel.
         */
        private fun onEmoticonSelected(activity: ChatActivity, emoticon: Emoticon) {
            activity.viewModel.actions.sendEmoticon(emoticon)
            AnalyticsTracker.logSendEmoticon()
        }

        /**
         * The adapter's current item count is passed as the offset for older chats, and the swipe
         * direction is ignored. The reply arrives on chatListMoreLive, which also stops the
         * refresh spinner.
         */
        private fun onListRefresh(activity: ChatActivity, direction: SwipyRefreshLayoutDirection) {
            activity.viewModel.actions.loadMoreChats(activity.chatAdapter.itemCount)
        }

        /**
         * Opens the drawer at the end edge, which holds the navView controls wired in
         * setupListeners.
         */
        private fun onMenuClick(activity: ChatActivity, view: View) {
            activity.binding.drawerLayout.openDrawer(Gravity.END)
        }

        /**
         * Back does not call finish() directly. Ending goes through the ViewModel, and the screen
         * closes when finishLive fires.
         */
        private fun onBackClick(activity: ChatActivity, view: View) {
            activity.viewModel.actions.onFinish()
        }

        /**
         * The drawer's close icon takes the same route as the back button.
         */
        private fun onCloseClick(activity: ChatActivity, view: View) {
            activity.viewModel.actions.onFinish()
        }

        /**
         * Drawer exit-room row; the ViewModel decides what the room action is.
         */
        private fun onExtraClick(activity: ChatActivity, view: View) {
            activity.viewModel.actions.requestRoomAction()
        }

        /**
         * OK on the withdrawn-member dialog ends the screen through the ViewModel.
         */
        private fun onWithdrawnDismiss(activity: ChatActivity, view: View) {
            activity.viewModel.actions.onFinish()
        }

        /**
         * Left button of the not-enough-pin dialog.
         */
        private fun onFreePinClick(activity: ChatActivity, view: View) {
            IgaworksUtil.showIgworksAdpopcornActivity(activity)
        }

        /**
         * Right button of the not-enough-pin dialog; opens the purchase flow for the chat screen
         * target.
         */
        private fun onPurchasePinClick(activity: ChatActivity, view: View) {
            PurchaseFlowFactory.INSTANCE.create(activity, ScreenTarget.CHAT).show()
        }

        /**
         * Unlike back and close, this calls finish() directly and does not notify the ViewModel
         * first.
         */
        private fun onErrorDismiss(activity: ChatActivity, view: View) {
            activity.finish()
        }
    }


    /**
     * Inflated on first access, which is setContentView in onCreate. Every view lookup goes
     * through it.
     */
    private val binding by lazy { ChatRoomBinding.inflate(layoutInflater) }

    /**
     * Built lazily with this activity as its ChatListener, so item taps and voice expiry come back
     * to onChatSelected and onVoiceExpired.
     */
    private val chatAdapter by lazy { ChatAdapter(this@ChatActivity) }

    /**
     * Set from the launch intent in onCreate. A null or empty value makes onCreate end the screen
     * before the list and listeners are set up.
     */
    private var receiverId: String? = null

    /**
     * Registered during construction, because result launchers must be registered before the
     * activity is started. The room name, colour choice and pin setting screens all share it. Only
     * RESULT_OK results are forwarded; cancelled results are dropped.
     */
    private val editResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditResult(this, result)
        }

    /**
     * Shared by the camera screen and the FishBun album picker.
     */
    private val pictureResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPictureResult(this, result)
        }

    /**
     * Assigned in onCreate before the receiver-id check, so it is set even when the screen ends
     * early and onPause, onResume and onDestroy read it.
     */
    lateinit var viewModel: ChatViewModel

    /**
     * The bottom view's height doubles as its open state: 0 means closed. Opening first clears
     * focus from the edit text, which triggers the focus listener and hides the keyboard. It then
     * hands showEmoticonPanel to AMAsyncTask.after instead of calling it inline. Closing sets the
     * height to 0 at once.
     */
    private fun toggleEmoticonPanel() {
        val layoutParams = binding.mainContent.bottomView.layoutParams
        if (layoutParams.height == 0) {
            binding.mainContent.messageEdittext.clearFocus()
            AMAsyncTask.after(this, 0) {
                showEmoticonPanel(layoutParams, this)
            }
            return
        }
        layoutParams.height = 0
        // Assigning the params back is what applies the new height; changing the field alone
        // leaves the view as it was.
        binding.mainContent.bottomView.layoutParams = layoutParams
    }

    private fun showEmoticonPanel(
        layoutParams: ViewGroup.LayoutParams,
        activity: ChatActivity,
    ) {
        // Opens the panel at 320 dp, converted to pixels through DensityUtils for this screen's
        // resources.
        layoutParams.height = DensityUtils.dpToPx(activity.resources, 320)
        val emoticonPanel = activity.binding.mainContent.bottomView
        emoticonPanel.layoutParams = layoutParams
        val animation = AnimationUtils.loadAnimation(
            emoticonPanel.context,
            android.R.anim.fade_in
        )
        // Fades the panel in with the platform fade_in animation after it is resized.
        emoticonPanel.startAnimation(animation)
    }

    /**
     * Closes the panel the same way toggleEmoticonPanel does, and has no effect if it is already
     * closed.
     */
    private fun hideInputPanel() {
        val layoutParams = binding.mainContent.bottomView.layoutParams
        layoutParams.height = 0
        binding.mainContent.bottomView.layoutParams = layoutParams
    }

    /**
     * Uses the root view's window token, so it hides the keyboard for whichever view in this
     * window holds it.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Choosing to buy opens the same purchase flow as the pin purchase button. onStarsPurchased
     * has an empty body, so nothing on this screen updates when stars are bought.
     */
    private fun openPurchaseDialog() {
        val dialog = PurchaseStarDialog(this)
        dialog.setListener(object : PurchaseStarDialog.PurchaseStarListener {
            override fun onBuyRequested() {
                PurchaseFlowFactory.INSTANCE.create(this@ChatActivity, ScreenTarget.CHAT).show()
            }

            override fun onStarsPurchased(count: Int) {}
        })
        dialog.show()
    }

    /**
     * Called once at the end of onCreate, after viewModel is set, because these listeners read it
     * and the bottom view takes it as its listener. Each navView lookup is asserted non-null, so a
     * drawer layout without one of these ids throws here.
     */
    private fun setupListeners() {
        binding.mainContent.bottomView.setListener(viewModel)

        binding.mainContent.messageEdittext.onFocusChangeListener = null

        // Sends the whole current text on every change, not just the changed part.
        binding.mainContent.messageEdittext.doAfterTextChanged {
            viewModel.actions.onInputChanged(it.toString())
        }

        binding.mainContent.header.naviButton.setOnClickListener { view -> onMenuClick(this, view) }
        binding.mainContent.header.backButton.setOnClickListener { view -> onBackClick(this, view) }
        binding.navView.findViewById<ImageView>(R.id.btn_chatroomclose)!!
            .setOnClickListener { view -> onCloseClick(this, view) }
        binding.navView.findViewById<RelativeLayout>(R.id.lay_exit_room)!!
            .setOnClickListener { view -> onExtraClick(this, view) }
        binding.navView.findViewById<LinearLayout>(R.id.lock_pin)!!
            .setOnClickListener { view -> onLockPinClick(this, view) }
        binding.navView.findViewById<LinearLayout>(R.id.btn_invite_side)!!
            .setOnClickListener { view -> onInviteClick(this, view) }
        binding.navView.findViewById<LinearLayout>(R.id.btn_auto_delete)!!.setOnClickListener { view -> onAutoDeleteClick(this, view) }
        binding.navView.findViewById<LinearLayout>(R.id.btn_delete_all)!!.setOnClickListener { view -> onDeleteAllClick(this, view) }
        binding.navView.findViewById<ImageView>(R.id.btn_gallery)!!
            .setOnClickListener { view -> onMediaClick(this, view) }
        binding.navView.findViewById<ImageView>(R.id.btn_heart)!!
            .setOnClickListener { view -> onFavoriteClick(this, view) }
        binding.navView.findViewById<ImageView>(R.id.btn_chatsearch)!!
            .setOnClickListener { view -> onSearchClick(this, view) }
        // The send button calls onTranslateClick, which sends the typed text through
        // sendTextMessage.
        binding.mainContent.sendBtn.setOnClickListener { view -> onTranslateClick(this, view) }
        binding.mainContent.plusBtn.setOnClickListener { view -> onEmoticonToggleClick(this, view) }

        binding.mainContent.messageEdittext.setOnFocusChangeListener { view, hasFocus -> onMessageFocusChanged(this, view, hasFocus) }
        binding.mainContent.starBtn.setOnClickListener { view -> onStarButtonClick(this, view) }
        binding.mainContent.emoticonBtn.setOnClickListener { view -> onEmoticonButtonClick(this, view) }

        // Pull-to-refresh loads older chats.
        binding.mainContent.swipy.setOnRefreshListener { direction -> onListRefresh(this, direction) }
    }

    private fun onEmoticonToggleClick(
        activity: ChatActivity,
        view: View,
    ) {
        activity.toggleEmoticonPanel()
    }

    /**
     * The data of an OK result goes to applyIntentExtras whichever screen returned it: room name,
     * colour choice or pin setting.
     */
    private fun onEditResult(activity: ChatActivity, result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.viewModel.actions.applyIntentExtras(result.data)
        }
    }

    /**
     * Both the camera screen and the album picker report here. The data of an OK result goes to
     * onImageChoiceResult.
     */
    private fun onPictureResult(activity: ChatActivity, result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.viewModel.actions.onImageChoiceResult(result.data)
        }
    }

    private fun onLockPinClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.publishRoomDetails()
    }

    private fun onInviteClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.publishReceiverIds()
    }

    private fun onAutoDeleteClick(activity: ChatActivity, view: View) {
        activity.startActivity(Intent(activity, AutoDeleteActivity::class.java))
    }

    /**
     * Asks for confirmation in a two-button dialog. Only the OK button calls
     * loadDeleteChatMessages.
     */
    private fun onDeleteAllClick(activity: ChatActivity, view: View) {
        BasicDialogBuilder.createTwoBtn(
            activity,
            activity.getString(R.string.chat_room_delete_all_title),
            activity.getString(R.string.chat_room_delete_all_info)
        )
            .setOKBtnClickListener { view -> onDeleteAllConfirmed(activity, view) }
            .show()
    }

    private fun onDeleteAllConfirmed(activity: ChatActivity, view: View) {
        activity.viewModel.actions.loadDeleteChatMessages()
    }

    private fun onMediaClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.loadRoomOpenState()
    }

    private fun onFavoriteClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.toggleFollow()
    }

    private fun onTranslateClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.sendTextMessage()
    }

    private fun onSearchClick(activity: ChatActivity, view: View) {
        activity.viewModel.actions.refreshRoomInfo()
    }

    /**
     * Each branch either builds a dialog, which is shown once after the when, or shows a toast and
     * returns early. Errors that match no branch, including null, go to BaseActivity's handling.
     */
    override fun handleFailure(error: Exception?) {
        val dialog: BasicDialog = when (error) {
            is WithdrawError.Withdraw -> {
                BasicDialogBuilder.createOneBtn(this, getString(R.string.profile_withrawed))
                    .setOKBtnClickListener { view -> onWithdrawnDismiss(this, view) }
            }
            is RestrictedWordError.RestrictedWords -> {
                // The toast stays up for the number of seconds carried in the error.
                showToastWithSeconds(getString(R.string.toast_chatting_badword), error.restrictSecond)
                return
            }
            is JoinError.Unknown -> {
                // Not enough pins: the left button goes to the free pin offer through the cancel
                // listener, and the right button goes to the purchase flow.
                BasicDialogBuilder.createTwoBtn(this, getString(R.string.chat_room_not_enough_pin))
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener { view -> onFreePinClick(this, view) }
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener { view -> onPurchasePinClick(this, view) }
            }
            is JoinError.ChannelNotCreated -> {
                // If the channel was not created, OK closes the screen.
                BasicDialogBuilder.createOneBtn(this, getString(R.string.msg_error))
                    .setOKBtnClickListener { view -> onErrorDismiss(this, view) }
            }
            is JoinError.Empty -> {
                // Fills the string's placeholder with an empty string before showing it.
                val message = String.format(getString(R.string.chat_room_request_color_change), "")
                showToast(message)
                return
            }
            is JoinError.Other -> {
                showToast(getString(R.string.masterid_block))
                return
            }
            else -> {
                super.handleFailure(error)
                return
            }
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the ViewModelProvider below, which reads viewModelFactory.
        appComponent.injectChatActivity(this)
        setContentView(binding.root)

        // FLAG_SECURE blocks screenshots and keeps the window's content out of the recent-apps
        // preview and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        receiverId = intent.getStringExtra("INTENT_CHAT_ROOM_RECEIVER")
        val provider = ViewModelProvider(this, viewModelFactory)
        val chatViewModel = provider.get(ChatViewModel::class.java)

        // The room name is shown as the back button's text.
        observeValue(chatViewModel.events.roomNameLive) { name ->
            binding.mainContent.header.backButton.text = name
        }
        // A null colour is skipped. Color.parseColor throws IllegalArgumentException for a string
        // it cannot read, such as one that is not in #RRGGBB or #AARRGGBB form or a known colour
        // name.
        observeValue(chatViewModel.events.roomColorLive) { color ->
            color ?: return@observeValue
            binding.mainContent.recyclerview.setBackgroundColor(Color.parseColor(color))
            binding.navView.findViewById<RelativeLayout>(R.id.nav_root)!!
                .setBackgroundColor(Color.parseColor(color))
        }
        observeValue(chatViewModel.events.pinStateLive) { count ->
            binding.mainContent.header.pinTextView.text = count.toString()
        }
        // Replaces the adapter's whole list. Once the diff is committed, the list scrolls to its
        // last item 100 ms later.
        observeValue(chatViewModel.events.chatListLive) { list ->
            list ?: return@observeValue
            chatAdapter.submitList(list) {
                binding.root.postDelayed({
                    scrollToLatest(this)
                }, 100)
            }
        }
        // Appends the loaded chats and then keeps only the first chat for each message id, so an
        // item already shown wins. For example, current [A(1), B(2)] plus loaded [B'(2), C(3)]
        // gives [A, B, C]. Chats with a null message all share the key null, so only the first of
        // them stays.
        observeValue(chatViewModel.events.chatLoadedLive) { list ->
            list ?: return@observeValue
            val currentList = chatAdapter.currentList
            val mergedList = (currentList + list)
                .distinctBy { it.message?.id }
            chatAdapter.submitList(mergedList) { }
        }
        // The spinner stops before the null check, so a refresh that returns null still ends.
        // Older chats go in front of the current ones, with no duplicate check: current [C, D]
        // plus older [A, B] gives [A, B, C, D]. The submission is posted, so it runs after the
        // current main-thread work finishes.
        observeValue(chatViewModel.events.chatListMoreLive) { list ->
            binding.mainContent.swipy.isRefreshing = false
            list ?: return@observeValue
            val mergedList = list.toMutableList()
            val currentList = chatAdapter.currentList
            mergedList.addAll(currentList)
            binding.root.postDelayed({
                chatAdapter.submitList(mergedList)
            }, 0)
        }
        observeValue(chatViewModel.events.lastChatLive) { chat ->
            chat ?: return@observeValue
            // Skip a chat whose sent time and sender are already in the list. The list is the one
            // last submitted: the shown one lacks a chat whose diff is still running.
            val currentList = chatAdapter.submittedList.toMutableList()
            val isDuplicate = currentList?.any {
                // Sent time and sender are the duplicate key, so two members' chats sent in the
                // same millisecond are both kept. A chat with a null message matches any listed
                // chat whose message is also null.
                it.message?.sentTime == chat.message?.sentTime && it.message?.senderId == chat.message?.senderId
            } == true
            // Only a new chat is appended and scrolled to; a duplicate leaves both the list and
            // the scroll position as they were.
            if (!isDuplicate) {
                currentList?.add(chat)
                chatAdapter.submitList(currentList) {
                    binding.root.postDelayed({
                        scrollToLatest(this)
                    }, 100)
                }
            }
        }
        observeValue(chatViewModel.events.pinEventLive) { message ->
            message ?: return@observeValue
            // The adapter marks the matching message as expired.
            chatAdapter.markExpired(message)
        }
        // Hides the star button and both lock icons, switches the bottom view to the female
        // layout, and makes a tap on the pin area refresh the receiver's nickname.
        observeValue(chatViewModel.events.closedLive) {
            binding.mainContent.starBtn.visibility = View.GONE
            binding.navView.findViewById<ImageView>(R.id.image_room_female_lock)!!.visibility =
                View.GONE
            binding.navView.findViewById<ImageView>(R.id.image_room_male_lock)!!.visibility =
                View.GONE
            binding.mainContent.bottomView.updateGenderVisibility(Gender.FEMALE)
            binding.mainContent.header.pinChangeArea.setOnClickListener {
                viewModel.actions.refreshReceiverNickname()
            }
        }
        // Shows the star button, sets the lock images and label colours, and switches the bottom
        // view to the male layout. It does not change the visibility of the lock icons.
        observeValue(chatViewModel.events.closeLive) {
            binding.mainContent.starBtn.visibility = View.VISIBLE
            binding.navView.findViewById<ImageView>(R.id.image_room_female_lock)!!
                .setImageResource(R.drawable.icon_chatroom_lock)
            binding.navView.findViewById<ImageView>(R.id.image_room_male_lock)!!
                .setImageResource(R.drawable.icon_chatroom_lock)
            binding.navView.findViewById<TextView>(R.id.txt_room_lock_name)!!
                .setTextColor(ContextCompat.getColor(this, R.color.text_distance))
            binding.navView.findViewById<TextView>(R.id.txt_room_lock_name2)!!
                .setTextColor(ContextCompat.getColor(this, R.color.text_distance))
            binding.mainContent.bottomView.updateGenderVisibility(Gender.MALE)
        }
        // The room's translate switch shows once its info is loaded.
        observeValue(chatViewModel.events.loadingLive) { loading ->
            loading ?: return@observeValue
            // The label is filled with the device's language code, such as "en". A new
            // checked-change listener replaces the old one each time loading becomes false.
            // Checking the switch calls setTranslateDisabled(true).
            if (!loading) {
                binding.navView.findViewById<LinearLayout>(R.id.chat_translate_onoff)!!.visibility =
                    View.VISIBLE
                binding.navView.findViewById<View>(R.id.translate_divider)!!.visibility =
                    View.VISIBLE
                binding.navView.findViewById<TextView>(R.id.txt_translate)!!.text =
                    String.format(
                        getString(R.string.chat_translate_onoff),
                        Locale.getDefault().language
                    )
                binding.navView.findViewById<SwitchCompat>(R.id.switch_translate_onoff)!!
                    .setOnCheckedChangeListener { _, isChecked ->
                        viewModel.actions.setTranslateDisabled(isChecked)
                    }
            } else {
                binding.navView.findViewById<LinearLayout>(R.id.chat_translate_onoff)!!.visibility =
                    View.GONE
                binding.navView.findViewById<View>(R.id.translate_divider)!!.visibility = View.GONE
            }
        }
        // true hides the custom view container; false shows it.
        observeValue(chatViewModel.events.translateEnabledLive) { show ->
            show ?: return@observeValue
            binding.mainContent.customViewContainer.visibility = if (show) View.GONE else View.VISIBLE
        }
        // The single place where ViewModel-driven ending closes the screen.
        observeValue(chatViewModel.events.finishLive) {
            finish()
        }
        observeValue(chatViewModel.events.canSendLive) { visible ->
            visible ?: return@observeValue
            // The send button is hidden with GONE, not INVISIBLE, so the layout reflows around it.
            binding.mainContent.sendBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observeValue(chatViewModel.events.chatReadyLive) {
            // Clearing the text also fires doAfterTextChanged, so onInputChanged receives an empty
            // string.
            binding.mainContent.messageEdittext.setText(null)
        }
        // Opens the room name editor with the receiver's nickname, the channel id and the current
        // name. Its result returns through editResultLauncher.
        observeValue(chatViewModel.events.roomInfoLive) { room ->
            room ?: return@observeValue
            val intent = Intent(this@ChatActivity, RoomNameActivity::class.java)
            intent.putExtra(
                "INTENT_CHANGE_ROOMNAME_RECEIVER_NAME",
                room.receiveUser?.nickname
            )
            intent.putExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID", room.channelId)
            intent.putExtra(
                "INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME",
                room.roomName
            )
            editResultLauncher.launch(intent)
        }
        // Opens colour choice for the room. The current colour is preselected only when it is
        // neither null nor blank.
        observeValue(chatViewModel.events.roomUpdateLive) { room ->
            room ?: return@observeValue
            val intent = Intent(this@ChatActivity, ColorChoiceActivity::class.java).apply {
                putExtra("INTENT_COLOR_CHOICE_TITLE", getString(R.string.color_choice_room_title))
                putExtra("type", ChatViewType.ROOM)
            }
            if (!room.roomColor.isNullOrBlank()) {
                intent.putExtra("INTENT_COLOR_CHOICE_SELECTED", room.roomColor)
            }
            editResultLauncher.launch(intent)
        }
        // Same as the room colour choice, but for the list colour, with the list title and
        // ChatViewType.LIST.
        observeValue(chatViewModel.events.roomOpenLive) { room ->
            room ?: return@observeValue
            val intent = Intent(this@ChatActivity, ColorChoiceActivity::class.java).apply {
                putExtra("INTENT_COLOR_CHOICE_TITLE", getString(R.string.color_choice_list_title))
                putExtra("type", ChatViewType.LIST)
            }
            if (!room.listColor.isNullOrBlank()) {
                intent.putExtra("INTENT_COLOR_CHOICE_SELECTED", room.listColor)
            }
            editResultLauncher.launch(intent)
        }
        observeValue(chatViewModel.events.notifyLive) {
            // The ViewModel is the recording dialog's listener, so recorded voice goes straight to
            // it.
            VoiceRecordDialog().apply {
                setListener(this@ChatActivity.viewModel)
                show(supportFragmentManager, null)
            }
        }
        // Opens the purchase flow with the chat screen target.
        observeValue(chatViewModel.events.scrollToBottomEventLive) {
            PurchaseFlowFactory.INSTANCE.create(this, ScreenTarget.CHAT).show()
        }
        observeValue(chatViewModel.events.reloadLive) {
            // The chosen gift goes to sendGift.
            GiftPurchaseDialog(object : GiftPurchaseDialog.OnGiftSelectedListener {
                override fun onGiftSelected(gift: Gift) {
                    viewModel.actions.sendGift(gift)
                }
            }).show(supportFragmentManager, "test")
        }
        observeValue(chatViewModel.events.scrollToTopLive) {
            openPurchaseDialog()
        }
        observeValue(chatViewModel.events.refreshLive) {
            val intent = Intent(this, AutoDeleteActivity::class.java)
            startActivity(intent)
        }
        // Opens pin settings from the three values in the triple. The result returns through
        // editResultLauncher.
        observeValue(chatViewModel.events.pinLive) { pair ->
            pair ?: return@observeValue
            val intent = ChatPinSettingActivity.createIntent(this, pair.first, pair.second, pair.third)
            editResultLauncher.launch(intent)
        }
        // Opens the camera screen. Its result goes to onImageChoiceResult through
        // pictureResultLauncher.
        observeValue(chatViewModel.events.scrollEventLive) {
            val intent = Intent(this, BasicCameraActivity::class.java)
            pictureResultLauncher.launch(intent)
        }
        observeValue(chatViewModel.events.scrollToBottomLive) {
            // Opens the album picker with Glide loading thumbnails, allowing 1 to 9 images. Its
            // result goes through pictureResultLauncher.
            FishBun.with(this)
                .setImageAdapter(com.sangcomz.fishbun.adapter.image.impl.GlideAdapter())
                .setMinCount(1)
                .setMaxCount(9)
                .startAlbumWithActivityResultCallback(pictureResultLauncher)
        }
        observeValue(chatViewModel.events.messageUserLive) { pair ->
            pair ?: return@observeValue
            // Opens the photo viewer with the two values in the pair.
            ChatPhotoImageActivity.start(this, pair.first, pair.second)
        }
        observeValue(chatViewModel.events.joinLive) {
            // The adapter marks every chat as read.
            chatAdapter.markAllRead()
        }
        // The heart icon also follows translateEnabledLive, so a single value both sets this icon
        // and toggles the custom view container: true shows heart_on and hides the container.
        observeValue(chatViewModel.events.translateEnabledLive) { isFollowed ->
            isFollowed ?: return@observeValue
            binding.navView.findViewById<ImageView>(R.id.btn_heart)!!.setImageResource(
                if (isFollowed) R.drawable.icon_chatroom_heart_on else R.drawable.icon_chatroom_heart_off
            )
        }
        observeValue(chatViewModel.events.receiverPairLive) { pair ->
            pair ?: return@observeValue
            // Opens the report screen with the "chatRoom" source and the two values in the pair.
            ReportActivity.start(this, "chatRoom", pair.first, pair.second)
        }
        observeValue(chatViewModel.events.receiverNicknameLive) { name ->
            val message = String.format(getString(R.string.block_check), name)
            // Asks for confirmation before blocking. Only the OK button calls blockReceiver.
            BasicDialogBuilder.createTwoBtn(this, message)
                .setOKBtnClickListener {
                    viewModel.actions.blockReceiver()
                }
                .show()
        }
        observeValue(chatViewModel.events.receiverNicknameLive2) { name ->
            val message = String.format(getString(R.string.block_blocked), name)
            // The toast is shown before finish(), so it stays visible after the screen closes.
            showToast(message)
            finish()
        }
        // Every failure from the ViewModel goes to handleFailure.
        observeError(chatViewModel.failure, ::handleFailure)

        viewModel = chatViewModel

        // A null or empty id ends the screen and skips setting up the adapter and listeners. The
        // observers are already registered at this point, so finishLive can still close it.
        if (receiverId.isNullOrEmpty()) {
            viewModel.actions.onFinish()
            return
        }

        // let is needed because receiverId is a mutable property, which Kotlin will not smart-cast
        // to non-null.
        receiverId?.let { viewModel.actions.setReceiverId(it) }
        // stackFromEnd is off, so items fill from the top. Showing the newest chat is left to
        // scrollToLatest.
        binding.mainContent.recyclerview.apply {
            adapter = chatAdapter
            (layoutManager as LinearLayoutManager).stackFromEnd = false
        }

        setupListeners()
    }

    /**
     * Item taps from the adapter go to the ViewModel.
     */
    override fun onChatSelected(item: Chat) {
        viewModel.actions.handleChatItemClick(item)
    }

    /**
     * The adapter reports a voice chat that has expired, and the ViewModel handles it.
     */
    override fun onVoiceExpired(chat: Chat) {
        viewModel.actions.expireMessage(chat)
    }

    override fun onDestroy() {
        // The ViewModel is told before super.onDestroy runs.
        viewModel.actions.onFinish()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The ViewModel is told after the platform's pause handling.
        viewModel.actions.onPause()
    }

    override fun onResume() {
        // The ViewModel is told, and the app's current activity is set to this one, before
        // super.onResume.
        viewModel.actions.onResume()
        GlobalApplication.setCurrentActivity(this)
        super.onResume()
    }
}
