/*
 * Gson-mapped list of issued DocumentsItem entries, with a resource string alongside.
 */
package cyvirel.view.model.digilocker

import com.google.gson.annotations.SerializedName

data class DiGiLockerIssuedModel(
    @SerializedName("items")

    val items: List<DocumentsItem> = ArrayList(),
    @SerializedName("resource")

    val resource: String? = ""
)
