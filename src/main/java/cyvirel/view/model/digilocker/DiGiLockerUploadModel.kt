/*
 * Gson-mapped upload response: a directory string and DocumentsItem entries, empty by default.
 */
package cyvirel.view.model.digilocker

import com.google.gson.annotations.SerializedName

data class DiGiLockerUploadModel(
    @SerializedName("directory")
    val directory: String? = "",
    @SerializedName("items")
    val items: List<DocumentsItem> = ArrayList()
)
