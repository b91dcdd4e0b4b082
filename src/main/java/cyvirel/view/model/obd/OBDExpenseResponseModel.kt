/*
 * Holds an expense response read by Gson: category stats, expense entries, a total with its text,
 * and a switch flag.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * itemViewType and expenseDate have no SerializedName, so Gson matches them by their field names.
 */
data class OBDExpenseResponseModel(
    @SerializedName("cat_wise_stats")
    val catWiseStatModels: List<CatWiseStatModel>?=null,
    @SerializedName("expense")
    val expense: List<ExpenseModel>?=null,
    @SerializedName("total")
    val total: String ?="",
    @SerializedName("isSwitchEnabled")
    var isSwitchEnabled : Boolean ? = false,


    @SerializedName("total_text")
    val totalText: String ?="" ,
    var itemViewType: Int? =0,
    var expenseDate: String? =""
)
