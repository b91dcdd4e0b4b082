/*
 * Forwards the body parameters to the repository's auto-status call, returning the raw Retrofit
 * response unchecked for the caller.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.model.ServerOBDResponse
import cyvirel.view.model.obd.AutoStatusIVRModel
import retrofit2.Response

suspend fun OBDViewModel.getAutoStatusData(
    bodyParameter: HashMap<String, Any>,
): Response<ServerOBDResponse<AutoStatusIVRModel>> =
    repository.getAutoStatusAsync(bodyParameter)
