package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OBDViewModel(private val repository: ApiOBDRepository):BaseScopeViewModel() {
    private lateinit var expenseHistoryLiveData: MutableLiveData<Event<ResultState>>
    fun getExpenseHistory(map: HashMap<String, String>) {
        launch {
            val expenseDataAsync = repository.getExpenseDataAsync(map)
            val result: Result<*> = try {
                val response = expenseDataAsync.await()

                if (response.isSuccessful) {
                    when(val res = response.body()) {
                        is ServerResponse<*> -> {

                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                res.error?.let { Result.Failure(it,res.errorCode) }
                                    ?: Result.Failure(res.message,res.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                Result.Failure(res.message,0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                res.error?.let { Result.Failure(it,res.errorCode) }
                                    ?: Result.Failure(res.message,res.errorCode)
                        }
                        else -> {
                            // Any other body, including a null one, counts as success without a
                            // status check.
                            Result.Success(res,response.code())
                        }
                    }
                } else {

                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = com.squareup.moshi.Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body is tried against each known error format; the first message found wins.
                    val rsaError = try { moshi.adapter(cyvirel.network.model.errorresponse.RsaErrorResponse::class.java).fromJson(errorBody)?.reason } catch (_: Exception) { null }
                    val defaultError = try { moshi.adapter(cyvirel.network.model.errorresponse.DefaultErrorResponse::class.java).fromJson(errorBody)?.message } catch (_: Exception) { null }
                    // Joins every message across all fields, e.g. {"a":["x"],"b":["y"]} gives "x,
                    // y".
                    val dynamicError = try { moshi.adapter(cyvirel.network.model.errorresponse.DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ") } catch (_: Exception) { null }
                    val singleError = try { moshi.adapter(cyvirel.network.model.errorresponse.SingleErrorResponse::class.java).fromJson(errorBody)?.error } catch (_: Exception) { null }
                    // An empty error list makes get(0) throw, which is caught here and gives null.
                    val jsonApiError = try { moshi.adapter(cyvirel.network.model.errorresponse.JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message } catch (_: Exception) { null }

                    // Order sets priority. If the body matches none of the formats, or is empty,
                    // the fixed fallback text is used.
                    val finalErrorMessage = rsaError ?: defaultError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    // A 404 always yields an empty message, whatever the error body parsed to.
                    val codee = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }

                    Result.Failure(codee, response.code())

                }
            } catch (e: UnknownHostException) {
                // 101 and 500 are codes chosen here for network failures, not codes returned by
                // the server.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Any exception here is printed and nothing is posted, so observers get no event.
                // That includes expenseHistoryLiveData not yet created by
                // getExpenseHistoryLiveData, and a Success body that is not a ServerOBDResponse.
                expenseHistoryLiveData.postValue(Event(when(result){
                    is Result.Success -> {
                        val data = (result.body as ServerOBDResponse<*>).data
                        ResultState.Success(data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    fun getExpenseHistoryLiveData():LiveData<Event<ResultState>>{
        // Created on first request, so observers must call this before getExpenseHistory posts.
        if (!this::expenseHistoryLiveData.isInitialized){
            expenseHistoryLiveData=MutableLiveData()
        }
        return expenseHistoryLiveData
    }
}
