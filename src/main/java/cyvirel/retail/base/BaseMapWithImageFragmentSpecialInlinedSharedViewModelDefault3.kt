/*
 * Gives Koin a ViewModelOwner built from the fragment's host activity rather than the fragment,
 * widening the view model's scope to that activity.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseMapWithImageFragmentSpecialInlinedSharedViewModelDefault3 : Lambda<ViewModelOwner>, Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // The activity serves as both the ViewModelStore owner and the saved-state registry owner.
        return ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity())
    }

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    private val fragment: Fragment
}
