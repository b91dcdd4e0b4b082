/*
 * Lets OBDViewModel fetch live-track data through repository with a caller-built string map.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import java.util.HashMap
import retrofit2.Response

suspend fun OBDViewModel.movingTrackLocationData(
    map: HashMap<String, String>
): Response<ServerOBDResponse<OBDLiveTrackModel>> {
    // The map reaches getLiveTrackAsync unchanged.
    return repository.getLiveTrackAsync(map)
}
