/*
 * Lets OBDViewModel fetch the latest trip through repository, not aiRepository.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.obd.OBDLatestTripModel
import java.util.HashMap
import retrofit2.Response

suspend fun OBDViewModel.latestTripData(
    map: HashMap<String, String>
): Response<ServerOBDResponse<OBDLatestTripModel>> {
    // Wrapped in ServerOBDResponse rather than ServerResponse.
    return repository.getLatestTripAsyncLoco(map)
}
