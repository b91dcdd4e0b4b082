/*
 * Declares the repository contract that mirrors ApiWorkForce's two calls, without Retrofit
 * annotations. Callers can depend on this interface rather than on the generated API.
 */
package cyvirel.network.retrofit.workforce

import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerResponse
import cyvirel.view.model.obd.OBDOnboardingRequest
import cyvirel.view.model.obd.onboarding.OBDDeviceDetails
import cyvirel.view.model.workshop.WorkshopModel
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface ApiWorkForceRepository {

    fun obdRegisterDeviceAsync(req : OBDOnboardingRequest):
            Deferred <Response<ServerOBDResponse<OBDDeviceDetails>>>

    fun getWorkshopListAsync(
        hashMap: HashMap<String, Any>
    ): Deferred<Response<ServerResponse<WorkshopModel>>>

}
