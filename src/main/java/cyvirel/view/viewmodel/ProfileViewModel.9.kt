package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import cyvirel.view.model.remote.request.UpdateProfileRequest
import cyvirel.view.model.remote.response.UpdateProfile
import cyvirel.view.navigator.UserProfileNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var userProfileLiveData: MutableLiveData<UserProfileNavigator>
    fun setSharedPreferences(key: String, value: String) {
        apiRepository.setSharedPreferences(key, value)
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nothing is collecting is dropped.
     */
    private val _updateProfileDataFlow = MutableSharedFlow<ResultState>()
    fun updateProfile(
        name: String,
        email: String,
        gender: String,
        dob: String,
        claimNameGoCoins: Boolean,
        claimEmailGoCoins: Boolean
    ) {
        launch {
            var result: Result<ServerResponse<UpdateProfile>>
            val deferred = apiRepository.updateProfileAsync(
                UpdateProfileRequest(
                    name,
                    email,
                    gender,
                    dob,
                    claimNameGoCoins,
                    claimEmailGoCoins
                )
            )
            try {
                val data = deferred.await()
                if (data.isSuccessful) {
                    // The body's runtime type decides how the status flag and error fields map to
                    // a result; any other type counts as success.
                    when (val value: Any? = data.body()) {
                        is ServerResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else if (value.error != null) {
                            Result.Failure(value.error, value.errorCode)
                        } else {
                            Result.Failure(value.message, value.errorCode)
                        }
                        is ServerSOSResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else {
                            // SOS failures carry code 0, not the HTTP code or a server error code.
                            Result.Failure(value.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> result = if (value.status) {
                            Result.Success(
                                data.body(),
                                data.code()
                            )
                        } else if (value.error != null) {
                            Result.Failure(value.error, value.errorCode)
                        } else {
                            Result.Failure(value.message, value.errorCode)
                        }
                        else -> {
                            result = Result.Success(
                                data.body(),
                                data.code()
                            )
                        }
                    }
                } else {
                    // The error body is read once into a string and reused by every adapter below,
                    // since its source can only be consumed once.
                    val errorBody = data.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; a parse failure yields null
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage = try {
                        // A missing body is parsed as empty input, which fails and is caught, so
                        // that format falls through as null.
                        rsaErrorAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception){
                        null
                    }
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultErrorAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception){
                        null
                    }
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        // Every list in the error map is joined into one line, e.g.
                        // {"email":["taken"],"name":["too short"]} becomes "taken, too short".
                        dynamicErrorAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception){
                        null
                    }
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleErrorAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception){
                        null
                    }
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        // Only the first entry is used; an empty list throws here and is caught,
                        // leaving this format null.
                        jsonApiErrorAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception){
                        null
                    }

                    // The first format that parsed to a non-null message wins, in this order; if
                    // none match or the body is missing, the generic text is used.
                    val knownError = when {
                        rsaErrorMessage != null -> rsaErrorMessage
                        defaultErrorMessage != null -> defaultErrorMessage
                        dynamicErrorMessage != null -> dynamicErrorMessage
                        singleErrorMessage != null -> singleErrorMessage
                        jsonApiErrorMessage != null -> jsonApiErrorMessage
                        else -> "Internal Server Error"
                    }

                    // A 404 always yields an empty message, whatever the body said, so callers get
                    // only the code for that case.
                    val error = if (data.raw().code == 404) "" else knownError

                    result = Result.Failure(
                        error,
                        data.code()
                    )

                }
            } catch (e: UnknownHostException) {
                // These are fixed codes set here, not statuses returned by the server.
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }
            // A failure while emitting is logged and reported, not rethrown, so the coroutine ends
            // quietly.
            try {
                _updateProfileDataFlow.emit(
                    when (result) {
                        is Result.Success -> ResultState.Success(
                            result.body.data
                        )
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                BaseFragment.crashException(ex, "AccountViewModel")
            }
        }
    }

    fun userProfileData(): LiveData<UserProfileNavigator> {
        // Created on first call; later calls return the same instance.
        if (!::userProfileLiveData.isInitialized) {
            userProfileLiveData = MutableLiveData<UserProfileNavigator>()
        }

        return userProfileLiveData
    }



}
