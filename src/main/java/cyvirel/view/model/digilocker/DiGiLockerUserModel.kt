/*
 * Holds a user record read from JSON by Gson, where each @SerializedName on a backing field maps a
 * JSON key to its property.
 */
package cyvirel.view.model.digilocker

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves an empty string, while an explicit
 * JSON null still yields null.
 */
data class DiGiLockerUserModel(

	@field:SerializedName("digilockerid")
	val digilockerid: String? = "",

	@field:SerializedName("dob")
	val dob: String? = "",

	@field:SerializedName("eaadhaar")
	val eaadhaar: String? = "",

	@field:SerializedName("gender")
	val gender: String? = "",

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("reference_key")
	val referenceKey: String? = "",

	@field:SerializedName("scope")
	val scope: String? = "",

	@field:SerializedName("token_type")
	val tokenType: String? = ""
)
