/*
 * Runs the sign-up screen's network calls: the device-ID mobile lookup, a message request reported
 * as sign-up status, the priraDor login, the two Truecaller verifications and logout. Each request
 * method launches a coroutine in the BaseScopeViewModel scope, awaits a deferred repository call,
 * turns the retrofit Response into a Result through parseResponse, maps that to a ResultState and
 * posts it, wrapped in an Event, to one LiveData per operation. Network exceptions become Failure
 * results with fixed messages and codes, so observers receive a state instead of an exception. A
 * User returned by a login or verification is written to shared preferences by
 * setUserDataInTrueCaller before the state is posted. Most status fields are lateinit and created
 * only by their getters, so a screen must read the getter before the matching response is handled.
 */
package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obromex.android.sdk.common.models.TrueProfile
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
import cyvirel.view.model.signup.model.remote.request.LogoutRequest
import cyvirel.view.model.signup.model.remote.request.PriraDorRequest
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.repoApi.LoginRepository
import cyvirel.view.repoApi.OtpRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * loginRepository makes every network call and backs the public preference accessors, while
 * otpRepository is used only to persist the returned user in setUserDataInTrueCaller.
 */
class SignUpViewModel(
    app: Application, private val loginRepository: LoginRepository,
    private val otpRepository: OtpRepository
) : BaseScopeViewModel(app) {


    /**
     * Status of sendMessage, exposed through getSignUpStatus and the signUpStatus property; it is
     * lateinit, so reading it in sendMessage before either accessor has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signUpStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Target of logoutUser; created on the first read of logoutUserStatus, which must happen
     * before the logout response is handled.
     */
    private lateinit var logoutUserLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Carries the result of verifyTrueCaller and is created by getVerifyTrueCallerStatus.
     */
    private lateinit var otpVerificationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var priraDorStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Filled by verifyTrueCallerWithCar and created by getVerifyTrueCallerWithCarLiveData.
     */
    private lateinit var verifyTrueCallerWithCarStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Unlike the lateinit fields it is created on first use, so getMobile can post to it even if
     * mobileStatus was never read.
     */
    private val mobileLiveData: MutableLiveData<Event<ResultState>> by lazy {
        MutableLiveData()
    }

    // Keeps only the last 10 digits of the number
    private fun getMobileNumber(phoneNumber: String): String {
        var mobileNumber = phoneNumber
        // Characters are counted, not digits: "+919876543210" has 13 characters, so the substring
        // starts at index 3 and gives "9876543210", while inputs of 10 characters or fewer come
        // back unchanged.
        if (mobileNumber.length > 10) {
            mobileNumber = mobileNumber.substring(mobileNumber.length - 10, mobileNumber.length)
        }
        return mobileNumber
    }

    /**
     * The access token, user id and custom token are always written, with absent tokens stored as
     * empty strings. Name, email, mobile, address, isAmc and the car blocks are written only when
     * present, so keys whose values are null keep whatever an earlier session stored.
     */
    private fun setUserDataInTrueCaller(data: User) {
        otpRepository.saveAccessToken(data.access_token?.token ?: "")
        otpRepository.saveUserIdToken(data.id)
        otpRepository.saveSharedPreferenceData("firebaseCustomToken", data.customToken ?: "")
        // Names are passed through Utils.firstCapWordConverter before storage.
        data.name?.let {
            otpRepository.saveSharedPreferenceData(
                "user_name",
                Utils.firstCapWordConverter(it)
            )
        }
        data.email?.let { otpRepository.saveSharedPreferenceData("user_email", it) }
        data.mobile?.let { otpRepository.saveSharedPreferenceData("user_number", it) }
        data.address?.let { address ->
            otpRepository.saveSharedPreferenceData(
                "selectedAddressName",
                "%s\n%s".format(address.address_1, address.address_2)
            )
            // The two address lines are joined with a newline into one display string, and the
            // address type is set to the literal Address whenever an address exists.
            otpRepository.saveSharedPreferenceData("selectedAddressID", address.id)
            otpRepository.saveSharedPreferenceData("selectedAddressType", "Address")
        }
        data.isAmc?.let {
            otpRepository.saveSharedPreferenceData(
                "isAmc",
                it.toString()
            )
        }
        // Model, brand, fuel type and vehicle come from data.car.car_tbl, while odometer,
        // challans, insurance and OBD values come from data.car itself, so either block can run
        // without the other.
        data.car?.car_tbl?.let { car ->
            otpRepository.saveSharedPreferenceData("selectedCarId", car.id)
            car.model?.image_path?.let { imagePath ->
                otpRepository.saveSharedPreferenceData(
                    "selectedCarImage",
                    imagePath
                )
            }
            // When the model or brand is null, toString on the null value stores the text "null"
            // rather than skipping the key.
            otpRepository.saveSharedPreferenceData("selectedCar", car.model?.name.toString())
            otpRepository.saveSharedPreferenceData("selectedCarBrand", car.brand?.name.toString())
            car.car_type?.name?.let { fuelType ->
                otpRepository.saveSharedPreferenceData("selectedFuelType", fuelType)
            }
            otpRepository.saveSharedPreferenceData("selectedVehicle", car.isBike ?: "")
        }
        // A missing odometer reading is stored as "0", and the other absent car fields below are
        // stored as empty strings.
        data.car?.let { car ->
            otpRepository.saveSharedPreferenceData(
                "selectedCarODOmeter",
                (car.odometer_reading ?: "0").toString()
            )
            otpRepository.saveSharedPreferenceData("challan_number", car.noOfChallans ?: "")
            otpRepository.saveSharedPreferenceData("inruance_upta", car.insuranceUpto ?: "")
            otpRepository.saveSharedPreferenceData("selectedUserCarId", car.id ?: "")
            otpRepository.saveSharedPreferenceData("selectedCarRegistration", car.registration_no ?: "")
            otpRepository.saveSharedPreferenceData("is_obd_purchased", car.isObdPurchased ?: "")
            otpRepository.saveSharedPreferenceData("is_obd_activated", car.isObdActivated ?: "")
            otpRepository.saveSharedPreferenceData("selectCarObdDin",car.obdData?.obdDin ?: "")
            otpRepository.saveSharedPreferenceData("selectCarObdVin", car.obdData?.obdVin ?: "")
            otpRepository.saveSharedPreferenceData("selectCarObdSource", car.obd_source ?: "")

            // Written only when data.car is present, because it sits inside this block: the mobile
            // number, or an empty string, is passed through Utils.getBase64 and prefixed with
            // "Basic ".
            otpRepository.saveSharedPreferenceData("base64",  "Basic " + Utils.getBase64(
                data.mobile ?: ""
            )
            )

        }
    }

    /**
     * Converts a retrofit Response into a Result. A 2xx ServerResponse or ServerRazorPayResponse
     * succeeds only if its status flag is true; otherwise it fails with its error, or its message
     * when error is null, and with its own errorCode rather than the HTTP code. A
     * ServerSOSResponse with a false status fails with code 0.
     */
    private fun parseResponse(response: Response<*>): Result<*> {
        if (response.isSuccessful) {

            val data = response.body()

            when {
                data is ServerResponse<*> -> {
                    return if (data.status) Result.Success(response.body(), response.code()) else {

                        if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                }
                data is ServerSOSResponse<*> -> {
                    return if (data.status) Result.Success(response.body(), response.code()) else {
                        Result.Failure(data.message, 0)
                    }
                }
                data is ServerRazorPayResponse<*> -> {
                    return if (data.status) Result.Success(response.body(), response.code()) else {

                        if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                }
                else -> {
                    // Bodies of any other type, including a null body, count as success with the
                    // HTTP code and are not inspected.
                    return Result.Success(response.body(), response.code())
                }
            }
        }

        // This is the non-2xx path. The error body is read once as UTF-8; an absent body becomes
        // an empty string in each parse below, which no adapter accepts, so the fallback message
        // is used.
        val errorBody = response.errorBody()?.source()?.readUtf8()

        // A new Moshi instance is built for each error response, and KotlinJsonAdapterFactory lets
        // it parse the Kotlin error classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // Each known error format is tried in turn; a parse failure just yields null
        val rsaMsg = moshi.adapter(RsaErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errorBody ?: "")?.reason } catch (e: Exception) { null } }
        val defaultMsg = moshi.adapter(DefaultErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errorBody ?: "")?.message } catch (e: Exception) { null } }
        // Every field's message list is flattened into one comma-separated string, so errors
        // {"mobile": ["invalid", "too short"]} becomes "invalid, too short".
        val dynamicMsg = moshi.adapter(DynamicErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(separator = ", ") } catch (e: Exception) { null } }
        val errorMsg = moshi.adapter(SingleErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errorBody ?: "")?.error } catch (e: Exception) { null } }
        // Only the first JSON:API error is used; an empty list throws inside the try and counts as
        // no match.
        val jsonApiMsg = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null } }

        // The order is fixed: a body that fits several formats reports the earliest non-null
        // message in this sequence, and if none yields one the text Internal Server Error is used.
        var errorMessage = when {
            rsaMsg != null -> rsaMsg
            defaultMsg != null -> defaultMsg
            dynamicMsg != null -> dynamicMsg
            errorMsg != null -> errorMsg
            jsonApiMsg != null -> jsonApiMsg
            else -> "Internal Server Error"
        }

        // Every 404 fails with an empty message, whatever the body contained, while the code stays
        // the HTTP status, giving Failure("", 404).
        if (response.raw().code == 404) errorMessage = ""

        return Result.Failure(errorMessage, response.code())
    }

    /**
     * Creates the logout LiveData on first read; logoutUser posts to the same field but never
     * creates it.
     */
    val logoutUserStatus: LiveData<Event<ResultState>> get() {
        if (!::logoutUserLiveData.isInitialized) {
            logoutUserLiveData = MutableLiveData()
        }
        return logoutUserLiveData
    }

    /**
     * Returns the Job so the caller can cancel or wait for it. priraDorLogin, sendMessage and the
     * Truecaller calls return nothing.
     */
    fun getMobile(hashMap: HashMap<String, String>): Job {
        return launch {
            val call = loginRepository.getMobileFromDeviceIDAsync(hashMap)
            val result: Result<*> =
                try {
                    // The specific catches must stay ahead of Exception. Unreachable hosts map to
                    // 101, timeouts to 500, cancellation is rethrown, and anything else maps to
                    // 500 with a blank message.
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            val liveDataRef = mobileLiveData

            // Success posts only ServerResponse.data. A failure keeps the message and code from
            // parseResponse or from the catches, so a timeout posts Failure("Timeout", 500).
            val state = when (result) {
                is Result.Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }

            // postValue may be called off the main thread; if several values are posted before the
            // main thread runs, observers receive only the last one.
            liveDataRef.postValue(Event(state))
        }
    }

    val mobileStatus: LiveData<Event<ResultState>> get() {
        return mobileLiveData
    }

    /**
     * Creates the LiveData that priraDorLogin posts to, on the first call only.
     */
    fun getPriraDorStatus(): LiveData<Event<ResultState>> {
        if (!::priraDorStatusLiveData.isInitialized) {
            priraDorStatusLiveData = MutableLiveData()
        }
        return priraDorStatusLiveData
    }

    /**
     * Reads through loginRepository, whereas the logged-in user is saved through otpRepository in
     * setUserDataInTrueCaller.
     */
    fun getSharedPreferencesString(key: String, defaultValue: String): String {
        return loginRepository.getSharedPreferencesString(key, defaultValue)
    }

    /**
     * Also backs the signUpStatus property, and sendMessage posts its result here.
     */
    fun getSignUpStatus(): LiveData<Event<ResultState>> {
        if (!::signUpStatusLiveData.isInitialized) {
            signUpStatusLiveData = MutableLiveData()
        }
        return signUpStatusLiveData
    }

    fun getVerifyTrueCallerStatus(): LiveData<Event<ResultState>> {
        if (!::otpVerificationStatusLiveData.isInitialized) {
            otpVerificationStatusLiveData = MutableLiveData()
        }
        return otpVerificationStatusLiveData
    }

    fun getVerifyTrueCallerWithCarLiveData(): LiveData<Event<ResultState>> {
        if (!::verifyTrueCallerWithCarStatusLiveData.isInitialized) {
            verifyTrueCallerWithCarStatusLiveData = MutableLiveData()
        }
        return verifyTrueCallerWithCarStatusLiveData
    }

    /**
     * A successful logout posts the whole ServerResponse, not its data field as the other calls
     * do.
     */
    fun logoutUser(logoutRequest: LogoutRequest): Job {
        return launch {
            val call = loginRepository.logoutUserAsync(logoutRequest)
            val result: Result<*> =
                try {
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            // logoutUserStatus must have been read before this point, because the lateinit field
            // is assigned only there.
            val liveDataRef = logoutUserLiveData

            val state = when (result) {
                is Result.Success<*> -> ResultState.Success(result.body as ServerResponse<*>)
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }

            liveDataRef.postValue(Event(state))
        }
    }

    /**
     * Sends the priraDor login request. When the response holds a User, it is stored through
     * setUserDataInTrueCaller before the data is posted to getPriraDorStatus observers.
     */
    fun priraDorLogin(request: PriraDorRequest) {
        launch {
            val call = loginRepository.priraDorLoginAsync(request)
            val result: Result<*> =
                try {
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            // The field is read after the request returns, so getPriraDorStatus only has to be
            // called before the response arrives.
            val liveDataRef = priraDorStatusLiveData

            val state = when (result) {
                is Result.Success<*> -> {
                    ((result.body as ServerResponse<*>).data as User?)?.let {
                        setUserDataInTrueCaller(
                            it
                        )
                    }
                    // The save calls above are made before postValue is reached, so they have been
                    // issued by the time observers see Success.
                    ResultState.Success((result.body as ServerResponse<*>).data)
                }

                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            liveDataRef.postValue(Event(state))
        }
    }

    /**
     * Reports through signUpStatusLiveData rather than a field of its own, so getSignUpStatus or
     * signUpStatus must have been read before the response is handled.
     */
    fun sendMessage(request: SendMessageRequest) {
        launch {
            val call = loginRepository.sendMessageAsync(request)
            val result: Result<*> =
                try {
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            val liveDataRef = signUpStatusLiveData

            val state = when (result) {
                is Result.Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            liveDataRef.postValue(Event(state))
        }
    }


    /**
     * Writes through loginRepository and is the counterpart of getSharedPreferencesString.
     */
    fun setSharedPreferences(key: String, value: String) {
        loginRepository.setSharedPreferences(key, value)
    }

    /**
     * Null text fields of the Truecaller profile are sent as empty strings, and booleans and the
     * verification timestamp as their toString text, so a false isSimChanged is sent as "false".
     * The phone number is cut by getMobileNumber and the platform is sent as android. A returned
     * User is persisted before the state is posted.
     */
    fun verifyTrueCaller(profile: TrueProfile) {
        launch {
            val call = loginRepository.verifyTrueCallerAsync(profile.firstName ?: "",
                profile.lastName?:"",
                getMobileNumber(profile.phoneNumber),
                profile.gender?:"",
                profile.street?:"",
                profile.city?:"",
                profile.zipcode?:"",
                profile.countryCode?:"",
                profile.facebookId?:"",
                profile.twitterId?:"",
                profile.email?:"",
                profile.url?:"",
                profile.avatarUrl?:"",
                profile.isTrueName.toString(),
                profile.isAmbassador.toString(),
                profile.companyName?:"",
                profile.jobTitle?:"",
                profile.payload?:"",
                profile.signature?:"",
                profile.signatureAlgorithm?:"",
                profile.requestNonce?:"",
                profile.isSimChanged.toString(),
                profile.verificationMode?:"",
                profile.verificationTimestamp.toString(),
                profile.userLocale.toString(),
                "android")
            val result: Result<*> =
                try {
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            // getVerifyTrueCallerStatus must have created this field before the response arrives.
            val liveDataRef = otpVerificationStatusLiveData

            val state = when (result) {
                is Result.Success<*> -> {
                    ((result.body as ServerResponse<*>).data as User?)?.let {
                        setUserDataInTrueCaller(
                            it
                        )
                    }
                    ResultState.Success((result.body as ServerResponse<*>).data)
                }
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            liveDataRef.postValue(Event(state))
        }
    }

    /**
     * Works like verifyTrueCaller, but passes the nullable transmission type first and the car
     * type id and registration number after the platform, and reports to
     * getVerifyTrueCallerWithCarLiveData.
     */
    fun verifyTrueCallerWithCar(
        transmissionType: CarTransmissionTypeModel?,
        profile: TrueProfile, carTypeId: String,
        registrationNo: String,
    ) {
        launch {
            val call = loginRepository.verifyTrueCallerWithCarAsync(
                transmissionType,
                profile.firstName ?: "",
                profile.lastName ?: "",
                getMobileNumber(profile.phoneNumber),
                profile.gender ?: "",
                profile.street ?: "",
                profile.city ?: "",
                profile.zipcode ?: "",
                profile.countryCode ?: "",
                profile.facebookId ?: "",
                profile.twitterId ?: "",
                profile.email ?: "",
                profile.url ?: "",
                profile.avatarUrl ?: "",
                profile.isTrueName.toString(),
                profile.isAmbassador.toString(),
                profile.companyName ?: "",
                profile.jobTitle ?: "",
                profile.payload ?: "",
                profile.signature ?: "",
                profile.signatureAlgorithm ?: "",
                profile.requestNonce ?: "",
                profile.isSimChanged.toString(),
                profile.verificationMode ?: "",
                profile.verificationTimestamp.toString(),
                profile.userLocale.toString(),
                "android", carTypeId, registrationNo
            )
            val result: Result<*> =
                try {
                    parseResponse(call.await())
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            // getVerifyTrueCallerWithCarLiveData must have been called before the response
            // arrives, since only it assigns this field.
            val liveDataRef = verifyTrueCallerWithCarStatusLiveData

            val state = when (result) {
                is Result.Success<*> -> {
                    ((result.body as ServerResponse<*>).data as User?)?.let {
                        setUserDataInTrueCaller(
                            it
                        )
                    }
                    ResultState.Success((result.body as ServerResponse<*>).data)
                }
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            liveDataRef.postValue(Event(state))
        }
    }
    val signUpStatus @JvmName("signUpStatusValue") get() = getSignUpStatus()
}
