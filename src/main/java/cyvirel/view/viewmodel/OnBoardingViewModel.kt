/*
 * Fetches brand and car model lists through the repository in a coroutine, turns each HTTP
 * response or thrown exception into a Result, then into a BaseResultState wrapped in an Event, and
 * posts it to one of two LiveData fields. The two fetch methods classify results the same way.
 * Success bodies of the three wrapper types are judged by their status flag. Failed responses are
 * parsed against five error body formats in a fixed order. Network exceptions map to fixed
 * messages and codes. Preference reads and writes pass straight to the repository.
 */
package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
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
import cyvirel.retail.base.BaseResultState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Each fetch posts only to its own field, so brand and car model results never mix even when both
 * requests run at once.
 */
class OnBoardingViewModel(app: Application, private val apiRepository: ApiRepository) :
        BaseScopeViewModel(app) {

    /**
     * Created only by getBrandListStatusLiveData; getBrandList posts to it, so that getter must
     * run before a brand result arrives or the lateinit access throws.
     */
    private lateinit var brandListStatusLiveData: MutableLiveData<Event<BaseResultState>>
    /**
     * Created only by getCarListStatusLiveData; getCarModelList posts to it under the same
     * ordering rule.
     */
    private lateinit var carListStatusLiveData: MutableLiveData<Event<BaseResultState>>

    /**
     * The query map goes to the repository unchanged, and every outcome, including a thrown
     * exception, ends as one posted Event.
     */
    fun getBrandList(map: HashMap<String, String>) {
        launch {
            val result = try {
                // await suspends this coroutine; network exceptions raised here fall through to
                // the catch clauses at the end of the try.
                val res = apiRepository.getBrandListAsync(map).await()
                if (res.isSuccessful) {
                    // Only the three wrapper types carry a status flag; any other body, including
                    // a null one, is treated as success with the HTTP code.
                    when (val body = res.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else {
                                // A failed ServerResponse reports error when it is non-null and
                                // falls back to message, both with the body's errorCode.
                                body.error?.let { Result.Failure(body.error, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // A failed SOS response has no error code of its own, so its Failure
                            // carries 0.
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else Result.Failure(
                                body.message,
                                0
                            )
                        }
                        is ServerRazorPayResponse<*> -> {
                            // Handled the same way as ServerResponse: error is preferred over
                            // message, and errorCode is kept.
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else {
                                body.error?.let { Result.Failure(body.error, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> Result.Success(body, res.code())
                    }

                } else {
                    // Try each known error body format in turn
                    val error = res.errorBody()?.source()?.readUtf8()
                    // A fresh Moshi instance is built for every failed response and shared by the
                    // five adapters below.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each of the five attempts parses the same text and swallows its own
                    // exception. One format that does not match leaves its value null and never
                    // stops the later attempts.
                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse =
                        try {
                            // With no error body the text is empty, and parsing it throws, so this
                            // attempt yields null.
                            adapter.fromJson(error ?: "")?.reason
                        } catch (e: java.lang.Exception) {
                            null
                        }

                    val genericAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val genericErrorResponse =
                        try {
                            genericAdapter.fromJson(error ?: "")?.message
                        } catch (e: java.lang.Exception) {
                            null
                        }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse =
                        try {
                            // All message lists in the errors map are merged into one string.
                            // Values ["x"] and ["y", "z"] give "x, y, z", in the map's iteration
                            // order.
                            dynamicAdapter.fromJson(error ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse =
                        try {
                            singleErrorAdapter.fromJson(error ?: "")?.error
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse =
                        try {
                            // Only the first entry is used. An empty list makes get(0) throw, and
                            // the catch turns that into null.
                            jsonApiErrorAdapter.fromJson(error ?: "")?.errorList?.get(0)?.message
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    // The first non-null result wins, so an RSA-style reason hides every later
                    // format. When nothing parses, the fixed text is used.
                    val reason =
                        errorResponse ?: genericErrorResponse ?: dynamicErrorResponse
                        ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the body held, while the code
                    // still comes from the response.
                    Result.Failure(
                        if (res.raw().code == 404) "" else reason,
                        res.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Host lookup failure, for example with no network, is reported with code 101.
                Result.Failure("Failed to connect to server", 101)
            }catch (e: SocketTimeoutException) {
                // Timeouts are reported with code 500, the same as the generic case below, so only
                // the message tells them apart.
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message and code 500.
                Result.Failure("","500".toInt())
            }

            // postValue is used because this runs inside the coroutine. Only the last value posted
            // before the main thread dispatches reaches observers.
            brandListStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> BaseResultState.Failure(
                            result.errorMessage, result.code
                        )

                        is Result.Success -> {
                            // Success exposes only the data field of a ServerResponse; any other
                            // body gives null.
                            BaseResultState.Success((result.body as? ServerResponse<*>)?.data)
                        }
                    }
                )
            )
        }
    }

    /**
     * Creates the field on first call and returns that same instance afterward, so observers
     * attached through repeated calls share one stream.
     */
    fun getBrandListStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (!::brandListStatusLiveData.isInitialized) {
            brandListStatusLiveData = MutableLiveData()
        }
        return brandListStatusLiveData
    }

    /**
     * Same lazy creation as the brand getter. It must be called before getCarModelList posts a
     * result.
     */
    fun getCarListStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (!::carListStatusLiveData.isInitialized) {
            carListStatusLiveData = MutableLiveData()
        }
        return carListStatusLiveData
    }

    /**
     * Runs the same response classification as getBrandList but calls getCarModelListAsync and
     * posts to the car list field.
     */
    fun getCarModelList(map: HashMap<String, String>) {
        launch {
            val result = try {
                val res = apiRepository.getCarModelListAsync(map).await()
                if (res.isSuccessful) {
                    // The body is matched against the same three status-carrying wrapper types,
                    // and any other body counts as success.
                    when (val body = res.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else {
                                body.error?.let { Result.Failure(body.error, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // As in the brand path, a failed SOS response carries code 0.
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else Result.Failure(
                                body.message,
                                0
                            )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) Result.Success(
                                body,
                                res.code()
                            ) else {
                                body.error?.let { Result.Failure(body.error, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }

                        else -> Result.Success(body, res.code())
                    }

                } else {
                    // Try each known error body format in turn
                    val error = res.errorBody()?.source()?.readUtf8()
                    // Error parsing repeats the brand path: one Moshi instance, five adapters,
                    // each failure swallowed.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse =
                        try {
                            adapter.fromJson(error ?: "")?.reason
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    val genericAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val genericErrorResponse =
                        try {
                            genericAdapter.fromJson(error ?: "")?.message
                        } catch (e: java.lang.Exception) {
                            null
                        }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse =
                        try {
                            // Lists are merged into one comma-separated string, as in the brand
                            // path.
                            dynamicAdapter.fromJson(error ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse =
                        try {
                            singleErrorAdapter.fromJson(error ?: "")?.error
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse =
                        try {
                            // An empty list throws on get(0), and that becomes null.
                            jsonApiErrorAdapter.fromJson(error ?: "")?.errorList?.get(0)?.message
                        } catch (e: java.lang.Exception) {
                            null
                        }
                    // Same precedence and fallback text as the brand path.
                    val reason =
                        errorResponse ?: genericErrorResponse  ?: dynamicErrorResponse
                        ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
                    // A 404 again suppresses the message but keeps the HTTP code.
                    Result.Failure(
                        if (res.raw().code == 404) "" else reason,
                        res.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Network exceptions map to the same messages and codes as in getBrandList.
                Result.Failure("Failed to connect to server", 101)
            }catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("","500".toInt())
            }
            // Throws if getCarListStatusLiveData was never called, because the field is still
            // uninitialized.
            carListStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> BaseResultState.Failure(
                            result.errorMessage, result.code
                        )

                        is Result.Success -> BaseResultState.Success((result.body as? ServerResponse<*>)?.data)
                    }
                )
            )
        }
    }

    /**
     * Returns whatever the repository returns for the key, with default handled there.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return apiRepository.getSharedPreferencesString(key, default)
    }

    /**
     * Passes key and value to setSharedPreferences unchanged.
     */
    fun putSharedPreferencesString(key: String, value: String) {
        apiRepository.setSharedPreferences(key,value)
    }

}
