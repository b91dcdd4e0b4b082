/*
 * Declares one argument-free call that yields a Deferred Response wrapping a ServerConfigResponse
 * for the caller to await.
 */
package cyvirel.view.repoApi

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onboarding.response.ServerConfigResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface GetCountryRespository {

    fun getConfigPhoneApiAsync(): Deferred<Response<ServerResponse<ServerConfigResponse>>>
}
