/*
 * Declares calls for sending a message, priraDor login, looking up a mobile number from a device
 * ID, two verify flows built from many separate strings, and logout, plus a string preference
 * pair. Network calls return a Deferred Retrofit Response around a ServerResponse for the caller
 * to await. priraDorLoginAsync and both verify calls resolve to the same User entity.
 */
package cyvirel.view.repoApi

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.model.remote.request.LogoutRequest
import cyvirel.view.model.signup.model.remote.request.PriraDorRequest
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.model.signup.model.remote.response.LogoutResponse
import cyvirel.view.model.signup.model.remote.response.MobileFromDeviceIDModel
import cyvirel.view.model.signup.model.remote.response.SendMessageResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response

interface LoginRepository {

    fun sendMessageAsync(request: SendMessageRequest): Deferred<Response<ServerResponse<SendMessageResponse>>>
    fun priraDorLoginAsync(request: PriraDorRequest): Deferred<Response<ServerResponse<User>>>
    /**
     * The HashMap is passed through unchanged, so no key is checked before the call.
     */
    fun getMobileFromDeviceIDAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<MobileFromDeviceIDModel>>>
    /**
     * Takes 26 non-null String fields, which the implementation repacks into one request object.
     * Adding a field means changing this signature, the implementation and every caller.
     */
    fun verifyTrueCallerAsync(
        first_name: String,
        last_name: String,
        number: String,
        gender: String,
        street: String,
        city: String,
        zipcode: String,
        country_code: String,
        facebook_id: String,
        twitter_id: String,
        email: String,
        url: String,
        avatar_url: String,
        is_trueName: String,
        is_ambassador: String,
        company_name: String,
        job_title: String,
        payload: String,
        signature: String,
        signature_algorithm: String,
        request_nonce: String,
        is_sim_changed: String,
        verification_mode: String,
        verification_timestamp: String,
        user_locale: String,
        login_type: String

    ): Deferred<Response<ServerResponse<User>>>


    /**
     * Takes the same 26 fields as verifyTrueCallerAsync, plus a nullable transmissionType first
     * and car_type_id and registration_no last. Only transmissionType may be null.
     */
    fun verifyTrueCallerWithCarAsync(
        transmissionType: CarTransmissionTypeModel?,
        first_name: String,
        last_name: String,
        number: String,
        gender: String,
        street: String,
        city: String,
        zipcode: String,
        country_code: String,
        facebook_id: String,
        twitter_id: String,
        email: String,
        url: String,
        avatar_url: String,
        is_trueName: String,
        is_ambassador: String,
        company_name: String,
        job_title: String,
        payload: String,
        signature: String,
        signature_algorithm: String,
        request_nonce: String,
        is_sim_changed: String,
        verification_mode: String,
        verification_timestamp: String,
        user_locale: String,
        login_type: String,
        car_type_id: String,
        registration_no: String
    ): Deferred<Response<ServerResponse<User>>>


    /**
     * Unlike the CityListRepository variant, value is non-null here, so this call stores a string
     * and cannot remove a key.
     */
    fun setSharedPreferences(
        key: String, value: String
    )

    /**
     * default is returned when the key is absent, and the implementation maps a null result to an
     * empty string.
     */
    fun getSharedPreferencesString(
        key: String,
        default: String
    ): String

    fun logoutUserAsync(
        logoutRequest: LogoutRequest
    ): Deferred<Response<ServerResponse<LogoutResponse>>>

}
