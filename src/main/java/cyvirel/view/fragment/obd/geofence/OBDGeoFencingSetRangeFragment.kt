/*
 * Hosts the geofencing zone screen on BaseOBDMapFragment, supplying the Koin-provided OBDViewModel
 * and the fragment_obd_geofencing_set_zone layout.
 */
package cyvirel.view.fragment.obd.geofence

import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDGeoFencingSetRangeFragment : BaseOBDMapFragment() {

    override val viewModel: OBDViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_obd_geofencing_set_zone

}
