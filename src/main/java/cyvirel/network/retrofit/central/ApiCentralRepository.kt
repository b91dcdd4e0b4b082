/*
 * Defines the two escalation operations, image upload and order escalation details, with the same
 * signatures as the ApiCentral endpoints.
 */
package cyvirel.network.retrofit.central

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.order.EscalationResponse
import cyvirel.view.model.order.request.EscalationRequest

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response

interface ApiCentralRepository {

    fun escalationUploadAsync(images: List<MultipartBody.Part>?): Deferred<Response<ServerOBDResponse<List<String>>>>

    fun escalationsAsync(orderId: String, escalationRequest: EscalationRequest): Deferred<Response<ServerOBDResponse<EscalationResponse>>>

}
