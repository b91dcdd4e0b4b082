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
import java.util.HashMap
import kotlinx.coroutines.launch

class OBDViewModel(private val repository: ApiOBDRepository) :
    BaseScopeViewModel() {

    private lateinit var expenseCategoriesLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var expenseEditLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var expenseDeleteLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Posts one Event per call, carrying either the response data or a failure message and code.
     */
    fun getExpenseCategories(map: HashMap<String, String>) {
        launch {
            val expenseCategoriesAsync = repository.getExpenseCategoriesAsync(map)
            val result: Result<*> = try {
                val response = expenseCategoriesAsync.await()
                if (response.isSuccessful) {
                    // Any body other than these three wrappers, including null, counts as success.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            // This wrapper carries no error code, so its failures always report 0.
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
                    // The error body may follow any of several server error formats; the first one that parses wins.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing error body is parsed as an empty string; a parse failure in
                        // any attempt only yields null for that format.
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (ex: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // All per-field lists are merged, e.g. {"a":["x","y"],"b":["z"]} gives "x,
                        // y, z".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which the catch turns into null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }

                    // Order sets precedence: reason, then message, joined errors, error, JSON:API
                    // message, then a fixed fallback.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body parsed to; the HTTP
                    // code is still passed through.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (ex: UnknownHostException) {
                // Host lookup failures get code 101, kept apart from timeouts and other errors,
                // which all use 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            // Throws if getExpenseCategoriesLiveData was never called (the lateinit field is
            // unset) or if a success body is not a ServerOBDResponse; either way it is only logged
            // and observers receive nothing.
            try {
                expenseCategoriesLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    )
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getExpenseCategoriesLiveData(): LiveData<Event<ResultState>> {

        // Created on first request; a result posted before this getter has run is lost, so
        // observers must subscribe before calling getExpenseCategories.
        if (!::expenseCategoriesLiveData.isInitialized) {
            expenseCategoriesLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseCategoriesLiveData
    }
    fun getExpenseDeleteLiveData(): LiveData<Event<ResultState>> {

        if (!::expenseDeleteLiveData.isInitialized) {
            expenseDeleteLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseDeleteLiveData
    }
    fun getExpenseEditLiveData(): LiveData<Event<ResultState>> {

        if (!::expenseEditLiveData.isInitialized) {
            expenseEditLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseEditLiveData
    }

}
