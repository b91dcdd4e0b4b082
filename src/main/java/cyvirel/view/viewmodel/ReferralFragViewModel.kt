/*
 * Loads referral screen data, which is the leaderboard, a leaderboard claim, referral FAQs and
 * money data, through ApiRepository, and prepares a share image. Each fetch method starts a
 * coroutine, awaits the repository's deferred Retrofit call inside handleApi, and posts the
 * resulting Result as an Event-wrapped ResultState to its own LiveData. The four status LiveData
 * fields are lateinit and created only by their getters, while the fetch methods post to the
 * fields directly. So a caller must call the matching getter, for example leaderBoardStatus(),
 * before getLeaderBoard(). The share image LiveData is created eagerly and filled by image().
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.net.Uri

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
import cyvirel.retail.utils.Utils
import cyvirel.view.model.QueryModel
import cyvirel.view.model.cart.GoAppMoneyResponseModel
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.referral.UserCarIdReqModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

import retrofit2.Response

class ReferralFragViewModel(
    app: Application,
    private val apiRepository: ApiRepository
) : BaseScopeViewModel(app)
{
    /**
     * Created at construction, unlike the status streams below, so image() can post to it before
     * anyone observes.
     */
    private val referralShareImageLiveData = MutableLiveData<Uri>()
    /**
     * Created by leaderBoardStatus() and written by getLeaderBoard(); the other lateinit streams
     * pair the same way with their getter and fetch method.
     */
    private lateinit var leaderBoardStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var claimLeaderBoardStatusLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var faqStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var goAppMoneyLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Passes the key straight to the repository and adds no default or caching of its own.
     */
    fun getSharedPreferences(key: String): String
    {
        return apiRepository.getSharedPreferences(key)
    }

    fun leaderBoardStatus(): LiveData<Event<ResultState>>
    {
        // Creates the stream only once, so repeated calls return the same instance and earlier
        // observers keep receiving posts.
        if (!::leaderBoardStatusLiveData.isInitialized)
            leaderBoardStatusLiveData = MutableLiveData()
        return leaderBoardStatusLiveData
    }

    fun claimLeaderBoardStatus(): LiveData<Event<ResultState>>
    {
        if (!::claimLeaderBoardStatusLiveData.isInitialized)
            claimLeaderBoardStatusLiveData = MutableLiveData()
        return claimLeaderBoardStatusLiveData
    }

    fun faqReferralStatus(): LiveData<Event<ResultState>> {
        if (!::faqStatusLiveData.isInitialized)
            faqStatusLiveData = MutableLiveData()
        return faqStatusLiveData
    }

    fun getGoAppMoneyLiveData(): LiveData<Event<ResultState>>
    {
        if (!::goAppMoneyLiveData.isInitialized)
            goAppMoneyLiveData = MutableLiveData()
        return goAppMoneyLiveData
    }

    // The image is delivered asynchronously through referralShareImageLiveData; the return value is always null.
    fun image(imageURL: String): Uri? {
        launch {
            // Runs inside the coroutine, so the download does not hold up the caller of image().
            val imageUri = Utils.getLocalBitmapUriFromURL(imageURL)

            // When no Uri comes back, nothing is posted, so observers get no signal that the image
            // failed.
            if(imageUri!=null)
            {
                // postValue can be called from a background thread; if several values are posted
                // before the main thread handles them, only the last is delivered.
                getReferralShareImageLiveData().postValue(imageUri)
            }
        }
        return null
    }

    fun getReferralShareImageLiveData(): MutableLiveData<Uri> {
        return referralShareImageLiveData
    }

    // Runs the call and maps the response, server error bodies and network failures to a Result.
    private inline fun <T> handleApi(call: () -> Response<T>): Result<T?>
    {
        // The try covers call() as well, so exceptions thrown while awaiting the request reach the
        // catch blocks at the end.
        return try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // For the wrapper types, an HTTP 2xx response is treated as a success only when
                // the body's own status flag is true.
                when (body) {
                    is ServerResponse<*> -> {
                        // A false status prefers body.error over body.message, and both carry the
                        // server's errorCode rather than the HTTP code.
                        if (body.status) Result.Success(response.body(), response.code())
                        else if (body.error != null) Result.Failure(body.error, body.errorCode)
                        else Result.Failure(body.message, body.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        // This wrapper gives no server error code, so its failures always carry
                        // code 0.
                        if (body.status) Result.Success(response.body(), response.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) Result.Success(response.body(), response.code())
                        else if (body.error != null) Result.Failure(body.error, body.errorCode)
                        else Result.Failure(body.message, body.errorCode)
                    }
                    else -> Result.Success(response.body(), response.code())
                }
            } else {
                // Read once as UTF-8 and reused for every parse attempt below; a missing error
                // body becomes an empty string for the parsers.
                val errorString = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Try each known error body format in turn; unparsable formats are skipped.
                val reason = try {
                    // Parsing an empty string throws, and the catch turns that into null, so a
                    // missing body falls through to the default text.
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString ?: "")?.reason
                } catch (e: Exception) {
                    null
                }
                val message = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString ?: "")?.message
                } catch (e: Exception) {
                    null
                }
                val errors = try {
                    // Joins every message in every field's list, for example
                    // {"errors":{"email":["taken"],"name":["short"]}} becomes "taken, short".
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString ?: "")
                        ?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val error = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString ?: "")?.error
                } catch (e: Exception) {
                    null
                }
                val apiErrorMessage = try {
                    // Only the first entry is used; an empty list throws on get(0) and is caught
                    // as null.
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString ?: "")
                        ?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The first non-null value wins in this fixed order, so a body that fits several
                // formats reports the earliest one.
                val errorMessage = reason ?: message ?: errors ?: error ?: apiErrorMessage ?: "Internal Server Error"
                // A 404 keeps its code but gets an empty message, the same empty text the generic
                // catch below produces.
                Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
            }
        } catch (e: UnknownHostException) {
            // 101 and 500 are fixed codes set here, not HTTP responses, so callers can tell a
            // lookup failure from a timeout only by message or code.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other failure, including errors thrown while reading the error body, is reported
            // as code 500 with an empty message.
            Result.Failure("", 500)
        }
    }

    fun getLeaderBoard()
    {
        launch {
            // handleApi is inline, so the suspending await() can run inside this lambda within the
            // coroutine.
            val result = handleApi {
                val response = apiRepository.getLeaderBoardAsync()
                response.await()
            }

            when(result){
                is Result.Failure -> leaderBoardStatusLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                is Result.Success -> {
                    // The cast assumes this endpoint returns a ServerResponse; only its data is
                    // posted, and the status and message are dropped.
                    val objectResponse: ServerResponse<LeaderBoardDataModel> = result.body as ServerResponse<LeaderBoardDataModel>

                    val data = objectResponse.data
                    leaderBoardStatusLiveData.postValue(Event(ResultState.Success(data)))
                }
            }
        }
    }

    /**
     * Sends the request model to the claim endpoint and reads the reply as the same
     * LeaderBoardDataModel wrapper that getLeaderBoard() uses.
     */
    fun claimLeaderBoard(req: UserCarIdReqModel)
    {
        launch {
            val result = handleApi {
                val response = apiRepository.postLeaderBoardAsync(req)
                response.await()
            }

            when(result){
                is Result.Failure -> claimLeaderBoardStatusLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                is Result.Success -> {
                    val objectResponse: ServerResponse<LeaderBoardDataModel> = result.body as ServerResponse<LeaderBoardDataModel>

                    val data = objectResponse.data
                    claimLeaderBoardStatusLiveData.postValue(Event(ResultState.Success(data)))
                }
            }
        }
    }

    /**
     * Needs getGoAppMoneyLiveData() to have been called first, because that getter creates the
     * stream posted to here.
     */
    fun fetchGoAppMoneyData() {
        launch {
            val result = handleApi {
                val response = apiRepository.getGoAppMoneyDataAsync()
                response.await()
            }

            when (result) {
                is Result.Failure -> goAppMoneyLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                is Result.Success -> {
                    // A null data field still posts as a Success, so observers must handle Success
                    // with null content.
                    val objectResponse = result.body as ServerResponse<GoAppMoneyResponseModel>
                    val data = objectResponse.data
                    goAppMoneyLiveData.postValue(Event(ResultState.Success(data)))
                }
            }
        }
    }
    /**
     * Needs faqReferralStatus() to have been called first, because that getter creates the stream
     * posted to here.
     */
    fun faqData()
    {
        launch {
            val result = handleApi {
                val response = apiRepository.faqReferralAsync()
                response.await()
            }

            when(result){
                is Result.Failure -> faqStatusLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                is Result.Success -> {
                    // Only the QueryModel payload reaches observers; the surrounding
                    // ServerResponse fields are discarded.
                    val objectResponse: ServerResponse<QueryModel> = result.body as ServerResponse<QueryModel>


                    val data = objectResponse.data
                    faqStatusLiveData.postValue(Event(ResultState.Success(data)))
                }
            }
        }
    }
}
