/*
 * Declares Retrofit endpoints for fetching popular cars and searching cars by name. Both read all
 * query parameters from one map and return a Deferred Response wrapping a ServerResponse list of
 * CarModel.
 */
package cyvirel.view.model.onBoardSelection.selectCar.api

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchCarApi {
    /**
     * Each entry of authMap is sent as a query parameter.
     */
    @GET("v1/oauth/customer/popular-cars")
    fun getPopularCarsAsync(@QueryMap authMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<List<CarModel>>>>

    @GET("v1/oauth/customer/search_car_by_name?")
    fun searchCarApi(@QueryMap authMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarModel>>>>
}
