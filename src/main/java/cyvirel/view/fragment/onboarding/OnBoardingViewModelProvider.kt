package cyvirel.view.fragment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.OnBoardingViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Supplies an OnBoardingViewModel on demand by forwarding the stored qualifier, optional state
 * supplier, owner supplier and optional parameters supplier to Koin's getViewModel on the
 * fragment.
 */
class OnBoardingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<OnBoardingViewModel> {
    override fun invoke(): OnBoardingViewModel {
        // The owner supplier's ViewModelOwner determines which store keeps the instance and for
        // how long.
        return fragment.getViewModel(qualifier, state, owner, OnBoardingViewModel::class, parameters)
    }
}
