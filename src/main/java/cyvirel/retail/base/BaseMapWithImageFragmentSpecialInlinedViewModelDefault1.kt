/*
 * Supplies Koin a ViewModelOwner backed by the fragment itself, as both store and saved-state
 * owner, so the view model lives and dies with this fragment.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseMapWithImageFragmentSpecialInlinedViewModelDefault1 : Lambda<ViewModelOwner>, Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.Companion.from(fragment, fragment)
    }

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    private val fragment: Fragment
}
