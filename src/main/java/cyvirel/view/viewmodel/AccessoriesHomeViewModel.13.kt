package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AccessoriesHomeViewModel constructor() : BaseScopeViewModel() {
    private val repository = ApiRepository()

    /**
     * Created on first read and reused afterwards, so every caller of workshopListStatus gets the
     * same instance.
     */
    private var workshopListLiveData: MutableLiveData<Event<ResultState>>? = null
    val workshopListStatus: LiveData<Event<ResultState>>
        get() {
            if (workshopListLiveData == null) {
                workshopListLiveData = MutableLiveData()
            }
            return workshopListLiveData!!
        }

    private var updateAccPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>? = null
    val updateAccPreferredServiceBuddyStatus: LiveData<Event<ResultState>>
        get() {
            if (updateAccPreferredServiceBuddyLiveData == null) {
                updateAccPreferredServiceBuddyLiveData = MutableLiveData()
            }
            return updateAccPreferredServiceBuddyLiveData!!
        }


    private var deliveryLocationLiveData: MutableLiveData<Event<ResultState>>? = null
    val deliveryLocationStatus: LiveData<Event<ResultState>>
        get() {
            if (deliveryLocationLiveData == null) {
                deliveryLocationLiveData = MutableLiveData()
            }
            return deliveryLocationLiveData!!
        }


    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }


    fun getSharedPreferencesString(key: String, default: String): String {
        return repository.getSharedPreferencesString(key, default)
    }


    // The results built here are not delivered to any observer.
    fun notifyService(map: NotifyServiceReqModel) {
        launch {
            try {
                val response = repository.notifyServiceAsync(map).await()
                // Only a 2xx response reaches the body checks. Any other status goes to the
                // error-body parsing below.
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                // A non-null error takes precedence over message as the failure
                                // text.
                                if (body.error != null) {
                                    Result.Failure(
                                        body.error, body.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        body.message, body.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                // This branch reports 0 as the failure code instead of a code from
                                // the body.
                                Result.Failure(
                                    body.message, 0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(
                                    response.body(), response.code()
                                )
                            } else {
                                if (body.error != null) {
                                    Result.Failure(
                                        body.error, body.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        body.message, body.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(
                                response.body(), response.code()
                            )
                        }
                    }
                } else {
                    val errorBody = response.errorBody()
                    // Reading the source consumes the error body, so it is read once here and the
                    // string is reused by every parser.
                    val rawJson = errorBody?.source()?.readUtf8()
                    
                    val moshi = com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
                    
                    // Each shape is parsed in its own try. Malformed JSON, a missing body (parsed
                    // as "") or a mismatched shape gives null instead of aborting the chain.
                    val rsaMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.RsaErrorResponse::class.java).fromJson(rawJson ?: "")?.reason } catch(e: Exception) { null }
                    val defMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.DefaultErrorResponse::class.java).fromJson(rawJson ?: "")?.message } catch(e: Exception) { null }
                    // Every message in every field is flattened and joined, e.g.
                    // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                    val dynMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.DynamicErrorResponse::class.java).fromJson(rawJson ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch(e: Exception) { null }
                    val singleMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.SingleErrorResponse::class.java).fromJson(rawJson ?: "")?.error } catch(e: Exception) { null }
                    // An empty errorList makes get(0) throw, which the try turns into null.
                    val apiMsg = try { moshi.adapter(cyvirel.network.model.errorresponse.JsonApiErrorResponse::class.java).fromJson(rawJson ?: "")?.errorList?.get(0)?.message } catch(e: Exception) { null }
                    
                    // The first non-null text wins in this fixed order. A body carrying both
                    // reason and message therefore reports reason.
                    val finalMsg = rsaMsg ?: defMsg ?: dynMsg ?: singleMsg ?: apiMsg ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the body held.
                    val error = if (response.raw().code == 404) "" else finalMsg
                    Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                // No reachable host is reported with code 101. The timeout and catch-all branches
                // below both use 500.
                Result.Failure(
                    "Failed to connect to server", 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(("Timeout"), 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
        }

    }
}
