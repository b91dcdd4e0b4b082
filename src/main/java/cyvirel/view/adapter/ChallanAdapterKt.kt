@file:JvmName("ChallanAdapterKt")

package cyvirel.view.adapter

import android.content.Context
import cyvirel.retail.R

// Picks the plural or singular challan count text
fun Int.challanCountText(context: Context): String {
    // Counts of zero and one both take the singular text.
    return if (this > 1) context.getString(R.string.challan_count_plural, this.toString())
    else context.getString(R.string.challan_count_single, this.toString())
}
