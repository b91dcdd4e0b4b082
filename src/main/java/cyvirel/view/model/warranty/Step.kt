/*
 * Holds one numbered step parsed from JSON by Gson.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Step can be put in a Bundle.
 */
@Parcelize
data class Step(

	@SerializedName("step_no")
	val stepNo: String? = "",

	@SerializedName("text")
	val text: String? = "",

	@SerializedName("image_url")
	val imageUrl: String? = ""
): Parcelable
