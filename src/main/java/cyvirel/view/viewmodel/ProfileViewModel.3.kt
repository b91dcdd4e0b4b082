package cyvirel.view.viewmodel

import android.app.Application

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
import cyvirel.view.model.account.FuelPriceModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

/**
 * Loads fuel prices for a city and delivers each outcome once, wrapped in an Event, through the
 * LiveData from getFuelPriceLiveData.
 */
class ProfileViewModel constructor(application: Application) : BaseScopeViewModel(application) {

    private val apiRepository = ApiRepository()
    val fuelPriceAvailable: MutableLiveData<FuelPriceModel> = MutableLiveData()
    fun getFuelPrice(cityId: String) {
        launch {
            val fuelPriceAsync = apiRepository.getFuelPriceAsync(cityId)
            val result = try {
                val response = fuelPriceAsync.await()

                if (response.isSuccessful) {
                    val successResponse = response.body()
                    when (successResponse) {
                        is ServerResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                // The error field takes precedence over message when the server
                                // sends both.
                                val message = successResponse.error
                                if (message != null) {
                                    Result.Failure(message, successResponse.errorCode)
                                } else {
                                    Result.Failure(successResponse.message, successResponse.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                // This format carries no error code, so failures are always
                                // reported with code 0.
                                Result.Failure(successResponse.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (successResponse.status) {
                                Result.Success(
                                    successResponse,
                                    response.code()
                                )
                            } else {
                                val message = successResponse.error
                                if (message != null) {
                                    Result.Failure(message, successResponse.errorCode)
                                } else {
                                    Result.Failure(successResponse.message, successResponse.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Bodies of any other type, including null, are treated as success
                            // here.
                            Result.Success(successResponse, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes "", so each parser below receives a string
                    // rather than null.
                    val errorJson = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    fun safeReason(json: String): String? {
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.reason
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeMessage(json: String): String? {
                        val adapter = moshi.adapter(DefaultErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeErrors(json: String): String? {
                        val adapter = moshi.adapter(DynamicErrorResponse::class.java)
                        return try {
                            // Field errors are flattened into one line, e.g.
                            // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                            adapter.fromJson(json)?.errors
                                ?.values?.flatten()?.joinToString(", ")
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeError(json: String): String? {
                        val adapter = moshi.adapter(SingleErrorResponse::class.java)
                        return try {
                            adapter.fromJson(json)?.error
                        } catch (_: Exception) {
                            null
                        }
                    }

                    fun safeErrorMessage(json: String): String? {
                        val adapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        return try {
                            // An empty error list makes get(0) throw, which is turned into null
                            // here.
                            adapter.fromJson(json)
                                ?.errorList?.get(0)?.message
                        } catch (_: Exception) { null }
                    }

                    // Every error format is parsed in turn; the first non-null one wins.
                    val reason = safeReason(errorJson)
                    val message = safeMessage(errorJson)
                    val errors = safeErrors(errorJson)
                    val error = safeError(errorJson)
                    val errorListMessage = safeErrorMessage(errorJson)

                    // The fallback text is used when no format matches. An empty or missing body
                    // makes every parser throw and return null.
                    val errorMessage =
                        reason
                            ?: message
                            ?: errors
                            ?: error
                            ?: errorListMessage
                            ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the error body parsed to.
                    val parsedMessage = if(response.raw().code() == 404 ){
                        ""
                    }else{
                        errorMessage
                    }
                    Result.Failure(parsedMessage, response.code())
                }
            }
            catch (e: UnknownHostException) {
                // Network failures get fixed codes; any other exception, such as one from reading
                // the body, yields an empty message with 500.
                Result.Failure("Failed to connect to server",101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout",500)
            } catch (e: Exception) {
                Result.Failure("",500)
            }

            try {
                fuelPriceLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Success -> {
                                // Only a ServerResponse body can be delivered. A null body or any
                                // other success type fails this cast and ends in the catch below,
                                // so no Event is posted.
                                val dataString = result.body as ServerResponse<*>
                                ResultState.Success(dataString.data)
                            }
                            is Result.Failure -> {
                                ResultState.Failure(result.errorMessage,result.code)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }
    /**
     * Created only by getFuelPriceLiveData. If getFuelPrice finishes before that call, the post
     * below throws and is reported through crashException instead of being delivered.
     */
    private lateinit var fuelPriceLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The same instance is returned on every call, so observers and getFuelPrice share one stream.
     */
    fun getFuelPriceLiveData(): LiveData<Event<ResultState>> {
        if (!::fuelPriceLiveData.isInitialized) {
            fuelPriceLiveData = MutableLiveData()
        }
        return fuelPriceLiveData
    }

}
