/*
 * Implements OtpRepository by sending OTP verification requests through VerifyLoginApi and keeping
 * login values in SharedPreferences. The two verify methods build a request object and return the
 * Retrofit Deferred without awaiting it, so the caller must await it and check the Response. The
 * save methods write either under fixed keys or under a key the caller gives.
 * verifyOtpWithCarAsync also reads the stored "selectedVehicle" value, so it uses whatever was
 * saved under that key earlier.
 */
package cyvirel.view.repoApi

import android.content.SharedPreferences

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.api.VerifyLoginApi
import cyvirel.view.model.signup.model.remote.request.VerifyOtpRequest
import cyvirel.view.model.signup.model.remote.request.VerifyOtpWithCarRequest

import kotlinx.coroutines.Deferred

import retrofit2.Response

class OtpRepositoryImpl : OtpRepository {

    private val verifyLoginApi: VerifyLoginApi
    private val sharedPreferences: SharedPreferences

    constructor(verifyLoginApi: VerifyLoginApi, sharedPreferences: SharedPreferences) {
        this.verifyLoginApi = verifyLoginApi
        this.sharedPreferences = sharedPreferences
    }

    override fun getSharedPreferencesString(key: String, default: String): String {
        // Falls back to an empty string if getString yields null, so the non-null return type
        // holds.
        return sharedPreferences.getString(key, default) ?: ""
    }

    override fun saveAccessToken(accessToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString("access_token", accessToken)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process already sees the token.
        editor.apply()
    }

    override fun saveSharedPreferenceData(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun saveUserIdToken(userId: String) {
        val editor = sharedPreferences.edit()
        editor.putString("user_id", userId)
        editor.apply()
    }

    override fun verifyOtpAsync(
        phoneNumber: String,
        otp: String,
        referralCode: String
    ): Deferred<Response<ServerResponse<User>>> {
        // The platform field is always sent as the fixed literal "android".
        return verifyLoginApi.verifyOtpAsync(VerifyOtpRequest(phoneNumber, otp, referralCode, "android"))
    }

    override fun verifyOtpWithCarAsync(
        transmissionType: CarTransmissionTypeModel?,
        phoneNumber: String,
        otp: String,
        referralCode: String,
        registrationNo: String,
        carTypeId: String
    ): Deferred<Response<ServerResponse<User>>> {
        // The arguments are passed by position, so their order must match the
        // VerifyOtpWithCarRequest constructor. A null transmission type is passed through as is.
        // When no vehicle was ever saved, the stored selection defaults to "0".
        return verifyLoginApi.verifyOtpWithCarAsync(VerifyOtpWithCarRequest(carTypeId, phoneNumber, otp, registrationNo, transmissionType,sharedPreferences.getString("selectedVehicle", "0")))
    }


}
