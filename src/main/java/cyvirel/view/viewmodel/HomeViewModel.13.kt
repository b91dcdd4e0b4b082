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
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.retail.base.BaseResultState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(private val aiRepository: ApiAiRepository) : BaseScopeViewModel() {

    private lateinit var _miscellaneousImagePathLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var _orderDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>

    fun getMiscellaneousImagePath(requestMap: HashMap<String, String>) {
        launch {
            val miscellaneousImagePathAsync = aiRepository.getMiscellaneousImagePathAsync(requestMap)
            val result = try {
                val response = miscellaneousImagePathAsync.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // The body's status flag decides the result even when the HTTP call
                            // succeeded. On success the whole body is kept.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The body stream is read once here, and every adapter below reuses this
                    // string.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body may come in one of several formats; the first one that yields a text wins
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing error body is parsed as an empty string. Any parse exception
                        // becomes null, so the next format is tried.
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val joinedErrors = try {
                        // For {"errors":{"a":["x","y"],"b":["z"]}} this gives "x, y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // Only the first entry is read. An empty list throws here and is caught,
                        // giving null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Precedence is reason, message, joined errors, error, then the first JSON:API
                    // message. The fixed text is used when no format yields one.
                    val errorMessage = reason ?: message ?: joinedErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 posts an empty message but keeps the HTTP code, so any text parsed
                    // from the error body is dropped.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // These codes are set here and do not come from the server.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure posts an empty message with 500.
                Result.Failure("", 500)
            }
            // The backing field is created only by the getter below, so that getter must have been
            // read before this post.
            _miscellaneousImagePathLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        // Only the data list of a ServerResponse body is posted.
                        ResultState.Success((result.body as ServerResponse<List<String>>).data)
                    }
                }
            ))
        }
    }

    val miscellaneousImagePathLiveData: LiveData<Event<ResultState>>
        get() {
            if (!::_miscellaneousImagePathLiveData.isInitialized)
                _miscellaneousImagePathLiveData = MutableLiveData()
            return _miscellaneousImagePathLiveData
        }

    val orderDetailStatusLiveData: LiveData<Event<BaseResultState>>
        get() {
            if (!::_orderDetailStatusLiveData.isInitialized)
                _orderDetailStatusLiveData = MutableLiveData()
            return _orderDetailStatusLiveData
        }
}
