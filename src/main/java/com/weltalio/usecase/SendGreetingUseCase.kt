/*
 * Sends a text greeting and an optional voice greeting to the repository. On success it returns a
 * GreetingMessage built from the request, not from the repository's response.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.GreetingMessage
import com.weltalio.model.VoiceGreetingMessage

class SendGreetingUseCase(private val repository: AccountRepository) : BaseUseCase<GreetingMessage, SendGreetingUseCase.Request>() {
    override suspend fun execute(params: Request): Result<Exception, GreetingMessage> {
        // With no voice greeting, an empty string is sent in place of the JSON.
        val voiceJson = params.voiceGreetingMessage?.makeJsonToString() ?: ""
        return repository.updateGreetingMessage(params.msg, voiceJson).fold({
            toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        }, {
            Result.Success(GreetingMessage(params.msg, params.voiceGreetingMessage))
        })
    }

    data class Request(val msg: String, val voiceGreetingMessage: VoiceGreetingMessage?)
}
