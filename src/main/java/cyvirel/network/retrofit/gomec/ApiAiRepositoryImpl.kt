/*
 * Implements ApiAiRepository by forwarding every method to the ApiAi it is given. Arguments and
 * results pass through unchanged, so HTTP statuses, parse errors and I/O exceptions reach the
 * caller exactly as Retrofit produces them. Any added behaviour, such as caching or mapping, would
 * belong in these methods.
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

/**
 * The apiAi is expected to be a Retrofit proxy, such as the one NetworkBuilder.create returns for
 * ApiAi::class.java.
 */
class ApiAiRepositoryImpl(private val apiAi: ApiAi) :
        ApiAiRepository {

    /**
     * Suspends until the response arrives. A network failure surfaces as a thrown IOException,
     * while a bad status comes back as a Response.
     */
    override suspend fun getCatDetailsAsync(map: HashMap<String, String>): Response<ServerResponse<CarDetailModel>> {
        return apiAi.getCatDetailsAsync(map)
    }

    /**
     * Returns the Deferred without awaiting it, so the request is already in flight when the
     * caller receives it.
     */
    override fun getOrderStatusAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderStatusDataModel>>>> {
        return apiAi.getOrderStatusAsync(map)
    }

    override fun getOrderFaqAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<FaqQueryModel>>>> {
        return apiAi.getOrderFaqAsync(map)
    }

    override fun getSosFaqTncAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<FaqTncDataModel>>> {
        return apiAi.getSosFaqTncAsync(map)
    }

    override fun getMiscellaneousImagePathAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<String>>>> {
        return apiAi.getMiscellaneousImagePathAsync(map)
    }

    override suspend fun getDriverRatingAsync(rating: OBDDriverRatingAIRequest): Response<ServerResponse<OBDDriverRatingAIModel>> {
        return apiAi.getDriverRatingAsync(rating)
    }
}
