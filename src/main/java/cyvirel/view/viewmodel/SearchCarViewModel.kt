/*
 * Fetches car lists through a repository on a coroutine, classifies each response as success or
 * failure, and publishes the outcome as a SearchCarState on one LiveData. Both fetch methods
 * follow the same path: await the deferred call, unwrap known envelope types by their status flag,
 * parse a failed response's error body against several error schemas in a fixed priority order,
 * map network exceptions to fixed messages and codes, then post the state. They differ only in
 * which repository call runs and in the isPopular flag on the resulting PopularCarResponse.
 * Preference reads and writes are forwarded unchanged to the repository.
 */
package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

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
import cyvirel.view.model.onBoardSelection.selectCar.model.local.PopularCarResponse
import cyvirel.view.model.onBoardSelection.selectCar.model.local.SearchCarState
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import cyvirel.view.repoApi.SearchCarRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

/**
 * Both fetch methods write to the same LiveData, so observers cannot tell which call a failure
 * came from; if two results are posted before the main thread delivers them, only the later one
 * reaches observers.
 */
class SearchCarViewModel(
    app: Application,
    private val searchCarRepository: SearchCarRepository
) : BaseScopeViewModel(app) {

    /**
     * Nullable because a successful response whose data list is null is posted as null rather than
     * as a Success or Failure state.
     */
    private val searchCarStatusLiveData = MutableLiveData<SearchCarState?>()
    /**
     * Read-only view handed to observers, so only this class can change the state.
     */
    val searchCarStatus: LiveData<SearchCarState?> = searchCarStatusLiveData

    /**
     * Pass-through to the repository; the default comes back when the key has no stored value.
     */
    fun getSharedPreferencesString(key:String,default:String):String {
        return searchCarRepository.getSharedPreferencesString(key, default)
    }
    /**
     * Pass-through to the repository; a null value is handed on as is.
     */
    fun putSharedPreferencesString(key:String,value:String?) {
        searchCarRepository.putSharedPreferencesString(key, value)
    }

    /**
     * The map is passed to the repository as request parameters, and the result reaches callers
     * only through searchCarStatus.
     */
    fun getPopularCars(map: HashMap<String, String>) {
        launch {
            // Only the await below sits inside the try; obtaining the deferred call happens before
            // it.
            val response = searchCarRepository.getPopularCarsAsync(map)

            val result = try {
                val apiResponse = response.await()
                // isSuccessful covers HTTP 2xx only; every other status goes to the error-body
                // parsing branch.
                if (apiResponse.isSuccessful) {
                    when (val body = apiResponse.body()) {
                        is ServerResponse<*> -> { //For Simple Server Response
                            // A 2xx response can still carry a failure: status false turns it into
                            // a Failure, with the body's error text preferred over its message and
                            // the body's errorCode used instead of the HTTP code.
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> { //For SOS Server Response
                            // This envelope supplies no error code here, so its failures always
                            // carry code 0.
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> { //For RazorPay Server Response
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, is treated as success
                            // with the HTTP code.
                            Result.Success(apiResponse.body(), apiResponse.code())
                        }
                    }
                } else {
                    // Null when there is no error body; each parse below then gets an empty
                    // string, which cannot be parsed and yields null.
                    val errorJsonString = apiResponse.errorBody()?.source()?.readUtf8()

                    // A new Moshi instance is built for each failed response;
                    // KotlinJsonAdapterFactory supplies reflection-based adapters for the Kotlin
                    // error classes.
                    var errorBodyString: String?
                    val errorMoshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each schema is tried on its own, and any exception (malformed JSON, a
                    // missing required field, a type mismatch) becomes null so that the next
                    // candidate still gets a chance.
                    val rsaErrorBodyString = try {
                        val errorBodyAdapter =
                            errorMoshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                        errorBodyAdapter.fromJson(errorJsonString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defErrorBodyString = try {
                        val errorBodyAdapter =
                            errorMoshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java)
                        errorBodyAdapter.fromJson(errorJsonString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<DynamicErrorResponse>(
                                    DynamicErrorResponse::class.java
                                )
                            // The values of the errors map are flattened into one comma-separated
                            // string in map order, e.g. {"errors":{"name":["is
                            // required"],"year":["too old","invalid"]}} gives "is required, too
                            // old, invalid".
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.errors?.values?.flatten()
                                ?.joinToString(
                                    separator = ", ",
                                    prefix = "",
                                    postfix = ""
                                )
                        } catch (e: Exception) {
                            null
                        }

                    val singleErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java)
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                    val jsonApiErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java)
                            // Only the first entry's message is used; an empty list makes get(0)
                            // throw, which the catch turns into null.
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                    // One JSON body may fit several schemas, so order decides: the first non-null
                    // string wins. For example, if reason is absent but message is "Bad input",
                    // the result is "Bad input". The fixed text is used only when every parse
                    // gives null.
                    errorBodyString = rsaErrorBodyString ?: defErrorBodyString ?: dynamicErrorBodyString
                                    ?: singleErrorBodyString ?: jsonApiErrorBodyString ?: "Internal Server Error"

                    // A 404 always ends with an empty message whatever the body said, while the
                    // 404 code is still passed on.
                    if (apiResponse.raw().code == 404) {
                        errorBodyString = ""
                    }
                    Result.Failure(errorBodyString, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                // Code 101 here and 500 below are fixed values chosen in this class, not HTTP
                // statuses received from the server.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception thrown while awaiting or reading the response ends as an
                // empty message with code 500.
                Result.Failure("", 500)
            }

            // postValue can be called from any thread, so this works whichever dispatcher the base
            // class's launch uses.
            searchCarStatusLiveData.postValue(
                when (result) {
                    is Result.Failure -> SearchCarState.Failure(
                        result.errorMessage ?: "",
                        result.code
                    )
                    is Result.Success -> {
                        // A success body is assumed to be a ServerResponse whose data is a list of
                        // CarModel; that cast is unchecked, and null data makes let return null,
                        // so null is posted.
                        val popularCarList = (result.body as ServerResponse<*>).data as List<CarModel>?
                        popularCarList?.let {
                            // isPopular true marks the list as popular cars, so observers can tell
                            // it apart from search results.
                            SearchCarState.Success(
                                PopularCarResponse(isPopular = true, it),
                                result.code
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Runs the same pipeline as getPopularCars against the repository's search call, so any change
     * to the response handling must be made in both methods.
     */
    fun searchCar(map: HashMap<String, String>) {
        launch {
            // As in getPopularCars, the deferred call is obtained outside the try and only
            // awaiting it is guarded.
            val response = searchCarRepository.searchCarApi(map)

            val result = try {
                val apiResponse = response.await()
                if (apiResponse.isSuccessful) {
                    when (val body = apiResponse.body()) {
                        is ServerResponse<*> -> { //For Simple Server Response
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> { //For SOS Server Response
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else {
                                // As above, a failed SOS envelope always reports code 0.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> { //For RazorPay Server Response
                            if (body.status) {
                                Result.Success(apiResponse.body(), apiResponse.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(apiResponse.body(), apiResponse.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string for every parse, so all
                    // candidates give null and the fallback text is used.
                    val errorJsonString = apiResponse.errorBody()?.source()?.readUtf8()

                    var errorBodyString: String?
                    val errorMoshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorBodyString = try {
                        val errorBodyAdapter =
                            errorMoshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                        errorBodyAdapter.fromJson(errorJsonString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defErrorBodyString = try {
                        val errorBodyAdapter =
                            errorMoshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java)
                        errorBodyAdapter.fromJson(errorJsonString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<DynamicErrorResponse>(
                                    DynamicErrorResponse::class.java
                                )
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.errors?.values?.flatten()
                                ?.joinToString(
                                    separator = ", ",
                                    prefix = "",
                                    postfix = ""
                                )
                        } catch (e: Exception) {
                            null
                        }

                    val singleErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java)
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                    val jsonApiErrorBodyString =
                        try {
                            val errorBodyAdapter =
                                errorMoshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java)
                            errorBodyAdapter.fromJson(errorJsonString ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                    // Same priority as getPopularCars: RSA reason, then default message, dynamic
                    // errors, single error, and finally the first JSON:API message.
                    errorBodyString = rsaErrorBodyString ?: defErrorBodyString ?: dynamicErrorBodyString
                                    ?: singleErrorBodyString ?: jsonApiErrorBodyString ?: "Internal Server Error"

                    // Search 404s also end with an empty message and code 404.
                    if (apiResponse.raw().code == 404) {
                        errorBodyString = ""
                    }
                    Result.Failure(errorBodyString, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Unclassified exceptions end with an empty message and code 500, matching the
                // other method.
                Result.Failure("", 500)
            }

            searchCarStatusLiveData.postValue(
                when (result) {
                    is Result.Failure -> SearchCarState.Failure(
                        result.errorMessage ?: "",
                        result.code
                    )
                    is Result.Success -> {
                        // The same unchecked cast as getPopularCars, so a search response must
                        // also be a ServerResponse with a list of CarModel in data.
                        val popularCarList = (result.body as ServerResponse<*>).data as List<CarModel>?
                        popularCarList?.let {
                            // isPopular false marks these as search results on the shared state
                            // stream.
                            SearchCarState.Success(
                                PopularCarResponse(isPopular = false, it),
                                result.code
                            )
                        }
                    }
                }
            )
        }
    }
}
