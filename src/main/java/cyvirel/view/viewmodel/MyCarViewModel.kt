/*
 * Runs the car screens' server requests and turns each reply into one UI event. Every public
 * request method launches a coroutine, awaits a Retrofit Response from ApiRepository, reduces it
 * to a Result, maps that to a ResultState and posts it, wrapped in an Event, to the LiveData for
 * that request. A reply counts as a success only if the HTTP status is 2xx and, for the three
 * known envelope types, their own status flag is also true. A failed HTTP reply has its error body
 * tried against five error shapes in a fixed order to pick one message. Network exceptions become
 * Failure results with fixed codes. Four LiveData holders are created only by their public
 * getters, so a screen must read the getter before the matching request posts; the other four are
 * lazy and need no order.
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
import cyvirel.network.core.BaseFragment.Companion.crashException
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
import cyvirel.view.model.car.CarNumberFoundModel
import cyvirel.view.model.challan.ChallanResponseModel
import cyvirel.view.model.model.local.UpdateCarData
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.VerifyCarResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The unqualified launch calls below need this class to be a CoroutineScope, which it gets from
 * BaseScopeViewModel. apiRepository supplies every request as an awaitable Retrofit Response, and
 * that Response is awaited inside the launched coroutine.
 */
class MyCarViewModel(application: Application, private val apiRepository: ApiRepository) : BaseScopeViewModel(application) {

    private var isFromUpdate = false
    /**
     * A public flag with its own Kotlin accessors. The two functions at the end of the class give
     * Java callers the same field under different names.
     */
    var isRegistration:Boolean = false


    /**
     * Nothing here creates this field at construction; only the addCarStatus getter does.
     * addCarApiAsync writes to the field directly, so addCarStatus must have been read, for
     * example by an observer, before that request finishes, or the lateinit access throws.
     */
    private lateinit var addCarStatusLiveData : MutableLiveData<Event<ResultState>>
    val addCarStatus : LiveData<Event<ResultState>>
        get() {
            // isInitialized on the property reference checks a lateinit without throwing. The
            // first read creates the LiveData, and every later read returns that same instance, so
            // all observers share one stream.
            if(!this::addCarStatusLiveData.isInitialized)
                addCarStatusLiveData = MutableLiveData()
            return addCarStatusLiveData
        }


    /**
     * Uses the same on-demand pattern as addCarStatus. deleteCarApiAsync posts straight to this
     * field, so deleteCarStatus must be read before a delete request completes.
     */
    private lateinit var deleteCarStatusLiveData : MutableLiveData<Event<ResultState>>
    val deleteCarStatus : LiveData<Event<ResultState>>
        get() {
            if(!this::deleteCarStatusLiveData.isInitialized)
                deleteCarStatusLiveData = MutableLiveData()
            return deleteCarStatusLiveData
        }

    /**
     * Unlike the other lateinit holders, this one is public and mutable, so outside code can also
     * assign it. getCarsListApiAsync posts to whatever instance is held here when its reply
     * arrives, and an instance must exist by then.
     */
    lateinit var myCarListStatusLiveData: MutableLiveData<Event<ResultState>>
    val myCarListStatus: LiveData<Event<ResultState>>
        get() {
            if(!this::myCarListStatusLiveData.isInitialized)
                myCarListStatusLiveData = MutableLiveData()
            return myCarListStatusLiveData
        }


    /**
     * by lazy creates the LiveData on the first access, whether that comes from the getter or from
     * updateCarApiAsync, so no call order is needed. Lazy's default mode is synchronized, so two
     * threads reaching it at once still get one instance.
     */
    private val updateCarStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    /**
     * On success this carries the UpdateCarData the caller passed to updateCarApiAsync, not
     * anything from the server's body.
     */
    val getUpdateCarStatus : LiveData<Event<ResultState>>
        get() = updateCarStatusLiveData


    /**
     * Filled by scanCarAsync, with the CarNumberFoundModel data on success.
     */
    private val numberDetailStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    val getNumberDetailStatus : LiveData<Event<ResultState>>
        get() = numberDetailStatusLiveData

    val regNumberLiveData = MutableLiveData<String>()

    /**
     * Filled by notifyToCar. Its success value is the whole parsed body, not an inner data field.
     */
    private val notifyToCarStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    val notifyToCarStatus : LiveData<Event<ResultState>>
        get() = notifyToCarStatusLiveData

    /**
     * Filled by verifyCarApiAsync, with the VerifyCarResponse data on success.
     */
    private val verifyCarStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    val getVerifyCarStatus : LiveData<Event<ResultState>>
        get() = verifyCarStatusLiveData


    /**
     * The backing field for carDetailStatus, created on its first read. fetchCarDetail posts
     * inside its own try block, so if this field was never created, the access failure goes to
     * crashException instead of ending the coroutine with an uncaught exception.
     */
    private lateinit var carDetailLiveData : MutableLiveData<Event<ResultState>>
    val carDetailStatus : LiveData<Event<ResultState>>
        get() {
            if(!this::carDetailLiveData.isInitialized)
                carDetailLiveData = MutableLiveData()
            return carDetailLiveData
        }


    /**
     * Sends req through apiRepository.addCarApiAsync and posts exactly one Event to addCarStatus
     * per call. That Event is either Success with the data of a ServerResponse<AddNewCarResponse>,
     * or Failure with a message and a code. The method returns at once and the work runs in a
     * coroutine, so calls made in quick succession may finish in a different order than they
     * started.
     */
    fun addCarApiAsync(req: AddCarRequest) {

        launch {
            // The await, the body access and all error-body parsing sit inside this try. So the
            // mapping step below receives a Result no matter how the call ends.
            val result: Result<*> = try {

                // with makes the awaited Retrofit Response the receiver, so isSuccessful, body(),
                // code(), errorBody() and raw() below all refer to it. isSuccessful is true only
                // for HTTP codes 200 through 299.
                with(apiRepository.addCarApiAsync(req).await()) {
                    // errorMsg holds the text placed in a Failure. status is the value this with
                    // block returns as the Result.
                    var errorMsg: String? = null
                    var status: Result<*>

                    // A 2xx reply can still end as a Failure. The three envelope types carry their
                    // own status flag, and that flag decides the outcome below.
                    if (isSuccessful) {
                        val res: Any? = body()
                        // A body of any other type, including a null body, skips the flag check
                        // and reaches the final else as a Success.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                // When a ServerResponse has status false, the Failure uses error
                                // if present, else message, and it takes the envelope's errorCode
                                // rather than the HTTP code. For example, HTTP 200 with status
                                // false, error null, message "Car exists" and errorCode 3 gives
                                // Failure("Car exists", 3).
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                // ServerSOSResponse is read only for its message, and its failures
                                // always carry code 0. Observers therefore cannot tell these
                                // failures apart by code.
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                // The outer check leaves only ServerRazorPayResponse possible
                                // here, so this cast cannot fail. It smart-casts res for the
                                // status, error and errorCode reads that follow.
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            // Success keeps the raw body together with the HTTP code. A null body
                            // also ends up here, as Success(null, code).
                            status = Result.Success(res, code())
                        }
                    } else {

                        // A response body's source can be consumed only once, so the whole error
                        // body is read into one UTF-8 string. All five parse attempts then start
                        // from that same text. errorBodyText is null when the reply has no error
                        // body.
                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        // A new Moshi instance is built for every failed reply.
                        // KotlinJsonAdapterFactory lets the adapters construct the Kotlin error
                        // classes by reflection.
                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // Each of the five shapes is parsed inside its own try. A parse that
                        // throws, for example on text that is not JSON or that lacks a field the
                        // class requires, yields null, and the next shape is then tried
                        // independently.
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            // fromJson returns null for a JSON null literal, and the safe call
                            // then turns that into a null message as well, just as it does for an
                            // absent field.
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        // All lists in the errors map are merged into one line. For example, if
                        // errors parses as reg → [invalid] and year → [required, too old], flatten
                        // concatenates the lists in the map's iteration order and the join gives
                        // "invalid, required, too old".
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            // SingleErrorResponse contributes only its error field. A body that
                            // parsed successfully as one of the earlier shapes can still parse
                            // here too.
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            // get(0) throws on an empty errorList, and the catch turns that into
                            // null. Only the first entry's message is used, even when the list
                            // holds several.
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        // The order decides which shape wins when several parse: reason beats
                        // message, message beats the joined dynamic errors, and so on. The fixed
                        // text is used only when all five are null. For example, if reason is
                        // null, message is "Bad request" and error is "x", the result is "Bad
                        // request".
                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        // raw().code is the same HTTP status that code() reports. For 404,
                        // finalMessage is still computed but then discarded, so the screen gets
                        // Failure("", 404), while a 422 keeps its parsed text.
                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        // This Failure carries the HTTP code. The envelope failures above instead
                        // carry the server's errorCode or 0.
                        status = Result.Failure(errorMsg, code())
                    }
                    // status is assigned on every branch above, which is why it can be declared
                    // without an initial value and returned here.
                    status
                }
            } catch ( e: UnknownHostException) {
                // A failed host-name lookup maps to code 101 with a fixed message. Both specific
                // catches come before the Exception catch, because that general case would
                // otherwise take these subclasses as well.
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                // Timeouts also use code 500, so they differ from the general case below only by
                // their message text.
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                // Any other exception becomes an empty message with code 500. That includes a
                // body-conversion error surfaced by await and a failure while reading the error
                // body.
                Result.Failure("", 500)

            }

            // Used as an expression, this when compiles without an else only because these two
            // cases cover every Result. Every path therefore produces a state to post.
            val state = when (result) {
                is Result.Success<*> -> {
                    // The cast is unchecked because generics are erased. What actually runs is the
                    // read of body.data, which relies on the success body being a ServerResponse
                    // and passes its AddNewCarResponse data to the screen.
                    ResultState.Success((result as Result.Success<ServerResponse<AddNewCarResponse>>).body.data)
                }
                is Result.Failure -> {
                    // errorMessage and code pass through unchanged. The screen therefore sees
                    // exactly the 101, 500, 404, HTTP or envelope code chosen above.
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // postValue can be called from any thread and delivers on the main thread. If two
            // results are posted before the main thread runs, observers see only the later one.
            // This line needs addCarStatus to have been read already, because the lateinit field
            // is not created here.
            addCarStatusLiveData.postValue(Event(state))
        }
    }


    /**
     * Deletes the car identified by carId and posts to deleteCarStatus, handling the reply the
     * same way addCarApiAsync does. On success, the posted value is the String data of a
     * ServerResponse.
     */
    fun deleteCarApiAsync(carId: String) {
        launch {
            val result: Result<*> = try {

                with(apiRepository.deleteCarAsync(carId).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // The envelope check matches addCarApiAsync. A 2xx delete whose
                        // ServerResponse has status false still posts a Failure carrying the
                        // server's errorCode.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        // As in addCarApiAsync, the error text is read once and tried against the
                        // five shapes. A delete that fails with HTTP 409 and a parsed reason posts
                        // Failure(reason, 409).
                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        // This precedence is repeated in all eight request methods. Changing it in
                        // only one place would make the same server error show different text on
                        // different screens.
                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        // A 404 from the delete endpoint also posts an empty message.
                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // The success payload is read as the String data of a ServerResponse, which
                    // relies on the delete reply using that envelope.
                    ResultState.Success((result as Result.Success<ServerResponse<String>>).body.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // deleteCarStatus must have been read before this runs, for the same lateinit reason
            // as addCarStatus.
            deleteCarStatusLiveData.postValue(Event(state))
        }
    }


    fun setFromUpdate(value:Boolean){
        isFromUpdate = value
    }


    /**
     * Sends hashMap as the request parameters to notifyToCarAsync and posts the outcome to
     * notifyToCarStatus. On success it posts the whole body, unlike the other requests, which post
     * body.data or the caller's own data. The observer therefore has to cast the body to whichever
     * envelope this endpoint returns.
     */
    fun notifyToCar(hashMap: HashMap<String,String>){
        launch {
            val result: Result<*> = try {

                with(apiRepository.notifyToCarAsync(hashMap).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // The success mapping below does no cast. So a ServerSOSResponse, a
                        // ServerRazorPayResponse, a body of any other type, or a null body reaches
                        // the observer as it is.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        // The message is chosen in the same order as in the other requests, ending
                        // with the fixed text when no shape yields a value.
                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // result.body is smart-cast from the Success case, so no unchecked cast is
                    // involved. The value posted is the full envelope object.
                    ResultState.Success(result.body)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // notifyToCarStatusLiveData is lazy, so this post works even if nobody has read
            // notifyToCarStatus yet. LiveData keeps the value and delivers it to the first
            // observer that attaches.
            notifyToCarStatusLiveData.postValue(Event(state))

        }
    }

    /**
     * Requests the car list with map as its parameters and posts the List<MyCarModel> data to
     * myCarListStatusLiveData.
     */
    fun getCarsListApiAsync(map: HashMap<String, String>) {
        launch {
            val result: Result<*> = try {

                with(apiRepository.getCarsApiAsync(map).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // An empty list is still a success when the envelope's status is true.
                        // Only the flag and the HTTP status can turn this reply into a Failure.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        // A non-2xx list reply takes the same parsing path. With a 500 whose error
                        // body matches none of the shapes, the posted failure is ("Internal Server
                        // Error", 500).
                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // The data list is posted as it was parsed, with no sorting or filtering here.
                    // The cast expects the reply to be a ServerResponse wrapping a list.
                    ResultState.Success((result as Result.Success<ServerResponse<List<MyCarModel>>>).body.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // myCarListStatusLiveData is public and lateinit, so before this post it must hold an
            // instance, either from the myCarListStatus getter or from an outside assignment.
            myCarListStatusLiveData.postValue(Event(state))



        }
    }


    /**
     * Passes the five strings, unchanged and in this order, to verifyCarAsync and posts the
     * VerifyCarResponse data to verifyCarStatus. No argument is checked here, so empty strings are
     * sent as they are.
     */
    fun verifyCarApiAsync(answer: String,
                                        carId: String,
                                        userCarId: String,
                                        question: String,
                                        registrationNo: String) {
        launch {
            val result: Result<*> = try {

                with(apiRepository.verifyCarAsync(answer, carId, userCarId, question, registrationNo).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // A verification the server rejects can arrive as 2xx with status false.
                        // In that case the Failure carries the envelope's message and errorCode
                        // instead of an HTTP code.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        // A rejected verification sent with a 4xx status instead ends up here, and
                        // its message comes from the five-shape parse.
                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        // Outside 404, whatever text won the precedence above reaches the
                        // verification screen, including the fixed fallback.
                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // The verification data is read from a ServerResponse. A success body of any
                    // other envelope type would not fit this read.
                    ResultState.Success((result as Result.Success<ServerResponse<VerifyCarResponse>>).body.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // verifyCarStatusLiveData is lazy, so this post needs no earlier read of
            // getVerifyCarStatus.
            verifyCarStatusLiveData.postValue(Event(state))


        }
    }


    /**
     * Sends hashMap to scanCarAsync and posts the CarNumberFoundModel data to
     * numberDetailStatusLiveData, which getNumberDetailStatus exposes.
     */
    fun scanCarAsync(
        hashMap: HashMap<String, String>
    ) {
        launch {
            val result: Result<*> = try {

                with(apiRepository.scanCarAsync(hashMap).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // The scan reply is handled the same way: the HTTP status first, then the
                        // envelope flag when the body is one of the three known envelopes.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        // A failed scan's error body is read once and parsed into the shapes
                        // below, exactly as in the other requests.
                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        // A scan answered with 404 posts an empty message and code 404, whatever
                        // the body said.
                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // The CarNumberFoundModel is taken from the data field of a ServerResponse.
                    // The cast itself checks nothing at runtime; the data read is what relies on
                    // that type.
                    ResultState.Success((result as Result.Success<ServerResponse<CarNumberFoundModel>>).body.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // The lazy holder makes this post valid whether or not the screen has subscribed yet.
            numberDetailStatusLiveData.postValue(Event(state))
        }
    }


    /**
     * Only hashMap is sent to the server. updateCarData is held until the reply arrives and posted
     * back on success, so the screen receives the values it sent, not what the server stored.
     */
    fun updateCarApiAsync(
        updateCarData: UpdateCarData,
        hashMap: HashMap<String, String>
    ) {
        launch {
            val result: Result<*> = try {

                with(apiRepository.updateCarAsync(hashMap).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        // A 2xx update whose envelope status is false still posts a Failure, so
                        // the screen does not get updateCarData in that case.
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            val state = when (result) {
                is Result.Success<*> -> {
                    // Any Success posts updateCarData, including one whose body is not an envelope
                    // or is null. The response body is ignored, so no cast happens on this path.
                    ResultState.Success(updateCarData)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }

            // updateCarStatusLiveData is lazy, so no earlier subscription is needed before this
            // post.
            updateCarStatusLiveData.postValue(Event(state))
        }
    }


    /**
     * Fetches challan detail through getChallanDetailAsync with rcNumber as its parameters and
     * posts a ChallanResponseModel payload to carDetailStatus. It is the only request whose
     * mapping and posting sit in their own try, so a failure in those steps is reported through
     * crashException and nothing is posted.
     */
    fun fetchCarDetail(
        rcNumber: HashMap<String, String>
    ) {
        launch {

            // The reply handling here matches the other requests, producing Success or Failure
            // with the same codes and messages.
            val result: Result<*> = try {
                with(apiRepository.getChallanDetailAsync(rcNumber).await()) {
                    var errorMsg: String? = null
                    var status: Result<*>

                    if (isSuccessful) {
                        val res: Any? = body()
                        if (res is ServerResponse<*> || res is ServerSOSResponse<*> || res is ServerRazorPayResponse<*>) {

                            if (res is ServerResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            } else if (res is ServerSOSResponse<*>) {
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.message
                                    Result.Failure(errorMsg, 0)
                                }
                            } else {
                                res as ServerRazorPayResponse<*>
                                status = if (res.status)
                                    Result.Success(res, code())
                                else {
                                    errorMsg = res.error ?: res.message
                                    Result.Failure(errorMsg, res.errorCode)
                                }
                            }
                        } else {
                            status = Result.Success(res, code())
                        }
                    } else {

                        val errorBodyText = errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBodyText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBodyText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicMessage = try {
                            dynamicAdapter.fromJson(errorBodyText ?: "")
                                ?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBodyText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBodyText ?: "")
                                ?.errorList
                                ?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }

                        val finalMessage =
                            reason
                                ?: message
                                ?: dynamicMessage
                                ?: error
                                ?: jsonApiMessage
                                ?: "Internal Server Error"

                        errorMsg = if (raw().code == 404) {
                            ""          // no message for 404
                        } else {
                            finalMessage
                        }

                        status = Result.Failure(errorMsg, code())
                    }
                    status
                }
            } catch ( e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)

            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)

            } catch (e:Exception) {
                Result.Failure("", 500)

            }

            // An exception thrown in this block is caught and logged, and the coroutine then ends
            // without posting an Event. Such an exception can come from the data read when the
            // body is not a ServerResponse, or from the post when carDetailLiveData was never
            // created.
            try{
                // The branches are in a different order than in the other methods, which changes
                // nothing, because a when over the two Result cases selects by type.
                val state = when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success<*> -> {
                        ResultState.Success((result as Result.Success<ServerResponse<ChallanResponseModel>>).body.data)
                    }
                }

                carDetailLiveData.postValue(Event(state))
            }catch (e:Exception){
                // crashException comes from the BaseFragment companion and receives the exception
                // along with a fixed tag string. The stack trace is printed as well.
                crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    @JvmName("isRegistrationValue") fun isRegistration() = isRegistration
    /**
     * Writes the same field as the isRegistration property setter. Java callers reach it as
     * setRegistrationValue.
     */
    @JvmName("setRegistrationValue") fun setRegistration(value: Boolean) { isRegistration = value }
}
