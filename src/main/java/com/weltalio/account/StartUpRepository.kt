/*
 * Runs the startup and hello requests against the server. startUp Base64-encodes a fixed access
 * string, stores it in AppPrefs, and posts it with the device id to a RenewApi built on the stored
 * oldBaseUrl. fetchHello calls a HelloService instead. In both methods FlavorChecks picks one of
 * two mappers, and callAndWrap from CallResultWrapper turns the call and mapper into a Result.
 */
package com.weltalio.account

import android.util.Base64
import com.weltalio.FlavorChecks
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.StartUpResponse
import com.weltalio.network.endpoint.RenewApi
import com.weltalio.network.service.HelloService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.AppPrefs
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.response.HelloResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both methods suspend and report failures as Exception, unlike UserRepository, whose methods use
 * ResponseError.
 */
interface StartUpRepository {
    suspend fun startUp(deviceId: String): Result<Exception, StartUpResponse>
    suspend fun fetchHello(): Result<Exception, HelloResponse>

    class StartUpRepositoryImpl(
        private val okHttpClient: OkHttpClient,
        private val renewService: RenewService,
        private val appPref: AppPrefs
    ) : CallResultWrapper(),
        StartUpRepository {
        // The encoded key is written to appPref before the request is sent, so the preference
        // changes even when the call then fails. The request map's only entry is access.
        override suspend fun startUp(deviceId: String): Result<Exception, StartUpResponse> {
            val map = HashMap<String, Any>()
            // Base64.DEFAULT wraps the output and ends it with a newline, so both the stored value
            // and the sent value carry that line break.
            val encodedAccessKey = Base64.encodeToString("ACCESS_SECRET_PLACEHOLDER".toByteArray(), Base64.DEFAULT)

            appPref.accessKey = encodedAccessKey
            map["access"] = encodedAccessKey

            // Both branches build the same Retrofit client on appPref.oldBaseUrl and send the same
            // startupRequest. They differ only in the mapper handed to callAndWrap.
            return if (FlavorChecks.INSTANCE.isFeatureOff()) {
                callAndWrap(
                    Retrofit.Builder()
                        .baseUrl(appPref.oldBaseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(RenewApi::class.java)
                        .startupRequest(deviceId, map),
                    DevStartUpMapper,
                    BaseResponse()
                ) as Result<Exception, StartUpResponse>
            } else {
                callAndWrap(
                    Retrofit.Builder()
                        .baseUrl(appPref.oldBaseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(RenewApi::class.java)
                        .startupRequest(deviceId, map),
                    ProdStartUpMapper,
                    BaseResponse()
                ) as Result<Exception, StartUpResponse>
            }
        }

        override suspend fun fetchHello(): Result<Exception, HelloResponse> {
            // A new Retrofit instance is built on each call, using the shared okHttpClient.
            // The system property server.url, when set, names the server of this machine.
            val service = Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "https://hello.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HelloService::class.java)

            // When the feature is off, the call is devHello with DevHelloMapper; otherwise it is
            // prodHello with ProdHelloMapper. Both mappers return the response unchanged, and a
            // new HelloResponse() is the third argument.
            return if (FlavorChecks.INSTANCE.isFeatureOff()) {
                callAndWrap(service.devHello(), DevHelloMapper, HelloResponse())
            } else {
                callAndWrap(service.prodHello(), ProdHelloMapper, HelloResponse())
            }
        }
    }
}
