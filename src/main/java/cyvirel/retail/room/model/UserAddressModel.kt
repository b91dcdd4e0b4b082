/*
 * Maps a user's address from JSON: two lines, landmark, city, state and coordinates, all held as
 * strings.
 */
package cyvirel.retail.room.model

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable and without defaults; only id is declared non-null.
 */
data class UserAddressModel(
        @SerializedName("id")
        val id:String,
        @SerializedName("address_1")
        val address_1:String?,
        @SerializedName("address_2")
        val address_2:String?,
        @SerializedName("landmark")
        val landmark:String?,
        @SerializedName("city")
        val city:String?,
        @SerializedName("latitude")
        val latitude:String?,
        @SerializedName("longitude")
        val longitude:String?,
        @SerializedName("state")
        val state:String?
)
