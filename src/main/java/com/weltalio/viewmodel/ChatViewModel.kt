/*
 * Backs a one-to-one chat screen. It derives the channel from the receiver and the user's gender,
 * sends text, image, voice, emoticon and gift messages, and loads history, room info and the
 * receiver's profile, sending failures from its result callbacks to postFailure. Results and UI
 * events go out through MutableLiveData fields, which observers read through the
 * ChatLiveDataSource getters; input arrives through MultiMessageView and the menu and voice
 * listeners. Live messages come from AppRabbitMq in onEvent, and the pollingTimer and sendTimer
 * ticks stop each other. setReceiverId must run before most calls, and loadRoomInfo must succeed
 * before anything reads roomInfo.
 */
package com.weltalio.viewmodel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.deeplink.ChatMessageType
import com.weltalio.deeplink.ChatViewType
import com.weltalio.error.JoinError
import com.weltalio.error.PinError
import com.weltalio.model.Chat
import com.weltalio.model.ChatJoin
import com.weltalio.model.ChatRoom
import com.weltalio.model.Gift
import com.weltalio.prefs.UserPrefs
import com.weltalio.socket.AppRabbitMq
import com.weltalio.ui.custom.ChatExtraBottomMenuView
import com.weltalio.ui.dialog.VoiceRecordDialog
import com.weltalio.usecase.BlockUserUseCase
import com.weltalio.usecase.ChannelJoinUseCase
import com.weltalio.usecase.ChannelSettingUseCase
import com.weltalio.usecase.ChatChannelUseCase
import com.weltalio.usecase.ChatListUseCase
import com.weltalio.usecase.ChatMessageUseCase
import com.weltalio.usecase.ChatReadUseCase
import com.weltalio.usecase.ChatRoomUseCase
import com.weltalio.usecase.FollowUser
import com.weltalio.usecase.FollowUserUseCase
import com.weltalio.usecase.GetUserProfileUseCase
import com.weltalio.usecase.LeaveChannelUseCase
import com.weltalio.usecase.MessageReadUseCase
import com.weltalio.usecase.RestrictedChattingUseCase
import com.weltalio.usecase.RestrictedMessageUseCase
import com.weltalio.usecase.SendMessageUseCase
import com.weltalio.util.Logger
import com.weltalio.util.RepeatingTask
import com.weltalio.util.UriPathResolver
import kr.co.weltalio.amasia.main.chatlist.ChatListManager
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository
import kr.co.weltalio.amasia.model.Emoticon
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences
import org.json.JSONObject

/**
 * ChatViewModel
 * - Chat functionality 관련 ViewModel
 */
class ChatViewModel(
    private val context: Context,
    internal val userPref: UserPrefs,

    internal val getChatList: ChatListUseCase,
    private val postChangeChatBackgroundColor: ChannelSettingUseCase,
    private val followUser: FollowUserUseCase,
    private val unfollowUser: FollowUser,
    private val getChatChannelInfo: ChatRoomUseCase,
    internal val updateChatMessageReadState: ChatChannelUseCase,
    private val deleteChatMessage: ChatReadUseCase,
    private val updateChatLastMessage: RestrictedMessageUseCase,
    private val chatExpired: MessageReadUseCase,
    private val blockUser: BlockUserUseCase,
    private val getSendMessageContainBadWord: RestrictedChattingUseCase,
    private val postSendChat: SendMessageUseCase,
    internal val roomJoin: ChannelJoinUseCase,
    private val roomLeave: LeaveChannelUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val appRabbitMq: AppRabbitMq,
    private val makeChatData: ChatMessageUseCase

): ErrorViewModel(), MultiMessageView, ChatLiveDataSource, AppRabbitMq.MessageListener,
    ChatExtraBottomMenuView.ChatExtraBottomMenuListener, VoiceRecordDialog.OnGreetingReadyListener,
    RepeatingTask.Callback2 {

    // RepeatingTask
    internal var pollingTimer: RepeatingTask = RepeatingTask(this, repeat = true)
    /**
     * Each tick of this timer stops pollingTimer. The polling tick in onTick stops this timer, and
     * so does an incoming message for this channel. The three ChatRoom*Handler classes below
     * restart it. pollingTimer passes this object as its callback, so its ticks run this class's
     * onTick.
     */
    internal val sendTimer: RepeatingTask = RepeatingTask(object : RepeatingTask.Callback2 {
        override fun onTick() {
            Logger.logDebug(null, "timeout = onPollingStartCall", "send timeout")
            pollingTimer.stop()
        }
    }, 1, true)

    /**
     * Only setReceiverId sets this. onResume, cancelNotifications, toggleFollow, blockReceiver,
     * publishReceiverIds and onEvent read it, and they throw UninitializedPropertyAccessException
     * while it is unset.
     */
    private lateinit var receiverId: String
    /**
     * Derived in setReceiverId from both user IDs. It is the prefix of the per-channel translate
     * preference key and the filter for socket events in onEvent.
     */
    internal lateinit var channelId: String
    /**
     * Assigned outside this class. refreshReceiverNickname, publishReceiverIds and
     * publishRoomDetails throw if they read it before then.
     */
    internal lateinit var receiverNickname: String
    private lateinit var roomInfo: ChatRoom
    /**
     * Passed to the chat-list and chat-building use cases. While it is null, handleChatItemClick
     * emits nothing for YOUR_PHOTO.
     */
    internal var receiverUser: UserModel? = null

    // Data Input 인터페이스 구조체
    val actions: MultiMessageView get() = this
    /**
     * actions and events both return this same object, typed as its input interface and its output
     * interface.
     */
    val events: ChatLiveDataSource get() = this

    // Extra Menu Events
    internal val refreshEvent = MutableLiveData<Unit?>()
    /**
     * Fired by onLocationClick and exposed through getRefreshLive.
     */
    private val refreshEvent2 = MutableLiveData<Unit>()

    // RoomColor
    private val roomColorLive = MutableLiveData<String?>()

    // RoomName
    private val roomNameLive = MutableLiveData<String?>("")

    // CanSend
    private val canSendLive = MutableLiveData(false)

    // Loading: until the room's info is loaded (ChatRoomLoadHandler)
    private val loadingLive = MutableLiveData(true)

    // Translate
    private val translateDisabledLive = MutableLiveData(false)

    // Scroll
    internal val scrollEvent = MutableLiveData<Unit?>()
    /**
     * Fired by onAlbumClick and exposed through getScrollToBottomEventLive.
     */
    private val scrollEvent2 = MutableLiveData<Unit?>()
    private val scrollEvent3 = MutableLiveData<Unit?>()

    // Chat Ready Event
    private val chatReadyLive = MutableLiveData(true)

    // Chat Loaded Event
    internal val chatLoadedLive = MutableLiveData<List<Chat>?>()

    // PIN State Event
    private val pinLive = MutableLiveData(0)

    // Room Open Event
    private val roomOpenLive = MutableLiveData<ChatRoom?>()


    /**
     * Receiver ID and nickname, published together by publishReceiverIds.
     */
    private val receiverPairLive = MutableLiveData<Pair<String, String>?>()
    internal val receiverNicknameLive = MutableLiveData<String?>()
    internal val receiverNicknameLive2 = MutableLiveData<String?>()

    // PIN Chat Event
    private val pinEventLive = MutableLiveData<Triple<String, String, Int>?>()

    // Expired MessageModel Event
    private val expiredMessageLive = MutableLiveData<MessageModel?>()

    // Close Event
    internal val closeEvent = MutableLiveData<Unit?>()

    // Finish Event
    private val finishEvent = MutableLiveData<Unit?>()

    // Reload Event
    private val reloadEvent = MutableLiveData<Unit?>()

    // Room Joined Event
    private val joinEvent = MutableLiveData<Unit?>()

    // ChatList Event
    internal val chatListLive = MutableLiveData<List<Chat>?>()
    /**
     * Holds the single Chat built from each live message on this channel. chatListLive gets whole
     * lists from polling, or an empty list after a delete, and chatListMoreLive gets older pages
     * from loadMoreChats.
     */
    internal val lastChatLive = MutableLiveData<Chat?>()
    internal val chatListMoreLive = MutableLiveData<List<Chat>?>()

    // RoomInfo Event
    private val roomInfoLive = MutableLiveData<ChatRoom?>()
    /**
     * Re-emits the stored roomInfo when loadRoomOpenState runs for a female user.
     */
    private val roomUpdateLive = MutableLiveData<ChatRoom?>()

    // MessageModel's UserModel Event
    private val messageUserLive = MutableLiveData<Pair<MessageModel, UserModel>?>()

    // TranslateState Event
    internal val translateStateLive = MutableLiveData<Boolean>()

    // NotifyDataSetChanged
    private val notifyLive = MutableLiveData<Unit>()

    // Scroll-to-bottom Event
    private val scrollToBottomEvent = MutableLiveData<Unit?>()

    // Scroll-to-Top Event
    private val scrollToTopEvent = MutableLiveData<Unit?>()

    // Input text
    private val inputText = MutableLiveData("")

    /**
     * IMAGE 메시지 전송
     */
    internal fun sendImages(urlList: ArrayList<String>) {
        // joinToString uses its default ", " separator, so ["a.jpg", "b.jpg"] goes out as one
        // IMAGE message with the text "a.jpg, b.jpg". The success branch does nothing.
        postSendChat(SendMessageUseCase.SendRequest(
            sendType = SendMessageUseCase.MessageType.IMAGE,
            channelId = channelId,
            message = urlList.joinToString()
        ), {
            it.fold({error ->
                postFailure(error)
            }, { })
        })
    }

    internal fun loadRoomInfo() {
        // roomInfo is lateinit and is set only here (ChatRoomLoadHandler). loadRoomOpenState,
        // requestRoomAction, refreshRoomInfo, publishRoomDetails and applyIntentExtras throw
        // UninitializedPropertyAccessException until the first success.
        getChatChannelInfo(ChatRoomUseCase.Request(
            channelId = channelId,
            synced = true
        ), {
            // ChatRoomLoadHandler takes a success, stores the room and spreads it across the room
            // LiveData fields. A failure leaves roomInfo as it was.
            it.fold({error ->
                postFailure(error)
            }, ChatRoomLoadHandler(this))
        })
    }


    /**
     * Clears notifications first, then requests the receiver's profile, and UserProfileHandler
     * takes the result. setReceiverId must have run, because both steps read receiverId.
     */
    override fun onResume() {
        cancelNotifications()
        // user info
        getUserProfile(GetUserProfileUseCase.GetUserProfileRequest(
            userId = receiverId
        ), {
            it.fold({error ->
                postFailure(error)
            }, UserProfileHandler(this))
        })
    }

    // 대화 상대가 마지막 알림의 발신자이면 알림을 모두 지운다.
    private fun cancelNotifications() {
        // If the stored sender ID is null or differs from receiverId, nothing is cancelled.
        val lastSenderId: String? = AmasiaPreferences.getInstance().getString("PREF_NOTI_LAST_SENDER_ID")

        if (receiverId == lastSenderId) {
            val mNotificationManager = com.facebook.FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancelAll removes every notification this app has shown, not only the ones from this
            // receiver.
            mNotificationManager.cancelAll()
        }
    }

    /**
     * Extra Menu Area
     */
    override fun onCameraClick() {
        // Sets notifyLive, which observers read through getNotifyLive. It uses setValue, so it
        // must run on the main thread, as must every .value write in this class.
        notifyLive.value = Unit
    }

    override fun onGalleryClick() {
        // Sets reloadEvent, which observers read through getReloadLive.
        reloadEvent.value = Unit
    }

    override fun onAlbumClick() {
        // Sets scrollEvent2, which observers read through getScrollToBottomEventLive.
        scrollEvent2.value = Unit
    }

    override fun onLocationClick() {
        // Sets refreshEvent2, which observers read through getRefreshLive.
        refreshEvent2.value = Unit
    }

    override fun onStickerClick() {
        // Sets scrollEvent, which observers read through getScrollEventLive.
        scrollEvent.value = Unit
    }

    override fun onCancelClick() {
        // Sets scrollToTopEvent, which observers read through getScrollToTopLive.
        scrollToTopEvent.value = Unit
    }

    /**
     * Packs the voice upload as JSON, e.g. {"url":"u","time":12,"setExpired":true}. setExpired is
     * read from the auto-delete voice preference at the moment of sending.
     */
    override fun onGreetingReady(uploadUrl: String, time: Int) {
        val obj = JSONObject()
        obj.put("url", uploadUrl)
        obj.put("time", time)
        obj.put("setExpired", AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_VOICE"))

        postSendChat(SendMessageUseCase.SendRequest(
            sendType = SendMessageUseCase.MessageType.VOICE,
            channelId = channelId,
            message = obj.toString()
        ), {
            it.fold({error ->
                postFailure(error)
            }, {/* No-op*/})
        })
    }

    /**
     * Data processing
     */

    override fun sendTextMessage() {
        // Sends the trimmed text that onInputChanged last stored. The stored text is not cleared
        // here after sending.
        inputText.value?.let {
            postSendChat(SendMessageUseCase.SendRequest(
                sendType = SendMessageUseCase.MessageType.TEXT,
                channelId = channelId,
                message = it
            ), {result ->
                result.fold({error ->
                    postFailure(error)
                }, { })
            })
        }
    }

    override fun refreshReceiverNickname() {
        receiverNicknameLive.value = receiverNickname
    }

    /**
     * Must run before nearly everything else, because it sets receiverId and channelId. For
     * receiver "r9" and own ID "m1", channelId becomes "r9_m1" for a female user and "m1_r9"
     * otherwise.
     */
    override fun setReceiverId(receiverId: String) {
        this.receiverId = receiverId
        // 여성 회원이면 "상대ID_내ID", 아니면 "내ID_상대ID"
        channelId =
            if (userPref.isGenderFemale()) receiverId + "_" + userPref.getUserId()
            else userPref.getUserId() + "_" + receiverId

        // Registers for socket events. onFinish removes this registration; onPause does not.
        appRabbitMq.addListener(this)

        // postValue delivers true on a later main-thread pass, so this call may come from any
        // thread. ChatRoomLoadHandler posts false once the room loads.
        chatReadyLive.postValue(true)
    }

    override fun onInputChanged(inputString: String) {
        // "  hi " yields canSend true and stores "hi". "   " yields false and "". Both are set
        // directly, so a send right after typing reads the current text.
        canSendLive.value = inputString.trim().isNotEmpty()
        inputText.value = inputString.trim()
    }

    /**
     * The message body is emoticon.toString(), and only failures are handled.
     */
    override fun sendEmoticon(emoticon: Emoticon) {
        postSendChat(SendMessageUseCase.SendRequest(
            sendType = SendMessageUseCase.MessageType.EMOTICON,
            channelId = channelId,
            message = emoticon.toString()
        ), {
            it.fold({error ->
                postFailure(error)
            }, { })
        })
    }

    /**
     * The body is the gift's raw data as text, and apply also attaches the Gift object to the
     * request.
     */
    override fun sendGift(gift: Gift) {
        postSendChat(SendMessageUseCase.SendRequest(
            sendType = SendMessageUseCase.MessageType.GIFT,
            channelId = channelId,
            message = gift.rawData.toString()
        ).apply { this.gift = gift }, {
            it.fold({error -> postFailure(error)}, { })
        })
    }

    /**
     * A star gift carries its amount in star and sends an empty message body.
     */
    override fun sendGiftStar(star: Int) {
        postSendChat(SendMessageUseCase.SendRequest(
            sendType = SendMessageUseCase.MessageType.GIFT_STAR,
            channelId = channelId,
            message = "",
            star = star
        ), {
            it.fold({error -> postFailure(error)}, { })
        })
    }

    /**
     * Decides by the cached following list. A followed receiver is unfollowed by its following ID;
     * anyone else is followed by user ID.
     */
    override fun toggleFollow() {
        if (FollowingListManager.getInstance().isFollowing(receiverId)) {
            val followId = FollowingListManager.getInstance().getFollowingId(receiverId)
            // The unfollow result goes to FollowingRemovalCallback together with the following ID
            // that was removed.
            unfollowUser(FollowUser.Request(
                followingId = followId
            ),{result ->
                result.fold({error ->
                    postFailure(error)
                }, FollowingRemovalCallback(followId, this))
            })
        } else {
            followUser(FollowUserUseCase.Request(
                userId = receiverId
            ),{result ->
                result.fold({error ->
                    postFailure(error)
                }, {
                    // Passes the follow result to LoadingFlagSetter, then refetches the following
                    // list. Both refetch callbacks are empty, so the refetch outcome is not
                    // reported.
                    LoadingFlagSetter(this)(it)
                    FollowingListManager.getInstance().fetchFollowings(object : FollowingListManager.FollowingListCallback {
                        override fun onSuccess() {}
                        override fun onFailure() {}
                    })
                })
            })
        }
    }

    /**
     * Checks the session's blocked IDs first and BlockRepository second, posting JoinError.Other
     * or PinError.UserBlocked. The block request is sent only when neither lists the receiver, and
     * BlockedNicknamePoster handles its success.
     */
    override fun blockReceiver() {
        if (UserSession.getInstance().blockedUserIds.contains(receiverId)) {
            val error = JoinError.Other.INSTANCE
            postFailure(error)
        } else if (BlockRepository.getInstance().isBlocked(receiverId)) {
            postFailure(PinError.UserBlocked())
        } else {
            blockUser(BlockUserUseCase.BlockUserRequest(
                targetId = receiverId
            ), {result ->
                result.fold({error ->
                    postFailure(error)
                }, BlockedNicknamePoster(this))
            })
        }
    }

    /**
     * Female users only: re-emits the stored roomInfo on roomUpdateLive. Everyone else gets
     * JoinError.Empty.
     */
    override fun loadRoomOpenState() {
        if (userPref.isGenderFemale()) {
            roomUpdateLive.value = roomInfo
        } else {
            postFailure(JoinError.Empty.INSTANCE)
        }
    }

    /**
     * Same gender check as loadRoomOpenState, but the room goes to roomOpenLive.
     */
    override fun requestRoomAction() {
        if (userPref.isGenderFemale()) {
            roomOpenLive.value = roomInfo
        } else {
            postFailure(JoinError.Empty.INSTANCE)
        }
    }

    /**
     * Deletes the whole channel's messages with ReadScope.ALL, and on success replaces the shown
     * list with an empty one.
     */
    override fun loadDeleteChatMessages() {
        deleteChatMessage(ChatReadUseCase.Request(
            type = ChatReadUseCase.ReadScope.ALL,
            id = channelId
        ), {result ->
            result.fold({error ->
                postFailure(error)
            }, {
                chatListLive.value = emptyList()
            })
        })
    }

    /**
     * The two extras are handled independently, so an intent carrying both "savedUri" and
     * "intent_path" sends a single image and a batch. A null intent does nothing.
     */
    override fun onImageChoiceResult(intent: Intent?) {
        intent?.getParcelableExtra<Uri>("savedUri")?.let { savedUri ->
            Logger.logDebug(ChatViewModel::class.java.name, "onSendImageChoiceResult",
                intent.getParcelableExtra<Uri>("savedUri").toString())
            // toFile accepts only file-scheme URIs and throws IllegalArgumentException for any
            // other scheme, such as content.
            postSendChat(SendMessageUseCase.SendRequest(
                sendType = SendMessageUseCase.MessageType.IMAGE,
                channelId = channelId,
                message = savedUri.toFile().absolutePath
            ), {
                it.fold({error ->
                    postFailure(error)
                }, { })
            })
        }
        intent?.getParcelableArrayListExtra<Uri>("intent_path")?.let { uris ->
            Logger.logDebug(ChatViewModel::class.java.name, "onSendImageChoiceResult",
                intent.getParcelableExtra<Uri>("savedUri").toString())
            // Paths that UriPathResolver cannot resolve become empty strings. Two URIs with only
            // the first resolved send "p1, " after sendImages joins them.
            val paths = uris.toList().map { UriPathResolver.resolvePath(context, it) ?: "" }
            sendImages(ArrayList(paths))
        }
    }

    /**
     * Live Data Source
     */
    override fun getRoomUpdateLive(): LiveData<ChatRoom?> {
        return roomUpdateLive
    }

    override fun getRefreshLive(): LiveData<Unit> {
        return refreshEvent2
    }

    override fun getReceiverPairLive(): LiveData<Pair<String, String>?> {
        return receiverPairLive
    }

    override fun getReceiverNicknameLive(): LiveData<String?> {
        return receiverNicknameLive
    }

    /**
     * Returns scrollEvent3, not refreshEvent or refreshEvent2.
     */
    override fun getRefreshEventLive(): LiveData<Unit?> {
        return scrollEvent3
    }

    /**
     * Returns pinLive, the room's PIN value from ChatRoomLoadHandler or applyIntentExtras.
     */
    override fun getPinStateLive(): LiveData<Int> {
        return pinLive
    }

    override fun getRoomNameLive(): LiveData<String?> {
        return roomNameLive
    }

    override fun getChatListLive(): LiveData<List<Chat>?> {
        return chatListLive
    }

    override fun getLastChatLive(): LiveData<Chat?> {
        return lastChatLive
    }

    override fun getChatListMoreLive(): LiveData<List<Chat>?> {
        return chatListMoreLive
    }

    override fun getScrollEventLive(): LiveData<Unit?> {
        return scrollEvent
    }

    /**
     * Returns translateStateLive, which ChatRoomLoadHandler sets to whether the receiver is in the
     * following list.
     */
    override fun getTranslateEnabledLive(): LiveData<Boolean> {
        return translateStateLive
    }

    /**
     * Stores the flag under channelId + "translate_disabled", e.g. "m1_r9translate_disabled".
     * ChatRoomLoadHandler reads the same key back on each room load.
     */
    override fun setTranslateDisabled(disabled: Boolean) {
        AmasiaPreferences.getInstance().setBoolean(channelId + "translate_disabled", disabled)
        translateDisabledLive.value = disabled
    }

    /**
     * Returns expiredMessageLive, which system_expired socket events for this channel fill.
     */
    override fun getPinEventLive(): LiveData<MessageModel?> {
        return expiredMessageLive
    }

    override fun getRoomInfoLive(): LiveData<ChatRoom?>{
        return roomInfoLive
    }

    override fun getJoinLive(): LiveData<Unit?> {
        return joinEvent
    }

    override fun getClosedLive(): LiveData<Unit?> {
        return closeEvent
    }

    override fun getReloadLive(): LiveData<Unit?> {
        return reloadEvent
    }

    override fun getNotifyLive(): LiveData<Unit> {
        return notifyLive
    }

    /**
     * Returns refreshEvent. closeEvent is exposed through getClosedLive instead.
     */
    override fun getCloseLive(): LiveData<Unit?> {
        return refreshEvent
    }

    override fun getFinishLive(): LiveData<Unit?> {
        return finishEvent
    }

    override fun onVideoClick() {
        // Sets scrollToBottomEvent, which observers read through getScrollToBottomLive.
        scrollToBottomEvent.value = Unit
    }

    /**
     * Throws if receiverId or receiverNickname is still unset.
     */
    override fun publishReceiverIds() {
        receiverPairLive.value = Pair(receiverId, receiverNickname)
    }

    /**
     * Re-emits the stored roomInfo. This is the only write to roomInfoLive in this class.
     */
    override fun refreshRoomInfo() {
        roomInfoLive.value = roomInfo
    }

    /**
     * The count of received messages goes to the use case. The page it returns goes to
     * chatListMoreLive and does not replace chatListLive.
     */
    override fun loadMoreChats(receivedMessageCount: Int) {
        getChatList(ChatListUseCase.Request(
            channelId = channelId,
            receivedMessageCount = receivedMessageCount,
            receiver = receiverUser
        ),{result ->
            result.fold({error ->
                postFailure(error)
            }, {
                chatListMoreLive.value = it
            })
        })
    }

    /**
     * Only a message with an expiry set that is not yet expired is reported to MessageReadUseCase.
     * No result callback is passed here.
     */
    override fun expireMessage(chat: Chat) {
        val message = chat.getMessage()
        if (message != null && !message.isExpired() && message.isSetExpired()) {
            chatExpired(MessageReadUseCase.Request(
                messageId = message.getId()
            ))
        }
    }

    override fun getCanSendLive(): LiveData<Boolean> {
        return canSendLive
    }

    override fun getScrollToBottomLive(): LiveData<Unit?> {
        return scrollToBottomEvent
    }

    /**
     * Stops both timers, removes the socket listener that setReceiverId added, and then fires
     * finishEvent.
     */
    override fun onFinish() {
        pollingTimer.stop()
        sendTimer.stop()
        appRabbitMq.removeListener(this)
        finishEvent.value = Unit
    }


    /**
     * Leaves the channel and stops polling but keeps sendTimer and the socket listener running;
     * onFinish stops those.
     */
    override fun onPause() {
        roomLeave(LeaveChannelUseCase.Request(
            channelId
        ))
        pollingTimer.stop()
    }

    override fun getMessageUserLive(): LiveData<Pair<MessageModel, UserModel>?> {
        return messageUserLive
    }

    override fun getScrollToBottomEventLive(): LiveData<Unit?> {
        return scrollEvent2
    }

    /**
     * Only photo messages react. MY_PHOTO pairs the message with the current user and YOUR_PHOTO
     * pairs it with receiverUser; a null user means no event.
     */
    override fun handleChatItemClick(item: Chat) {
        val msg = item.getMessage() ?: return
        when (msg.getType()) {
            MessageModel.MessageType.MY_PHOTO -> {
                val me = userPref.getUser()
                me?.let {
                    messageUserLive.value = Pair(msg, it)
                }
            }
            MessageModel.MessageType.YOUR_PHOTO -> {
                // An incoming photo that has already expired returns before anything is emitted.
                if (msg.isExpired()) {
                    return
                }
                // Opening a photo that has an expiry set reports it to MessageReadUseCase before
                // the photo event is emitted.
                if (msg.isSetExpired()) {
                    chatExpired(MessageReadUseCase.Request(
                        messageId = msg.getId()
                    ))
                }
                receiverUser?.let {
                    messageUserLive.value = Pair(msg, it)
                }
            }
            else -> {}
        }
    }

    override fun getRoomOpenLive(): LiveData<ChatRoom?> {
        return roomOpenLive
    }

    /**
     * Returns pinEventLive, which publishRoomDetails fills. getPinStateLive gives the PIN number
     * alone.
     */
    override fun getPinLive(): LiveData<Triple<String, String, Int>?> {
        return pinEventLive
    }

    override fun getRoomColorLive(): LiveData<String?> {
        return roomColorLive
    }

    override fun getReceiverNicknameLive2(): LiveData<String?> {
        return receiverNicknameLive2
    }

    override fun getChatReadyLive(): LiveData<Boolean> {
        return chatReadyLive
    }

    override fun getChatLoadedLive(): LiveData<List<Chat>?> {
        return chatLoadedLive
    }

    /**
     * Needs receiverNickname and a loaded roomInfo. It emits the nickname, channel and PIN as one
     * Triple.
     */
    override fun publishRoomDetails() {
        pinEventLive.value = Triple(receiverNickname, channelId, roomInfo.getPin())
    }

    /**
     * Applies each optional extra to roomInfo and, where one exists, to its LiveData. The room
     * colour and list colour are also sent through ChannelSettingUseCase, with type ROOM or LIST.
     * A null intent changes nothing.
     */
    override fun applyIntentExtras(args: Intent?) {
        args?.getStringExtra("name")?.let {
            roomInfo.setRoomName(it)
            roomNameLive.postValue(it)
        }
        args?.getStringExtra("INTENT_CHAT_ROOM_COLOR")?.let {
            roomInfo.setRoomColor(it)
            roomColorLive.postValue(it)

            postChangeChatBackgroundColor(ChannelSettingUseCase.ChannelSettingRequest(
                channelId = channelId,
                color = it,
                type = ChatViewType.ROOM
            ), {result ->
                result.fold({error ->
                    postFailure(error)
                }, {/* No-op*/})
            })
        }
        args?.getStringExtra("INTENT_CHAT_ROOM_LIST_COLOR")?.let {
            roomInfo.setListColor(it)

            postChangeChatBackgroundColor(ChannelSettingUseCase.ChannelSettingRequest(
                channelId = channelId,
                color = it,
                type = ChatViewType.LIST
            ), {result ->
                result.fold({error ->
                    postFailure(error)
                }, {/* No-op*/})
            })
        }
        // getIntExtra falls back to the current PIN, so without "INTENT_PIN" the same PIN is set
        // again and pinLive re-emits it. Only a null args skips this step.
        args?.getIntExtra("INTENT_PIN", roomInfo.getPin())?.let {
            roomInfo.setPin(it)
            pinLive.value = it
        }
    }

    override fun getScrollToTopLive(): LiveData<Unit?> {
        return scrollToTopEvent
    }

    /**
     * 새로고침 동작
     */
    override fun getLoadingLive(): LiveData<Boolean> {
        return loadingLive
    }

    /*********************
     * Socket 통신 - Polling / Sending / Receiving
     *********************/

    override fun onTick() {
        // Polling tick from pollingTimer. It stops sendTimer, fetches the newest messages with
        // receivedMessageCount 0 and replaces chatListLive with them.
        Logger.logDebug(null, "onPollingStartCall", "onPollingStartCall")
        sendTimer.stop()
        getChatList(ChatListUseCase.Request(
            channelId = channelId,
            receivedMessageCount = 0,
            receiver = receiverUser
        ), {result ->
            result.fold({error ->
                postFailure(error)
            }, {
                chatListLive.value = it
            })
        })
    }

    /**
     * Dispatches socket events by type. Each branch acts only when the event's channel matches
     * channelId, except ChatListManager.onMessageJson, which sees every MESSAGE. Other types are
     * ignored.
     */
    override fun onEvent(receiveType: ChatMessageType, obj: JSONObject) {
        Logger.logMessage(javaClass.name, "onMqMessageConsume", "type :: ${receiveType.toString()} // obj : $obj")
        when (receiveType) {
            ChatMessageType.MESSAGE -> {
                ChatListManager.getInstance().onMessageJson(obj)

                val message = MessageModel(obj)
                if (message.getChannelId() == channelId) {
                    // A message for this channel stops sendTimer, is built into a Chat for
                    // lastChatLive and is passed to ChatListManager.
                    sendTimer.stop()
                    makeChatData(ChatMessageUseCase.ChatMessageRequest(
                        message,
                        receiverUser
                    ),{result ->
                        result.fold({error ->
                            postFailure(error)
                        }, {
                            lastChatLive.value = it
                        })
                    })
                    ChatListManager.getInstance().onMessageReceived(message)
                }
                // pin message 일 경우 처리
                if (message.getChannelId() == channelId && message.getType() == MessageModel.MessageType.SYSTEM_PIN) {
                    // toInt throws NumberFormatException if the PIN text is not an integer. After
                    // that, the room is reloaded, and its handler posts the room's PIN to pinLive.
                    val pin: Int = message.getMessage().toInt()
                    Logger.logMessage(javaClass.name, "onConsume", "pin : $pin")
                    loadRoomInfo()
                }
            }
            ChatMessageType.JOIN -> {
                // Gson maps the JSON onto ChatJoin. When the receiver joins, the channel is marked
                // read locally and through ChatChannelUseCase, and joinEvent fires.
                val json = com.google.gson.Gson().fromJson(obj.toString(), ChatJoin::class.java)
                if (json.channelId == channelId && json.userId == receiverId) {
                    ChatListManager.getInstance().markRead(json.channelId)
                    updateChatMessageReadState(
                        ChatChannelUseCase.Request(
                            channelId = json.channelId
                        )
                    )
                    joinEvent.postValue(Unit)
                }
                // Any join on this channel, the receiver's included, marks it read and reloads
                // room info, so a receiver join runs markRead twice.
                if (json.channelId == channelId) {
                    ChatListManager.getInstance().markRead(json.channelId)
                    loadRoomInfo()
                }
            }
            ChatMessageType.SYSTEM -> {
                // getString throws JSONException if "channelId" or "type" is missing.
                val ch = obj.getString("channelId")
                if (ch != channelId) {
                    return
                }
                val type = obj.getString("type")
                val message = MessageModel(obj)
                // Only "system_expired" emits anything, through postValue. "system_blocked" and
                // any other type do nothing.
                when (type) {
                    "system_expired" -> expiredMessageLive.postValue(message)
                    "system_blocked" -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Restarts sendTimer whatever the boolean says. The reload and retry handlers below do the
     * same.
     */
    private class ChatRoomRefreshHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    private class ChatRoomReloadHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    private class ChatRoomRetryHandler(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.sendTimer.start()
        }
    }

    /**
     * Stores the room and publishes its parts. loadingLive, translateDisabledLive,
     * translateStateLive and roomColorLive change at once through setValue. chatReadyLive, the
     * room name and the PIN arrive later through postValue. The name falls back to the receiver's
     * nickname when roomName is null.
     */
    private class ChatRoomLoadHandler(private val viewModel: ChatViewModel) : (ChatRoom) -> Unit {
        override fun invoke(room: ChatRoom) {
            viewModel.chatReadyLive.postValue(false)
            viewModel.roomInfo = room
            viewModel.loadingLive.value = false
            viewModel.translateDisabledLive.value = AmasiaPreferences.getInstance()
                .getBoolean(viewModel.channelId + "translate_disabled")
            viewModel.roomNameLive.postValue(room.roomName ?: room.receiveUser?.nickname)
            viewModel.pinLive.postValue(room.pin)
            viewModel.translateStateLive.value =
                FollowingListManager.getInstance().isFollowing(viewModel.receiverId)
            viewModel.roomColorLive.value = room.roomColor
        }
    }
}
