/*
 * Declares an alert-detail screen fragment that only supplies its layout resource and an
 * OBDViewModel resolved through the Koin viewModel delegate, which scopes it to this fragment.
 */
package cyvirel.view.fragment.obd.antitheft

import android.view.View

import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDAntiTheftAlertDetailFragment : BaseWrapperFragment<BaseViewModel>(),
    View.OnClickListener {

    override val viewModel: OBDViewModel by viewModel()
    override fun getLayoutRes(): Int = R.layout.fragment_anti_theft_alert_detail_view


}
