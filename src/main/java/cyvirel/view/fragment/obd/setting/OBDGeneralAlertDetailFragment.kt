/*
 * Supplies the OBD general alert detail screen's layout and a Koin-provided OBDViewModel to the
 * shared base wrapper. It adds no behaviour of its own.
 */
package cyvirel.view.fragment.obd.setting

import android.view.View
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDGeneralAlertDetailFragment : BaseWrapperOBDGeneric<BaseViewModel>(), View.OnClickListener {
    override val viewModel by viewModel<OBDViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_o_b_d_general_alert_detail
    }

    companion object {

    }
}
