/*
 * Sends one message to a list of targets, either as text or as an image, and reports a Boolean
 * Result. For images, the path held in message is resized and uploaded. The uploaded URL and the
 * auto-delete-photo preference are then packed into a JSON string that is sent as the message
 * body. Text is sent directly, and an unmapped server summary code 235 is turned into
 * PinError.InsufficientPins.
 */
package com.weltalio.usecase

import android.content.Context
import com.weltalio.account.ChatRepository
import com.weltalio.error.PinError
import com.weltalio.error.ResponseError
import kr.co.weltalio.amasia.util.AMBitmapUtil
import kr.co.weltalio.amasia.util.AmasiaPreferences
import org.json.JSONObject

/** 메세지 보내기 */
class SendMultiMessageUseCase(
    private val chatRepository: ChatRepository,
    private val context: Context
) : BaseUseCase<Boolean, SendMultiMessageUseCase.Request>() {
    /**
     * For Image, message holds a local image path; for Text, it holds the text itself. list is
     * passed unchanged to the repository send call.
     */
    data class Request(
        val sendType: SendType,
        val categoryType: String,
        val message: String,
        val list: List<String>
    )

    enum class SendType {
        Text,
        Image
    }

    override suspend fun execute(request: Request): Result<Exception, Boolean> {
        return when (request.sendType) {
            SendType.Image -> {
                // The resized file's path, not the original one, is what gets uploaded.
                val newPath = AMBitmapUtil.resize600(context, request.message)
                chatRepository.uploadImage(newPath).fold(
                    {
                        toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },

                    { uploadUrl ->
                        val json = JSONObject()
                        json.put("url", uploadUrl)
                        // The auto-delete setting is read from shared preferences at send time and
                        // stored in the body as setExpired.
                        json.put("setExpired", AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_PHOTO"))
                        // A failure of this second call is mapped by UploadFailureMapper, and a
                        // success passes its Boolean through.
                        chatRepository.sendPhotoMultiMessage(
                            request.categoryType,
                            json.toString(),
                            request.list
                        ).fold(
                            UploadFailureMapper(this),
                            UploadBooleanMapper
                        )
                    }
                )
            }
            SendType.Text -> {
                chatRepository.sendTextMultiMessage(
                    request.categoryType,
                    request.message,
                    request.list
                ).fold(
                    {toResult(it) ?: if (it is ResponseError.SummaryError && it.summary.code == 235) {
                        Result.Fail(PinError.InsufficientPins())
                    } else {
                        Result.Fail(ResponseError.Empty.INSTANCE)
                    }},
                    BooleanToResultMapper
                )
            }
        } as Result<Exception, Boolean>
    }
}
