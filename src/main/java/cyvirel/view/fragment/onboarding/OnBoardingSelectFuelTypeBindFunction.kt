/*
 * Exposes the generated binding's static bind method as a View-to-binding function object. Callers
 * can then build a FragmentOnboardingSelectFuelTypeBinding from an already inflated view.
 */
package cyvirel.view.fragment.onboarding

import android.view.View
import cyvirel.retail.databinding.FragmentOnboardingSelectFuelTypeBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the owner class, the name "bind" and the JVM signature identify which function this
 * reference stands for.
 */
internal object OnBoardingSelectFuelTypeBindFunction :
    FunctionReferenceImpl(
        1,
        FragmentOnboardingSelectFuelTypeBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcyvirel/retail/databinding/FragmentOnboardingSelectFuelTypeBinding;",
        0
    ),
    Function1<View, Any?> {
    override fun invoke(p1: View): FragmentOnboardingSelectFuelTypeBinding {
        return FragmentOnboardingSelectFuelTypeBinding.bind(p1)
    }
}
