/*
 * Wraps the JSON items array of account rows, defaulting to an empty list.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

data class AccountResponseModel(
    @SerializedName("items")
    val items: List<AccountContentModel>? = emptyList()
)
