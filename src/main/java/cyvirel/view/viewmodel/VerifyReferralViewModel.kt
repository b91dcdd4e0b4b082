/*
 * Runs two network requests, one to verify a referral code and one to update user details, and
 * reports each outcome to a LiveData stream. Each public method launches a coroutine on the
 * inherited scope and awaits the repository call. It then turns the HTTP response into a Result
 * and maps that to a ResultState wrapped in an Event. Both methods share the same rules for
 * sorting body types and parsing error bodies. On success they also write flags and profile values
 * to shared preferences through the repository, so observers that read those preferences see them
 * once the success Event is set.
 */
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
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.Utils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The repository serves two roles here: it issues both network calls, and it reads and writes the
 * shared preference keys set on success.
 */
class VerifyReferralViewModel(app: Application, private val repository: ApiRepository) :
    BaseScopeViewModel(app) {

    /**
     * Created on first access by the lazy delegate. Only this class writes to it; observers get
     * the read-only view through verifyReferralCode.
     */
    private val verifyReferralCodeLiveData: MutableLiveData<Event<ResultState>> by lazy { MutableLiveData<Event<ResultState>>() }

    /**
     * Holds the outcome of updateUserDetails and is exposed read-only through updateUserDetails.
     */
    private val updateUserDetailsLiveData: MutableLiveData<Event<ResultState>> by lazy { MutableLiveData<Event<ResultState>>() }


    /**
     * Stores a string value through repository.setSharedPreferences. Both methods use it for the
     * referral_code_exist flag, while the other keys go through setSharedPreferencesString.
     */
    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }

    /**
     * Each read returns the same lazily created instance, so observers attached before or after
     * the first call watch the same stream.
     */
    val updateUserDetails: LiveData<Event<ResultState>> get() = updateUserDetailsLiveData
    val verifyReferralCode: LiveData<Event<ResultState>> get() = verifyReferralCodeLiveData

    /* function to verify referral code */
    fun verifyReferralCode(map: HashMap<String, String>) {
        // LiveData.setValue, unlike postValue, must be called on the main thread, and this
        // coroutine ends by calling it.
        launch {
            // Every branch of this try expression, including the three catch clauses, gives a
            // Result. The mapping step below therefore always runs and sets exactly one Event.
            val result = try {
                // await suspends until the deferred request completes. A network exception thrown
                // here is caught by the catch clauses at the end.
                val response = repository.verifyReferralCodeV2Async(map).await()
                if (response.isSuccessful) {
                    // An HTTP success alone is not enough: the body's own status flag decides. For
                    // ServerResponse, a false status gives a Failure carrying the error field when
                    // present, otherwise the message, along with the body's errorCode.
                    when (val result = response.body()) {
                        is ServerResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else if (result.error != null) {
                                Result.Failure(result.error, result.errorCode)
                            } else {
                                Result.Failure(result.message, result.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(result.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else if (result.error != null) {
                                Result.Failure(result.error, result.errorCode)
                            } else {
                                Result.Failure(result.message, result.errorCode)
                            }
                        }

                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // An absent error body becomes an empty string, so every parser below gets a
                    // string to try.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each of the five parsers tries the same body independently, and a parse
                    // exception turns its result into null. A body that does not fit one shape
                    // simply falls through to the next.
                    val adapter1 = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse1 = try {
                        adapter1.fromJson(errorBody)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val adapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorResponse2 = try {
                        adapter2.fromJson(errorBody)?.message
                    } catch (_: Exception) {
                        null
                    }

                    val adapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorResponse3 = try {
                        // Every list in the errors map is merged into one string, e.g.
                        // {"a":["x"],"b":["y","z"]} gives "x, y, z".
                        adapter3.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }

                    val adapter4 = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponse4 = try {
                        adapter4.fromJson(errorBody)?.error
                    } catch (_: Exception) {
                        null
                    }

                    val adapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorResponse5 = try {
                        // Only the first entry's message is used. An empty list makes get(0)
                        // throw, which the catch turns into null.
                        adapter5.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                        null
                    }


                    // The first non-null value wins, in order: reason, message, joined errors,
                    // error, first JSON API message. If none parsed, the text "Internal Server
                    // Error" is used.
                    val finalMessage =
                        errorResponse1 ?: errorResponse2 ?: errorResponse3
                        ?: errorResponse4 ?: errorResponse5 ?: "Internal Server Error"
                    // A 404 always gives an empty message, whatever the body held, but the Failure
                    // still carries code 404.
                    val filteredMessage =
                        if (response.raw().code == 404) "" else finalMessage
                    Result.Failure(filteredMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Custom codes set the cause apart: 101 for an unresolved host, 500 with "Timeout"
                // for a socket timeout, and 500 with an empty message for any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // The Result becomes a ResultState inside an Event, so there is exactly one update per
            // call.
            verifyReferralCodeLiveData.setValue(
                Event(
                    when (result) {
                        is Result.Success -> {
                            // The success body is read as a ServerResponse whose data is taken as
                            // a User. If data is null, the preference step is skipped.
                            val data = (result.body as ServerResponse<*>).data as User?
                            when (data) {
                                is User -> {
                                    // Here a User errorCode other than 1 stores "true" for
                                    // referral_code_exist, and errorCode 1 stores "false".
                                    if(data.errorCode != 1){
                                        setSharedPreferences("referral_code_exist", "true")
                                    }else{
                                        setSharedPreferences("referral_code_exist", "false")
                                    }

                                }
                            }
                            // Observers get only the body's data payload, not the whole response.
                            ResultState.Success((result.body as ServerResponse<*>).data)
                        }

                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    }
                )
            )
        }

    }

    /* function to update user details */
    fun updateUserDetails(map: HashMap<String, String>) {
        // Uses the same response and error-body rules as verifyReferralCode, but calls
        // updateUserDetailsAsync and reports to updateUserDetailsLiveData.
        launch {
            val result = try {
                val response = repository.updateUserDetailsAsync(map).await()
                if (response.isSuccessful) {
                    when (val result = response.body()) {
                        is ServerResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else if (result.error != null) {
                                Result.Failure(result.error, result.errorCode)
                            } else {
                                Result.Failure(result.message, result.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(result.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (result.status) {
                                Result.Success(response.body(), response.code())
                            } else if (result.error != null) {
                                Result.Failure(result.error, result.errorCode)
                            } else {
                                Result.Failure(result.message, result.errorCode)
                            }
                        }

                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error message is chosen in the same parser order as above, and a 404
                    // again gives an empty message.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val adapter1 = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse1 = try {
                        adapter1.fromJson(errorBody)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val adapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorResponse2 = try {
                        adapter2.fromJson(errorBody)?.message
                    } catch (_: Exception) {
                        null
                    }

                    val adapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorResponse3 = try {
                        adapter3.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }

                    val adapter4 = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponse4 = try {
                        adapter4.fromJson(errorBody)?.error
                    } catch (_: Exception) {
                        null
                    }

                    val adapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorResponse5 = try {
                        adapter5.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                        null
                    }


                    val finalMessage =
                        errorResponse1 ?: errorResponse2 ?: errorResponse3
                        ?: errorResponse4 ?: errorResponse5 ?: "Internal Server Error"
                    val filteredMessage =
                        if (response.raw().code == 404) "" else finalMessage
                    Result.Failure(filteredMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            updateUserDetailsLiveData.setValue(
                Event(
                    when (result) {
                        is Result.Success -> {

                            // When the returned data is a User, its profile fields and several
                            // flags are saved before observers are told of success.
                            val data = (result.body as ServerResponse<*>).data as User?
                            when (data) {
                                is User -> {
                                    // The name is stored after passing through
                                    // Utils.firstCapWordConverter. A null name, email or mobile is
                                    // skipped, so that key keeps its previous value.
                                    data.name?.let { name ->
                                        repository.setSharedPreferencesString(
                                            "user_name",
                                            Utils.firstCapWordConverter(name)
                                        )
                                    }

                                    data.email?.let { email ->
                                        repository.setSharedPreferencesString(
                                            "user_email",
                                            email
                                        )
                                    }

                                    data.mobile?.let { mobile ->
                                        repository.setSharedPreferencesString(
                                            "user_number",
                                            mobile
                                        )
                                    }

                                    // This is the reverse of the string stored by
                                    // verifyReferralCode for the same key: errorCode other than 1
                                    // stores "false", and errorCode 1 stores "true".
                                    if(data.errorCode != 1){
                                        setSharedPreferences("referral_code_exist", "false")
                                    }else{
                                        setSharedPreferences("referral_code_exist", "true")
                                    }


                                    // These writes run only when a User came back. They set
                                    // appLoginMandateScreen to "1" and clear the three customer_
                                    // keys to empty strings.
                                    repository.setSharedPreferencesString(
                                        "appLoginMandateScreen",
                                        "1"
                                    )
                                    repository.setSharedPreferencesString("customer_name", "")
                                    repository.setSharedPreferencesString("customer_email", "")
                                    repository.setSharedPreferencesString("customer_referral", "")
                                }
                            }


                            // As in verifyReferralCode, only the data payload is passed on. A
                            // Failure carries the parsed message and its code unchanged.
                            ResultState.Success((result.body as ServerResponse<*>).data)
                        }

                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    }
                )
            )
        }
    }
}
