package cyvirel.view.viewmodel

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
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.AccountIcons
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.room.entities.User
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.FaqTncDataModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HomeViewModel(
    internal val repository: ApiRepository,
    private val aiRepository: ApiAiRepository
) : BaseScopeViewModel() {

    private lateinit var sosFaqTncLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var valueAddedServiceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var videoStatusLiveData: MutableLiveData<Event<ResultState>>

    val shareDataLiveData: MutableLiveData<EmergencyInfoModel> =
        MutableLiveData()

    val shareAccountData: MutableLiveData<AccountIcons> =
        MutableLiveData()

    val shareChatData: MutableLiveData<ChatSupport> =
        MutableLiveData()

    val userLiveData: MutableLiveData<User> =
        MutableLiveData()

    fun getSharedPreferencesString(key: String, default: String): String =
        repository.getSharedPreferencesString(key, default)

    fun getSosFaqTnc(requestMap: HashMap<String, String>) {
        launch {
            // The request is created before the guarded block, so only awaiting and parsing are caught
            val sosFaqTncAsync = aiRepository.getSosFaqTncAsync(requestMap)
            val response = try {
                val response = sosFaqTncAsync.await()
                if (response.isSuccessful) {
                    // The body's runtime type decides which status and error accessors apply. A
                    // body matching none of the known wrappers is passed through as a success.
                    when (val serverResponse: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                serverResponse.getStatus() -> {
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                // A non-null error field is preferred over the general message
                                // when status is false.
                                serverResponse.getError() != null -> {
                                    Result.Failure(
                                        serverResponse.getError()!!,
                                        serverResponse.getErrorCode()
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        serverResponse.getMessage(),
                                        serverResponse.getErrorCode()
                                    )
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            when {
                                serverResponse.getStatus() -> {
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerSOSResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                else -> {
                                    // A failed SOS-shaped response always reports code 0, not a
                                    // server error code.
                                    Result.Failure(
                                        serverResponse.getMessage(),
                                        0
                                    )
                                }
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                serverResponse.getStatus() -> {
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerRazorPayResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                serverResponse.getError() != null -> {
                                    Result.Failure(
                                        serverResponse.getError()!!,
                                        serverResponse.getErrorCode()
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        serverResponse.getMessage(),
                                        serverResponse.getErrorCode()
                                    )
                                }
                            }
                        }

                        else ->  Result.Success(
                            response.body(),
                            response.code()
                        )
                    }
                } else {
                    // The error body is read once and reused for every parse attempt. A missing
                    // body becomes an empty string, which none of the shapes can parse, so the
                    // default message results.
                    val rawString = response.errorBody()?.source()?.readUtf8()

                    // KotlinJsonAdapterFactory lets Moshi build adapters for the Kotlin error
                    // classes by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each error shape is tried in turn and the first non-null field wins. A parse
                    // that throws or finds no such field falls through to the next shape, and
                    // "Internal Server Error" is used when none match.
                    val errorMessage = (try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(rawString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    } ?: try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(rawString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                        ?: try {
                            moshi.adapter(DynamicErrorResponse::class.java)
                                .fromJson(rawString ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        } ?: try {
                            moshi.adapter(SingleErrorResponse::class.java)
                                .fromJson(rawString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        } ?: try {
                            // Only the first entry of errorList is used. An empty list throws
                            // inside this try, so the default message is used instead.
                            moshi.adapter(JsonApiErrorResponse::class.java)
                                .fromJson(rawString ?: "")
                                ?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        })
                        ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the error body contained.
                    val finalMessage = if (response.raw().code() == 404) {
                        ""
                    } else {
                        errorMessage
                    }

                    Result.Failure(
                        finalMessage,
                        response.code()
                    )
                }
            } catch (exe: UnknownHostException) {
                // Network failures get fixed codes: an unknown host gives 101, a timeout gives
                // 500, and any other exception gives 500 with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (exe: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exe: Exception) {
                Result.Failure("", 500)
            }

            // This field is lateinit and only assigned in getSosFaqTncLiveData, so that getter
            // must have run before a response arrives. postValue lets the coroutine deliver the
            // result from any thread.
            sosFaqTncLiveData.postValue(
                when (response) {
                    is Result.Failure -> Event(
                        ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    )
                    is Result.Success -> Event(ResultState.Success((response.body as ServerResponse<*>).getData()))
                }
            )
        }
    }

    fun getSosFaqTncLiveData(): LiveData<Event<ResultState>> {
        // The LiveData is created on first request, and the same instance is returned afterwards,
        // so every observer sees the same stream.
        if (!::sosFaqTncLiveData.isInitialized) {
            sosFaqTncLiveData = MutableLiveData()
        }
        return sosFaqTncLiveData
    }

    fun getValueAddedServiceStatus(): LiveData<Event<ResultState>> {
        // This LiveData is created lazily in the same way, and later calls return the same
        // instance.
        if (!::valueAddedServiceLiveData.isInitialized) {
            valueAddedServiceLiveData = MutableLiveData()
        }
        return valueAddedServiceLiveData
    }

    fun getVideoStatus(): LiveData<Event<ResultState>> {
        // Lazily created like the others, and shared by every caller.
        if (!::videoStatusLiveData.isInitialized) {
            videoStatusLiveData = MutableLiveData()
        }
        return videoStatusLiveData
    }

}
