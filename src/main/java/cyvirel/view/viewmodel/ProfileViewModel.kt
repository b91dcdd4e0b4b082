/*
 * Runs a set of ApiRepository requests, such as the profile, fuel price, traffic rules, OBD data,
 * personal detail deletion and profile update, each in a coroutine that awaits one Retrofit
 * response and reduces it to a Result. Successful HTTP replies are judged by the body's wrapper
 * type and its status flag. Failed replies are parsed against five error body formats in a fixed
 * priority, and network exceptions map to fixed messages and codes. The Result becomes a
 * ResultState, wrapped in an Event and posted to a lazily created LiveData, except profile
 * updates, which go out on a SharedFlow. Most fetchers write their LiveData field directly, so
 * observers must fetch the stream through its getter before the matching request finishes.
 */
package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.AppDatabase
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.Utils
import cyvirel.view.model.account.FuelPriceModel
import cyvirel.view.model.remote.request.UpdateProfileRequest
import cyvirel.view.model.remote.response.UpdateProfile
import cyvirel.view.model.signup.model.local.AccessToken
import cyvirel.view.navigator.UserProfileNavigator

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Takes the repository used for every network and shared preference call and the Room database
 * that clearUser empties. The unqualified launch calls resolve through BaseScopeViewModel, because
 * kotlinx launch needs a CoroutineScope receiver. postUserVisit is the exception and uses
 * viewModelScope instead.
 */
class ProfileViewModel(app: Application, private val apiRepository: ApiRepository, private val appDatabase: AppDatabase) : BaseScopeViewModel(app) {
    /**
     * Each of these result streams is created on first request by its getter
     * (deletePerosnalDetailsLiveData, getActivateObdLiveData, goAppMoneyData, obdFlowSteps,
     * getObdOrderLiveData, trafficRuleLiveData) and reused afterwards, so all observers of one
     * stream share a single instance. Reading a field before its getter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activateObdLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deleteDetailsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var goAppMoneyLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdFlowStepsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdOrderLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var trafficRulesLiveData: MutableLiveData<Event<ResultState>>
    // User Profile Live Data
    private lateinit var userProfileLiveData: MutableLiveData<UserProfileNavigator>

    /**
     * Created with no replay and no extra buffer. A value emitted while nobody collects is
     * dropped, and when collectors exist, emit suspends until each of them has taken the value.
     */
    private val _updateProfileDataFlow = MutableSharedFlow<ResultState>()
    /**
     * A read-only view for collectors, so emitting stays inside this class.
     */
    val updateProfileDataFlow: SharedFlow<ResultState> = _updateProfileDataFlow.asSharedFlow()

    /**
     * Public and mutable, so any holder of the ViewModel can set it as well as observe it; the
     * same holds for fuelPriceAvailable.
     */
    val isProfileUpdateLiveData = MutableLiveData<Boolean>()
    val fuelPriceAvailable = MutableLiveData<FuelPriceModel>()

   /**
    * Delegates to the repository on the calling thread with no coroutine. It leaves the Room
    * tables alone; clearUser handles those.
    */
   fun clearAllSharedPrefrences(){
       apiRepository.clearAllSharedPrefrences()
   }

    /**
     * Room's clearAllTables deletes the rows of every table and refuses to run on the main thread,
     * so this must be called from a background thread. Shared preferences are untouched;
     * clearAllSharedPrefrences handles them.
     */
    fun clearUser(){
        appDatabase.clearAllTables()
    }
    /**
     * Creates the MutableLiveData on the first call and returns that same instance afterwards.
     * deletePersonalDetails posts through this getter rather than the field, so it works even if
     * no observer asked for the stream first.
     */
    fun deletePerosnalDetailsLiveData(): LiveData<Event<ResultState>> {
        if (!::deleteDetailsLiveData.isInitialized) {
            deleteDetailsLiveData = MutableLiveData()
        }
        return deleteDetailsLiveData
    }

    /*
        API to delete personal details
     */
    fun deletePersonalDetails() {
        // Every outcome becomes exactly one Result. A 2xx reply is judged by the body's wrapper
        // type, a non-2xx reply by parsing its error body, and a thrown exception by its type. The
        // Result is then converted and posted once.
        launch {
            val result: Result<Any?> = try {
                // await suspends until the request finishes. Network failures surface here as
                // exceptions and are mapped by the catch clauses at the end.
                val apiResponse = apiRepository.deletePersonalDetailsAsync().await()
                // isSuccessful only means a 2xx status. The body can still report failure through
                // its status flag, which the branches below check per wrapper type.
                if (apiResponse.isSuccessful) {
                    val serverResponse = apiResponse.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            // When status is false, the error field wins over message as the
                            // failure text. The code is the body's errorCode, not the HTTP status.
                            if (serverResponse.status) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else if(serverResponse.error != null){
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }else {
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // ServerSOSResponse failures always carry code 0, since only a message
                            // is read from that wrapper.
                            if (serverResponse.status) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else {
                                Result.Failure(serverResponse.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            // Follows the same rule as the ServerResponse branch: error before
                            // message, with the body's own errorCode.
                            if (serverResponse.status == true) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else {
                                if(serverResponse.error != null){
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                }else {
                                    Result.Failure(serverResponse.message, serverResponse.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body, including a null body, counts as success. The post
                            // below then yields Success with null data, because the safe cast to
                            // ServerResponse fails.
                            Result.Success(serverResponse, apiResponse.code())
                        }
                    }
                } else {
                    // Read error body once and reuse it if needed
                    val errorBodyString = apiResponse.errorBody()?.source()?.readUtf8()
                    // A fresh Moshi is built for each failed response. KotlinJsonAdapterFactory
                    // lets the adapters fill Kotlin classes by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter1 = moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                    // Each adapter parses the same string on its own. A body in another format
                    // either throws, which is caught as null, or decodes with the needed field
                    // absent, so the next candidate gets its turn. A missing body becomes an empty
                    // string, which Moshi cannot read as JSON, so that case ends at Internal
                    // Server Error.
                    val errorResponse = try {
                        adapter1.fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val adapter = moshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java)
                    val message: String? = try {
                        val errorResponse2 = adapter.fromJson(errorBodyString ?: "")
                        errorResponse2?.message
                    } catch (e: Exception) {
                        null
                    }
                    val adapter2 = moshi.adapter<DynamicErrorResponse>(DynamicErrorResponse::class.java)
                    val message2 = try {
                        val error = adapter2.fromJson(errorBodyString?:"")
                        // All lists in the errors map are flattened into one and joined with
                        // commas. For example, lists [a] and [b, c] give "a, b, c".
                        error?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val adapter3 = moshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java)
                    val message3 = try {
                        val error = adapter3.fromJson(errorBodyString?:"")
                        error?.error
                    } catch (e: Exception) {
                        null
                    }
                    val adapter4 = moshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java)
                    val message4 = try {
                        val errorResponse4 = adapter4.fromJson(errorBodyString?:"")
                        // Only the first entry of the error list is used; any further entries are
                        // ignored.
                        errorResponse4?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The priority is reason, then message, then the joined errors, then the
                    // single error, then the first list message. For example, a 500 reply whose
                    // body matches none of these ends as "Internal Server Error" with code 500.
                    val errorMsg = errorResponse?.reason
                        ?: message
                        ?: message2
                        ?: message3
                        ?: message4
                        ?: "Internal Server Error"

                    // A 404 is reported without a message
                    Result.Failure(if (apiResponse.raw().code == 404) "" else errorMsg, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                // The two specific catches must stay above the general Exception catch, or that
                // catch would take them first. An unreachable host is reported with the app-level
                // code 101, not a server status.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                // A timeout is reported as code 500, so observers can tell it apart from a real
                // server 500 only by the Timeout message.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Anything else, including an IOException while reading the error body, becomes an
                // empty message with code 500.
                Result.Failure("", 500)
            }
            (deletePerosnalDetailsLiveData() as MutableLiveData<Event<ResultState>>).postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )

                        is Result.Success -> ResultState.Success((result.body as? ServerResponse<*>)?.data)
                    }
                )
            )
        }
    }


    /**
     * Creates the stream on the first call. getActivateObdPageData writes the field directly, so
     * this getter must run before that request completes, or the post throws on the uninitialized
     * lateinit.
     */
    fun getActivateObdLiveData(): LiveData<Event<ResultState>> {
        if (!::activateObdLiveData.isInitialized)
            activateObdLiveData = MutableLiveData()
        return activateObdLiveData
    }

    /**
     * Returns the launched Job so the caller can cancel or join it. The map goes unchanged to
     * getActivateOBDAsync, and the mapping rules match deletePersonalDetails.
     */
    fun getActivateObdPageData(map: HashMap<String, String>): Job = launch {
        val result = try {
            val response = apiRepository.getActivateOBDAsync(map).await()
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    is ServerResponse<*> -> when {
                        body.status -> Result.Success(body, response.code())
                        body.error != null -> Result.Failure(body.error!!, body.errorCode)
                        else -> Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> when {
                        body.status -> Result.Success(body, response.code())
                        else -> Result.Failure(body.message,0)
                    }
                    is ServerRazorPayResponse<*> -> when {
                        body.status -> Result.Success(body, response.code())
                        body.error != null -> Result.Failure(body.error!!, body.errorCode)
                        else -> Result.Failure(body.message, body.errorCode)
                    }
                    else -> {
                        // Other body types, null included, count as success. The post below turns
                        // them into Success with null data through the safe cast.
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                // OkHttp lets an error body stream be consumed only once, so it is read into one
                // string that all five parsers share.
                val errorBody = response.errorBody()?.source()?.readUtf8()

                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error format is tried in turn; a parse failure just yields null
                val rsaAdapter: JsonAdapter<RsaErrorResponse> = moshi.adapter(RsaErrorResponse::class.java)
                val errorMessage: String? = try {
                    rsaAdapter.fromJson(errorBody ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val errorMessage2: String? = try {
                    defaultAdapter.fromJson(errorBody ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val errorMessage3: String? = try {
                    val errorResponse = dynamicAdapter.fromJson(errorBody ?: "")
                    val errors = errorResponse?.errors

                    errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val errorMessage4: String? = try {
                    val errorResponse = singleAdapter.fromJson(errorBody ?: "")
                    errorResponse?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val errorMessage5: String? = try {
                    val errorResponse = jsonApiAdapter.fromJson(errorBody ?: "")
                    errorResponse?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                val finalErrorMessage = errorMessage ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                // A 404 always carries an empty message but keeps code 404, so observers must
                // react to the code, not the text.
                val displayErrorMessage = if (response.raw().code == 404) "" else finalErrorMessage

                Result.Failure(displayErrorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            // Uses the same mapping as the other fetchers: 101 for an unknown host, 500 with
            // Timeout, and 500 with empty text for anything else.
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (e: Exception) {
            Result.Failure(errorMessage = "", code = 500)
        }

        // Writes the lateinit field directly with no surrounding catch, so getActivateObdLiveData
        // must have been called first.
        activateObdLiveData.postValue(
            Event(
                when (result) {
                    is Result.Success -> {
                        // Success data is read only from a ServerResponse wrapper. SOS, RazorPay
                        // or other success bodies post a Success whose data is null.
                        ResultState.Success((result.body as? ServerResponse<*>)?.data)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
            )
        )
    }

    /**
     * Requests fuel prices for cityId and posts to the stream returned by getFuelPriceLiveData.
     * The request object is created before the try, so only failures that arise while awaiting or
     * reading it are mapped into a Result.Failure.
     */
    fun getFuelPrice(cityId: String) {
        launch {
            val fuelPriceAsync = apiRepository.getFuelPriceAsync(cityId)
            val result = try {
                // Awaiting inside the try lets the network exceptions below turn into Failure
                // results instead of ending the coroutine.
                val response = fuelPriceAsync.await()

                if (response.isSuccessful) {
                    val successResponse = response.body()
                    when (successResponse) {
                        is ServerResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                val message = successResponse.error
                                if (message != null) {
                                    Result.Failure(message, successResponse.errorCode)
                                } else {
                                    Result.Failure(successResponse.message, successResponse.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                Result.Failure(successResponse.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                val message = successResponse.error
                                if (message != null) {
                                    Result.Failure(message, successResponse.errorCode)
                                } else {
                                    Result.Failure(successResponse.message, successResponse.errorCode)
                                }
                            }
                        }
                        else -> {
                            Result.Success(successResponse, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string once, here, so every helper
                    // below receives a non-null string.
                    val errorJson = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // These local helpers share the moshi built above. Each returns null on any
                    // parse exception, so a body in the wrong format never stops the chain and
                    // only moves it on to the next format.
                    fun safeReason(json: String): String? {
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.reason
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeMessage(json: String): String? {
                        val adapter = moshi.adapter(DefaultErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeErrors(json: String): String? {
                        val adapter = moshi.adapter(DynamicErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.errors
                                ?.values?.flatten()?.joinToString(", ")
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeError(json: String): String? {
                        val adapter = moshi.adapter(SingleErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.error
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeErrorMessage(json: String): String? {
                        val adapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)
                                ?.errorList?.get(0)?.message
                        } catch (_: Exception) { null }
                    }

                    // Every error format is parsed in turn; the first non-null one wins.
                    val reason = safeReason(errorJson)
                    val message = safeMessage(errorJson)
                    val errors = safeErrors(errorJson)
                    val error = safeError(errorJson)
                    val errorListMessage = safeErrorMessage(errorJson)

                    val errorMessage =
                        reason
                            ?: message
                            ?: errors
                            ?: error
                            ?: errorListMessage
                            ?: "Internal Server Error"

                    // A 404 whose body has a readable reason still posts an empty message with
                    // code 404.
                    val parsedMessage = if(response.raw().code == 404 ){
                        ""
                    }else{
                        errorMessage
                    }
                    Result.Failure(parsedMessage, response.code())
                }
            }
            catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server",101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",500)
            } catch (e: Exception) {
                Result.Failure("",500)
            }

            // Posting is wrapped so a failure is printed and sent to BaseFragment.crashException
            // instead of escaping the coroutine. One such failure is the lateinit still being
            // uninitialized when getFuelPriceLiveData has not yet been called.
            try {
                fuelPriceLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success -> {
                                // This cast requires a ServerResponse. A success with any other
                                // body type throws into the catch below, and nothing is posted for
                                // that call.
                                val dataString = result.body as ServerResponse<*>
                                ResultState.Success(dataString.data)
                            }
                            is Result.Failure -> {
                                ResultState.Failure(result.errorMessage,result.code)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Reported under the tag AccountViewModel, the same tag every crashException call
                // in this class passes.
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }
    /**
     * Declared here rather than with the other streams. Only getFuelPriceLiveData initializes it.
     */
    private lateinit var fuelPriceLiveData: MutableLiveData<Event<ResultState>>

    fun getFuelPriceLiveData(): LiveData<Event<ResultState>> {
        if (!::fuelPriceLiveData.isInitialized) {
            fuelPriceLiveData = MutableLiveData()
        }
        return fuelPriceLiveData
    }


    /**
     * map defaults to an empty HashMap, so the request can be made with no values. The result goes
     * to the stream returned by goAppMoneyData.
     */
    fun getGoAppMoneyAsync(map: HashMap<String, String> = HashMap()){
        launch {

            // The outer val named response holds the Result. The inner response inside the try is
            // the Retrofit reply and shadows it there.
            val response = try {
                val deferredResponse = apiRepository.getGoAppMoneyAsync(map = map)
                val response = deferredResponse.await()
                if (response.isSuccessful) {

                    val body: Any? = response.body()

                    when(body){
                        is ServerResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        is ServerSOSResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        else->{
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // Read into one string because the error stream can be consumed only once and
                    // all five parsers need it.
                    val errorBodyString = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first readable message wins
                    var error = try{
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBodyString?: "")?.reason
                    }catch (e:Exception){
                        null
                    }

                    val error2 = try{
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBodyString?: "")?.message
                    }catch (e:Exception){
                        null
                    }
                    val error3 = try{
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBodyString?: "")?.errors
                            ?.values?.flatten()?.joinToString(", ")
                    }catch (e:Exception){
                        null
                    }

                    val error4 = try{
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBodyString?: "")?.error
                    }catch (e:Exception){
                        null
                    }

                    val error5 = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    }catch (e:Exception){
                        null
                    }
                    // error is a var so the fallback chain and then the 404 rule can be applied in
                    // place. After this line it is never null: for a 404 it is "", otherwise a
                    // parsed message or "Internal Server Error".
                    error = error ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    error = if(response.raw().code == 404){
                        ""
                    }else{
                        error
                    }
                    Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                    // goAppMoneyData must have been called before this runs; otherwise the
                    // lateinit access throws, and the catch below reports it.
                    goAppMoneyLiveData.postValue(
                        Event(
                            when (response) {
                                is Result.Success -> {
                                    // Hard cast: a success whose body is not a ServerResponse
                                    // throws here, is reported by the catch, and posts nothing.
                                    ResultState.Success((response.body as ServerResponse<*>).data)
                                }
                                is Result.Failure -> ResultState.Failure(
                                    response.errorMessage,
                                    response.code
                                )
                            }
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }

    /**
     * Sends map with the OBD order request and posts to the stream from getObdOrderLiveData. That
     * getter must be called first, since the post writes the field directly and a miss only
     * reaches the crash report below.
     */
    fun getOBDOrder(map: HashMap<String, String>) {
        launch {
            val result = try {
                val apiResponse = apiRepository.getOBDOrdersAsync(map).await()

                if (apiResponse.isSuccessful) {
                    when (val response = apiResponse.body()) {
                        is ServerResponse<*> -> {
                            if (response.status) Result.Success(response, apiResponse.code())
                            else if (response.error != null) Result.Failure(
                                response.error ?: "",
                                response.errorCode
                            )
                            else Result.Failure(response.message, response.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (response.status) Result.Success(response, apiResponse.code())
                            else Result.Failure(response.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (response.status) Result.Success(response, apiResponse.code())
                            else if (response.error != null) Result.Failure(response.error ?: "", response.errorCode)
                            else Result.Failure(response.message, response.errorCode)
                        }
                        else -> {
                            Result.Success(response, apiResponse.code())
                        }
                    }
                } else {

                    val errorRes = apiResponse.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each parse keeps the whole decoded object in a nullable var that stays null
                    // if parsing throws. The wanted field is picked out later, in the fallback
                    // chain.
                    var rsaErrorResponse: RsaErrorResponse? = null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                        rsaErrorResponse = rsaAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var defaultErrorResponse: DefaultErrorResponse? = null
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        defaultErrorResponse = defaultAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var dynamicErrorResponse: DynamicErrorResponse? = null
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        dynamicErrorResponse = dynamicAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    var singleErrorResponse: SingleErrorResponse? = null
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        singleErrorResponse = singleAdapter.fromJson(errorRes ?: "")
                    } catch (_: Exception) {
                    }

                    // An empty error list falls through to the next fallback instead of failing the request
                    var jsonApiErrorMessage: String? = null
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        jsonApiErrorMessage = jsonApiAdapter.fromJson(errorRes ?: "")?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                    }

                    // This keeps the same priority as the other fetchers. For example, a body that
                    // decodes only as SingleErrorResponse with an error value yields that value.
                    val error =
                        rsaErrorResponse?.reason
                            ?: defaultErrorResponse?.message
                            ?: dynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")
                            ?: singleErrorResponse?.error
                            ?: jsonApiErrorMessage
                            ?: "Internal Server Error"

                    val de = if (apiResponse.raw().code == 404) "" else error

                    Result.Failure(de, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // The hard cast to ServerResponse means only that wrapper reaches observers as
                // Success. Other success bodies throw into the catch and post nothing.
                obdOrderLiveData.postValue(Event(when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }))
            } catch (e: Exception) {
                e.printStackTrace()
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }

    /**
     * Property form of the lazy getter. getObdFlowStepsAsync posts through it, so that method does
     * not depend on a caller having read the stream first.
     */
    val obdFlowSteps: LiveData<Event<ResultState>>
        get() {
            if (!::obdFlowStepsLiveData.isInitialized) {
                obdFlowStepsLiveData = MutableLiveData()
            }
            return obdFlowStepsLiveData
        }

    /**
     * Fetches OBD flow steps with map. Unlike the other fetchers, a failure while posting is only
     * printed, not passed to crashException.
     */
    fun getObdFlowStepsAsync(map: HashMap<String, String>) {
        launch {
            // Typed as Result<*> so the Success branches, which keep the raw body, and the Failure
            // branches share one type.
            val result: Result<*> = try {
                val response = apiRepository.getObdFlowStepsAsync(map).await()


                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> ->
                            if (body.status) {
                                // Success keeps the whole response body. The post below extracts
                                // data only when that body is a ServerResponse, and otherwise
                                // posts null data.
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(it, body.errorCode)
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        is ServerSOSResponse<*> ->
                            if (body.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> ->
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(it, body.errorCode)
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // A missing error body becomes an empty string here, before any adapter runs.
                    val responseString = response.errorBody()?.source()?.readUtf8() ?: ""
                    val rsaError: String? = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(responseString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicError: String? = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(responseString)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiError: String? = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(responseString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dataError: String? = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(responseString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val singleError: String? = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(responseString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    // The formats are parsed in a different order than they are ranked. The chain
                    // still prefers reason, then message, then the joined errors, then the single
                    // error, then the first list message, which matches the other fetchers.
                    val errorMessage = rsaError ?: dataError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: java.lang.Exception) {
                // java.lang.Exception is the same type as Kotlin's Exception alias, so this catch
                // behaves like the others.
                Result.Failure("", 500)
            }

            // Emit result to the observer
            try {
                (obdFlowSteps as MutableLiveData<Event<ResultState>>).postValue(
                    Event(
                        when (result) {
                            is Result.Success<*> -> ResultState.Success((result.body as? ServerResponse<*>)?.data)
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lazily creates the stream. getOBDOrder writes the field directly, so this must be called
     * before that request finishes.
     */
    fun getObdOrderLiveData(): LiveData<Event<ResultState>> {
        if (!::obdOrderLiveData.isInitialized) {
            obdOrderLiveData = MutableLiveData()
        }
        return obdOrderLiveData
    }

    fun getSharedPreferenceString(key: String, defaultValue: String): String {
        return apiRepository.getSharedPreferencesString(key, defaultValue)
    }

    /**
     * Lazily creates the stream on first read. getTrafficRules posts to the field directly, so
     * this property must be read before that request completes.
     */
    val trafficRuleLiveData: LiveData<Event<ResultState>> get() {
        if (!::trafficRulesLiveData.isInitialized) {
            trafficRulesLiveData = MutableLiveData()
        }

        return trafficRulesLiveData
    }


    /**
     * Requests traffic rules for cityId and posts to trafficRuleLiveData. It uses the same body
     * and error mapping as the other fetchers, but with explicit vars and a when in place of elvis
     * chains.
     */
    fun getTrafficRules(cityId: String) {
        launch {
            val result = try {
                val deferred = apiRepository.getTrafficRulesAsync(cityId)
                val response = deferred.await()
                if (response.isSuccessful) {
                    val serverResponse = response.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else if (serverResponse.error != null)
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            else
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(serverResponse.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResponse.status)
                                Result.Success(response.body(), response.code())
                            else if (serverResponse.error != null)
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            else
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }

                } else {
                    val jsonObject = response.errorBody()?.source()
                        ?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // msg starts as an empty string, but the when below always replaces it, so
                    // that first value never reaches a result.
                    var msg: String? = ""
                    // Each of these is set only by its own try block. The catch branches assign
                    // null again, so a throwing parser leaves the chain below unaffected.
                    var rsaError: String? = null
                    var stringError: String? = null
                    var arrayError: String? = null
                    var singleError: String? = null
                    var jsonApiError: String? = null
                    try {
                        val rsaErrorResponse =
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(jsonObject ?: "")
                        rsaError = rsaErrorResponse?.reason
                    } catch (e: java.lang.Exception) {
                        rsaError = null
                    }

                    try {
                        val rsaErrorResponse =
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(jsonObject ?: "")
                        stringError = rsaErrorResponse?.message
                    } catch (e: java.lang.Exception) {
                        stringError = null
                    }

                    try {
                        val rsaErrorResponse = moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonObject ?: "")
                        arrayError = rsaErrorResponse?.errors?.values?.flatten()?.joinToString(", ")

                    } catch (e: java.lang.Exception) {
                        arrayError = null
                    }
                    try {
                        val rsaErrorResponse =
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(jsonObject ?: "")
                        singleError = rsaErrorResponse?.error
                    } catch (e: java.lang.Exception) {
                        singleError = null
                    }
                    try {
                        val jsonApiErrorResponse = moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonObject ?: "")
                        jsonApiError = jsonApiErrorResponse?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        jsonApiError = null
                    }

                    // Picks the first non-null message in priority order, which is the same
                    // ranking the elvis chains use elsewhere.
                    msg = when {
                        rsaError != null -> rsaError
                        stringError != null -> stringError
                        arrayError != null -> arrayError
                        singleError != null -> singleError
                        jsonApiError != null -> jsonApiError
                        else -> "Internal Server Error"
                    }

                    msg = if (response.raw().code == 404)
                        ""
                    else {
                        msg
                    }

                    Result.Failure(msg, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Writes the lateinit field directly inside the try. An uninitialized field, or a
                // success body that fails the cast below, is printed and reported instead of
                // posted.
                trafficRulesLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success -> {
                                ResultState.Success((result.body as ServerResponse<*>).data)
                            }
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                        }
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                BaseFragment.crashException(ex, "AccountViewModel")
            }
        }
    }

    /**
     * Loads the profile. On Success with User data, it stores the access token, user id, name,
     * email and number, then posts UserProfileNavigator.Success. On Failure, it posts
     * UserProfileNavigator.Failure. Both posts write the lateinit field directly with no catch, so
     * userProfileData must be called first.
     */
    fun getUserProfile() {
        launch {
            val profileAsync = apiRepository.getProfileAsync()
            val userProfile = try {
                val response = profileAsync.await()

                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            else -> {
                                when {
                                    body.error != null -> Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> Result.Success(response.body(), response.code())
                                else -> {
                                    if (body.error != null) {
                                        Result.Failure(body.error, body.errorCode)
                                    } else {
                                        Result.Failure(body.message, body.errorCode)
                                    }
                                }

                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val responseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is tried; the first non-null message wins
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        val errorResponse = rsaAdapter.fromJson(responseBody ?: "")
                        errorResponse?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        val errorResponse = defaultAdapter.fromJson(responseBody ?: "")
                        errorResponse?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        val errorResponse = dynamicAdapter.fromJson(responseBody ?: "")
                        errorResponse?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        val errorResponse = singleAdapter.fromJson(responseBody ?: "")
                        errorResponse?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        val errorResponse = jsonApiAdapter.fromJson(responseBody ?: "")
                        errorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"

                    if (response.raw().code == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(errorMessage, response.code())


                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // A Success whose body is not a ServerResponse, or whose data is not a User, posts
            // nothing, so observers see no update for that call.
            when (userProfile) {
                is Result.Success<*> -> {
                    val userData = (userProfile.body as? ServerResponse<*>)?.data as? User

                    userData?.let {
                        // Fetch access token from shared preferences if it doesn't exist in the user data
                        val accessToken = it.access_token
                        // The save below then writes whichever token the user ends up with, or an
                        // empty string when neither the profile nor preferences supplies one.
                        if (accessToken == null) {
                            it.access_token =
                                AccessToken(apiRepository.getSharedPreferences("access_token"))
                        }
                        // The token and user id are written on every successful load, replacing
                        // earlier values.
                        apiRepository.saveAccessToken(it.access_token?.token ?: "")
                        apiRepository.saveUserIdToken(it.id)

                        // Save user's name, email, and mobile number to shared preferences if they are not null
                        it.name?.let { name -> setSharedPreferences("user_name", Utils.firstCapWordConverter(name)) }
                        it.email?.let { email -> setSharedPreferences("user_email", email) }
                        it.mobile?.let { mobile -> setSharedPreferences("user_number", mobile) }

                        // Posts the User object itself, with access_token filled in from
                        // preferences when the profile lacked it.
                        userProfileLiveData.postValue(UserProfileNavigator.Success(it))
                    }
                }
                is Result.Failure -> {
                    // A null message becomes an empty string, the same text a 404 carries, so the
                    // code is what tells the cases apart.
                    userProfileLiveData.postValue(UserProfileNavigator.Failure(userProfile.errorMessage ?: "",userProfile.code))
                }
            }
        }
    }


    /**
     * Lazily creates the stream. getGoAppMoneyAsync writes the field directly, so this must be
     * called before that request finishes.
     */
    fun goAppMoneyData(): LiveData<Event<ResultState>> {
        if (!::goAppMoneyLiveData.isInitialized)
            goAppMoneyLiveData = MutableLiveData()
        return goAppMoneyLiveData
    }

    /**
     * Runs on viewModelScope, so it is cancelled when the ViewModel is cleared. The repository
     * call's return value is never inspected, so no outcome reaches any observer.
     */
    fun postUserVisit() = viewModelScope.launch {
        apiRepository.postUserAccountVisitAsync()
    }

    fun setSharedPreferences(key: String, value: String) {
        apiRepository.setSharedPreferences(key, value)
    }

    /**
     * Packs all six arguments, in order, into one UpdateProfileRequest. The outcome is emitted on
     * updateProfileDataFlow rather than posted to LiveData, so only collectors subscribed at that
     * moment receive it.
     */
    fun updateProfile(
        name: String,
        email: String,
        gender: String,
        dob: String,
        claimNameGoCoins: Boolean,
        claimEmailGoCoins: Boolean
    ) {
        launch {
            // Declared without a value. Every branch of the try and each catch assigns it, so the
            // compiler accepts its use in the emit below.
            var result: Result<ServerResponse<UpdateProfile>?>
            val deferred = apiRepository.updateProfileAsync(
                UpdateProfileRequest(
                    name,
                    email,
                    gender,
                    dob,
                    claimNameGoCoins,
                    claimEmailGoCoins
                )
            )
            // The request object is created before the try. Only failures that arise while
            // awaiting or reading the reply are mapped to a Failure.
            try {
                val data = deferred.await()
                if (data.isSuccessful) {
                    // The body is viewed as Any? for the wrapper checks, while the Success keeps
                    // the typed data.body(). That way result.body?.data below is read as
                    // UpdateProfile data without a cast.
                    when (val value: Any? = data.body()) {
                        is ServerResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else if (value.error != null) {
                            Result.Failure(value.error, value.errorCode)
                        } else {
                            Result.Failure(value.message, value.errorCode)
                        }
                        is ServerSOSResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else {
                            Result.Failure(value.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else if (value.error != null) {
                            Result.Failure(value.error, value.errorCode)
                        } else {
                            Result.Failure(value.message, value.errorCode)
                        }
                        else -> {
                            result = Result.Success(
                                data.body(),
                                data.code()
                            )
                        }
                    }
                } else {
                    val errorBody = data.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; a parse failure yields null
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage = try {
                        rsaErrorAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception){
                        null
                    }
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultErrorAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception){
                        null
                    }
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        dynamicErrorAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception){
                        null
                    }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleErrorAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception){
                        null
                    }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        jsonApiErrorAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception){
                        null
                    }

                    // Takes the first non-null message in the usual priority, falling back to
                    // Internal Server Error when no format matched.
                    val knownError = when {
                        rsaErrorMessage != null -> rsaErrorMessage
                        defaultErrorMessage != null -> defaultErrorMessage
                        dynamicErrorMessage != null -> dynamicErrorMessage
                        singleErrorMessage != null -> singleErrorMessage
                        jsonApiErrorMessage != null -> jsonApiErrorMessage
                        else -> "Internal Server Error"
                    }

                    val error = if (data.raw().code == 404) "" else knownError

                    result = Result.Failure(
                        error,
                        data.code()
                    )

                }
            } catch (e: UnknownHostException) {
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }
            // emit suspends until every current collector has taken the value and drops it when
            // there are none. An exception while emitting is printed and reported instead of
            // ending the coroutine silently.
            try {
                _updateProfileDataFlow.emit(
                    when (result) {
                        is Result.Success -> ResultState.Success(
                            result.body?.data
                        )
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                BaseFragment.crashException(ex, "AccountViewModel")
            }
        }
    }

    /**
     * Lazily creates the stream. getUserProfile posts to the field directly, so this must be
     * called before that request finishes.
     */
    fun userProfileData(): LiveData<UserProfileNavigator> {
        if (!::userProfileLiveData.isInitialized) {
            userProfileLiveData = MutableLiveData<UserProfileNavigator>()
        }

        return userProfileLiveData
    }


    /**
     * Returns the same LiveData as the obdFlowSteps property. JvmName gives it a JVM name distinct
     * from the property's generated getObdFlowSteps getter, which would otherwise clash.
     */
    @JvmName("getObdFlowStepsValue") fun getObdFlowSteps() = obdFlowSteps
    /**
     * Kotlin names the getter of a property starting with "is" after the property itself. JvmName
     * keeps this function from clashing with that getter, and it returns the same object.
     */
    @JvmName("isProfileUpdateLiveDataValue") fun isProfileUpdateLiveData() = isProfileUpdateLiveData
}
