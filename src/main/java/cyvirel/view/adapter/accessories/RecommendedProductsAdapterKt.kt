package cyvirel.view.adapter.accessories

import com.google.android.material.textview.MaterialTextView
import cyvirel.retail.utils.Utils

fun MaterialTextView.setPrice(
    price: String
) {
    text = context.getString(
        2131953423, Utils.numberToCurrencyString((price.ifEmpty { "0.0" }).toDouble())
    )
}
