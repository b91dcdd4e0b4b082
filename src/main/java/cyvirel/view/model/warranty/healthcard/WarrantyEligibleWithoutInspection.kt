/*
 * Holds a car's health-card summary read from JSON by Gson, joining car data and warranties
 * eligible without inspection with score and inspection labels, for passing as a Parcelable.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.warranty.Service
import kotlinx.parcelize.Parcelize

/**
 * When keys are missing, carData is a fresh CarData, both titles use fixed captions and isApproved
 * is false; the score stays text.
 */
@Parcelize
data class WarrantyEligibleWithoutInspection(

	@field:SerializedName("car_data")
	val carData: CarData? = CarData(),

	@field:SerializedName("warranties_eligible_without_inspection")
	val warranties_eligible_without_inspection: Service? = null,

	@field:SerializedName("inspection_date")
	val inspectionDate: String? = "",

	@field:SerializedName("score")
	val score: String? = "",

	@field:SerializedName("score_text")
	val scoreText: String? = "",

	@field:SerializedName("score_title")
	val scoreTitle: String? = "SCORE",

	@field:SerializedName("top_text")
	val topText: String? = "",

	@field:SerializedName("inspection_title")
	val inspectionTitle: String? = "INSPECTION DATE",

	@field:SerializedName("is_approved")
	val isApproved: Boolean? = false
) : Parcelable
