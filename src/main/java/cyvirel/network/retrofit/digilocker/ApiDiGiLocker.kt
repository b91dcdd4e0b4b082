/*
 * Declares the Retrofit endpoints for DiGiLocker: listing uploaded and issued documents,
 * downloading one file and uploading one. The paths are relative, so they resolve under the base
 * URL passed to NetworkDiGiLockerBuilder.create.
 */
package cyvirel.network.retrofit.digilocker

import cyvirel.view.model.digilocker.DiGiLockerIssuedModel
import cyvirel.view.model.digilocker.DiGiLockerUploadModel

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ApiDiGiLocker {

    @GET("1/files")
    fun getDiGiLockerUploadDocumentsAsync(
    ): Deferred<Response<DiGiLockerUploadModel>>

    @GET("2/files/issued")
    fun getDiGiLockerIssuedDocumentsAsync(
    ): Deferred<Response<DiGiLockerIssuedModel>>

    @GET("1/file/{uri}")
    @Streaming
    fun downloadDiGiLockerIssuedDocumentsAsync(
        @Path("uri") uri: String
    ): Deferred<Response<ResponseBody>>


    /**
     * Adds the caller's per-request headers on top of the Authorization header that the client
     * sets.
     */
    @Multipart
    @POST("1/file/upload")
    fun uploadDocumentsToDiGiLockerAsync(
        @HeaderMap headers: HashMap<String, String>,
        @Part("file") requestBody: RequestBody
        ): Deferred<Response<ResponseBody>>

}
