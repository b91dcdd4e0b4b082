package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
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
import cyvirel.view.model.home.HomePageLiveStripListModel
import cyvirel.view.model.home.HomePageLiveStripModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(internal val repository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var liveStripLiveData: MutableLiveData<Event<ResultState>>
    val liveStripForSOSLiveData: MutableLiveData<HomePageLiveStripModel> = MutableLiveData()
    val liveStripForAccessoriesLiveData: MutableLiveData<ArrayList<HomePageLiveStripModel>> = MutableLiveData()

    fun getLiveStripDataForHome(map: HashMap<String, String>) {
        launch {
            val deferredResponse = repository.getLiveStripAsync(map)
            val output = try {
                val response = deferredResponse.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            // An HTTP success with status false is still a Failure. error is
                            // preferred over message.
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )

                        }
                        is ServerSOSResponse<*> -> {
                            // This failure uses code 0, not a code from the body.
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.message,
                                    0
                                )

                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )

                        }
                        else -> {
                            // Any other body type, including null, counts as success without
                            // checking its content.
                            Result.Success(body, response.code())
                        }
                    }

                } else {
                    // Try each known error body format in turn
                    val res = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each format is parsed on its own, and any parse exception just yields null
                    // for that format.
                    val error = try {
                        adapter.fromJson(res ?: "")?.reason ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter1 = moshi.adapter(DefaultErrorResponse::class.java)
                    val error1 = try {
                        adapter1.fromJson(res ?: "")?.message ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter2 = moshi.adapter(DynamicErrorResponse::class.java)
                    val error2 = try {
                        // Joins every message from every key. For example,
                        // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                        adapter2.fromJson(res ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                            ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter3 = moshi.adapter(SingleErrorResponse::class.java)
                    val error3 = try {
                        adapter3.fromJson(res ?: "")?.error ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter4 = moshi.adapter(JsonApiErrorResponse::class.java)
                    val error4 = try {
                        // Only the first entry's message is used. An empty list throws inside the
                        // try and yields null.
                        adapter4.fromJson(res ?: "")?.errorList?.get(0)?.message ?: null
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null parse wins, in the order RSA reason, default message,
                    // dynamic errors, single error, JSON:API. If all are null, the generic text is
                    // used.
                    var finalMessage =
                        error ?: error1 ?: error2 ?: error3 ?: error4 ?: "Internal Server Error"
                    // A 404 always carries an empty message, even if a parser found one.
                    if (response.raw().code() == 404) {
                        finalMessage = ""
                    }
                    Result.Failure(
                        finalMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // These failures use fixed codes rather than a code from a response.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            }   catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Both the lateinit read and the cast can throw. A Success body that is not a
            // ServerResponse, or a post before getLiveStripStatus() has run, ends up in this catch
            // and is reported rather than failing the coroutine.
            try {

                liveStripLiveData.postValue(
                    Event(
                        when (output) {
                            is Result.Failure -> ResultState.Failure(
                                output.errorMessage,
                                output.code
                            )
                            is Result.Success<*> -> ResultState.Success((output.body as ServerResponse<*>).data)
                        }
                    )
                )
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

   /**
    * Creates the LiveData lazily, so call this before getLiveStripDataForHome() posts its result.
    */
   fun getLiveStripStatus(): LiveData<Event<ResultState>> {
        if (!::liveStripLiveData.isInitialized)
            liveStripLiveData =
                MutableLiveData<Event<ResultState>>()

        return liveStripLiveData
    }


}
