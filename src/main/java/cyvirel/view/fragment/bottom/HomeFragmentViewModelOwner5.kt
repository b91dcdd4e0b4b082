/*
 * Gives Koin this fragment as both the view model store and the saved-state owner, so resolved
 * view models are scoped to the fragment.
 */
package cyvirel.view.fragment.bottom

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

class HomeFragmentViewModelOwner5(
    internal val fragment: Fragment
) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.Companion.from(fragment, fragment)
    }
}
