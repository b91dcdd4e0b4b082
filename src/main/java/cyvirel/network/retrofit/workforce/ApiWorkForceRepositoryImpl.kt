/*
 * Implements the repository by handing each call straight to the injected Retrofit API. It returns
 * the same Deferred unchanged, so awaiting, cancellation and error handling stay with the caller.
 */
package cyvirel.network.retrofit.workforce

import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerResponse
import cyvirel.view.model.obd.OBDOnboardingRequest
import cyvirel.view.model.obd.onboarding.OBDDeviceDetails
import cyvirel.view.model.workshop.WorkshopModel
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * api is expected to come from NetworkOBDBuilder.create, which supplies the Deferred-returning
 * implementation.
 */
class ApiWorkForceRepositoryImpl(private val api : ApiWorkForce) : ApiWorkForceRepository {

    override fun getWorkshopListAsync(
        hashMap: HashMap<String, Any>
    ): Deferred<Response<ServerResponse<WorkshopModel>>> {
        // The map is passed through as is, so the caller's entries become the query parameters.
        return api.getWorkshopListAsync(hashMap)
    }

    override fun obdRegisterDeviceAsync(req: OBDOnboardingRequest ): Deferred<Response<ServerOBDResponse<OBDDeviceDetails>>> {
        return  api.obdRegisterDeviceAsync(req)
    }
}
