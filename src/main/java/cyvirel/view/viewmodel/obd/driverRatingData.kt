/*
 * Lets OBDViewModel request a driver rating from aiRepository using a typed request object.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.obd.OBDDriverRatingAIModel
import cyvirel.view.model.obd.OBDDriverRatingAIRequest
import retrofit2.Response

suspend fun OBDViewModel.driverRatingData(
    request: OBDDriverRatingAIRequest
): Response<ServerResponse<OBDDriverRatingAIModel>> {
    // The request passes through unmodified.
    return aiRepository.getDriverRatingAsync(request)
}
