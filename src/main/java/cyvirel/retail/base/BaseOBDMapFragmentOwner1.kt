/*
 * Gives Koin a zero-argument factory for a view-model owner, using the held fragment as both the
 * ViewModelStoreOwner and the saved-state registry owner.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.jetbrains.annotations.NotNull
import org.koin.androidx.viewmodel.ViewModelOwner

class BaseOBDMapFragmentOwner1(internal val thisViewModel: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    @NotNull
    override fun invoke(): ViewModelOwner {
        // Scoping to the fragment ties view models to the fragment's store, not the activity's.
        return ViewModelOwner.from(thisViewModel, thisViewModel)
    }
}
