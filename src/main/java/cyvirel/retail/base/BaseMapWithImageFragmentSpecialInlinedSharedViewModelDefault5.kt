/*
 * Builds an activity-scoped ViewModelOwner on demand from the held fragment, for view models that
 * must outlive this one fragment.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseMapWithImageFragmentSpecialInlinedSharedViewModelDefault5 : Lambda<ViewModelOwner>, Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Fails if invoked before the fragment is attached or after it is detached.
        return ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity())
    }

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    private val fragment: Fragment
}
