/*
 * Holds a membership offer read from JSON by Gson, matching each field to the snake_case key in
 * its @SerializedName, and lets it pass between Android components as a Parcelable. Every field is
 * nullable and defaults to null, so an absent key leaves null. Price, discount and total stay
 * unparsed strings.
 */
package cyvirel.view.model.amc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MilesMembershipModel(

    @SerializedName("banner_title_text"    ) val bannerTitleText    : String?         = null,
    @SerializedName("benefits_data"        ) val benefitsData       : BenefitsData?   = null,
    @SerializedName("identifier"           ) val identifier         : String?         = null,
    @SerializedName("miles_coupon_applied" ) val milesCouponApplied : Boolean?        = null,
    @SerializedName("banner_sub_title_text") val bannerSubTitleText : String?         = null,
    @SerializedName("miles_coupon_code"    ) val milesCouponCode    : String?         = null,
    @SerializedName("miles_coupon_discount") val milesCouponDiscount: String?         = null,
    @SerializedName("price"                ) val price              : String?         = null,
    @SerializedName("strike_through_price" ) val strikeThroughPrice : String?         = null,
    @SerializedName("tag"                  ) val tag                : String?         = null,
    @SerializedName("top_text"             ) val topText            : String?         = null,
    @SerializedName("total"                ) val total              : String?         = null

): Parcelable
