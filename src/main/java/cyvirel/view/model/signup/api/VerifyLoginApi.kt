/*
 * Declares the two Retrofit endpoints that check an entered OTP, one plain and one that also sends
 * car details. Both paths are relative to the base URL, and both return a Deferred Response
 * wrapping a ServerResponse with the User.
 */
package cyvirel.view.model.signup.api

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.signup.model.remote.request.VerifyOtpRequest
import cyvirel.view.model.signup.model.remote.request.VerifyOtpWithCarRequest

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyLoginApi {
    @POST("v2/verify_login")
    fun verifyOtpAsync( @Body otpRequest: VerifyOtpRequest): Deferred<Response<ServerResponse<User>>>

    @POST("v2/verify_login_with_car")
    fun verifyOtpWithCarAsync( @Body otpRequest: VerifyOtpWithCarRequest): Deferred<Response<ServerResponse<User>>>
}
