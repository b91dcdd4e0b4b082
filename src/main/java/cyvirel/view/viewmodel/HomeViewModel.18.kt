package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.servicelist.VideoDataListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel : BaseScopeViewModel() {
    private val repository = ApiRepository()

    val warrantyInfoModel: MutableLiveData<WarrantyInfoModel?> =
        MutableLiveData()
    private lateinit var videoStatusLiveData: MutableLiveData<Event<ResultState>>

    fun getVideos(map: HashMap<String, String>) {
        launch {
            // Network exceptions become failures with fixed codes: 101 for an unknown host, and
            // 500 for a timeout or any other error.
            val result: Result<Any?> = try {
                toResult(repository.getServiceListVideoAsync(map).await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            videoStatusLiveData.postValue(Event(when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage,
                        result.code)
                }

                is Result.Success -> {
                    ResultState.Success((result.body as ServerResponse<*>).data)

                }
            }))
        }
    }

    private fun toResult(response: Response<ServerResponse<VideoDataListModel>>): Result<Any?> {
        // Only successful responses are unwrapped. A body that is none of the three envelopes,
        // including null, counts as success.
        return if (response.isSuccessful) when (val data: Any? = response.body()) {
            is ServerResponse<*> -> {
                // When status is false, the envelope's error text is preferred and its message is
                // the fallback.
                if (data.status) Result.Success(data, response.code())
                else data.error?.let { Result.Failure(it, data.errorCode) }
                    ?: Result.Failure(data.message, data.errorCode)
            }

            is ServerSOSResponse<*> -> {
                // This envelope gives no error code, so failures carry 0.
                if (data.status) Result.Success(data, response.code())
                else Result.Failure(data.message, 0)
            }

            is ServerRazorPayResponse<*> -> {
                if (data.status) Result.Success(data, response.code())
                else data.error?.let { Result.Failure(it, data.errorCode) }
                    ?: Result.Failure(data.message, data.errorCode)
            }

            else -> Result.Success(data, response.code())
        } else {
            // The error body is read once into a string, so every adapter below parses the same
            // text.
            val body = response.errorBody()?.source()?.readUtf8() ?: ""
            val marshall = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // Each error format is tried on its own; a body that does not fit one yields null
            val rsaAdapter = marshall.adapter(RsaErrorResponse::class.java)
            val reason = try {
                rsaAdapter.fromJson(body)?.reason
            } catch (e: Exception) {
                null
            }
            val defaultAdapter = marshall.adapter(DefaultErrorResponse::class.java)
            val message = try {
                defaultAdapter.fromJson(body)?.message
            } catch (e: Exception) {
                null
            }
            val dynamicAdapter = marshall.adapter(DynamicErrorResponse::class.java)
            val errors = try {
                // All field error lists are merged into one line, e.g. {"a":["x","y"],"b":["z"]}
                // becomes "x, y, z".
                dynamicAdapter.fromJson(body)?.errors?.values?.flatten()
                    ?.joinToString(", ")
            } catch (e: Exception) {
                null
            }
            val singleAdapter = marshall.adapter(SingleErrorResponse::class.java)
            val singleError = try {
                singleAdapter.fromJson(body)?.error
            } catch (e: Exception) {
                null
            }
            val jsonApiAdapter = marshall.adapter(JsonApiErrorResponse::class.java)
            val jsonApiMessage = try {
                // An empty error list makes get(0) throw, which is caught and gives null.
                jsonApiAdapter.fromJson(body)?.errorList?.get(0)?.message
            } catch (e: Exception) {
                null
            }
            // The first format that yields a message wins
            val error = reason ?: message ?: errors ?: singleError ?: jsonApiMessage
                ?: "Internal Server Error"
            // A 404 keeps its status code but carries an empty message, so it is reported without
            // any parsed error text.
            Result.Failure(if (response.raw().code == 404) "" else error, response.code())
        }
    }
    /**
     * The API call runs on IO. The shared flow replays nothing and stays active for 5 seconds
     * after the last subscriber leaves.
     */
    fun getWalkthroughContent(map: HashMap<String, String>): Flow<ResultState> = flow {
            val response = callApiWithState { repository.getGomecDataAsync("walkthrough", map) }
            try {
                emit(when (response) {
                    is Result.Failure -> {
                        ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    }

                    is Result.Success -> ResultState.Success(response.body)
                })
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }.flowOn(Dispatchers.IO).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), 0
        ).distinctUntilChanged()
}
