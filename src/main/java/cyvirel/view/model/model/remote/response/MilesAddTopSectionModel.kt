/*
 * Groups a title, deeplink, inclusion list and cart services list for one top section, sent as a
 * Parcelable.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import cyvirel.retail.room.entities.CartServices
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs CartServices to be Parcelable too.
 */
@Parcelize
data class MilesAddTopSectionModel(
	val inclusions: List<Inclusion>? = null,
	val title: String? = null,
	val deeplink: String? = null,
	val service_obj: List<CartServices>? = null
): Parcelable
