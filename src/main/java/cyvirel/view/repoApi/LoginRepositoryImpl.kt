/*
 * Implements LoginRepository over a SendOtpApi and a SharedPreferences store. Most methods forward
 * their argument unchanged to the matching SendOtpApi call and return its Deferred. The two verify
 * methods instead build a VerifyTruecallerRequest from their separate strings, and the with-car
 * variant sends it to a different API method. The preference pair writes and reads one String per
 * key in the injected store.
 */
package cyvirel.view.repoApi

import android.content.SharedPreferences

import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.User
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.api.SendOtpApi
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

class LoginRepositoryImpl(
    private val loginApi: SendOtpApi,
    private val sharedPreferences: SharedPreferences
) : LoginRepository {

    override fun sendMessageAsync(request: SendMessageRequest):
            Deferred<Response<ServerResponse<SendMessageResponse>>> {
        return loginApi.sendMessageAsync(request)
    }

    override fun priraDorLoginAsync(request: PriraDorRequest): Deferred<Response<ServerResponse<User>>> {
        return loginApi.priraDorLoginAsync(request)
    }

    /**
     * The HashMap is forwarded as is with no key checks, so an empty map reaches the API
     * unchanged.
     */
    override fun getMobileFromDeviceIDAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<MobileFromDeviceIDModel>>> {
        return loginApi.getMobileFromDeviceIDAsync(hashMap)
    }

    override fun verifyTrueCallerAsync(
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
    ): Deferred<Response<ServerResponse<User>>> {
        // Arguments are passed by position, not by name, and in a different order from this
        // method's parameters: mostly alphabetical, with login_type placed before zipcode. Because
        // all 26 are Strings, a swapped position still compiles and puts a value into the wrong
        // field. This order must therefore match VerifyTruecallerRequest's constructor exactly.
        return loginApi.verifyTruecallerAsync(
            VerifyTruecallerRequest(
                avatar_url,
                city,
                company_name,
                country_code,
                email,
                facebook_id,
                first_name,
                gender,
                is_ambassador,
                is_sim_changed,
                is_trueName,
                job_title,
                last_name,
                number,
                payload,
                request_nonce,
                signature,
                signature_algorithm,
                street,
                twitter_id,
                url,
                user_locale,
                verification_mode,
                verification_timestamp,
                login_type,
                zipcode
            )
        )
    }


    override fun verifyTrueCallerWithCarAsync(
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
    ): Deferred<Response<ServerResponse<User>>> {
        // Reuses the same 26 positional arguments in the same order, then appends car_type_id,
        // registration_no and the nullable transmissionType, so the request is built from 29
        // values here against 26 above. The result goes to verifyTrueCallerWithCarAsync rather
        // than verifyTruecallerAsync.
        return loginApi.verifyTrueCallerWithCarAsync(
            VerifyTruecallerRequest(
                avatar_url,
                city,
                company_name,
                country_code,
                email,
                facebook_id,
                first_name,
                gender,
                is_ambassador,
                is_sim_changed,
                is_trueName,
                job_title,
                last_name,
                number,
                payload,
                request_nonce,
                signature,
                signature_algorithm,
                street,
                twitter_id,
                url,
                user_locale,
                verification_mode,
                verification_timestamp,
                login_type,
                zipcode,
                car_type_id,
                registration_no,
                transmissionType
            )
        )
    }


    override fun setSharedPreferences(key: String, value: String) {
        // The scope function returns the Editor itself, so the trailing apply() is Editor.apply().
        // The change is visible at once to readers of this SharedPreferences and is written to
        // disk in the background, with no failure reported.
        sharedPreferences.edit().apply {
            putString(key, value)
        }.apply()
    }

    override fun getSharedPreferencesString(key: String, default: String): String {
        // getString returns default when the key is missing: for example, a missing key with
        // default "0" gives "0". The elvis only guards the nullable platform return, since default
        // here is non-null. A non-String value stored under key makes getString throw
        // ClassCastException.
        return sharedPreferences.getString(key, default) ?: ""
    }

    /**
     * Forwards logoutRequest to SendOtpApi.logoutAsync, whose name differs from this method's.
     */
    override fun logoutUserAsync(logoutRequest: LogoutRequest): Deferred<Response<ServerResponse<LogoutResponse>>> =
        loginApi.logoutAsync(logoutRequest)

}
