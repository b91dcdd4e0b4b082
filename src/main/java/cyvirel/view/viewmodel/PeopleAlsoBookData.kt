/*
 * Passes the query map to the API's pair-boosters call and returns the raw Retrofit response, so
 * callers must check success and body themselves.
 */
package cyvirel.view.viewmodel

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import java.util.HashMap
import retrofit2.Response

internal suspend fun CartViewModel.peopleAlsoBookData(
    map: HashMap<String, String>
): Response<ServerResponse<PeopleAlsoBookResponseModel>> =
    api.peoplePairBoostersAsync(map)
