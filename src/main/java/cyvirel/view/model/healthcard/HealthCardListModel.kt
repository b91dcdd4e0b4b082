/*
 * Describes one order's health card record as Gson reads it, combining odometer, rating and status
 * text with nested price, health card and warranty objects, and is Parcelable so the whole record
 * can move between Android components.
 */
package cyvirel.view.model.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.UpdatedAt
import cyvirel.view.model.warranty.healthcard.WarrantyHealthCard
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON keep these defaults, while an
 * explicit JSON null still gives null; the created_at key is stored in updatedAt.
 */
@Parcelize
data class HealthCardListModel(
    @SerializedName("order_id")
    val orderId: String? = "",

    @SerializedName("created_at")
    val updatedAt: UpdatedAt? = null,

    @SerializedName("odometer_reading")
    val odometerReading: String? = "",

    @SerializedName("overall_rating")
    val overallRating: String? = "",

    @SerializedName("overall_status")
    val overallStatus: String? = "",

    @SerializedName("price_appreciation_data")
    val priceAppreciation: HealthCardPriceModel? = null,

    @SerializedName("health_card")
    val healthCard: HealthCardDataModel? = HealthCardDataModel(),

    @SerializedName("warranty_obj")
    val warrantyHealthCard: WarrantyHealthCard? = null,

    @SerializedName("healthcard_title")
    val healthcardTitle: String? = "",
    @SerializedName("healthcard_text")
    val healthcardText: String? = ""
) : Parcelable
