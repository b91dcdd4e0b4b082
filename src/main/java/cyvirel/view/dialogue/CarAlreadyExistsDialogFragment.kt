/*
 * Shows a dialog saying a car is already present, using a name and image from the fragment
 * arguments, and offers two ways forward. On view creation the arguments are read once into
 * fields, and the two click handlers reuse those fields. Picking a car passes the selected car to
 * a car-selection bottom sheet, while adding a car passes the car list to the car-selection
 * screen. Each handler logs an analytics event with string copies of the flags it forwards, then
 * dismisses this dialog.
 */
package cyvirel.view.dialogue

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogCarAlreadyExistsBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.viewmodel.MyCarViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class CarAlreadyExistsDialogFragment : BaseDialogFragment<BaseViewModel>() {
    private val viewModel: MyCarViewModel by viewModel()

    override fun getLayoutRes() = R.layout.dialog_car_already_exists
    /**
     * Bound from the inflated layout, so it is only usable from onViewCreated onward.
     */
    private val binding: DialogCarAlreadyExistsBinding by viewBinding(
        DialogCarAlreadyExistsBinding::bind
    )
    /**
     * These defaults stay in place when the arguments omit the matching keys.
     */
    private var carModel = ""
    private var carImagePath = ""
    private var selectedCar: MyCarModel = MyCarModel()
    private var carListData: ArrayList<MyCarModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // requestFeature must run before the dialog's content is set, which is why this happens
        // before super.onCreateView inflates the layout.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives the getString default, and missing arguments give the elvis
        // fallback.
        carModel = arguments?.getString("{%#model#%}", "Your car") ?: " Your car"
        carImagePath = arguments?.getString("carModelIcon", "") ?: ""
        carListData = arguments?.run {
            // API 33 and newer use the typed getter, while older releases use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("data", MyCarModel::class.java)
            } else {
                getParcelableArrayList<MyCarModel>("data")
            }
        } ?: arrayListOf()
        selectedCar = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("selectedCar", MyCarModel::class.java)
            } else {
                // If the stored value is not a MyCarModel, the safe cast yields null and an empty
                // MyCarModel is used instead.
                getParcelable<Parcelable>("selectedCar") as? MyCarModel
            }
        } ?: MyCarModel()

        binding.apply {
            tvCarNameDSC.text = carModel
            // The same logo serves as both the placeholder and the error image when the path is
            // empty or fails to load.
            ImageLoader.loadImage(ivCarImageDSC, carImagePath, R.drawable.logo_car, R.drawable.logo_car)
            tvSelectCarDSC.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("page_name", "home_page")
                    putBoolean("alreadyHasSelectedCar", true)
                    putParcelable("selectedCar", selectedCar)
                }
                // The factory can return null, in which case no sheet is shown, but the event is
                // still logged and the dialog still dismissed.
                FragmentFactory.bottomSheetFragment(
                    "CAR_SELECTION_BOTTOM_SHEET",
                    bundle,
                )?.also {
                    showBottomSheetDialog(requireActivity(), it)
                }

                // Track the button click event
                val eventBundle = Bundle().apply {
                    putString("page_name", "home_page")
                    // The analytics bundle stores the flag as the string "true", not as the
                    // boolean put in the navigation bundle.
                    putString("alreadyHasSelectedCar", "true")
                    putString("selectedCar", selectedCar.toString())
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_select_car", eventBundle)

                dismiss()
            }
            tvAddCarDSC.setOnClickListener {
                val bundle = Bundle().apply {
                    putString(
                        "openSelectionScreenType",
                        "openCarSelection",
                    )
                    putBoolean("IS_FROM_SELECT_CAR", true)
                    // Passes on the list read from the arguments, which is empty if none was
                    // supplied.
                    putParcelableArrayList("data", carListData)
                }

                // Track event with firebase
                val eventBundle = Bundle().apply {
                    putString(
                        "openSelectionScreenType",
                        "openCarSelection",
                    )
                    putString(
                        "IS_FROM_SELECT_CAR",
                        "true",
                    )
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_add_new_vehicle",
                    eventBundle,
                )

                // The screen is added while this dialog is still attached, and the dialog is
                // dismissed only afterwards.
                addFragment("SELECT_CAR", bundle)
                dismiss()
            }
        }
    }
}
