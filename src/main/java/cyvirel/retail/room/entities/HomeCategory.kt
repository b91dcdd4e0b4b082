/*
 * Maps a category record from JSON through Gson's SerializedName keys, and is Parcelable through
 * Parcelize so it can be passed in a Bundle or Intent.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin emits a no-arg constructor. A missing JSON key then
 * keeps its default: null for id and services, an empty string for the others. An explicit JSON
 * null still sets null.
 */
@Parcelize
data class HomeCategory(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("category_name")
    var categoryName: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("tag")
    var tag: String? = "",

    @SerializedName("new_tag")
    var newtag: String? = "",

    @SerializedName("accessories_tag")
    var accessoriesTag: String? = "",

    @SerializedName("image")
    var image: String? = "",


    @SerializedName("deeplink")
    var deeplink: String? = "",

    @SerializedName("services_details")
    var services: List<ServiceDetails>? = null,
) : Parcelable
