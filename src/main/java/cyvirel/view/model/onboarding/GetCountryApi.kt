/*
 * Retrofit interface with one call that fetches the server configuration as a Deferred Response
 * wrapping ServerResponse<ServerConfigResponse>.
 */
package cyvirel.view.model.onboarding

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onboarding.response.ServerConfigResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

interface GetCountryApi {

    @GET(" server_config")
    fun getConfigPhoneApiAsync(): Deferred<Response<ServerResponse<ServerConfigResponse>>>



}
