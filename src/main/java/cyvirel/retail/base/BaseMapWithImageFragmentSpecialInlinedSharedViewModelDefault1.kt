/*
 * Supplies Koin a ViewModelOwner scoped to the fragment's activity, so a view model resolved with
 * it is shared by that activity's fragments.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseMapWithImageFragmentSpecialInlinedSharedViewModelDefault1 : Lambda<ViewModelOwner>, Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity())
    }

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    private val fragment: Fragment
}
