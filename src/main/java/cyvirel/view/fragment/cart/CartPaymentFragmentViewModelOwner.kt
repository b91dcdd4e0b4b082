/*
 * Builds a ViewModelOwner backed by the fragment itself as store and saved-state registry, so
 * resolved view models live only as long as that fragment.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

class CartPaymentFragmentViewModelOwner(private val fragment: Fragment) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            fragment,
            fragment
        )
    }
}
