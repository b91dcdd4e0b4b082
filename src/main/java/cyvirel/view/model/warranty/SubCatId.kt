/*
 * Holds a category and sub-category id pair with allowed and made claim counts, parsed from JSON
 * by Gson.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so instances can travel in a Bundle or Intent.
 */
@Parcelize
data class SubCatId(

    @SerializedName("cat_id")
    val catId: Int? = 0,

    @SerializedName("claims_allowed")
    val claimsAllowed: Int? = 0,

    @SerializedName("claims_made")
    val claimsMade: Int? = 0,

    @SerializedName("sub_cat_id")
    val subCatId: String? = ""
) : Parcelable
