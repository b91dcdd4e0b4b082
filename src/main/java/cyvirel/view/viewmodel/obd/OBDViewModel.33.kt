package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * Loads the static OBD content in the background, turns the response or its
 * error body into a result, and posts that result to the static live data.
 */
class OBDViewModel(repository: ApiOBDRepository) : BaseScopeViewModel() {
    internal val repository: ApiOBDRepository
    private lateinit var staticLiveData: MutableLiveData<Event<ResultState>>

    init {
        this.repository = repository
    }

    fun getStaticContentLiveData(): LiveData<Event<ResultState>> {
        // Created on first call and reused after, so every observer shares one live data. This
        // must be called before getStaticContent, or the post at the end throws and the result is
        // dropped.
        if (!::staticLiveData.isInitialized) {
            staticLiveData = MutableLiveData()
        }
        return staticLiveData
    }

    fun getStaticContent(map: HashMap<String, String>) {
        launch {

            var result: Result<*> = try {
                val deferredCall = repository.getStaticContentAync(map)
                val response = deferredCall.await()

                if (response.isSuccessful) {

                    when (val body = response.body()) {

                        is ServerResponse<*> -> {
                            // A false status prefers the body's error over its message.
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(
                                        it,
                                        body.errorCode
                                    )
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // Failed SOS bodies carry no error code of their own, so 0 is
                                // used.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) } ?: Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }

                        }

                        else -> {
                            // Any other body type, including a null body, counts as success.
                            Result.Success(body, response.code())
                        }

                    }

                } else {

                    //We got an error
                    val errorBody = response.errorBody()?.source()?.readUtf8()?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorJsonAdapter = moshi.adapter(RsaErrorResponse::class.java);

                    val singleRsaMessage : String? = try {
                        rsaErrorJsonAdapter.fromJson(errorBody)?.reason;
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java);
                    val defaultErrorMessage : String? = try {
                        defaultErrorResponseAdapter.fromJson(errorBody)?.message;
                    } catch (e: Exception) {
                        null;
                    }

                    val dynamicErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java);
                    val dynamicErrorMessage : String? = try {
                        // Every list in the map is flattened in map order, so lists [x, y] and [z]
                        // give "x, y, z".
                        dynamicErrorResponseAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ");
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter = moshi.adapter(SingleErrorResponse::class.java);
                    val singleErrorMessage : String? = try {
                        singleErrorResponseAdapter.fromJson(errorBody)?.error;
                    } catch (e: Exception) {
                        null;
                    }

                    val jsonApiErrorResponseAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage : String? = try {
                        // Only the first entry's message is used; an empty list throws and is
                        // caught as null.
                        jsonApiErrorResponseAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null;
                    }
                    // The first format that parses and yields a non-null message wins, in this
                    // order; a body none of them reads gets the fixed fallback.
                    val errorMessage = singleRsaMessage ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"
                    // A 404 always gets an empty message, whatever the error body says.
                    val message = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(message, response.code())

                }
            }
            catch (e: UnknownHostException) {

                // Network failures never reach the response handling: unknown host gives 101,
                // timeout 500, and any other exception 500 with an empty message.
                Result.Failure("Failed to connect to server", 101);

            } catch (e: SocketTimeoutException) {

                Result.Failure("Timeout", 500);

            } catch (e: Exception) {

                Result.Failure("", 500);

            }

            try {

                staticLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage,result.code);
                        }
                        is Result.Success -> {
                            // Any success body that is not a ServerOBDResponse fails this cast;
                            // the catch below then swallows it and nothing is posted.
                            ResultState.Success((result.body as ServerOBDResponse<*>).data);
                        }

                    }
                ));

            } catch (e: java.lang.Exception) {

                e.printStackTrace();

            }


        }
    }
}
