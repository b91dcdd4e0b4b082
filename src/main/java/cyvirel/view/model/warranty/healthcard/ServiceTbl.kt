/*
 * Holds one service record read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Missing JSON keys keep these defaults, but explicit JSON nulls become null.
 */
@Parcelize
data class ServiceTbl(

	@field:SerializedName("id")
	val id: Int? = 0,

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("retail_name")
	val retailName: String? = "",

	@field:SerializedName("service_sub_title")
	val serviceSubTitle: String? = "",

	) : Parcelable
