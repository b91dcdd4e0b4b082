/*
 * Formats a price string with the rupee price resource, treating an empty string as zero.
 */
package cyvirel.view.adapter.accessories

import com.google.android.material.textview.MaterialTextView
import cyvirel.retail.R
import cyvirel.retail.utils.Utils

fun MaterialTextView.setPrice(
    price: String
) {
    text = context.getString(
        R.string.price_rupee, Utils.numberToCurrencyString((price.ifEmpty { "0.0" }).toDouble())
    )
}
