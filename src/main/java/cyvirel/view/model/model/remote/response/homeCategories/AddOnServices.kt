/*
 * Holds one add-on service entry from the home-categories response: Gson fills each annotated
 * property from the JSON key named in its annotation, and the object can be passed between Android
 * components as a Parcelable. Most properties are nullable, so callers must handle missing keys.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every primary-constructor property, including the unannotated
 * isSelected and isAddOnExpanded UI flags, so selection state survives parcelling. DescDetails and
 * AddOnPriceDetails must be types Parcelize can write.
 */
@Parcelize
data class AddOnServices(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("retail_name")
    var retailname: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("booster_icon")
    var boosterIcon: String?,
    @SerializedName("system")
    var system: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("add_on_category_id")
    var add_on_category_id: Int?,
    @SerializedName("desc_details")
    var descdetails: DescDetails?,
    @SerializedName("add_on_price_details")
    var addonpricedetails: List<AddOnPriceDetails?>? = listOf<AddOnPriceDetails>(),
    @SerializedName("inclusion")
    var inclusion: List<String>? = null,
    @SerializedName("booster_comment")
    var boosterComment: String? = "",
    var isSelected: Boolean = false,
    var isAddOnExpanded: Boolean = false,
    @SerializedName("additional_info")
    val additionalInfo: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable
