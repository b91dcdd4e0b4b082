/*
 * Groups the after-miles and add-miles data for a cart's miles top section, bundled as a
 * Parcelable.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MilesTopSectionCartModel(
    val after_miles_data:AfterMilesData? = null,
    val add_miles_data : MilesAddTopSectionModel? = null,
    val show_miles_top_design: Boolean = false
):Parcelable
