/*
 * Defines the DiGiLocker operations callers use: the four network calls, with the same signatures
 * as ApiDiGiLocker, plus a setter for one string preference.
 */
package cyvirel.network.retrofit.digilocker

import cyvirel.view.model.digilocker.DiGiLockerIssuedModel
import cyvirel.view.model.digilocker.DiGiLockerUploadModel

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface ApiDiGiLockerRepository {
    fun getDiGiLockerUploadDocumentsAsync(): Deferred<Response<DiGiLockerUploadModel>>
    fun getDiGiLockerIssuedDocumentsAsync(): Deferred<Response<DiGiLockerIssuedModel>>
    fun downloadDiGiLockerIssuedDocumentsAsync(uri: String): Deferred<Response<ResponseBody>>

    fun uploadDocumentsToDiGiLockerAsync(headers: HashMap<String, String>,requestBody: RequestBody): Deferred<Response<ResponseBody>>
    fun setSharedPreferences(key: String, value: String)
}
