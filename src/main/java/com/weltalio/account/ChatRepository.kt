/*
 * Implements chat operations by splitting them between realtime socket sends and REST calls.
 * Socket operations go through chatSocket or systemSocket and return nothing to the caller. REST
 * operations are passed to callAndWrap from CallResultWrapper together with a lambda that maps the
 * response body to a value and a fresh BaseResponse, and the untyped result is cast to
 * Result<Failure, T>. Several of those lambdas have side effects: caching rooms and channel info
 * in chatPref, storing the pin count in userPref, and echoing colour, pin and expiry changes over
 * the sockets. getChannelInfo reads the chatPref cache first and goes to the network only when the
 * cached entry is stale or a refresh is forced.
 */
package com.weltalio.account

import com.weltalio.deeplink.ChatViewType
import com.weltalio.deeplink.UploadPurpose
import com.weltalio.error.ResponseError as Failure
import com.weltalio.mapper.GiftMapper
import com.weltalio.model.Gift
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.MultiMessageUserListResponse
import com.weltalio.network.service.IlrangService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.ChatPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.socket.AppRabbitMq
import com.weltalio.socket.ChatSocket
import com.weltalio.socket.SystemSocket
import com.weltalio.usecase.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kr.co.weltalio.amasia.model.ChatListModel
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.util.Gender
import org.json.JSONException
import java.io.File

/**
 * Methods returning Result report either a mapped value or a Failure, while the Unit methods push
 * data over a socket and give the caller no outcome to check.
 */
interface ChatRepository {

    fun sendEmoticon(channelId: String, emoticonCode: String, type: Int)

    fun sendMessage(channelId: String, message: String, type: Int, isSecret: Boolean)

    fun sendRecord(type: Int, recordData: String)

    @Throws(JSONException::class)
    fun sendImage(type: Int, imageData: String)

    fun sendRawMessage(type: Int, jsonObj: String)

    fun expireMessage(messageId: String): Result<Failure, Boolean>

    fun deleteMessage(messageId: String): Result<Failure, Boolean>

    fun exitChannel(channelId: String)

    fun sendReadReceipt(channelId: String, receiverId: String, type: Int)

    fun sendDeliveryReceipt(channelId: String, receiverId: String, type: Int)

    fun getRoomList(): Result<Failure, List<ChatListModel>>

    fun getChannelInfo(channelId: String, forceRefresh: Boolean): Result<Failure, ChatListModel>

    fun updateChatColor(channelId: String, color: String, type: ChatViewType): Result<Failure, Boolean>

    fun updateChatPin(channelId: String, pin: Int, count: Int): Result<Failure, Boolean>

    fun getMessageList(channelId: String, page: Int): Result<Failure, List<MessageModel>>

    fun getGiftList(): Result<Failure, List<Gift>>

    fun sendGift(presentId: Int): Result<Failure, Boolean>

    fun updateIsRead(channelId: String): Result<Failure, Boolean>

    fun notifyRead(channelId: Int, channelType: Int)

    fun deleteAllMessages(channelId: String): Result<Failure, Boolean>

    fun uploadImage(path: String): Result<Failure, String>

    fun sendTextMultiMessage(category: String, message: String, idList: List<String>): Result<Failure, Boolean>

    fun sendPhotoMultiMessage(category: String, message: String, idList: List<String>): Result<Failure, Boolean>

    fun getMultiMessageUserList(category: String): Result<Failure, MultiMessageUserListResponse>

    /**
     * Each REST method follows the same shape, calling the service, mapping the response in a
     * lambda and casting the wrapped result. Socket methods are single delegations, some of them
     * to socket methods with different names.
     */
    class ChatRepositoryImpl(
            private val renewService: RenewService,
            private val chatSocket: ChatSocket,
            private val userPref: UserPrefs,
            private val mq: AppRabbitMq,
            private val chatPref: ChatPrefs,
            private val service: IlrangService,
            private val systemSocket: SystemSocket) : CallResultWrapper(), ChatRepository {

        // Cached channel info younger than this is reused without a request
        private val cacheTimeMillis = 100 * 1000

        fun updateLocalPin(pin: Int, count: Int) {
            // The socket call takes count first and pin second, the reverse of this method's
            // parameters. Within this class it is called only from updateChatPin's mapping lambda.
            chatSocket.sendChangeChatPin(count, pin)
        }

        override fun uploadImage(path: String): Result<Failure, String> {
            val file = File(path)
            val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            val imagePart = MultipartBody.Part.createFormData("file", file.name, requestFile)

            return callAndWrap(renewService.uploadFiles(
                    UploadPurpose.채팅_사진.path,
                    imagePart),
                    {
                        // A missing data field maps to an empty string, so the returned value is
                        // never null and an empty string means no path came back.
                        it.data ?: ""
                    },
                    BaseResponse()
            ) as Result<Failure, String>
        }

        override fun exitChannel(channelId: String) {
            chatSocket.leaveChat(channelId)
        }

        override fun sendReadReceipt(channelId: String, receiverId: String, type: Int) {
            // Delegates to chatSocket.joinSecretChat with the same three arguments.
            chatSocket.joinSecretChat(channelId, receiverId, type)
        }

        override fun sendDeliveryReceipt(channelId: String, receiverId: String, type: Int) {
            // Delegates to chatSocket.joinChat with the same three arguments.
            chatSocket.joinChat(channelId, receiverId, type)
        }

        override fun sendEmoticon(channelId: String, emoticonCode: String, type: Int) {
            chatSocket.sendEmoticon(channelId, emoticonCode, type)
        }

        override fun getRoomList(): Result<Failure, List<ChatListModel>> {
            return callAndWrap(
                    renewService.roomList(
                            userPref.userId,
                            userPref.genderCode
                    ),
                    {
                        val result = it.data

                        // Each room is stamped with the server's time from this response and
                        // stored under its channelId, so the freshness check in getChannelInfo can
                        // later measure its age.
                        result?.forEach { room ->
                            room.latestUpdateTime = it.serverTimeMills
                            chatPref.put(room.channelId, room)
                        }

                        // The list is returned as received, and it may be null when the response
                        // had no data.
                        result
                    },
                    BaseResponse()
            ) as Result<Failure, List<ChatListModel>>
        }

        override fun updateChatColor(channelId: String, color: String, type: ChatViewType): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.updateChatColor(channelId, hashMapOf<String, Any>("color" to color, "type" to type.path)),
                    {
                        // The new colour is pushed over the system socket inside the mapping
                        // lambda, so it is sent only when callAndWrap invokes that lambda.
                        systemSocket.sendBackgroundColor(channelId, color, type)
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun getChannelInfo(channelId: String, forceRefresh: Boolean): Result<Failure, ChatListModel> {

            val info = chatPref.getChatList(channelId)

            // With cacheTimeMillis at 100000, an entry stamped 30000 ms ago gives 30000 < 100000
            // and is reused. At 120000 ms the check fails and the network is called. The stamp
            // comes from the server clock and is compared with the device clock, so clock skew
            // shifts this window.
            return if (!forceRefresh && info != null && System.currentTimeMillis() - info.latestUpdateTime < cacheTimeMillis) {
                Result.Success(info)
            } else {
                callAndWrap(
                        renewService.channelInfo(
                                channelId,
                                if (userPref.isGenderFemale) Gender.FEMALE.toString() else Gender.MALE.toString()
                        ),
                        {
                            // The entry is stamped and saved only when data is present, which
                            // restarts its cache window. With no data, the lambda returns null.
                            it.data?.latestUpdateTime = it.serverTimeMills
                            it.data?.let { chatPref.saveChatList(channelId, it) }
                            it.data
                        },
                        BaseResponse()
                ) as Result<Failure, ChatListModel>
            }
        }

        override fun updateChatPin(channelId: String, pin: Int, count: Int): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.updateChatPin(channelId, count),
                    {
                        // The local pin change is sent only from inside the mapping lambda, after
                        // the request returned.
                        updateLocalPin(pin, count)
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun getMessageList(channelId: String, page: Int): Result<Failure, List<MessageModel>> {
            return callAndWrap(
                    renewService.messageList(
                            channelId,
                            if (userPref.isGenderFemale) Gender.FEMALE.toString() else Gender.MALE.toString(),
                            page
                    ),
                    {
                        it.data
                    },
                    BaseResponse()
            ) as Result<Failure, List<MessageModel>>
        }

        override fun getGiftList(): Result<Failure, List<Gift>> {
            return callAndWrap(
                    service.getGiftList(),
                    {
                        it.data?.let {
                            // The user's total pin count from the gift response is saved as a side
                            // effect before the list is built.
                            userPref.setPinCount(it.myTotalPin)

                            val list = ArrayList<Gift>()

                            // Server order is kept, and a new GiftMapper is created for every
                            // item. If data is null, the lambda returns null instead of an empty
                            // list.
                            for (item in it.giftList) {
                                list.add(GiftMapper().toGift(item))
                            }

                            list
                        }
                    },
                    BaseResponse()
            ) as Result<Failure, List<Gift>>
        }

        override fun sendGift(presentId: Int): Result<Failure, Boolean> {
            val map = HashMap<String, Any>()
            // The request body carries a single key, presentId.
            map["presentId"] = presentId
            return callAndWrap(
                    service.sendGift(map),
                    {
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun notifyRead(channelId: Int, channelType: Int) {
            // Delegates to chatSocket.sendStar. Unlike most of this interface, the channel id here
            // is an Int.
            chatSocket.sendStar(channelId, channelType)
        }

        override fun deleteAllMessages(channelId: String): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.deleteAllMessage(
                            channelId,
                            userPref.genderCode
                    ),
                    {
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun expireMessage(messageId: String): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.updateIsExpired(messageId),
                    {
                        // The expiry is broadcast over the chat socket only after the server
                        // update, inside the mapping lambda.
                        chatSocket.sendExpiredMessage(messageId)
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun deleteMessage(messageId: String): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.deleteMessage(
                            messageId,
                            userPref.genderCode),
                    {
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        @Throws(JSONException::class)
        override fun sendImage(type: Int, imageData: String) {
            // The annotation declares a JSONException, which callers must be ready to handle.
            chatSocket.sendImage(type, imageData)
        }

        override fun sendRawMessage(type: Int, jsonObj: String) {
            // Raw JSON messages are sent through chatSocket.sendGift.
            chatSocket.sendGift(type, jsonObj)
        }

        override fun sendRecord(type: Int, recordData: String) {
            // Delegates to chatSocket.sendVoice with the type and record data unchanged.
            chatSocket.sendVoice(type, recordData)
        }

        override fun updateIsRead(channelId: String): Result<Failure, Boolean> {
            return callAndWrap(
                    renewService.updateIsRead(channelId),
                    {
                        true
                    },
                    BaseResponse()
            ) as Result<Failure, Boolean>
        }

        override fun sendMessage(channelId: String, message: String, type: Int, isSecret: Boolean) {
            // The secret flag is passed straight to the socket, and no REST call is involved.
            chatSocket.sendText(channelId, message, type, isSecret)
        }

        override fun getMultiMessageUserList(category: String): Result<Failure, MultiMessageUserListResponse> {
            val params = HashMap<String, Any>()

            // The category is sent under the key "cate", the same key the two multi-message
            // senders use.
            params["cate"] = category
            return callAndWrap(
                service.getMultiMessageUserList(params),
                {
                    it.data
                },
                BaseResponse()
            ) as Result<Failure, MultiMessageUserListResponse>
        }

        override fun sendTextMultiMessage(category: String, message: String, idList: List<String>): Result<Failure, Boolean> {
            val params = HashMap<String, Any>()

            params["cate"] = category
            params["message"] = message
            // Text and photo multi-messages differ only in this messageType value. The recipients
            // travel separately as idList.
            params["messageType"] = "text"
            return callAndWrap(
                service.sendMultiMessage(params, idList),
                {
                    true
                },
                BaseResponse()
            ) as Result<Failure, Boolean>
        }


        override fun sendPhotoMultiMessage(category: String, message: String, idList: List<String>): Result<Failure, Boolean> {
            val params = HashMap<String, Any>()

            params["cate"] = category
            params["message"] = message
            // Same request as sendTextMultiMessage, but with messageType set to "photo".
            params["messageType"] = "photo"
            return callAndWrap(
                service.sendMultiMessage(params, idList),
                {
                    true
                },
                BaseResponse()
            ) as Result<Failure, Boolean>
        }
    }
}
