/*
 * Declares the operations a caller needs for city lookup, saved-address changes and string
 * preferences. Each network call returns a Deferred holding a Retrofit Response around a
 * ServerResponse, so the caller awaits it and checks the HTTP result before reading the body. The
 * preference pair stores and reads plain strings by key.
 */
package cyvirel.view.repoApi

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.model.remote.request.PatchAddressModel
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressDeleteResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface CityListRepository {

    fun getCityV1(map: HashMap<String, String>): Deferred<Response<ServerResponse<CurrentCityResponse>>>

    fun cityListApi(map: HashMap<String, String>): Deferred<Response<ServerResponse<CityLocationResponse>>>

    fun addAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    fun updateAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    fun editAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    /**
     * Delete takes the same AddAddressModel as add, update and edit, but resolves to an
     * AddressDeleteResponse rather than an AddressModel.
     */
    fun deleteAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressDeleteResponse>>>

    fun patchAddressAsync(addressModel: PatchAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    fun putSharedPreferencesString(
        key: String,
        value: String?
    )

    fun getSharedPreferencesString(
        key: String,
        value: String?
    ): String
}
