/*
 * Holds one walkthrough step: a scroll amount, two optional views and an optional sub-category,
 * each defaulting to zero or null.
 */
package cyvirel.view.fragment.warranty

import android.view.View
import cyvirel.view.model.warranty.ServiceSubCategory

data class WalkthroughData(val scrollRange: Int? = 0,
                           val view: View? = null,
                           val subView: View? = null,
                           val serviceSubCategory: ServiceSubCategory? = null)
