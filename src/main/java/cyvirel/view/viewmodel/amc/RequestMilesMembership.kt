/*
 * Passes the given string map straight to the repository's miles membership call and returns its
 * Retrofit response unchanged.
 */
package cyvirel.view.viewmodel.amc

import cyvirel.network.model.ServerResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.amc.MilesMembershipModel

import java.util.HashMap

import retrofit2.Response

/**
 * Suspending, so it must run inside a coroutine; it adds no checks, retries or error handling.
 */
suspend fun requestMilesMembership(
    repository: ApiRepository,
    map: HashMap<String, String>
): Response<ServerResponse<MilesMembershipModel>> =
    repository.getMilesMembership(map)
