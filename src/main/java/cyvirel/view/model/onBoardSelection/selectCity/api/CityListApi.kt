/*
 * Declares Retrofit calls for looking up cities and for adding, editing, deleting and patching a
 * customer address. Each call returns a Deferred that the caller awaits inside a coroutine. The
 * result keeps the raw Response, so the HTTP status can be checked before the ServerResponse body
 * is read.
 */
package cyvirel.view.model.onBoardSelection.selectCity.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface CityListApi {

    @GET("get_cities_v1")
    fun cityListApi(@QueryMap options: HashMap<String, String>): Deferred<Response<ServerResponse<CityLocationResponse>>>


    /**
     * Sends the same request to the same endpoint as cityListApi, but Gson parses the body as
     * CurrentCityResponse.
     */
    @GET("get_cities_v1")
    fun getCityV1(@QueryMap options: HashMap<String, String>): Deferred<Response<ServerResponse<CurrentCityResponse>>>

    @POST("v1/oauth/customer/address")
    fun updateAddressAsync(@Body addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    /**
     * All address calls share one path, and only the HTTP method picks the action.
     */
    @PUT("v1/oauth/customer/address")
    fun editAddressAsync(@Body addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    /**
     * Retrofit's DELETE annotation allows no body, so HTTP with hasBody lets the address travel in
     * the request body.
     */
    @HTTP(method = "DELETE", path = "v1/oauth/customer/address", hasBody = true)
    fun deleteAddressAsync(@Body addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressDeleteResponse>>>

    @POST("v1/oauth/customer/address")
    fun addAddressAsync(@Body addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    @PATCH("v1/oauth/customer/address")
    fun patchAddressAsync(@Body addressModel: PatchAddressModel): Deferred<Response<ServerResponse<AddressModel>>>
}
