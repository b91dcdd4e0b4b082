/*
 * Implements the escalation repository by forwarding each call unchanged to the ApiCentral service
 * it receives. It adds no caching, retries or error handling, so network failures and HTTP errors
 * reach the caller through the Deferred and the Response.
 */
package cyvirel.network.retrofit.central

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.order.EscalationResponse
import cyvirel.view.model.order.request.EscalationRequest

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response

class ApiCentralRepositoryImpl(private val api: ApiCentral) : ApiCentralRepository {

    override fun escalationUploadAsync(images: List<MultipartBody.Part>?): Deferred<Response<ServerOBDResponse<List<String>>>> {
        return api.escalationUploadAsync(images)
    }

    override fun escalationsAsync(
        orderId: String,
        escalationRequest: EscalationRequest
    ): Deferred<Response<ServerOBDResponse<EscalationResponse>>> {
        return api.escalationsAsync(orderId, escalationRequest)
    }

}
