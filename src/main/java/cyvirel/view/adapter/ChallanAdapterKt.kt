@file:JvmName("ChallanAdapterKt")

package cyvirel.view.adapter

import android.content.Context

// Picks the plural or singular challan count text
fun Int.challanCountText(context: Context): String {
    // Counts of zero and one both take the singular text.
    return if (this > 1) context.getString(2131951919, this.toString())
    else context.getString(2131951918, this.toString())
}
