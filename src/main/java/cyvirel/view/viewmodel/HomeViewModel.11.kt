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
import cyvirel.view.model.home.HomeServicesSectionListModel
import cyvirel.view.model.position.LayoutPositionEntity

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: ApiRepository
) : BaseScopeViewModel() {

    /**
     * The getter creates the LiveData on first read, so reads never see null.
     */
    private var homeServicesStatusLiveData: MutableLiveData<Event<ResultState>>? = null
        get() {
            if (field == null) {
                field = MutableLiveData<Event<ResultState>>()
            }
            return field
        }

    private var homeStaticContentLiveData: MutableLiveData<Event<ResultState>>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }

    /**
     * No replay is configured, so a result emitted while nothing is collecting is lost.
     */
    private val _homeServicesSectionFlow = MutableSharedFlow<ResultState>()
    val homeServicesSectionFlow: SharedFlow<ResultState> = _homeServicesSectionFlow.asSharedFlow()

    /**
     * The cast always succeeds because the backing getter never returns null.
     */
    val homeServicesStatus: LiveData<Event<ResultState>> get() = homeServicesStatusLiveData as MutableLiveData<Event<ResultState>>

    val homeStaticContentStatus: LiveData<Event<ResultState>> get() = homeStaticContentLiveData as MutableLiveData<Event<ResultState>>

    fun getLayoutPosition(layoutName: String): LayoutPositionEntity? = repository.getLayoutPositions(layoutName)

    fun getHomeServices(hashMap: HashMap<String, String>) =
        launch {
            val result: Result<*> = try {
                val response = repository.getHomeServicesAsync(hashMap).await()
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data is ServerResponse<*>) {
                        // On a false status the error field takes priority over message.
                        if (data.status)
                            Result.Success(response.body(), response.code())
                        else {
                            if (data.error != null)
                                Result.Failure(data.error, data.errorCode)
                            else
                                Result.Failure(data.message, data.errorCode)
                        }
                    } else if (data is ServerSOSResponse<*>) {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS failures carry no server error code, so 0 is reported.
                            Result.Failure(data.message, 0)
                        }

                    } else if (data is ServerRazorPayResponse<*>) {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (data.error != null)
                                Result.Failure(data.error, data.errorCode)
                            else
                                Result.Failure(data.message, data.errorCode)
                        }
                    } else {
                        // Any other body type is treated as success without a status check.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn; the first readable message wins
                    val jsonString = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each format is parsed in its own try, so a body that throws for one adapter
                    // still reaches the others; a failed parse just contributes null.
                    val rsaErrorResponse = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponse = try {

                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Every field's message list is merged into one line, e.g.
                    // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                    val dynamicErrorResponse = try {
                        moshi
                            .adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.errors
                            ?.values
                            ?.let { errorsMap ->
                                errorsMap.flatten().joinToString(", ")
                            }
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponse = try {
                        moshi
                            .adapter(SingleErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.error
                    } catch (e: Exception) {
                        null
                    }

                    // Only the first error's message is used; an empty list throws on get(0),
                    // which the catch turns into null.
                    val jsonApiErrorResponse = try {
                        moshi
                            .adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Precedence runs RSA reason, default message, dynamic errors, single error,
                    // then JSON:API message. An empty or unparseable body leaves every candidate
                    // null and falls back to "Internal Server Error".
                    val errorMessage =
                        rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse
                        ?: singleErrorResponse ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    // A 404 always reports an empty message, even when one of the formats above
                    // yielded text.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Catch order matters: the two specific network exceptions must precede the
                // general Exception, which yields an empty message with code 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            _homeServicesSectionFlow.emit(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<HomeServicesSectionListModel>).data)
                }
            )
        }

}
