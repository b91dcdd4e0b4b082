/*
 * Holds a price text and a title text that Gson reads from JSON and that pass between Android
 * components as a Parcelable.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null but default to empty strings.
 */
@Parcelize
data class HealthCardPriceModel(

    @SerializedName("price_text")
    val priceText: String? = "",

    @SerializedName("title_text")
    val titleText: String? = "",

): Parcelable
