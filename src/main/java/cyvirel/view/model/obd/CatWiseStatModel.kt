/*
 * Maps one category's expense record from JSON through Gson field names, keeping every figure,
 * even id and percentage, as a string.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Callers parsing expensePer or id into numbers must handle null and non-numeric text, since the
 * types allow both.
 */
data class CatWiseStatModel(@SerializedName("expense_per") val expensePer: String? = "0.0",
                            @SerializedName("id") val id: String? = "0",
                            @SerializedName("name") val name: String? = null,
                            @SerializedName("slug") val slug: String? = null,
                            @SerializedName("expense_amount") val expenseAmount: String? = null)
