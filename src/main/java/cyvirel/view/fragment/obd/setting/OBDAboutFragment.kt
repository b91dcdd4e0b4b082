/*
 * Shows the OBD about screen by handing the base fragment the layout_obd_about layout and exposing
 * a Koin-provided OBDViewModel through getViewModel, with no behaviour of its own.
 */
package cyvirel.view.fragment.obd.setting

import android.view.View
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDAboutFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {

    override val obdViewModel: OBDViewModel by viewModel()


    override fun getViewModel(): OBDViewModel {
        return obdViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_obd_about
    }

}
