/*
 * Wraps a titled list of referred users that Gson parses from a response.
 */
package cyvirel.view.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Objects under referred_users become ReferredUser instances, and an absent list stays empty.
 */
data class ReferredUsersData(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("sub_title")
    var subTitle: String = "",

    @SerializedName("message")
    val message:String? = "",

    @SerializedName("referred_users")
    var referredUsers: List<ReferredUser> = listOf()
)
