/*
 * Sends a device description to the account repository and, when the server returns a user, makes
 * it the current session user. The result carries no data whether or not a user came back.
 */
package com.weltalio.usecase

import android.os.Build
import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession

class DeviceInfoUseCase(private val repository: AccountRepository, private val userPref: UserPrefs) :
    BaseUseCase<BaseUseCase.None,BaseUseCase.None>(){

    override suspend fun execute(params: None): Result<Exception, None> {
        // Joins the build fingerprint and the JVM os.arch property with " // " between them,
        // giving a single string of the form fingerprint // arch.
        val deviceInfo = Build.FINGERPRINT + " // " + System.getProperty("os.arch")

        return repository.updateDeviceInfo(deviceInfo).fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            { user: UserModel? ->
                user?.let {
                    UserSession.getInstance().user = user
                }

                Result.Success(None())
            }
        ) as Result<Exception, None>
    }
}
