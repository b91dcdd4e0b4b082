/*
 * Holds an FCM token, its instance ID and a mobile number; all three are required, non-null and
 * have no defaults.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName

data class TokenUpdateRequest(
	@SerializedName("fcm_token")
	val token: String,
	@SerializedName("fcm_instance_id")
	val instanceID:String,
	@SerializedName("mobile")
	val mobile:String
)
