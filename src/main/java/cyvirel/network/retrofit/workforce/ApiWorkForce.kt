/*
 * Declares the Retrofit endpoints used for OBD device linking and the workshop list. Each one
 * returns a Deferred Response, which relies on the coroutine call adapter that
 * NetworkOBDBuilder.create installs.
 */
package cyvirel.network.retrofit.workforce

import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerResponse
import cyvirel.view.model.obd.OBDOnboardingRequest
import cyvirel.view.model.obd.onboarding.OBDDeviceDetails
import cyvirel.view.model.workshop.WorkshopModel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiWorkForce {


    /**
     * Gson serializes the request object into the JSON body.
     */
    @POST("v1/oauth/obd/common/force_linking")
    fun obdRegisterDeviceAsync(@Body couponModel : OBDOnboardingRequest):
            Deferred <Response<ServerOBDResponse<OBDDeviceDetails>>>


    /**
     * Each map entry is sent as a separate query parameter on the GET.
     */
    @GET("workshop/garages/")
    fun getWorkshopListAsync(
        @QueryMap hashMap: HashMap<String, Any>

    ): Deferred<Response<ServerResponse<WorkshopModel>>>

}
