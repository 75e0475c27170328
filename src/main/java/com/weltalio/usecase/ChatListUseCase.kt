/*
 * Loads a channel's messages and turns them into the Chat rows a chat screen shows. execute builds
 * a notice text from stored startup settings and fetches the messages. It puts a notice entry
 * first, then walks the list once, adding date-separator rows, parsing gift payloads, grouping
 * same-side messages from the same minute and attaching cached translations.
 */
package com.weltalio.usecase

import com.google.gson.Gson
import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError
import com.weltalio.mapper.GiftMapper
import com.weltalio.model.Chat
import com.weltalio.model.response.GiftResponse
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.ChatPrefs
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.model.UserModel

class ChatListUseCase(
    private val chatRepository: ChatRepository,
    private val userPref: UserPrefs,
    private val appPref: AppPrefs,
    private val chatPref: ChatPrefs,
) : BaseUseCase<List<Chat>, ChatListUseCase.Request>() {
    data class Request(
        val channelId: String,
        val receivedMessageCount: Int,
        var receiver: UserModel?
    )
    override suspend fun execute(request: Request): Result<Exception, List<Chat>> {
        val myModel = userPref.user
        /**
         * With no stored user, the notice lookup uses the "KO" key.
         */
        val myLang = myModel?.lang ?: "KO"
        var noticeToWaiting:String? = null
        /**
         * Without a startup model the notice text stays null, but the notice row is still added.
         */
        appPref.getStartUp()?.let { startUpModel ->
            noticeToWaiting = if (userPref.isGenderFemale) (startUpModel.chatMessageFemale[myLang] ?: startUpModel.chatMessageMale["KO"]!!) else (startUpModel.chatMessageMale[myLang] ?: startUpModel.chatMessageMale["KO"]!!)
        }

        return chatRepository.getMessageList(request.channelId, request.receivedMessageCount).fold(
            onFailure = {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            onSuccess = { list ->
                val messageModelList = mutableListOf<MessageModel>().apply {
                    val messageModel = MessageModel().apply {
                        this.noticeMessage = noticeToWaiting
                        this.type = MessageModel.TYPE_NOTICE
                    }
                    add(messageModel)
                    // The fetched list is reversed and placed after the notice row.
                    addAll(list.reversed())
                }

                var previousMessage: MessageModel? = null
                val chatList = mutableListOf<Chat>()
                messageModelList.forEachIndexed { index, messageModel ->
                    if (index > 1) {
                        if (messageModelList[index - 1].formattedCreatedDay != messageModel.formattedCreatedDay) {
                            val model = MessageModel()
                            model.type = MessageModel.TYPE_DATE
                            // The separator takes the later message's time, so it shows the day
                            // that begins there.
                            model.createdTime = messageModel.createdTime

                            val chat = Chat()
                            chat.receiver = request.receiver
                            chat.message = model

                            chatList.add(chat)
                        }
                    }

                    val chat: Chat
                    if (messageModel.type == MessageModel.MessageType.MY_GIFT ||
                        messageModel.type == MessageModel.MessageType.YOUR_GIFT
                    ) {
                        val gson = Gson()
                        // Gift messages hold JSON in message, which is parsed into GiftResponse
                        // and mapped to the row's gift data.
                        val gift = gson.fromJson(messageModel.message, GiftResponse::class.java)
                        val giftData = GiftMapper().toGift(gift)
                        // When the current user is female the sender nickname comes from the
                        // receiver, otherwise from the stored own user.
                        val sender = if (userPref.isGenderFemale) request.receiver else userPref.user
                        giftData.senderNickname = sender?.nickname

                        chat = Chat()
                        chat.receiver = request.receiver
                        chat.message = messageModel
                        chat.gift = giftData
                    } else {
                        // A message is grouped with the one before it when both are on the same
                        // side and share formattedCreatedMin. The first message after the notice
                        // is compared with the notice entry.
                        val sameMessage =
                            ((previousMessage?.isMy == true && messageModel.isMy) ||
                                    (previousMessage?.isMy == false && !messageModel.isMy)) &&
                                    previousMessage?.formattedCreatedMin == messageModel.formattedCreatedMin

                        chat = Chat()
                        chat.receiver = request.receiver
                        chat.message = messageModel
                        chat.isSame = sameMessage
                        // Only a translation already cached in ChatPrefs is used; otherwise the
                        // text is empty.
                        chat.translatedText = if (!messageModel.message.isNullOrEmpty()) {
                            if (chatPref.hasTranslation(messageModel.message!!)) {
                                chatPref.getTranslation(messageModel.message!!)
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    }
                    chatList.add(chat)

                    // Gift messages also become the previous message for the next grouping check.
                    previousMessage = messageModel
                }

                Result.Success(chatList)
            }
        )
    }
}
