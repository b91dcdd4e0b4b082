/*
 * Gives a ViewModelOwner scoped to the fragment's activity, which serves as both store and state
 * registry, so view models resolved with it are shared across that activity.
 */
package cyvirel.view.fragment.cart

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

class CartPaymentFragmentSharedViewModelOwner3(private val fragment: Fragment) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        val requireActivity = fragment.requireActivity()
        return ViewModelOwner.from(requireActivity, fragment.requireActivity())
    }
}
