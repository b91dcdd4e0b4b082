/*
 * Backs CityListRepository with a CityListApi and an Android SharedPreferences store. Every
 * network method forwards its argument unchanged to the CityListApi method of the same name and
 * hands back the Deferred that method returns, for the caller to await. The two preference methods
 * write and read one String per key in the injected store, which is shared with any other holder
 * of the same SharedPreferences instance.
 */
package cyvirel.view.repoApi

import android.content.SharedPreferences

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.model.remote.request.PatchAddressModel
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressDeleteResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCity.api.CityListApi
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response

class CityListRepositoryImpl(
    private val cityListApi: CityListApi,
    private val sharedPreferences: SharedPreferences
) : CityListRepository {

    override fun getCityV1(map: HashMap<String, String>): Deferred<Response<ServerResponse<CurrentCityResponse>>> {
        return cityListApi.getCityV1(map)
    }

    override fun cityListApi(map: HashMap<String, String>): Deferred<Response<ServerResponse<CityLocationResponse>>> {
        return cityListApi.cityListApi(map)
    }

    override fun addAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>> {
        return cityListApi.addAddressAsync(addressModel)
    }

    override fun updateAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>> {
        return cityListApi.updateAddressAsync(addressModel)
    }

    override fun editAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>> {
        return cityListApi.editAddressAsync(addressModel)
    }

    override fun deleteAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressDeleteResponse>>> {
        return cityListApi.deleteAddressAsync(addressModel)
    }

    override fun patchAddressAsync(addressModel: PatchAddressModel): Deferred<Response<ServerResponse<AddressModel>>> {
        return cityListApi.patchAddressAsync(addressModel)
    }

    override fun putSharedPreferencesString(key: String, value: String?) {
        // Inside this block, apply() resolves to Editor.apply(). That updates the in-memory values
        // at once and writes to disk in the background without reporting failure. Passing a null
        // value removes the key instead of storing null.
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }
    }

    override fun getSharedPreferencesString(key: String, value: String?): String {
        // getString returns value when the key is absent, so a missing key with a null value gives
        // null, and the elvis turns that into an empty string. The result is never null.
        return sharedPreferences.getString(key, value) ?: ""
    }


}
