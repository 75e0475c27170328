/*
 * Fetches the startup hello data from StartUpRepository and folds the outcome. Any exception
 * becomes Failure.Unavailable through ErrorMapper. The response goes through HelloResponseMapper,
 * which picks a locale entry and applies its server settings using appPref.
 */
package com.weltalio.usecase

import com.weltalio.account.StartUpRepository
import com.weltalio.error.ResponseError as Failure
import com.weltalio.prefs.AppPrefs
import kr.co.weltalio.amasia.model.response.HelloDetail

class GetHelloData(
        private val repo: StartUpRepository,
        private val appPref: AppPrefs
) : BaseUseCase<HelloDetail, BaseUseCase.None>() {

    override suspend fun execute(params: None): Result<Failure, HelloDetail> {
        return repo.fetchHello().foldResult(
                ErrorMapper, HelloResponseMapper(appPref)
        ) as Result<Failure, HelloDetail>
    }

}
