/*
 * Translates a message into the device's default-locale language code through
 * UserRepository.translate, sending "ko" if that code is null. Failures go to ErrorConsumer and
 * the translated text to StringSuccessMapper.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import java.util.Locale

class GetTranslationUseCase(
        private val commonRepository: UserRepository
) : BaseUseCase<String, GetTranslationUseCase.Request>() {

    override suspend fun execute(params: Request): Result<Exception, String> {
        val defaultDataCode = Locale.getDefault().language
        return commonRepository.translate(params.message, defaultDataCode ?: "ko")
                .fold(ErrorConsumer, StringSuccessMapper) as Result<Exception, String>
    }

    data class Request(
            val message: String
    )

}
