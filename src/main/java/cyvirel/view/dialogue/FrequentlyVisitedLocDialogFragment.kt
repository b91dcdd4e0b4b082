/*
 * Shows a dialog where the user tags a tracked car's current location as home, work or a named
 * other place, and saves it through OBDViewModel. onViewCreated registers the result observer
 * first and then the click listeners, which start with home selected. Tapping a tile sets
 * typeLocation, restyles all three radio groups, and shows the free-text field only for "others".
 * Save reads an OBDLiveTrackModel from the arguments under "data", builds an OBDAllMakersModel and
 * sends it with the car's din and vin. A String success result shows a toast, posts
 * FreqVisitedLocEventBus and dismisses the dialog.
 */
package cyvirel.view.dialogue

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setBackgroundTint
import cyvirel.network.extension.setImageTint
import cyvirel.network.extension.setTxtColor
import cyvirel.retail.R
import cyvirel.retail.databinding.FrequentlyVisitedLocationDialogBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.FreqVisitedLocEventBus
import cyvirel.view.model.obd.OBDAllMakersModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class FrequentlyVisitedLocDialogFragment : BaseDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    /**
     * Resolved through Koin; setMarkersAsync sends the save request and setMarkersLiveData
     * delivers its result.
     */
    val viewModel: OBDViewModel by viewModel()

    private val binding by viewBinding(FrequentlyVisitedLocationDialogBinding::bind)

    /**
     * Holds one of "home", "work" or "others". It starts at "home" to match the selection made in
     * initListeners, and it is both sent with the save and logged to analytics.
     */
    private var typeLocation : String = "home"

    private fun intiObservers() {
        // Only a Success whose data is a String closes the dialog; a null or non-String payload is
        // ignored, and the dialog stays open.
        viewModel.setMarkersLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { msg ->
                        if (msg is String) {
                            Utils.showToast(requireActivity(), msg)
                            // Posted before dismiss, so subscribers to FreqVisitedLocEventBus hear
                            // that a save succeeded; the payload is an empty string.
                            EventBus.getDefault().post(FreqVisitedLocEventBus(""))
                            dismiss()
                        }
                    }
                }

                is ResultState.Failure -> {
                    // A failure only shows the message and leaves the dialog open, so the user can
                    // tap save again.
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    /**
     * din and vin come from shared preferences and default to "", so with no car selected the
     * request still goes out with empty values.
     */
    private fun saveMarkerDetails(obdAllMakersModel: OBDAllMakersModel) {
        val map = HashMap<String, String>()
        map["din"] = viewModel.getSharedPreferencesString("selectCarObdDin", "")
        map["vin"] = viewModel.getSharedPreferencesString("selectCarObdVin", "")
        viewModel.setMarkersAsync(map, obdAllMakersModel)
    }

    override fun getLayoutRes() = R.layout.frequently_visited_location_dialog

    fun initListeners() {
        binding.apply {
            tvCancelFreqLoc.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
            tvSaveFreqLoc.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
            viewHome.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
            viewWork.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
            viewOther.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
            ivCrossDII.setOnClickListener(this@FrequentlyVisitedLocDialogFragment)
        }
        // Styles home as selected on open; the visibility of etOtherAddress is left to the layout
        // here.
        selectLocationType("home")
    }

    /**
     * Restyles all three options so only one looks selected. Home and work clear etOtherAddress,
     * so switching away from "others" discards the typed name, while "others" keeps any text. An
     * unknown string changes nothing.
     */
    private fun selectLocationType(locationType: String) {
        when (locationType) {
            "work" -> {
                binding.etOtherAddress.setText("")
                setSelectedHome(false)
                setSelectedWork(true)
                setSelectedOthers(false)
            }

            "home" -> {
                binding.etOtherAddress.setText("")
                setSelectedHome(true)
                setSelectedWork(false)
                setSelectedOthers(false)

            }

            "others" -> {
                setSelectedHome(false)
                setSelectedWork(false)
                setSelectedOthers(true)
            }

            else -> null
        }

    }

    /**
     * A selected option gets blue text, icon and background tint. An unselected one gets color_600
     * text and icon and an eu_grey1 tint. setSelectedWork and setSelectedOthers repeat this for
     * their own views.
     */
    private fun setSelectedHome(isSelection: Boolean) {
        binding.apply {
            if (isSelection) {
                setSelectedState(ivHomeRadioLoc, true)
                tvHomeLoc.setTxtColor(R.color.color_blue)
                ivHomeLoc.setImageTint(R.color.color_blue)
                viewHome.setBackgroundTint(R.color.color_blue)
            } else {
                setSelectedState(ivHomeRadioLoc, false)
                tvHomeLoc.setTxtColor(R.color.color_600)
                ivHomeLoc.setImageTint(R.color.color_600)
                viewHome.setBackgroundTint(R.color.eu_grey1)
            }

        }
    }

    private fun setSelectedWork(isSelection: Boolean) {
        binding.apply {
            if (isSelection) {
                setSelectedState(ivWorkRadioLoc, true)
                tvWorkLoc.setTxtColor(R.color.color_blue)
                ivWorkLoc.setImageTint(R.color.color_blue)
                viewWork.setBackgroundTint(R.color.color_blue)
            } else {
                setSelectedState(ivWorkRadioLoc, false)
                tvWorkLoc.setTxtColor(R.color.color_600)
                ivWorkLoc.setImageTint(R.color.color_600)
                viewWork.setBackgroundTint(R.color.eu_grey1)
            }

        }
    }

    private fun setSelectedOthers(isSelection: Boolean) {
        binding.apply {
            if (isSelection) {
                setSelectedState(ivOtherRadioLoc, true)
                tvOtherLoc.setTxtColor(R.color.color_blue)
                ivOtherLoc.setImageTint(R.color.color_blue)
                viewOther.setBackgroundTint(R.color.color_blue)
            } else {
                setSelectedState(ivOtherRadioLoc, false)
                tvOtherLoc.setTxtColor(R.color.color_600)
                ivOtherLoc.setImageTint(R.color.color_600)
                viewOther.setBackgroundTint(R.color.eu_grey1)
            }

        }
    }

    /**
     * Returns the filled or the empty radio drawable; it may be null if the resource cannot be
     * resolved.
     */
    private fun getSelectionDrawable(context: Context, isSelected: Boolean): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
        )

    }

    /**
     * The tint is applied after the drawable is loaded: blue for selected, web grey for
     * unselected.
     */
    private fun setSelectedState(view: ImageView, isSelected: Boolean) {
        ImageLoader.loadDrawable(getSelectionDrawable(requireActivity(), isSelected), view)
        view.imageTintList =
            ContextCompat.getColorStateList(
                requireActivity(),
                if (isSelected) R.color.color_blue else R.color.color_web_grey
            )
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before super inflates the layout. The transparent background lets
        // the layout's own shape show, and the no-title feature has to be requested before the
        // window gets its content.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the listeners exist, so any save result that arrives
        // is handled.
        intiObservers()
        initListeners()
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.tvCancelFreqLoc -> dismiss()
                R.id.ivCrossDII -> dismiss()

                // If the arguments are missing or "data" is not an OBDLiveTrackModel, nothing is
                // sent, but the analytics event below is still logged.
                R.id.tvSaveFreqLoc -> {
                    val args = arguments
                    args?.let {
                        // On API 33 and later the typed getParcelable is used; older versions use
                        // the untyped call with a safe cast. Both give null for a wrong type.
                        val carLiveTrackerInfo = if (Build.VERSION.SDK_INT
                            >= Build.VERSION_CODES.TIRAMISU
                        ) {
                            it.getParcelable("data", OBDLiveTrackModel::class.java)
                        } else {
                             it.getParcelable<Parcelable>("data") as? OBDLiveTrackModel
                        }
                        carLiveTrackerInfo?.let {
                            // Any link in the stream-to-cur_loc chain may be null, so the location
                            // can be sent as null. For home and work the name field was cleared by
                            // selectLocationType, so the name is sent as "".
                            saveMarkerDetails(
                                OBDAllMakersModel(
                                    it.stream?.data?.current?.cur_loc,
                                    typeLocation,
                                    binding.etOtherAddress.text.toString(),
                                    it.smartLocationsData?.smart_location_id,


                                )
                            )
                        }

                    }

                    // Logged on every save tap, whether or not a request was made, using the
                    // current type and name text.
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_save_fv_locations",
                        bundleOf("fire_screen" to "obd_car_screen",
                            "location_type" to typeLocation,
                            "name" to binding.etOtherAddress.text.toString())
                    )
                }

                // typeLocation is set before the restyle because the save handler reads it. Home
                // and work hide the name field; only "others" shows it.
                R.id.viewHome -> {
                    typeLocation = "home"
                    selectLocationType("home")
                    binding.etOtherAddress.makeGone()
                }

                R.id.viewWork -> {
                    typeLocation = "work"
                    selectLocationType("work")
                    binding.etOtherAddress.makeGone()
                }

                R.id.viewOther -> {
                    typeLocation = "others"
                    selectLocationType("others")
                    binding.etOtherAddress.makeVisible()
                }

                else -> null
            }
        }
    }

}
