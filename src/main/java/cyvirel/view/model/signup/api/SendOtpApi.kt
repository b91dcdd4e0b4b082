/*
 * Declares Retrofit endpoints for the sign-in flow: looking up a number, sending an OTP,
 * Truecaller verification with or without car data, the priraDor login and logout. Each method
 * returns a Deferred of the raw Response, so the awaiting caller can check the HTTP status before
 * reading the ServerResponse body. Both Truecaller calls and the priraDor login yield a User.
 */
package cyvirel.view.model.signup.api

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.signup.model.remote.request.LogoutRequest
import cyvirel.view.model.signup.model.remote.request.PriraDorRequest
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.model.signup.model.remote.request.VerifyTruecallerRequest
import cyvirel.view.model.signup.model.remote.response.LogoutResponse
import cyvirel.view.model.signup.model.remote.response.MobileFromDeviceIDModel
import cyvirel.view.model.signup.model.remote.response.SendMessageResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SendOtpApi {
    /**
     * The leading slash makes Retrofit resolve this path, and the logout path, from the host root,
     * ignoring any path in the base URL. Each map entry becomes one query parameter.
     */
    @GET("/api/get_mobile_no_from_device_id")
    fun getMobileFromDeviceIDAsync(@QueryMap hashMap:HashMap<String,String>): Deferred<Response<ServerResponse<MobileFromDeviceIDModel>>>

    @POST("v2/send_otp")
    fun sendMessageAsync( @Body sendMessageRequest: SendMessageRequest): Deferred<Response<ServerResponse<SendMessageResponse>>>

    @POST("v2/verify_truecaller")
    fun verifyTruecallerAsync( @Body sendMessageRequest: VerifyTruecallerRequest): Deferred<Response<ServerResponse<User>>>

    @POST("v2/verify_truecaller_with_car")
    fun verifyTrueCallerWithCarAsync( @Body otpRequest: VerifyTruecallerRequest): Deferred<Response<ServerResponse<User>>>

    @POST("/api/v1/oauth/customer/logout_user")
    fun logoutAsync( @Body logoutRequest: LogoutRequest): Deferred<Response<ServerResponse<LogoutResponse>>>

    @POST("verify_prirador_login")
    fun priraDorLoginAsync( @Body request: PriraDorRequest): Deferred<Response<ServerResponse<User>>>
}
