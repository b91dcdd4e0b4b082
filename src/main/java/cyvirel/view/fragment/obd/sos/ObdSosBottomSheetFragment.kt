/*
 * Declares a bottom sheet dialog that shows the bottomsheet_sos layout, binding its views lazily
 * and getting a HomeViewModel through Koin's viewModel delegate.
 */
package cyvirel.view.fragment.obd.sos

import cyvirel.network.core.BaseImageBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetSosBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObdSosBottomSheetFragment :
    BaseImageBottomSheetDialogFragment<BaseViewModel>() {

    private val sosHomeViewModel: HomeViewModel by viewModel()

    companion object

    private val binding by viewBinding(BottomsheetSosBinding::bind)
    /**
     * The binding above binds to this same layout, so both must name one layout.
     */
    override fun getLayoutRes(): Int = R.layout.bottomsheet_sos

}
