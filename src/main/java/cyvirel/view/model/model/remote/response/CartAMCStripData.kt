/*
 * Holds a cart strip payload that Gson fills from these JSON keys, and it is Parcelable so Android
 * bundles can carry it.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Missing keys keep these defaults, but an explicit JSON null still sets null.
 */
@Parcelize
data class CartAMCStripData(
        @SerializedName("title") var title: String? = "",
        @SerializedName("deeplink") var deepLink: String? = "",
        @SerializedName("icon") var icon: String? = "",
        @SerializedName("is_amc") var isAmc: Boolean? = false,
        @SerializedName("content") var content: List<String>? = listOf()
):Parcelable
