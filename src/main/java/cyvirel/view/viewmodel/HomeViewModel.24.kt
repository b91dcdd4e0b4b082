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
import cyvirel.view.model.model.remote.response.homeAdditional.VerticalOfferModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(val repository: ApiRepository) : BaseScopeViewModel() {

    /**
     * Created only by offersStatus(); that must run before a result is posted, or reading this
     * property throws.
     */
    private lateinit var offersStatusLiveData: MutableLiveData<Event<ResultState>>

    // Requests the offers, maps the response to a result and posts it to the offers status.
    fun offersData(map: HashMap<String, String>) {
        launch {
            val response: Result<*> = try {
                val deferred: Deferred<Response<ServerResponse<VerticalOfferModel>>> =
                    repository.offersServiceAsync(map)
                val response = deferred.await()
                fun <T> transformResponse(response: Response<T>): Result<*> {
                    return if (response.isSuccessful) when {
                        response.body() is ServerResponse<*> -> {
                            (response.body() as ServerResponse<*>).run {
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else{
                                    // When status is false, error takes precedence over message;
                                    // errorCode is passed on either way.
                                    if (this.error!=null){
                                        Result.Failure(this.error, this.errorCode)
                                    }else{
                                        Result.Failure(this.message, this.errorCode)
                                    }

                                }
                            }
                        }

                        response.body() is ServerSOSResponse<*> -> {
                            (response.body() as ServerSOSResponse<*>).run {
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else
                                    Result.Failure(this.message, 0)
                            }
                        }

                        response.body() is ServerRazorPayResponse<*> -> {
                            (response.body() as ServerRazorPayResponse<*>).run {
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else{
                                    if (this.error!=null){
                                        Result.Failure(this.error, this.errorCode)
                                    }else{
                                        Result.Failure(this.message, this.errorCode)
                                    }
                                }
                            }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    } else {
                        // A missing error body becomes "", which every parser below rejects, so
                        // the fallback text applies.
                        val jsonError = response.errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                        // Each attempt swallows its own parse exception and yields null, so one
                        // body shape that does not match never stops the later attempts.
                        val response1 = try {
                            val rsaErrorResponse =
                                moshi.adapter(RsaErrorResponse::class.java).fromJson(jsonError)
                            rsaErrorResponse?.reason
                        } catch (e: Exception) {
                            null
                        }
                        val response2 = try {
                            val defaultErrorResponse =
                                moshi.adapter(DefaultErrorResponse::class.java).fromJson(jsonError)
                            defaultErrorResponse?.message
                        } catch (e: Exception) {
                            null
                        }
                        val response3 = try {
                            val serverRSAResponse =
                                moshi.adapter(DynamicErrorResponse::class.java).fromJson(jsonError)
                            // Joins every message from every key, for example
                            // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                            serverRSAResponse?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val response4 = try {
                            val serverResponse =
                                moshi.adapter(SingleErrorResponse::class.java).fromJson(jsonError)
                            serverResponse?.error

                        } catch (e: Exception) {
                            null
                        }
                        val response5 = try {
                            val serverResponse =
                                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(jsonError)
                            // An empty error list throws here and is caught, giving null.
                            serverResponse?.errorList?.get(0)?.message

                        } catch (e: Exception) {
                            null
                        }

                        // The first parser that yields a non-null value wins, so the order sets
                        // precedence: for {"reason":"a","message":"b"} the message is "a". If none
                        // match, the fixed text is used.
                        val finalErrorMessage =
                            response1 ?: response2 ?: response3 ?: response4 ?: response5
                            ?: "Internal Server Error"
                        // A 404 always carries an empty message, whatever the body held.
                        val errorMessage = if (response.raw()
                                .code == 404
                        ) "" else finalErrorMessage
                        Result.Failure(errorMessage, response.code())
                    }

                }
                transformResponse(response)
            } catch (e: UnknownHostException) {
                // Network exceptions map to fixed codes: 101 for an unresolved host, 500 for a
                // timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Other exceptions give an empty message.
                Result.Failure("", 500)
            }
            // postValue is used because this may run off the main thread.
            offersStatusLiveData.postValue(
                Event(
                    when (response) {
                        is Result.Failure -> {
                            ResultState.Failure(response.errorMessage, response.code)
                        }

                        is Result.Success -> {
                            // The request is typed to ServerResponse, so a success body is cast
                            // back to it to take its data.
                            ResultState.Success((response.body as ServerResponse<*>).data)
                        }
                    }
                )
            )
        }

    }

    fun offersStatus(): LiveData<Event<ResultState>> {
        // Created on first request, so every caller gets the same instance.
        if (!::offersStatusLiveData.isInitialized) {
            offersStatusLiveData = MutableLiveData()
        }
        return offersStatusLiveData
    }
}
