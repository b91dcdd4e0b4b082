/*
 * Sends an OTP check to the repository, turns the HTTP reply or network failure into a single
 * Result, and publishes it as a one-shot Event on a LiveData that the screen observes. Both
 * verifyOtp and verifyOtpWithCar run the same steps inside a coroutine: await the deferred call,
 * sort a successful body by its wrapper type or mine an error body with several Moshi adapters,
 * and map exceptions to fixed messages and codes. On success with user data, setUserData copies
 * tokens, profile, address and car details into shared preferences through the repository before
 * the state is emitted. The LiveData is created lazily by the otpVerificationStatus getter, so
 * observers must read it before a verification finishes.
 */
package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.Utils
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.repoApi.OtpRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

/**
 * ViewModel whose coroutines come from BaseScopeViewModel's launch; all persistence and networking
 * go through the injected OtpRepository.
 */
class OtpVerificationViewModel(
    app: Application,
    private val otpRepository: OtpRepository
) : BaseScopeViewModel(app) {

    /**
     * Backing store for otpVerificationStatus. It stays uninitialized until that getter runs, and
     * both verify methods write to it directly, so a result arriving before the getter has been
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var otpVerificationStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Creates the MutableLiveData on first read and returns the same instance afterwards, exposed
     * read-only; each value is wrapped in Event so a result is handled once.
     */
    val otpVerificationStatus: LiveData<Event<ResultState>>
        get() {
            if (!::otpVerificationStatusLiveData.isInitialized)
                otpVerificationStatusLiveData = MutableLiveData()

            return otpVerificationStatusLiveData
        }

    /**
     * Pass-through to the repository's preference lookup, returning default when the key has no
     * stored value.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return otpRepository.getSharedPreferencesString(key, default)
    }

    /**
     * Verifies the code for phoneNumber; the outcome arrives only through otpVerificationStatus,
     * never as a return value.
     */
    fun verifyOtp(phoneNumber: String, otp: String, referralCode: String) {
        launch {
            // The request is started before the try block, so an exception thrown while building
            // it is not turned into a Failure here; only await and the parsing below are guarded.
            val deferred = otpRepository.verifyOtpAsync(phoneNumber, otp, referralCode)
            val response: Result<ServerResponse<User>?> = try {
                // await rethrows transport errors, which fall through to the catch clauses that
                // map them to fixed codes.
                val apiResponse = deferred.await()
                if (apiResponse.isSuccessful) {
                    // HTTP success is not enough: a wrapped body can still report status false, so
                    // each known wrapper type is checked for its own status flag; an unrecognised
                    // or null body counts as success.
                    when (val body: Any? = apiResponse.body()) {
                        is ServerResponse<*> -> when {
                            // Priority within a ServerResponse: status true wins, then a non-null
                            // error field, then message; for example status false with error
                            // "Invalid OTP" yields Failure("Invalid OTP", errorCode).
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> ->
                            if (body.status) Result.Success(apiResponse.body(), apiResponse.code())
                            else Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // Try each known error body shape in turn; the first message found wins
                    val errorBody = apiResponse.errorBody()?.source()?.readUtf8()
                    // A fresh Moshi instance with the Kotlin reflection factory is built on every
                    // error reply; the five parses below all read the same errorBody string.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // Each parse is wrapped on its own so a body that does not fit one shape,
                        // or is malformed JSON, yields null for that shape only instead of ending
                        // the chain.
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicMessage = try {
                        // All message lists in the errors map are merged; errors values [["a"],
                        // ["b", "c"]] become "a, b, c".
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty errorList makes get(0) throw, which the catch turns into null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Order decides the message when several shapes match: a body carrying both
                    // reason and message reports reason, and when none match the fixed fallback
                    // text is used. A 404 reply discards this text and reports an empty message
                    // with its status code.
                    val errorMessage = reason ?: message ?: dynamicMessage ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // An unresolvable host is reported with code 101, distinct from the 500 used for
                // timeouts and other errors.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception, including a failed parse of a successful body, ends as an
                // empty message with code 500.
                Result.Failure("", 500)
            }

            // The Event wrapper lets the observer consume this result once even if it
            // re-subscribes later.
            otpVerificationStatusLiveData.value = Event(
                when (response) {
                    is Result.Success -> {
                        // The body is treated as ServerResponse<User> whatever wrapper matched
                        // above; data may be null, in which case nothing is saved and Success
                        // carries null.
                        val serverResponse = response.body as ServerResponse<User>?
                        serverResponse?.data?.let {
                            // Preferences are written before the Success is published, so an
                            // observer reacting to it can already read the saved token and
                            // profile.
                            setUserData(it, phoneNumber)
                        }

                        ResultState.Success(serverResponse?.data)
                    }
                    is Result.Failure -> ResultState.Failure(
                        response.errorMessage,
                        response.code
                    )
                }
            )
        }
    }

    /**
     * Copies the verified user's session and profile into shared preferences via the repository,
     * one key at a time. Optional sections such as address and car are skipped entirely when
     * absent, leaving earlier stored values for them untouched.
     */
    private fun setUserData(
        data: User,
        phoneNumber: String
    ) {
        val accessToken = data.access_token
        // A missing access_token object or token stores an empty token rather than skipping the
        // write, so the saved token is always replaced.
        val token = accessToken?.token ?: ""

        otpRepository.saveAccessToken(token)
        otpRepository.saveUserIdToken(data.id)

        val customToken = data.customToken
        // Likewise stores an empty string when customToken is null.
        otpRepository.saveSharedPreferenceData("firebaseCustomToken", customToken ?: "")

        // Name, email and mobile are only written when present; a null leaves whatever was stored
        // before.
        data.name?.let {
            otpRepository.saveSharedPreferenceData(
                "user_name",
                Utils.firstCapWordConverter(it)
            )
        }

        data.email?.let {
            otpRepository.saveSharedPreferenceData("user_email", it)
        }

        data.mobile?.let {
            otpRepository.saveSharedPreferenceData("user_number", it)
        }

        // Saved as the text "true" or "false" via toString.
        val isReferralCodeSubmissionRequired = data.referral_code_exist
        otpRepository.saveSharedPreferenceData(
            "referral_code_exist",
            isReferralCodeSubmissionRequired.toString()
        )

        // The address name is stored as address_1 and address_2 on two lines, with "Address" as
        // its fixed type.
        data.address?.let { address ->
            otpRepository.saveSharedPreferenceData(
                "selectedAddressName",
                java.lang.String.format("%s\n%s", address.address_1, address.address_2)
            )
            otpRepository.saveSharedPreferenceData("selectedAddressID", address.id)
            otpRepository.saveSharedPreferenceData("selectedAddressType", "Address")
        }

        //save amc status here
        val isUserAmc = data.isAmc
        // A user-level isAmc is saved only when non-null; the car block below writes the same key
        // again and, when a car is present, its value replaces this one.
        if (isUserAmc != null) {
            otpRepository.saveSharedPreferenceData(
                "isAmc",
                isUserAmc.toString()
            )
        }

        // All car keys, and the base64 credential at the end, are written only when data.car is
        // present.
        data.car?.let { car ->
            car.car_tbl?.let { carTbl ->
                otpRepository.saveSharedPreferenceData("selectedCarId", carTbl.id)
                carTbl.model?.image_path?.let {
                    otpRepository.saveSharedPreferenceData("selectedCarImage", it)
                }
                // Uses toString on a nullable chain, so a missing model or name stores the text
                // "null" rather than being skipped.
                otpRepository.saveSharedPreferenceData("selectedCar", carTbl.model?.name.toString())
                otpRepository.saveSharedPreferenceData(
                    "selectedCarBrand",
                    carTbl.brand?.name.toString()
                )
                carTbl.car_type?.name?.let {
                    otpRepository.saveSharedPreferenceData("selectedFuelType", it)
                }
                // Missing values in this block are stored as empty strings, overwriting any
                // earlier car selection.
                otpRepository.saveSharedPreferenceData("selectedVehicle", carTbl.isBike ?: "")
            }
            // A missing odometer reading is stored as "0".
            val odometerReading = car.odometer_reading ?: 0
            otpRepository.saveSharedPreferenceData(
                "selectedCarODOmeter",
                odometerReading.toString()
            )
            otpRepository.saveSharedPreferenceData("selectedUserCarId", car.id ?: "")
            otpRepository.saveSharedPreferenceData("challan_number", car.noOfChallans ?: "")
            otpRepository.saveSharedPreferenceData("inruance_upta", car.insuranceUpto ?: "")
            otpRepository.saveSharedPreferenceData("selectedCarRegistration", car.registration_no ?: "")
            otpRepository.saveSharedPreferenceData("is_obd_purchased", car.isObdPurchased ?: "")
            otpRepository.saveSharedPreferenceData("is_obd_activated", car.isObdActivated ?: "")
            val obdDin = car.obdData?.obdDin ?: ""
            otpRepository.saveSharedPreferenceData("selectCarObdDin", obdDin)
            val obdVin = car.obdData?.obdVin ?: ""
            otpRepository.saveSharedPreferenceData("selectCarObdVin", obdVin)
            otpRepository.saveSharedPreferenceData("selectCarObdSource", car.obd_source ?: "")
            // Written from the car, so it overrides the isAmc saved from the user above.
            otpRepository.saveSharedPreferenceData(
                "isAmc",
                car.isAmc.toString()
            )

            // Stores "Basic " followed by Utils.getBase64 of the phone number used for this
            // verification.
            otpRepository.saveSharedPreferenceData(
                "base64",
                "Basic " + Utils.getBase64(phoneNumber)
            )
        }
    }

    /**
     * Same flow as verifyOtp, with car details (transmission type, registration number, car type
     * id) sent in the same request; transmissionType may be null and is passed on as is.
     */
    fun verifyOtpWithCar(
        transmissionType: CarTransmissionTypeModel?,
        phoneNumber: String,
        otp: String,
        referralCode: String,
        registrationNumber: String,
        carTypeId: String
    ) {
        launch {
            val deferred = otpRepository.verifyOtpWithCarAsync(
                transmissionType,
                phoneNumber,
                otp,
                referralCode,
                registrationNumber,
                carTypeId
            )
            // The result handling from here on matches verifyOtp step for step, including the
            // error-shape chain, the empty message on 404 and the exception-to-code mapping, so a
            // change to one method must be made to both.
            val response: Result<ServerResponse<User>?> = try {
                val apiResponse = deferred.await()
                if (apiResponse.isSuccessful) {
                    when (val body: Any? = apiResponse.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> ->
                            if (body.status) Result.Success(apiResponse.body(), apiResponse.code())
                            else Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // Try each known error body shape in turn; the first message found wins
                    val errorBody = apiResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicMessage = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errorMessage = reason ?: message ?: dynamicMessage ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Same publication as verifyOtp: preferences are saved from the user data before
            // Success is emitted, and failures carry their message and code unchanged.
            otpVerificationStatusLiveData.value = Event(
                when (response) {
                    is Result.Success -> {
                        val serverResponse = response.body as ServerResponse<User>?
                        serverResponse?.data?.let {
                            setUserData(it, phoneNumber)
                        }

                        ResultState.Success(serverResponse?.data)
                    }
                    is Result.Failure -> ResultState.Failure(
                        response.errorMessage,
                        response.code
                    )
                }
            )
        }
    }
}
