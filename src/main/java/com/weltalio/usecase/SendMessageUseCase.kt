/*
 * Sends a chat message of one of several kinds after loading the channel's info, then charges the
 * local balance kept in UserPrefs. Control runs: fetch the channel info, branch on the message
 * type, call the matching ChatRepository send method, lower starCount or pinCount, and report
 * true. GIFT_STAR and GIFT return before the pin-balance check, so only TEXT, IMAGE, EMOTICON and
 * VOICE are gated by it. When the channel info comes back null, the result is
 * JoinError.RoomInfoMissing.
 */
package com.weltalio.usecase

import android.content.Context
import com.google.gson.Gson
import com.weltalio.account.ChatRepository
import com.weltalio.error.JoinError
import com.weltalio.error.PinError
import com.weltalio.error.ResponseError
import com.weltalio.model.Gift
import com.weltalio.model.response.GiftResponse
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.model.ChatListModel
import kr.co.weltalio.amasia.util.AMBitmapUtil
import kr.co.weltalio.amasia.util.AmasiaPreferences
import org.json.JSONObject

class SendMessageUseCase(
    private val chatRepository: ChatRepository,
    private val userPref: UserPrefs,
    private val context: Context
) : BaseUseCase<Boolean, SendMessageUseCase.SendRequest>() {

    enum class MessageType {
        TEXT, IMAGE, EMOTICON, GIFT_STAR, VOICE, GIFT
    }

    /**
     * For GIFT, message must be JSON that Gson can read as GiftResponse, and star is read only for
     * GIFT_STAR. gift is set after construction and is left out of equality, hashCode and
     * toString.
     */
    class SendRequest(val sendType: MessageType, val channelId: String, val message: String, val star: Int = 0) {
        var gift: Gift? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendRequest) return false

            if (sendType != other.sendType) return false
            if (channelId != other.channelId) return false
            if (message != other.message) return false
            if (star != other.star) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sendType.hashCode()
            result = 31 * result + channelId.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + star
            return result
        }

        override fun toString(): String {
            return "Request(sendType=$sendType, channelId=$channelId, message=$message, star=$star)"
        }

    }

    /**
     * Every repository error side maps through toResult, falling back to ResponseError.Empty, and
     * the whole fold is cast to the declared result type.
     */
    override suspend fun execute(params: SendRequest): Result<Exception, Boolean> {
        return chatRepository.getChannelInfo(params.channelId, false).fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { data: ChatListModel? ->
                data?.let { channelInfo: ChatListModel ->
                    if (params.sendType == MessageType.GIFT_STAR) {
                        // Stars are deducted locally right after the notifyRead call, e.g.
                        // starCount 10 and star 3 leaves 7.
                        chatRepository.notifyRead(params.star, channelInfo.pin)
                        userPref.starCount -= params.star
                        return@let Result.Success(true)
                    }

                    if (params.sendType == MessageType.GIFT) {
                        // A GIFT request with no gift attached makes the let block yield null,
                        // which the elvis at the end turns into RoomInfoMissing.
                        val gift = params.gift ?: return@let null

                        val sendResult = chatRepository.sendGift(gift.id).fold(
                            { toResult(it) ?: if (it is ResponseError.SummaryError) {
                                // server codes for a pin shortage and a missing room
                                when (it.summary.code) {
                                    195 -> Result.Fail(PinError.InsufficientPins())
                                    495 -> Result.Fail(JoinError.RoomInfoMissing())
                                    else -> Result.Fail(ResponseError.Empty.INSTANCE)
                                }
                            } else {
                                // Errors that toResult leaves unmapped and that carry no summary
                                // fall back to ResponseError.Empty.
                                Result.Fail(ResponseError.Empty.INSTANCE)
                            } },
                            {
                                // Only a true result sends the gift message and charges the price
                                // parsed from its JSON, e.g. pinCount 50 and price 20 leaves 30. A
                                // false result becomes ResponseError.Empty.
                                if (it) {
                                    chatRepository.sendRawMessage(channelInfo.pin, params.message)
                                    val giftData = Gson().fromJson(params.message, GiftResponse::class.java)
                                    userPref.pinCount -= giftData.price
                                    Result.Success(true)
                                } else {
                                    Result.Fail(ResponseError.Empty.INSTANCE)
                                }
                            }
                        )

                        return@let sendResult
                    }

                    // The check applies only when isGenderFemale is false. With pinCount 3 and a
                    // channel pin of 5, the send is refused with JoinError.Unknown. A pinCount of
                    // 5 passes, since the test is strictly less-than.
                    if (!userPref.isGenderFemale && userPref.pinCount < channelInfo.pin)
                        return@let Result.Fail(JoinError.Unknown.INSTANCE)

                    when(params.sendType) {
                        MessageType.TEXT -> {
                            chatRepository.sendMessage(params.channelId, params.message, channelInfo.pin, channelInfo.isBlocked)
                            // Each paid branch charges the channel's pin price once, after handing
                            // the message to the repository.
                            userPref.pinCount -= channelInfo.pin
                            Result.Success(true)
                        }
                        MessageType.IMAGE -> {
                            // The resized image's path, not the one passed in, is what gets
                            // uploaded.
                            val newPath = AMBitmapUtil.resize600(context, params.message)

                            chatRepository.uploadImage(newPath).fold(
                                { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
                                {
                                    // The uploaded URL and the auto-delete preference are packed
                                    // as JSON, and that string becomes the image message body.
                                    val json = JSONObject()
                                    json.put("url", it)
                                    json.put("setExpired", AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_PHOTO"))

                                    chatRepository.sendImage(channelInfo.pin, json.toString())
                                    // Pins are charged only after the upload succeeds, so a failed
                                    // upload returns its error without changing pinCount.
                                    userPref.pinCount -= channelInfo.pin
                                    Result.Success(true)
                                }
                            )
                        }
                        MessageType.EMOTICON -> {
                            chatRepository.sendEmoticon(params.channelId, params.message, channelInfo.pin)
                            userPref.pinCount -= channelInfo.pin
                            Result.Success(true)
                        }
                        MessageType.VOICE -> {
                            chatRepository.sendRecord(channelInfo.pin, params.message)
                            userPref.pinCount -= channelInfo.pin
                            Result.Success(true)
                        }
                        else -> Unit
                    }
                } ?: Result.Fail(JoinError.RoomInfoMissing())
            }
        ) as Result<Exception, Boolean>
    }
}
