/*
 * Declares the car search data source: string preference access plus two car-list API calls that
 * take query parameters as a map and return deferred Retrofit responses.
 */
package cyvirel.view.repoApi

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface SearchCarRepository {
    fun getSharedPreferencesString(key: String, default: String): String
    fun putSharedPreferencesString(key: String, value: String?)
    fun searchCarApi(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarModel>>>>
    fun getPopularCarsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarModel>>>>
}
