/*
 * Implements SearchCarRepository by passing query maps unchanged to SearchCarApi and reading or
 * writing string preferences directly. The network methods return the Deferred without awaiting
 * it, so the caller awaits it and checks whether the call succeeded.
 */
package cyvirel.view.repoApi

import android.content.SharedPreferences

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.onBoardSelection.selectCar.api.SearchCarApi
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response

class SearchCarRepositoryImpl : SearchCarRepository {

    private val searchCarApi: SearchCarApi
    private val sharedPreferences: SharedPreferences

    constructor(searchCarApi: SearchCarApi, sharedPreferences: SharedPreferences) {
        this.searchCarApi = searchCarApi
        this.sharedPreferences = sharedPreferences
    }

    override fun getPopularCarsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarModel>>>> {
        return searchCarApi.getPopularCarsAsync(map)
    }

    override fun getSharedPreferencesString(key: String, default: String): String {
        // Falls back to an empty string if getString yields null.
        return sharedPreferences.getString(key, default) ?: ""
    }

    override fun putSharedPreferencesString(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        // A null value removes the key, as SharedPreferences.Editor defines; apply then writes the
        // change in the background.
        editor.putString(key, value)
        editor.apply()
    }

    override fun searchCarApi(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarModel>>>> {
        return searchCarApi.searchCarApi(map)
    }
}
