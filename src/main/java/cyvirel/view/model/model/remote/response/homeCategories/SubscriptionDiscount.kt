/*
 * Maps a subscription discount from JSON keys through Gson, and is Parcelable so it can be passed
 * in a Bundle.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must check for null.
 */
@Parcelize
data class SubscriptionDiscount (

  @SerializedName("coupon_type") var coupontype : String?,
  @SerializedName("service_ids") var serviceids : List<String>? = ArrayList(),
  @SerializedName("discount") var discount : Float? = 0f,
  @SerializedName("service_type_id") var serviceypeid : Int?

):Parcelable
