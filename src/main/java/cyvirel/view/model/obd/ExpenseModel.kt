/*
 * Holds one expense as Gson maps it from JSON: amount, category, identifiers, timestamp and an
 * encoded image, all kept as nullable text.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an expense can be passed in an Intent or Bundle;
 * amount defaults to "0".
 */
@Parcelize
data class ExpenseModel(
    @SerializedName("amount")
    val amount: String? = "0",

    @SerializedName("category")
    val category: String? = "",

    @SerializedName("din")
    val din: String? = "",

    @SerializedName("Encoded_image")
    val encodedImage: String? = "",

    @SerializedName("expense_id")
    val expenseId: String? = "",

    @SerializedName("image_tag")
    val imageTag: String? = "",

    @SerializedName("ts")
    val ts: String? = "",

    @SerializedName("vin")
    val vin: String? = ""
) : Parcelable
