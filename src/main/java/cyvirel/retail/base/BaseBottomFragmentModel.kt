/*
 * Pairs a fragment with its id, title, menu ids, label and icon; only the three ids are mutable.
 */
package cyvirel.retail.base

import android.graphics.drawable.Drawable

import cyvirel.network.core.BaseFragment

data class BaseBottomFragmentModel(
    var fragmentId: Int,
    val fragment: BaseFragment<*>,
    val fragmentTitle: String? ="",
    var itemId: Int? = 0,
    var menuItemId: Int? = 0,
    val itemLabel: String? = "",
    val itemIcon: Drawable?,
)
