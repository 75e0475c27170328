/*
 * Picks the hello entry for the device language, then either reports a server alarm or applies
 * that entry's endpoints. The device language is uppercased before it is compared with lang, so
 * "en" becomes "EN". An entry with alarmYn "Y" fails with an ErrorDialog built from its alarm
 * fields and changes no settings. Otherwise the endpoints are written to AppPrefs and ApiProvider
 * and the entry is saved before success is returned.
 */
package com.weltalio.usecase

import com.weltalio.error.ResponseError as Failure
import com.weltalio.prefs.AppPrefs
import kr.co.weltalio.amasia.model.response.HelloDetail
import kr.co.weltalio.amasia.model.response.HelloResponse
import kr.co.weltalio.amasia.network.ApiProvider
import java.util.Locale

internal class HelloResponseMapper(
        private val appPref: AppPrefs
) : (HelloResponse) -> Result<Failure, HelloDetail> {
    override fun invoke(it: HelloResponse): Result<Failure, HelloDetail> {
        val defaultDataCode = Locale.getDefault().language.uppercase(Locale.getDefault()) //언어 구분 코드

        // last() throws NoSuchElementException when dataList is empty.
        val detail = it.dataList.firstOrNull { detail: HelloDetail -> detail.lang == defaultDataCode }
                ?: it.dataList.last()// 기기 언어와 일치하는 항목이 없으면 목록의 마지막 항목을 넘겨준다.

        if (detail.alarmYn == "Y") {
            return Result.Fail(Failure.ErrorDialog(detail.alarmTitle, detail.alarmMsg, detail.alarmType, detail.alarmUrl))
        } else {
            appPref.oldBaseUrl = detail.baseUrl
            ApiProvider.baseUrl = detail.baseUrl
            ApiProvider.chatServer = detail.chatServer
            ApiProvider.amqpServer = detail.amqpServer
            appPref.saveHelloDetail(detail)

            return Result.Success(detail)
        }

    }

}
