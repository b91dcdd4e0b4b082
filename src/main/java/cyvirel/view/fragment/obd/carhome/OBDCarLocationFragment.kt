/*
 * Shows the selected car's current position on a map, with its address, image and registration,
 * and can pass that position to a maps app for directions. init runs from onViewCreated and starts
 * tracking only when this fragment is the top visible one. checkDeviceType then picks the data
 * source. For "loconav", the view model's flow supplies the location; for "goconnect", a Firebase
 * Realtime Database listener pushes updates until onDestroyView removes it. Both paths parse a
 * "lat,lng" string into the shared latitude and longitude fields, place the marker and fill in the
 * address, and the route button reads those same fields.
 */
package cyvirel.view.fragment.obd.carhome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.ResultState
import cyvirel.network.extension.launchInState
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdCarLocationBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDCarLocationFragment : BaseOBDMapFragment(){

    private val binding by viewBinding(FragmentObdCarLocationBinding::bind)
    override val viewModel: OBDViewModel by viewModel()
    private var database: DatabaseReference? = null
    /**
     * Both stay 0.0 until a location is parsed, and the route button treats 0.0 in either field as
     * no location.
     */
    var latitude = 0.0
    var longitude = 0.0

    override fun getLayoutRes() = R.layout.fragment_obd_car_location


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private val realTimeData = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Snapshots can arrive after the fragment is detached, when requireContext would
            // throw, so they are ignored.
            if (this@OBDCarLocationFragment.isAdded) {
                // A missing value becomes an empty string, which leaves the marker and address
                // unchanged.
                var lat = if(dataSnapshot.child("stream/data/current/cur_loc").value==null) ""
                else dataSnapshot.child("stream/data/current/cur_loc").value.toString()
                if(lat.isNotEmpty()){
                    // Location arrives as "lat,lng", possibly with '+' signs
                    lat = lat.replace("+" , "")
                    // For example, "+12.97,+77.59" becomes "12.97,77.59", giving latitude 12.97
                    // and longitude 77.59.
                    latitude = lat.split(",")[0].toDouble()
                    longitude = lat.split(",")[1].toDouble()
                    setMarker(latitude , longitude , requireContext())
                    val address = viewModel.getAddressFromLatLong(latitude , longitude)
                    binding.tvCarAddress.text = Utils.capitalizeFirstLetter(address)
                }
            }
        }
        // Cancellation leaves the last shown location and address in place.
        override fun onCancelled(error: DatabaseError) {

        }
    }

    private fun getLiveTrack() {
        // The progress indicator stays visible until the flow emits either Success or Failure.
        showRoundProgressBar(true)
        viewLifecycleOwner.launchInState {
            viewModel.getMovingTrackLocation(
                obdQueryParam()
            ).collectLatest { response ->
                when (response) {
                    is ResultState.Success -> {
                        showRoundProgressBar(false)
                        // Data that is null or not an OBDLiveTrackModel is skipped, so nothing on
                        // screen changes.
                        response.data?.let {
                            (it as? OBDLiveTrackModel)?.let { model ->
                                var lat = model.stream?.data?.current?.cur_loc?:""
                                if (lat.isNotEmpty()){
                                    latitude = lat.split(",")[0].toDouble()
                                    longitude = lat.split(",")[1].toDouble()
                                    setMarker(latitude , longitude, requireContext())
                                    val address = viewModel.getAddressFromLatLong(latitude , longitude)
                                    binding.tvCarAddress.text = Utils.capitalizeFirstLetter(address)
                                }
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        showRoundProgressBar(false)
                        Utils.showToast(requireActivity(), response.errorMessage)
                    }
                }
            }
        }
    }

    private fun getRealTimeTrackingData() {
        // Device types other than these two start no tracking, so the coordinates stay at 0.0.
        val deviceType = checkDeviceType()
        if (deviceType == "loconav"){
            getLiveTrack()
        }
        else if(deviceType == "goconnect"){
            val firebaseDB = FirebaseDatabase.getInstance(getString(R.string.firebase)).reference
            // The node path is the stored DIN, then the stored VIN, each followed by a slash.
            database = firebaseDB.child(
                viewModel.getSharedPreferencesString("selectCarObdDin","")+
                        "/"+ viewModel.getSharedPreferencesString("selectCarObdVin","")+"/")
            // The listener stays attached until onDestroyView removes it.
            database!!.addValueEventListener(realTimeData)
        }

    }

    private fun init(){
        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { popBackStack() }
        binding.ivBackToolbar.setOnClickListener { popBackStack() }

        binding.tvRouteToCar.setOnClickListener {
            setPageEvent("tap_route_my_car", "obd_car_location_screen")
            if (latitude == 0.0 || longitude == 0.0){
                Utils.showToast(requireActivity(),"Location not Found")
            }else{
                routeToCar()
            }

        }

        val data = Utils.getTopVisibleFragment(requireActivity())
        // Tracking starts only while this fragment is on top.
        if (data != null && data is OBDCarLocationFragment) {
            getRealTimeTrackingData()
        }
        ImageLoader.setCarImage(
            viewModel.getSharedPreferencesString("selectedCarImage",""),
            binding.imgSelectedCar
        )
        binding.tvCarRegNumber.text = viewModel.getSharedPreferencesString(
            "selectedCarRegistration" , "")
    }

    private fun routeToCar() {
        try {
            // Locale.ENGLISH keeps the decimal point as '.', and %f writes six decimals, so 12.97
            // appears as 12.970000.
            val uri = String.format(
                Locale.ENGLISH,
                "http://maps.google.com/maps?daddr=%f,%f (%s)",
                latitude,
                longitude,
                "Where is the My Car"
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Only the Google Maps app may handle the intent. If it is missing, startActivity
            // throws, the catch below logs the error, and the user sees nothing.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // database is set only on the goconnect path, so on other paths this removal does nothing.
        database?.removeEventListener(
            realTimeData
        )
    }
}
