/*
 * Shows the speed-alert settings screen by inflating its layout and getting an OBDViewModel
 * through Koin, adding no behaviour of its own.
 */
package cyvirel.view.fragment.obd.setting

import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDSpeedAlertFragment : BaseWrapperOBDGeneric<BaseViewModel>() {
    override val viewModel: OBDViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_obd_speed_alert

}
