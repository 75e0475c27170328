/*
 * Runs the start-up call and turns its response into either a StartUp or an update or maintenance
 * failure. A successful response is first checked for maintenance, then mapped and written to
 * AppPrefs by applyConfig, which also chooses server endpoints from the stored helloDetail. The
 * update type is checked only after that, so prefs are written even when an update failure is
 * returned. Errors go through toResult with an Empty fallback.
 */
package com.weltalio.usecase

import com.weltalio.account.StartUpRepository
import com.weltalio.error.ResponseError as Failure
import com.weltalio.error.UpdateError
import com.weltalio.mapper.StartUpMapper
import com.weltalio.model.StartUp
import com.weltalio.model.response.StartUpResponse
import com.weltalio.prefs.AppPrefs
import kr.co.weltalio.amasia.network.ApiProvider

class GetStartUp(
    private val helloRepository: StartUpRepository,
    private val appPref: AppPrefs
) : BaseUseCase<StartUp, GetStartUp.Request>() {

    override suspend fun execute(request: Request): Result<Exception, StartUp> =
        helloRepository.startUp(request.appName).fold(
            onFailure = HandleStartUpError(),
            onSuccess = HandleStartUpResponse(),
        )

    /**
     * Saves the version, currency, key and mapped StartUp, then picks one endpoint set or the
     * other depending on whether currentVersion parses below 328. When helloDetail is null,
     * neither branch writes any endpoints.
     */
    private fun applyConfig(startUpResponse: StartUpResponse, startUp: StartUp) {
        appPref.latestVersion = startUpResponse.releaseVersion
        appPref.currency = startUpResponse.currency
        appPref.amqpKey = startUpResponse.amqp

        appPref.saveStartUp(startUp)

        if(isLegacyVersion(startUpResponse.currentVersion)) {
            val helloDetail = appPref.helloDetail

            if(helloDetail != null) {

                ApiProvider.baseUrl = "https://api2.service.example:3000/"
                appPref.oldBaseUrl = "https://api2.service.example:3000/"
                appPref.baseUrl = "https://dev-apiv2.service.example"
                appPref.chatServer = helloDetail.chatServerReview
                appPref.amqpUrl = "api2.service.example"
            }

        } else {
            val helloDetail = appPref.helloDetail

            if(helloDetail != null) {

                ApiProvider.baseUrl = helloDetail.baseUrl
                appPref.oldBaseUrl = helloDetail.baseUrl
                // Reads the server.url system property and uses the given default when that
                // property is unset.
                appPref.baseUrl = System.getProperty("server.url", "https://apiv2.service.example/")
                appPref.chatServer = helloDetail.chatServer
                appPref.amqpUrl = helloDetail.amqpServer
            }
        }
    }

    /**
     * For example, "327" gives true and "328" gives false. A non-numeric string makes toInt throw;
     * the exception is printed and the version counts as not legacy.
     */
    private fun isLegacyVersion(currentVersion: String): Boolean {
        return try {

            328 > currentVersion.toInt()

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    private fun isNewerVersion(releaseVersion: Int): Boolean {
        return releaseVersion > 328
    }

    private inner class HandleStartUpResponse : Function1<StartUpResponse, Result<Exception, StartUp>> {
        override fun invoke(startUpResponse: StartUpResponse): Result<Exception, StartUp> {

            if (startUpResponse.maintenance) {
                return Result.Fail(UpdateError.Maintenance(startUpResponse.maintenanceInfo))
            }

            val startUp = StartUpMapper().toStartUp(startUpResponse)
            applyConfig(startUpResponse, startUp)

            // These branches fire only when releaseVersion exceeds 328. For example, FORCE with
            // 329 yields ForceUpdate, while FORCE with 328, or any other type, returns the
            // StartUp.
            return when {
                startUpResponse.updateType == "INFO" && isNewerVersion(startUpResponse.releaseVersion)
                -> Result.Fail(UpdateError.UpdateInfo())

                startUpResponse.updateType == "RECOMMEND" && isNewerVersion(startUpResponse.releaseVersion)
                -> Result.Fail(UpdateError.UpdateRecommend())

                startUpResponse.updateType == "FORCE" && isNewerVersion(startUpResponse.releaseVersion)
                -> Result.Fail(UpdateError.ForceUpdate())

                else -> Result.Success(startUp)
            }
        }
    }

    private inner class HandleStartUpError : Function1<Exception, Result<Exception, StartUp>> {
        override fun invoke(error: Exception): Result<Exception, StartUp> =
            toResult(error) ?: Result.Fail(Failure.Empty.INSTANCE)
    }

    data class Request(
        val appName: String
    )
}
