/*
 * Declares the HTTP endpoints as a Retrofit interface, relative to the base URL given to
 * NetworkBuilder.create, which builds the implementation. Two calling styles are used: suspend
 * functions return the Response directly, while the non-suspend ones return a Deferred through the
 * coroutine call adapter. In both styles a non-2xx status comes back as a Response and does not
 * throw, so callers must check isSuccessful before reading the ServerResponse body.
 */
package cyvirel.network.retrofit.gomec

import cyvirel.network.model.ServerResponse
import cyvirel.view.adapter.faq.FaqQueryModel
import cyvirel.view.model.FaqTncDataModel
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.obd.OBDDriverRatingAIModel
import cyvirel.view.model.obd.OBDDriverRatingAIRequest
import cyvirel.view.model.obd.cardetail.CarDetailModel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiAi {

    /**
     * Each map entry becomes one query parameter, and an empty map sends none.
     */
    @GET("v1/advance_rc_details")
    suspend fun getCatDetailsAsync(@QueryMap map: HashMap<String, String>): Response<ServerResponse<CarDetailModel>>

    /**
     * Four methods share this path and differ only in the query map sent. Gson parses each reply
     * into the type named in that method's signature.
     */
    @GET("firebase_realtime_data")
    fun getOrderStatusAsync(@QueryMap key: HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderStatusDataModel>>>>

    @GET("firebase_realtime_data")
    fun getOrderFaqAsync(@QueryMap key: HashMap<String, String>): Deferred<Response<ServerResponse<List<FaqQueryModel>>>>

    @GET("firebase_realtime_data")
    fun getSosFaqTncAsync(@QueryMap key: HashMap<String, String>): Deferred<Response<ServerResponse<FaqTncDataModel>>>

    @GET("firebase_realtime_data")
    fun getMiscellaneousImagePathAsync(@QueryMap key: HashMap<String, String>): Deferred<Response<ServerResponse<List<String>>>>

    /**
     * The request object is serialised to JSON by the Gson converter registered in
     * NetworkBuilder.create.
     */
    @POST("v1/api/obd/driverRating")
    suspend fun getDriverRatingAsync(@Body rating: OBDDriverRatingAIRequest): Response<ServerResponse<OBDDriverRatingAIModel>>
}
