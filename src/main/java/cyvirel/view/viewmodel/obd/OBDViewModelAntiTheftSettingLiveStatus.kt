/*
 * Fetches the anti-theft setting live status and publishes the outcome. One of two repository
 * calls is picked by device type, and the HTTP response, or any exception thrown, is turned into a
 * Result. That Result is then posted to antiTheftSettingLiveData as a ResultState wrapped in an
 * Event. For an unsuccessful response, the error body is tried against several error formats in
 * turn, and the first one that yields a message is used.
 */
package cyvirel.view.viewmodel.obd

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel

import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun OBDViewModel.antiTheftSettingLiveStatus(
	checkDeviceType: String,
	map: HashMap<String, Any>,
) {
	val result: Result<ServerOBDResponse<List<AntiTheftResponseModel>>?> = try {
		// Any device type other than exactly "goconnect" goes to the Loco endpoint.
		val response = if (checkDeviceType != "goconnect")
			repository.getAntiTheftSettingAsyncLoco(map).await()
		else
			repository.getAntiTheftSettingAsync(map).await()

		if (response.isSuccessful) {

			val code = response.code()
			// The body is typed as Any? so the when can test for each wrapper type; any other type
			// counts as success without a status check.
			val body: Any? = response.body()

			when (body) {
				is ServerResponse<*> ->
					when {
						body.status -> Result.Success(response.body(), code)
						body.error != null -> Result.Failure(body.error!!, body.errorCode)
						else -> Result.Failure(body.message, body.errorCode)
					}

				is ServerSOSResponse<*> ->
					when {
						// A failed ServerSOSResponse always reports error code 0, since no error
						// code is read from it.
						body.status -> Result.Success(response.body(), code)
						else -> Result.Failure(body.message, 0)
					}
				is ServerRazorPayResponse<*> ->
					when {
						body.status -> Result.Success(response.body(), code)
						body.error != null -> Result.Failure(body.error!!, body.errorCode)
						else -> Result.Failure(body.message, body.errorCode)
					}
				else -> Result.Success(response.body(), code)
			}
		}
		else {
			// The error body is read once into a string, and each format parser below reuses that
			// string.
			val errorBodyJson = response.errorBody()?.source()?.readUtf8()
			var message: String? = null

			//First Set of Possible errors
			val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
			val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
			// A parse failure is caught and becomes null, so the next format still gets a try.
			val rsaError = try {
				rsaErrorResponseAdapter.fromJson(errorBodyJson ?: "")
			} catch (e: Exception) {
				null
			}
			message = rsaError?.reason

			//Second Set of Possible errors with different structure
			val defaultErrorResponseAdapter =
				moshi.adapter(DefaultErrorResponse::class.java)
			val default = try {
				defaultErrorResponseAdapter.fromJson(errorBodyJson ?: "")
			} catch (e: Exception) {
				null
			}

			// The elvis operator keeps an earlier message, so the formats rank as RSA, default,
			// dynamic, single, then JSON API.
			message = message ?: default?.message

			val dynamicErrorResponseAdapter =
				moshi.adapter(DynamicErrorResponse::class.java)
			val dynamic = try {
				dynamicErrorResponseAdapter.fromJson(errorBodyJson ?: "")
			} catch (e: Exception) {
				null
			}

			// All lists in the errors map are merged, so {"a":["x"],"b":["y","z"]} becomes "x, y,
			// z".
			message = message ?: dynamic?.errors?.values?.flatten()?.joinToString(", ")

			val singleErrorResponseAdapter =
				moshi.adapter(SingleErrorResponse::class.java)
			val singleError = try {
				singleErrorResponseAdapter.fromJson(errorBodyJson ?: "")
			} catch (e: Exception) {
				null
			}

			message = message ?: singleError?.error

			val JsonApiErrorResponseAdapter =
				moshi.adapter(JsonApiErrorResponse::class.java)
			val jsonApiErrorResponse = try {
				JsonApiErrorResponseAdapter.fromJson(errorBodyJson ?: "")
			} catch (e: Exception) {
				null
			}

			// Only the first entry of the JSON API error list is used.
			message = message ?:
				jsonApiErrorResponse?.errorList?.get(0)?.message

			message = message ?: "Internal Server Error"
			var finalMessage = message

			// For a 404 the message is blanked, but the failure still carries code 404.
			if (response.raw().code == 404) {
				finalMessage = ""
			}

			Result.Failure(finalMessage, response.code())
		}
	} catch (e: UnknownHostException) {
		// Network failures map to fixed codes: 101 for an unknown host, and 500 for a timeout or
		// any other exception.
		Result.Failure("Failed to connect to server", 101)
	} catch (e: SocketTimeoutException) {
		Result.Failure("Timeout", 500)
	} catch (e: Exception) {
		Result.Failure("", 500)
	}

	try {
		antiTheftSettingLiveData.postValue(Event(when (result) {
			is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
			is Result.Success -> {
				val data = (result.body as ServerOBDResponse<*>).data
				ResultState.Success(data)
			}
		}))
	}catch (exp: Exception) {
		// An exception thrown while building or posting the state is only printed, so no new value
		// is posted.
		exp.printStackTrace()
	}
}
