/*
 * Groups a state's traffic rules with their city ids and disclaimer, decoded by Gson.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

/**
 * The rules list is typed non-null, yet Gson's reflection can still store null there if the JSON
 * sends an explicit null.
 */
data class TrafficRulesModel(
    @SerializedName("city_id")
    val cityId: MutableList<Int?>? = mutableListOf(),
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("rules")
    val rules: MutableList<Rule> = mutableListOf(),
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("disclaimer")
    val disclaimer: String? = ""
)
