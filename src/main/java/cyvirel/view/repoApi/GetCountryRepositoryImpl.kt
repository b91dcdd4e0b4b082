/*
 * Implements GetCountryRespository by returning, unchanged, the Deferred from
 * GetCountryApi.getConfigPhoneApiAsync, which takes no arguments. Awaiting it and checking the
 * Response before reading the ServerConfigResponse body is left to the caller.
 */
package cyvirel.view.repoApi

import android.content.SharedPreferences

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onboarding.GetCountryApi
import cyvirel.view.model.onboarding.response.ServerConfigResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response

class GetCountryRepositoryImpl(
    private val getCountryApi: GetCountryApi,
    private val sharedPreferences: SharedPreferences
) : GetCountryRespository {

    override fun getConfigPhoneApiAsync(): Deferred<Response<ServerResponse<ServerConfigResponse>>> {
        return getCountryApi.getConfigPhoneApiAsync()
    }
}
