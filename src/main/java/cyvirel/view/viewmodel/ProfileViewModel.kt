package cyvirel.view.viewmodel

import android.app.Application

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
import cyvirel.retail.room.AppDatabase
import cyvirel.view.model.account.FuelPriceModel
import cyvirel.view.navigator.UserProfileNavigator

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProfileViewModel(app: Application, private val apiRepository: ApiRepository, private val appDatabase: AppDatabase) : BaseScopeViewModel(app) {
    private lateinit var activateObdLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deleteDetailsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var fuelPriceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var goAppMoneyLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdFlowStepsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdOrderLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var trafficRulesLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var userProfileLiveData: MutableLiveData<UserProfileNavigator>

    /**
     * With no replay, anything emitted while no collector is active is dropped.
     */
    private val _updateProfileDataFlow = MutableSharedFlow<ResultState>()
    val updateProfileDataFlow: SharedFlow<ResultState> = _updateProfileDataFlow.asSharedFlow()

    val isProfileUpdateLiveData = MutableLiveData<Boolean>()
    val fuelPriceAvailable = MutableLiveData<FuelPriceModel>()

   fun clearAllSharedPrefrences(){
       apiRepository.clearAllSharedPrefrences()
   }

    fun clearUser(){
        // Room's clearAllTables empties every table and must be called off the main thread.
        appDatabase.clearAllTables()
    }
    fun deletePerosnalDetailsLiveData(): LiveData<Event<ResultState>> {
        // Created on first request, and every later call returns the same instance, so all
        // observers share it.
        if (!::deleteDetailsLiveData.isInitialized) {
            deleteDetailsLiveData = MutableLiveData()
        }
        return deleteDetailsLiveData
    }

    /*
        API to delete personal details
     */
    fun deletePersonalDetails() {
        launch {
            val result: Result<Any?> = try {
                val apiResponse = apiRepository.deletePersonalDetailsAsync().await()
                if (apiResponse.isSuccessful) {
                    val serverResponse = apiResponse.body()
                    // A successful HTTP code alone is not success; the body's own status flag
                    // decides.
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else if(serverResponse.error != null){
                                // The error field is preferred over the message when the server
                                // sends both.
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }else {
                                Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else {
                                // This response type carries no error code, so 0 is reported.
                                Result.Failure(serverResponse.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            // The status is compared with true, so a null status counts as
                            // failure.
                            if (serverResponse.status == true) {
                                Result.Success(serverResponse, apiResponse.code())
                            } else {
                                if(serverResponse.error != null){
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                }else {
                                    Result.Failure(serverResponse.message, serverResponse.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body type, including a null body, is passed on as success.
                            Result.Success(serverResponse, apiResponse.code())
                        }
                    }
                } else {
                    // Read error body once and reuse it if needed
                    val errorBodyString = apiResponse.errorBody()?.source()?.readUtf8()
                    // The reflection factory lets Moshi build adapters for the Kotlin error
                    // classes without generated adapters.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter1 = moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java)
                    // Each shape is parsed in its own try, so a body that fails one format still
                    // reaches the others. A missing body becomes "", which fails every parse and
                    // ends with null.
                    val errorResponse = try {
                        adapter1.fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val adapter = moshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java)
                    val message: String? = try {
                        val errorResponse2 = adapter.fromJson(errorBodyString ?: "")
                        errorResponse2?.message
                    } catch (e: Exception) {
                        null
                    }
                    val adapter2 = moshi.adapter<DynamicErrorResponse>(DynamicErrorResponse::class.java)
                    val message2 = try {
                        val error = adapter2.fromJson(errorBodyString?:"")
                        error?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val adapter3 = moshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java)
                    val message3 = try {
                        val error = adapter3.fromJson(errorBodyString?:"")
                        error?.error
                    } catch (e: Exception) {
                        null
                    }
                    val adapter4 = moshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java)
                    val message4 = try {
                        val errorResponse4 = adapter4.fromJson(errorBodyString?:"")
                        // An empty error list makes get(0) throw, which the catch turns into null.
                        errorResponse4?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null text wins, in this order: RSA reason, default message,
                    // dynamic errors, single error, the first JSON:API entry, then the fixed text.
                    // For example, a body of {"errors":{"name":["a","b"]}} gives "a, b" when the
                    // earlier shapes yield nothing.
                    val errorMsg = errorResponse?.reason
                        ?: message
                        ?: message2
                        ?: message3
                        ?: message4
                        ?: "Internal Server Error"

                    // A 404 is reported without a message
                    Result.Failure(if (apiResponse.raw().code() == 404) "" else errorMsg, apiResponse.code())
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks a missing connection; timeouts and any other exception are
                // reported as 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // postValue can be called from whichever thread the coroutine runs on, and observers
            // receive the value on the main thread.
            deleteDetailsLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )

                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

}
