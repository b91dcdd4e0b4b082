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
import cyvirel.retail.base.BaseResultState
import cyvirel.view.model.home.AccountGreeting
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel (val repository: ApiRepository) : BaseScopeViewModel() {
private lateinit var challanDetailsLiveData: MutableLiveData<Event<ResultState>>
private lateinit var orderAMCStatusLiveData: MutableLiveData<Event<BaseResultState>>

private val applyCouponLiveData: MutableLiveData<String> = MutableLiveData<String>().apply {
    this.value = ""
}
/**
 * With no replay, values emitted while nothing collects are not kept.
 */
private val accountGreetingFlow: MutableSharedFlow<AccountGreeting> = MutableSharedFlow()

fun fetchChallanDetail(rcNumber: HashMap<String, String>) {
    launch {
        val challanDetailAsync = repository.getChallanDetailAsync(rcNumber)
        val result: Result<*> = try {
            val response = challanDetailAsync.await()
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    is ServerResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else {
                        if(body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else Result.Failure(body.message, 0)
                    is ServerRazorPayResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else {
                        if(body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    }
                    else -> Result.Success(body, response.code())
                }
            } else {
                // An absent error body reads as no text, so every parse below yields null.
                val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Each known error body format is tried in turn; a body that fails to parse gives no message.
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason = try {
                    rsaAdapter.fromJson(errorBody)?.reason
                } catch (e: Exception) { null }
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val message = try {
                    defaultAdapter.fromJson(errorBody)?.message
                } catch (e: Exception) { null }
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors = try {
                    // For example, errors {"a":["x","y"],"b":["z"]} becomes "x, y, z".
                    dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) { null }
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val error = try {
                    singleAdapter.fromJson(errorBody)?.error
                } catch (e: Exception) { null }
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    // An empty errorList throws on get(0), and the catch turns that into null.
                    jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                } catch (e: Exception) { null }

                // Earlier formats take precedence: a body that parses as both RsaErrorResponse and
                // DefaultErrorResponse reports its reason. If nothing parses, the fixed default
                // text is used.
                val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage ?: "Internal Server Error"

                // A 404 always reports an empty message, whatever its error body says.
                val finalMessage = if (response.raw().code() == 404) {
                    ""
                } else {
                    errorMessage
                }

                Result.Failure(finalMessage, response.code())
            }
        } catch (e: UnknownHostException) {
           // Unknown host maps to code 101 and timeouts to 500. Any other exception gives 500 with
           // an empty message.
           Result.Failure("Failed to connect to server", 101)
        } catch(e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // The lateinit field exists only after getChallanDetailStatus runs, so posting before that
        // throws into this catch. A success body that is not a ServerResponse also throws into
        // this catch on the cast.
        try{
        challanDetailsLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success(((result).body as ServerResponse<*>).data)
                }
            )
        )
        }catch (e: Exception){
            BaseFragment.crashException(e, "HomeViewModel")
            e.printStackTrace()
        }
    }
}

fun getAMCStatusLiveData(): LiveData<Event<BaseResultState>> {
    // Created on first request; later calls return the same instance.
    if (!::orderAMCStatusLiveData.isInitialized) {
        orderAMCStatusLiveData = MutableLiveData()
    }
    return orderAMCStatusLiveData
}
fun getAccountGreetingFlow(): MutableSharedFlow<AccountGreeting> {
    return accountGreetingFlow
}
fun getApplyCouponLiveData(): MutableLiveData<String> {
    return applyCouponLiveData
}
fun getChallanDetailStatus(): LiveData<Event<ResultState>> {
    if (!::challanDetailsLiveData.isInitialized) {
        challanDetailsLiveData= MutableLiveData()
    }
    return challanDetailsLiveData
}
}
