/*
 * Logs out on the server and, only when that call succeeds, records a gender-specific analytics
 * event. It then wipes the session user and both preference stores, and passes the server's
 * Boolean through as the result.
 */
package com.weltalio.usecase

import com.weltalio.AnalyticsTracker
import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences

class LogoutUseCase(
    private val repository: AccountRepository,
    private val userPref: UserPrefs
) : BaseUseCase<Boolean, BaseUseCase.None>() {

    override suspend fun execute(params: None): Result<Exception, Boolean> =
        repository.logout().fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            { it: Boolean ->
                if (userPref.isGenderFemale) AnalyticsTracker.logLogoutFemale() else AnalyticsTracker.logLogoutMale()
                clearSession()
                Result.Success(it)
            }
        ) as Result<Exception, Boolean>

    private fun clearSession() {
        UserSession.getInstance().user = null
        userPref.clearAll()
        AmasiaPreferences.getInstance().reset()
    }
}
