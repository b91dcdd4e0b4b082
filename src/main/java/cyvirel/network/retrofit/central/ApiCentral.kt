/*
 * Declares the Retrofit endpoints for escalations: a multipart image upload and a POST of
 * escalation details for one order. Each call returns a Deferred holding the raw Response around a
 * ServerOBDResponse.
 */
package cyvirel.network.retrofit.central

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.order.EscalationResponse
import cyvirel.view.model.order.request.EscalationRequest

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiCentral {


    @Multipart
    @POST("garages/upload_image/")
    fun escalationUploadAsync(
        @Part images: List<MultipartBody.Part>?
    ): Deferred<Response<ServerOBDResponse<List<String>>>>

    /**
     * The leading slash makes this path resolve from the base URL's host root and ignore any path
     * in the base URL.
     */
    @POST("/central/escalations/detail/{order_id}/")
    fun escalationsAsync(
        @Path("order_id") orderId: String,
        @Body escalationRequest: EscalationRequest
    ): Deferred<Response<ServerOBDResponse<EscalationResponse>>>

}
