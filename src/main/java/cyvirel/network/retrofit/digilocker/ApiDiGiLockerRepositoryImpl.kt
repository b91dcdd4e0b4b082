/*
 * Implements the DiGiLocker repository. The four network methods pass straight through to the
 * ApiDiGiLocker service, and setSharedPreferences writes one string into the SharedPreferences it
 * receives, overwriting any earlier value under the same key.
 */
package cyvirel.network.retrofit.digilocker

import android.content.SharedPreferences

import cyvirel.view.model.digilocker.DiGiLockerIssuedModel
import cyvirel.view.model.digilocker.DiGiLockerUploadModel

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class ApiDiGiLockerRepositoryImpl(private val api: ApiDiGiLocker,private val sharedPreferences: SharedPreferences) : ApiDiGiLockerRepository{

    override fun getDiGiLockerUploadDocumentsAsync(): Deferred<Response<DiGiLockerUploadModel>> {
        return api.getDiGiLockerUploadDocumentsAsync();
    }

    override fun getDiGiLockerIssuedDocumentsAsync(): Deferred<Response<DiGiLockerIssuedModel>> {
        return api.getDiGiLockerIssuedDocumentsAsync();
    }

    override fun downloadDiGiLockerIssuedDocumentsAsync(uri: String): Deferred<Response<ResponseBody>> {
        return api.downloadDiGiLockerIssuedDocumentsAsync(uri)
    }

    override fun uploadDocumentsToDiGiLockerAsync(headers: HashMap<String, String>, requestBody: RequestBody): Deferred<Response<ResponseBody>> {
        return api.uploadDocumentsToDiGiLockerAsync(headers,requestBody)
    }

    override fun setSharedPreferences(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after sees the new value, but no write error is reported.
        editor.apply()
    }

}
