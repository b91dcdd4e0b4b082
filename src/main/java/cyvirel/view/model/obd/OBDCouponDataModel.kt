/*
 * Groups coupon data read from JSON: a coupon-claim flow, streak info, a total of availed coupons
 * kept as a string, and the coupon list.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.warranty.WarrantyClaim

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must be one Parcelize can write.
 */
@Parcelize
data class OBDCouponDataModel(
    @SerializedName("avail_coupon_flow")
    val avail_coupon_flow: WarrantyClaim? = null,
    @SerializedName("streak_info")
    val streak_info: StreakInfoModel? = null,
    @SerializedName("total_availed_coupons")
    val total_availed_coupons: String? = "",
    @SerializedName("coupons")
    val coupons: List<StreakCouponsModel>? = emptyList()
) : Parcelable
