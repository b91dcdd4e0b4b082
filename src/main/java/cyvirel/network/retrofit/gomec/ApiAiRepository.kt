/*
 * Mirrors ApiAi's methods and return types without Retrofit annotations, so callers depend on this
 * abstraction instead of the generated proxy. ApiAiRepositoryImpl supplies the implementation by
 * delegation, so both interfaces must change together.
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

interface ApiAiRepository {

    suspend fun getCatDetailsAsync(map: HashMap<String, String>): Response<ServerResponse<CarDetailModel>>

    /**
     * This is not a suspend function. With the coroutine call adapter, the request is enqueued as
     * soon as the method returns, and the caller awaits the Deferred. Cancelling the Deferred
     * cancels the HTTP call.
     */
    fun getOrderStatusAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderStatusDataModel>>>>

    fun getOrderFaqAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<FaqQueryModel>>>>

    fun getSosFaqTncAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<FaqTncDataModel>>>

    fun getMiscellaneousImagePathAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<String>>>>

    suspend fun getDriverRatingAsync(rating: OBDDriverRatingAIRequest): Response<ServerResponse<OBDDriverRatingAIModel>>
}
