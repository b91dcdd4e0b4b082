package cyvirel.view.viewmodel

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
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.base.BaseResultState
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Loads home screen data through the repository and publishes results as one-shot Event wrappers.
 */
class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    val filteredServiceListFlow: SharedFlow<ResultState> = MutableSharedFlow()
    private lateinit var homeBannersLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var orderHealthCardStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var homeCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var homePageAdditionalLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var evStationStatusLiveData: MutableLiveData<Event<ResultState>>
    val homeMilesSectionModel = MutableLiveData<HomeMilesSectionModel>()
    val goMoneyViewModel = MutableLiveData<GoAppMoneyResponse>()
    val getLiveSubscriptionData = MutableLiveData<String>()
    val goAppMoneyAmountLiveData = MutableLiveData<String>()

    fun getEVStations(map: HashMap<String, String>) {
        launch {
            // Every exception from the call or the mapping becomes a Failure, so the LiveData
            // always receives a value.
            val response: Result<Any> = try {
                val apiResponse = repository.getEVStationAsync(
                    map
                ).await()

                // Only 2xx responses reach body inspection. A 2xx can still be a Failure when the
                // body's status is false.
                if (apiResponse.isSuccessful) {
                    when (val responseBody = apiResponse.body()) {
                        is ServerResponse<*> -> {
                            when {
                                // A true status wins. Otherwise the error field is preferred over
                                // the message.
                                responseBody.status -> {
                                    Result.Success(responseBody, apiResponse.code())
                                }
                                responseBody.error != null -> {
                                    Result.Failure(
                                        responseBody.error, responseBody.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, apiResponse.code())
                            } else {
                                // This response type has no error code, so 0 is reported.
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse -> {
                            when {
                                responseBody.status -> {
                                    Result.Success(responseBody, apiResponse.code())
                                }
                                responseBody.error != null -> {
                                    Result.Failure(
                                        responseBody.error, responseBody.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body type is passed through as success without a status
                            // check.
                            Result.Success(responseBody, apiResponse.code())
                        }
                    }
                } else {

                    var responseString = apiResponse.errorBody()?.source()?.readUtf8()

                    // KotlinJsonAdapterFactory lets Moshi build adapters for the Kotlin error
                    // classes by reflection.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

                    // A missing error body becomes an empty string, which none of the adapters can
                    // parse, so the fallback message applies.
                    responseString = responseString ?: ""

                    // Each known error body format is tried in turn; the first message found wins.
                    val parsedRsaErrorResponse = try {
                        rsaErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val rsaError = parsedRsaErrorResponse?.reason

                    val parsedDefaultErrorResponse = try {
                        defaultErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val defaultError = parsedDefaultErrorResponse?.message

                    val parsedDynamicErrorResponse = try {
                        dynamicErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    // All field messages are merged, e.g. {"a":["x","y"],"b":["z"]} gives "x, y,
                    // z".
                    val dynamicError =
                        parsedDynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")

                    val parsedSingleErrorResponse = try {
                        singleErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val singleError = parsedSingleErrorResponse?.error

                    val jsonApiError = try {
                        // An empty errorList makes get(0) throw, which is caught here and yields
                        // null.
                        jsonApiErrorAdapter.fromJson(responseString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Precedence is RSA reason, then default message, dynamic errors, single error
                    // and JSON:API message. The fixed text is used only when none of them parsed.
                    val errorMessage = rsaError ?: defaultError ?: dynamicError
                    ?: singleError ?: jsonApiError ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body said. Other codes
                    // carry the parsed message or the fallback.
                    Result.Failure(
                        if (apiResponse.raw().code() == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // An unreachable host is reported with code 101 so callers can tell it apart from
                // server errors.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                // Any other failure, including parsing, gives an empty message with code 500.
                Result.Failure("", 500)
            }

            // postValue is used because this runs in a coroutine that may be off the main thread.
            // A success is assumed to carry a ServerResponse, and only its data is delivered.
            evStationStatusLiveData.postValue(
                Event(
                    when (response) {
                        is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                        is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }
    /**
     * Created lazily on first call. Later calls return the same instance, so all observers share
     * it.
     */
    fun getHomeBannersStatus(): LiveData<Event<ResultState>> {
        if (!::homeBannersLiveData.isInitialized) {
            this.homeBannersLiveData = MutableLiveData()
        }
        return homeBannersLiveData
    }

    fun getHealthCardStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (!::orderHealthCardStatusLiveData.isInitialized) {
            this.orderHealthCardStatusLiveData = MutableLiveData()
        }
        return orderHealthCardStatusLiveData
    }
    fun getHomeCategoriesStatus(): LiveData<Event<ResultState>> {
        if (!::homeCategoriesStatusLiveData.isInitialized) {
            this.homeCategoriesStatusLiveData = MutableLiveData()
        }
        return homeCategoriesStatusLiveData
    }
    fun getHomePageAdditionalStatus(): LiveData<Event<ResultState>> {
        if (!::homePageAdditionalLiveData.isInitialized) {
            this.homePageAdditionalLiveData = MutableLiveData()
        }
        return homePageAdditionalLiveData
    }
}
