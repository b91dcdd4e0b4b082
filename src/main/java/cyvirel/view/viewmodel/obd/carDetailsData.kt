/*
 * Lets OBDViewModel fetch car details from aiRepository.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.model.ServerResponse
import cyvirel.view.model.obd.cardetail.CarDetailModel
import java.util.HashMap
import retrofit2.Response

suspend fun OBDViewModel.carDetailsData(
    map: HashMap<String, String>
): Response<ServerResponse<CarDetailModel>> {
    // Forwards the caller's map unchanged, adding or checking no keys.
    return aiRepository.getCatDetailsAsync(map)
}
