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

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    /**
     * Each backing field stays null until its LiveData getter first creates it.
     */
    private var emergencyContactsMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null// get all emergency contacts
    private var emergencyContactAddedMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null// adding new emergency contact
    private var emergencyContactDeleteMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null
    var expenseAddMutableLiveData: MutableLiveData<Event<ResultState>>? = null

    val expenseAddLiveData: LiveData<Event<ResultState>>
        get() {
            if (expenseAddMutableLiveData == null) {
                expenseAddMutableLiveData = MutableLiveData()
            }
            return expenseAddMutableLiveData as MutableLiveData<Event<ResultState>>
        }


    val emergencyContactAddedLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactAddedMutableLiveData == null)
                emergencyContactAddedMutableLiveData = MutableLiveData()
            return emergencyContactAddedMutableLiveData!!
        }

    val emergencyContactDeleteLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactDeleteMutableLiveData == null) {
                emergencyContactDeleteMutableLiveData = MutableLiveData()
            }
            return emergencyContactDeleteMutableLiveData!!
        }


    /**
     * Emergency Contact Apis
     */
    fun getEmergencyContacts(map: HashMap<String, String>) {
        // The coroutine may finish off the main thread, which is why results are delivered with
        // postValue.
        launch {
            val result = try {
                val response = repository.getEmergencyContactAsync(map).await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val errorMessage = body.error
                            val errorCode = body.errorCode
                            // A true status counts as success even when an error message is
                            // present.
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (errorMessage != null) {
                                Result.Failure(errorMessage, errorCode)
                            } else {
                                Result.Failure(body.message, errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // SOS failures carry no error code of their own, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val errorMessage = body.error
                            val errorCode = body.errorCode
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (errorMessage != null) {
                                Result.Failure(errorMessage, errorCode)
                            } else {
                                Result.Failure(body.message, errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Try each known error body format in turn; the first one that yields a message wins
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errors = try {
                        // Every field's messages are joined into one string, e.g. {"name":["is
                        // required"],"phone":["too short"]} becomes "is required, too short".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val error = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val detailedMsg = try {
                        // An empty errorList makes get(0) throw, which the catch turns into null.
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Formats are checked in this priority order. An empty or unparseable body
                    // matches none of them and ends up as "Internal Server Error".
                    val rawError = reason ?: message ?: errors ?: error ?: detailedMsg ?: "Internal Server Error"
                    // A 404 is reported with an empty message, whatever the body says.
                    val errorMessage = if (response.raw().code == 404) "" else rawError
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // These specific catches must stay ahead of the general Exception catch, or their
                // codes (101, 500) would be lost.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure, including a parse error in the body checks above, becomes
                // code 500 with an empty message.
                Result.Failure("", 500)
            }
            try {
                // Results reach observers only if emergencyContactsLiveData was read before this
                // call. Until then the backing field is null, the !! throws, and the catch below
                // drops the result.
                emergencyContactsMutableLiveData!!.postValue(
                    Event(
                        if (result is Result.Success) {
                            // Only a ServerOBDResponse body passes this cast. Any other Success
                            // body throws here and is caught below, so no event is posted.
                            ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        } else {
                            ResultState.Failure(
                                (result as Result.Failure).errorMessage,
                                result.code
                            )
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val emergencyContactsLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactsMutableLiveData == null) {
                emergencyContactsMutableLiveData = MutableLiveData()
            }
            return emergencyContactsMutableLiveData as MutableLiveData<Event<ResultState>>
        }

}
