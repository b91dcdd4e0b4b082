/*
 * Gives Koin the fragment as the ViewModelOwner, so the view model it resolves is private to this
 * fragment rather than shared with its activity.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseMapWithImageFragmentSpecialInlinedViewModelDefault3 : Lambda<ViewModelOwner>, Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.Companion.from(fragment, fragment)
    }

    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }

    private val fragment: Fragment
}
