package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) :
    BaseScopeViewModel(application) {

    private lateinit var homeCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>
    private val repository: ApiRepository = ApiRepository(application)
    fun homeCategoriesApi(map: HashMap<String, String>) {
        launch {
            val response = repository.homeCategoriesApiAsync(map)
            val result = try {
                // await throws the network exceptions handled below.
                val response = response.await()
                if (response.isSuccessful) {
                    val body = response.body()
                    val result = when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // An explicit error is preferred over the general message when
                                // status is false.
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // An SOS failure always reports code 0, never the server's code.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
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
                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(body, response.code())
                        }
                    }
                    result
                } else {
                    // The error body can be read only once, so it is kept as one string and every
                    // parse below reuses it.
                    val errorBodyReason = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapterReason: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    // Each error shape is parsed in its own try, so a body that fails one shape
                    // yields null and the next shape is still tried. A missing body parses as "",
                    // which throws and so also gives null.
                    val REASON =
                        try {
                            adapterReason.fromJson(errorBodyReason ?: "")?.reason
                        } catch (ex: Exception) {
                            null
                        }
                    val adapterMsg: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val MSG =
                        try {
                            adapterMsg.fromJson(errorBodyReason ?: "")?.message
                        } catch (ex: Exception) {
                            null
                        }
                    val adapterDynamic: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val ERROR =
                        try {
                            // Every message from every field is joined. For example,
                            // {"errors":{"a":["x"],"b":["y"]}} gives "x, y".
                            adapterDynamic.fromJson(errorBodyReason ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (ex: Exception) {
                            null
                        }
                    val adapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        adapter.fromJson(errorBodyReason ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                    //JSONAPI
                    val adapterjsonApi: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val csError = try {
                        // Only the first JSON:API error is used. An empty list throws here and is
                        // caught as null.
                        adapterjsonApi.fromJson(errorBodyReason ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    // The first non-null shape wins, in this order: reason, message, dynamic
                    // errors, single error, JSON:API, then the fixed text.
                    val finalReason =
                        REASON ?: MSG ?: ERROR ?: singleError ?: csError ?: "Internal Server Error"
                    // A 404 always carries an empty message, whatever the body says, but the real
                    // code is still passed on.
                    val errorMsg = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalReason
                    }
                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // A host lookup failure is reported as code 101, and a timeout as 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (ste: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message with code 500.
                Result.Failure("", 500)
            }
            // postValue can be called from any thread.
            when (result) {
                is Result.Success<*> -> {
                    homeCategoriesStatusLiveData.postValue(Event(ResultState.Success((result.body as ServerResponse<*>).data)))
                }
                is Result.Failure<*> -> {
                    homeCategoriesStatusLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                }
            }
        }
    }

}
