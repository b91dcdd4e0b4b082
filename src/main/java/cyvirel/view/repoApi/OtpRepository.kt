/*
 * Declares verifyOtpAsync and verifyOtpWithCarAsync, both resolving to a User. It also declares
 * writes for an access token, a user ID and arbitrary key and value strings, plus one string read
 * by key with a default.
 */
package cyvirel.view.repoApi

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface OtpRepository{
    fun verifyOtpAsync(phoneNumber : String, otp : String, referralCode:String): Deferred<Response<ServerResponse<User>>>
    /**
     * Extends verifyOtpAsync with a nullable transmissionType, a registrationNo and a carTypeId.
     * Only transmissionType may be null.
     */
    fun verifyOtpWithCarAsync(
        transmissionType: CarTransmissionTypeModel?,
        phoneNumber : String,
        otp : String,
        referralCode:String,
        registrationNo: String,
        carTypeId: String
    ): Deferred<Response<ServerResponse<User>>>
    fun saveAccessToken(accessToken : String)
    fun saveSharedPreferenceData(key: String, value : String)

    fun saveUserIdToken(userId : String)
    fun getSharedPreferencesString(key : String, default : String) : String
}
