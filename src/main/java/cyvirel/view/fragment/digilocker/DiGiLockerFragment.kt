/*
 * Supplies a layout resource and a Koin-provided DiGiLockerViewModel to the BaseWrapperFragment
 * base class.
 */
package cyvirel.view.fragment.digilocker

import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.viewmodel.DiGiLockerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiGiLockerFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * The Koin delegate resolves this lazily on first access; the override narrows the
     * BaseViewModel type to DiGiLockerViewModel.
     */
    override val viewModel: DiGiLockerViewModel by viewModel<DiGiLockerViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_digi_locker
    }

}
