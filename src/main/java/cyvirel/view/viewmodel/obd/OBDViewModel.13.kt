package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.retail.room.entities.OBDTripsModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import retrofit2.Response

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {
    private lateinit var asyncTripsModifyMD : MutableLiveData<Event<ResultState>>

    private var cacheOBDTripsLiveData = MutableLiveData<Event<ResultState>>()

    //Trip Modification
    fun getAsyncTripsModify(map: HashMap<String, String>) {
        launch {
            val deferred = repository.tripsModificationAsync(map)
            val serviceList = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS failures carry no server error code, so 0 is used.
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        // Body types not checked above are treated as success without looking at a
                        // status flag.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format and use the first message found
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A missing error body is parsed as empty text; any parse failure in these
                    // blocks yields null, so that format is skipped.
                    val rsaJson = errorJson ?: ""
                    val reason = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (exception: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = errorJson ?: ""
                    val message = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = errorJson ?: ""
                    val dynamicErrors = try {
                        // All field error lists are merged into one line, e.g. values
                        // [["x","y"],["z"]] give "x, y, z".
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (exception: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = errorJson ?: ""
                    val error = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (exception: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = errorJson ?: ""
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which the catch turns into null.
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    // First non-null wins, in this order: rsa reason, default message, joined
                    // dynamic errors, single error, first json:api message, then the fixed
                    // fallback.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body said; the HTTP code
                    // is passed through unchanged.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (exception: UnknownHostException) {
                // Codes here are fixed: 101 for an unresolved host, 500 for a timeout or any other
                // exception, the last with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }

            try {
                // The result is delivered only if getAsyncTripsModifyLiveData was called first;
                // otherwise this access throws, the catch below swallows it, and the result is
                // dropped.
                asyncTripsModifyMD.postValue(
                    Event(when (serviceList) {
                        is Result.Success -> {
                            // A success body is cast to ServerOBDResponse; any other body type
                            // throws here, the catch below swallows it, and nothing is posted.
                            ResultState.Success((serviceList.body as ServerOBDResponse<Any>).message)
                        }
                        is Result.Failure -> {
                            ResultState.Failure(serviceList.errorMessage,serviceList.code)
                        }
                    })
                )
            }catch (exception:Exception){
                exception.printStackTrace()
            }
        }
    }
    fun getAsyncTripsModifyLiveData(): LiveData<Event<ResultState>> {
        // Created on first request; later calls return the same instance.
        if (!::asyncTripsModifyMD.isInitialized) {
            asyncTripsModifyMD = MutableLiveData()
        }
        return asyncTripsModifyMD
    }

    /**
     * Each call builds a new shared flow, so only collectors of the same returned Flow share one
     * API call.
     */
    fun getAutoStatus(map: HashMap<String, Any>): Flow<ResultState> = flow {
        val actionState = callApiWithState { repository.getAutoStatus(map) }
        try {
            emit(when (actionState) {
                is Result.Success -> {
                    ResultState.Success(actionState.body)
                }

                is Result.Failure -> {
                    ResultState.Failure(actionState.errorMessage,actionState.code)
                }

            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), replay = 1)
        .distinctUntilChanged()

    fun getCacheOBDTripsLiveData(): LiveData<Event<ResultState>> {
        return cacheOBDTripsLiveData
    }

    fun getCachedOBDTrips(): List<OBDTripsModel>{
        return repository.getAllOBDTrips()
    }

}
