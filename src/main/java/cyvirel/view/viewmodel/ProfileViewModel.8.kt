package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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
import cyvirel.view.model.signup.model.local.AccessToken
import cyvirel.view.navigator.UserProfileNavigator

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class ProfileViewModel : BaseScopeViewModel() {

    private val apiRepository = ApiRepository()

    // User Profile Live Data
    private lateinit var userProfileLiveData: MutableLiveData<UserProfileNavigator>

    fun getUserProfile() {
        // This runs on BaseScopeViewModel's own scope, while postUserVisit uses viewModelScope.
        launch {
            val profileAsync = apiRepository.getProfileAsync()
            val userProfile = try {
                val response = profileAsync.await()

                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            else -> {
                                when {
                                    // When the status is false, `error` takes priority over
                                    // `message`; the HTTP code is replaced by the body's
                                    // errorCode.
                                    body.error != null -> Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS failures always report code 0; the body's error code is not
                                // read.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> Result.Success(response.body(), response.code())
                                else -> {
                                    if (body.error != null) {
                                        Result.Failure(body.error, body.errorCode)
                                    } else {
                                        Result.Failure(body.message, body.errorCode)
                                    }
                                }

                            }
                        }
                        else -> {
                            // Body types other than the three wrappers count as success whatever
                            // they contain.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // The error body is read once into a string so that every adapter below parses
                    // the same text.
                    val responseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is tried; the first non-null message wins
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // A missing body is parsed as "", which Moshi rejects, so the catch turns
                        // it into null like any other format that does not match.
                        val errorResponse = rsaAdapter.fromJson(responseBody ?: "")
                        errorResponse?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        val errorResponse = defaultAdapter.fromJson(responseBody ?: "")
                        errorResponse?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        val errorResponse = dynamicAdapter.fromJson(responseBody ?: "")
                        // Every field's messages are merged into one line, e.g.
                        // {"name":["required"],"email":["invalid","taken"]} gives "required,
                        // invalid, taken".
                        errorResponse?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        val errorResponse = singleAdapter.fromJson(responseBody ?: "")
                        errorResponse?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        val errorResponse = jsonApiAdapter.fromJson(responseBody ?: "")
                        // Only the first entry is used; an empty list throws on get(0), and the
                        // catch turns that into null.
                        errorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The order is fixed: RSA reason, then default message, then dynamic field
                    // errors, then single error, then the first JSON:API error, and "Internal
                    // Server Error" if none of them parses.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 drops the parsed text and reports an empty message with the code.
                    if (response.raw().code() == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(errorMessage, response.code())


                }
            } catch (e: UnknownHostException) {
                // No HTTP response exists in these cases, so fixed codes are reported instead.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure reports an empty message with 500.
                Result.Failure("", 500)
            }

            when (userProfile) {
                is Result.Success<*> -> {
                    val userData = (userProfile.body as ServerResponse<User>).data

                    // A success with null data posts nothing, so observers receive no update.
                    userData?.let {
                        // Fetch access token from shared preferences if it doesn't exist in the user data
                        val accessToken = it.access_token
                        if (accessToken == null) {
                            it.access_token =
                                AccessToken(apiRepository.getSharedPreferences("access_token"))
                        }
                        // If neither the user data nor the preferences hold a token, an empty
                        // string is saved.
                        apiRepository.saveAccessToken(it.access_token?.token ?: "")
                        apiRepository.saveUserIdToken(it.id)

                        // Save user's name, email, and mobile number to shared preferences if they are not null
                        it.name?.let { name -> setSharedPreferences("user_name", Utils.firstCapWordConverter(name)) }
                        it.email?.let { email -> setSharedPreferences("user_email", email) }
                        it.mobile?.let { mobile -> setSharedPreferences("user_number", mobile) }

                        userProfileLiveData.postValue(UserProfileNavigator.Success(it))
                    }
                }
                is Result.Failure<*> -> {
                    userProfileLiveData.postValue(UserProfileNavigator.Failure(userProfile.errorMessage,userProfile.code))
                }
            }
        }
    }

    val isProfileUpdateLiveData = MutableLiveData<Boolean>()

    private lateinit var goAppMoneyLiveData: MutableLiveData<Event<ResultState>>
    fun goAppMoneyData(): LiveData<Event<ResultState>> {
        // Created on first call; later calls return the same instance.
        if (!::goAppMoneyLiveData.isInitialized)
            goAppMoneyLiveData = MutableLiveData()
        return goAppMoneyLiveData
    }

    /**
     * The request's result is never read; the returned Job only allows waiting on or cancelling
     * the call.
     */
    fun postUserVisit() = viewModelScope.launch {
        apiRepository.postUserAccountVisitAsync()
    }

}
