/*
 * Holds one driver-rating response: Gson fills each property from the JSON key in its
 * @SerializedName, and @Parcelize makes the object and its nested models Parcelable, so it can
 * travel in a Bundle or Intent.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists: keys missing from the JSON
 * keep these defaults, such as "0.0" for each score, while an explicit JSON null still becomes
 * null.
 */
@Parcelize
data class OBDDriverRatingModel(
    @SerializedName("alerts")
    val alerts: List<Alert>? = null,
    @SerializedName("avg_speed")
    val avgSpeed: Double? = null,
    @SerializedName("bg")
    val bg: BG? = null,
    @SerializedName("dist_travelled")
    val distTravelled: Double? = null,
    @SerializedName("fuel_efficiency")
    val fuelEfficiency: Double? = null,
    @SerializedName("pc1")
    val pc1: PC1? = null,
    @SerializedName("pc2")
    val pc2: PC2? = null,
    @SerializedName("AccelerationScore")
    val accelarationScore: String?="0.0",
    @SerializedName("BrakingScore")
    val brakingScore: String?="0.0",
    @SerializedName("OverRevvingScore")
    val overRevvingScore: String?="0.0",
    @SerializedName("FatigueScore")
    val fatigueScore: String?="0.0",
    @SerializedName("OverSpeedScore")
    val overSpeedScore: String?="0.0",
    @SerializedName("IdleTimeScore")
    val idleTimeScore: String?="0.0",
    @SerializedName("status")
    val status: OBDStatusModel? = null,
    @SerializedName("how_we_calc_driver_rating")
    val howWeCalcDriverRating: OBDDriverRatingCalcModel? = null,
    @SerializedName("streak_data")
    val streak_data: OBDStreakModel? = null,
    @SerializedName("dr_coupon_data")
    val dr_coupon_data: OBDCouponDataModel? = null,
    @SerializedName("popup_text")
    val popupText: String? = null
): Parcelable
