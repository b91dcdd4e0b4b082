/*
 * Carries one brand as parsed by Gson. Since every parameter has a default, Kotlin emits a
 * no-argument constructor, so JSON keys that are missing keep those defaults.
 */
package cyvirel.view.model.onboarding.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Parcelize writes every constructor property, including isEnabled, which has no SerializedName.
 * Flags such as isLuxury arrive as Int, not Boolean.
 */
@Parcelize
data class BrandListModel(
    @SerializedName("compare_name") val compareName: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("image_1") val image1: String? = "",
    @SerializedName("image_2") val image2: String? = "",
    @SerializedName("image_3") val image3: String? = "",
    @SerializedName("is_luxury") val isLuxury: Int? = 0,
    @SerializedName("is_popular") val isPopular: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("slug_id") val slugId: String? = "",
    @SerializedName("spare_brand_name") val spareBrandName: String? = "",
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("thumbnail") val thumbnail:String? = "",
    val isEnabled: Boolean? = true
): CommonBaseModel(), Parcelable
