/*
 * Presents a one-field bottom-sheet editor for a single attribute of a saved car: registration
 * number, odometer reading or model year, picked by the "updateType" argument.
 * onPreparationFinished reads the arguments, sets the field's hint, input type, length cap and
 * prefill for that type, and wires Cancel and Submit. Submit validates the text, shows a spinner
 * and passes the car plus a form map from getUpdatedCarData to MyCarViewModel.updateCarApiAsync.
 * setObserver handles the result: success writes the value into carModel, saves it to shared
 * preferences and posts an EventBus event, while failure codes 1111 and 1112 post a different
 * event.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.retail.R
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.databinding.FragmentEditCarBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.model.local.ChangeCarEvent
import cyvirel.view.model.model.local.ChangeCarRegYearODOEvent
import cyvirel.view.model.model.local.UpdateCarData
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.viewmodel.MyCarViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class UpdateCarBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {
    /**
     * Passed through unchanged in UpdateCarData; stays -1 when the fragment has no argument
     * bundle.
     */
    private var selectedPosition = -1
    private var updateType: String? = ""
    private var carModel: MyCarModel? = null
    private var cityID: String? = ""
    private var isSelectedCar: Boolean = false
    /**
     * Replaced in onPreparationFinished with the device's current calendar year; together with
     * lastYear it bounds the accepted model year.
     */
    private var currentYear: Int? = 2018
    private var lastYear: Int? = 1950

    val viewModel: MyCarViewModel by viewModel()
    private val binding: FragmentEditCarBinding by viewBinding(FragmentEditCarBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_edit_car

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Once the dialog is shown, its internal sheet container is looked up and set to collapsed
        // with skipCollapsed on; nothing changes if the container is not found.
        bottomSheetDialog.setOnShowListener {
            val sheetInternal: FrameLayout? =
                (it as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (sheetInternal != null) {
                BottomSheetBehavior.from(sheetInternal).state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.from(sheetInternal).skipCollapsed = true
            }
        }
        return bottomSheetDialog

    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Back presses dismiss the sheet; the callback is bound to this fragment's lifecycle, so
        // it stops firing once the fragment is destroyed.
        onBackPressedDispatcher.addCallback(
            this // LifecycleOwner
        ) {
            dismiss()
        }

        // The result observer is registered before the Submit handler exists, so any request sent
        // from it has a listener.
        setObserver()

        // The "yyyy" pattern formats the current time as a four-digit year string, which is parsed
        // to Int for the upper bound.
        var simpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        currentYear = (simpleDateFormat.format(Calendar.getInstance().time).toInt())

        arguments?.let {
            selectedPosition = it.getInt("selectedPosition")
            updateType = it.getString("updateType")
            cityID = it.getString("selectedCityId")
            isSelectedCar = it.getBoolean("updateTypeIsSelected", false)
            // API 33 and later use the typed getParcelable; older versions read an untyped
            // Parcelable and safe-cast it, so a value of another type gives null.
            carModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("carModel", MyCarModel::class.java)
            else it.getParcelable<Parcelable>("carModel") as? MyCarModel
        }

        when(updateType){
            "updateCarRegNo"->{
                binding.tilEditCarField.hint =  resources.getString(R.string.car_registration_number).toString()
                carModel?.registration_no?.let {
                    // Only a stored registration of at most 10 characters is prefilled, so the
                    // prefill never exceeds the LengthFilter(10) set below.
                    if(it.length<=10) {
                        binding.etEditCarField.setText(it)
                    }
                }
                binding.etEditCarField.filters = arrayOf<InputFilter>(LengthFilter(10))
            }
            "updateTypeCarKilometer"->{
                binding.tilEditCarField.hint = resources.getString(R.string.odometer_reading).toString()
                binding.etEditCarField.inputType = InputType.TYPE_CLASS_NUMBER

                carModel?.odometer_reading?.let {
                    if(it.isNotEmpty() && it.length > 0){
                        // A value that is not numeric maps to 0 through toLongOrNull, so "0", "-5"
                        // or "abc" all leave the field empty and only positive readings are shown.
                        if((it.toLongOrNull() ?: 0L) > 0){
                            binding.etEditCarField.setText(it)
                        }
                    }
                }
                binding.etEditCarField.filters = arrayOf<InputFilter>(LengthFilter(10))
            }
            "updateTypeCarYear"->{
                binding.tilEditCarField.hint = resources.getString(R.string.model_year).toString()
                binding.etEditCarField.inputType = InputType.TYPE_CLASS_NUMBER
                carModel?.year?.let {
                    // A stored year of "0" counts as unset and is not shown.
                    if(it != "0"){
                        binding.etEditCarField.setText(it)
                    }
                }
                binding.etEditCarField.filters = arrayOf<InputFilter>(LengthFilter(4))
            }
        }

        // Puts the cursor after any prefilled text, or at 0 when the field is empty.
        binding.etEditCarField.setSelection(binding.etEditCarField.text?.length ?: 0)

        binding.tvCancel.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())
            dismiss()
        }

        binding.tvSubmit.setOnClickListener {
            // An empty field does nothing: no toast and no request.
            if(binding.etEditCarField.text.toString().length > 0){
            carModel?.let { carModel ->
                val carRegistration =
                    (binding.etEditCarField.text?.toString()?.replace(" ", "") ?: "")
                when(updateType){
                    "updateCarRegNo"->{
                        // The registration is only validated here; carModel.registration_no is
                        // changed only in the observer after success.
                        if (!Utils.isValidRegNo(carRegistration)) {
                            activity?.showShortToast(resources.getString(R.string.enter_valid_car_reg))
                            return@setOnClickListener
                        }
                    }
                    "updateTypeCarKilometer" ->{
                        carModel.odometer_reading = carRegistration
                    }
                    "updateTypeCarYear"->{
                        // The range is inclusive: with lastYear 1950, "1949" is rejected and
                        // "1950" accepted; an accepted year is written into carModel before the
                        // request is built.
                        val year = carRegistration.toInt()
                        if (!(year >= (lastYear ?: 0) && carRegistration.toInt() <= (currentYear
                                ?: 0))) {
                            activity?.showShortToast(resources.getString(R.string.enter_valid_year))
                            return@setOnClickListener
                        } else {
                            carModel.year = carRegistration
                        }
                    }
                }
            }
            KeyboardUtil.hideKeyboard(requireActivity())
            // Hiding Submit behind the spinner blocks repeat taps until the observer shows it
            // again.
            binding.progressCircular.visibility = View.VISIBLE
            binding.tvSubmit.visibility = View.INVISIBLE
            // For odometer and year updates carModel already holds the new value here, so
            // UpdateCarData carries the edited model alongside the form map.
            viewModel.updateCarApiAsync(
                UpdateCarData(selectedPosition, carModel),
                getUpdatedCarData()
            )
            }
        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    private fun setObserver() {
        viewModel.getUpdateCarStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // On success the value is read again from the field, including any spaces, and
                    // copied into carModel and shared preferences under a key chosen by
                    // updateType.
                    if(updateType == "updateTypeCarYear") {
                        val carYear = binding.etEditCarField.text.toString()
                        carModel?.year = carYear
                        homeViewModel.setSharedPreferences("selectedCarYear", carYear)
                    }else if(updateType == "updateTypeCarKilometer"){
                        val carKilometer = binding.etEditCarField.text.toString()
                        carModel?.odometer_reading = carKilometer
                        homeViewModel.setSharedPreferences("selectedCarODOmeter", carKilometer)
                    }else if(updateType == "updateCarRegNo"){
                        val carRegistrationNo = binding.etEditCarField.text.toString()
                        carModel?.registration_no = carRegistrationNo
                        // A new registration resets both verification flags to an empty string
                        // before the new number is saved.
                        homeViewModel.setSharedPreferences("is_commercial_verified", "")
                        homeViewModel.setSharedPreferences("is_private_verified", "")
                        homeViewModel.setSharedPreferences("selectedCarRegistration", carRegistrationNo)
                    }
                    binding.progressCircular.visibility = View.GONE
                    // Subscribers receive the updated carModel and the success message; the sheet
                    // then closes.
                    EventBus.getDefault()
                        .post(
                            ChangeCarRegYearODOEvent(
                                carModel,
                                getString(R.string.car_update_successfully)
                            )
                        )
                    this.dismiss()
                }
                is ResultState.Failure -> {
                    // Codes 1111 and 1112 send the raw field text, car type id, car id, code and
                    // message through ChangeCarEvent and close the sheet; any other failure only
                    // shows a toast and keeps the sheet open for another try.
                    if(it.errorCode == 1111 || it.errorCode == 1112){
                        binding.tvSubmit.visibility = View.VISIBLE
                        var carDetails = binding.etEditCarField.text.toString()
                        EventBus.getDefault()
                            .post(ChangeCarEvent(carDetails, carModel?.car_type_id.toString(),carModel?.id.toString(),it.errorCode,it.errorMessage ?: ""))
                        this.dismiss()
                    }else{
                        context?.showShortToast(it.errorMessage)
                    }
                    // Both failure paths end by hiding the spinner and showing Submit again.
                    binding.progressCircular.visibility = View.GONE
                    binding.tvSubmit.visibility = View.VISIBLE
                }
            }
        })
    }

     /**
      * Builds the request form: when carModel is non-null it always holds car_type_id, city_id and
      * user_car_id, plus one key picked by updateType; a null carModel gives an empty map.
      */
     private fun getUpdatedCarData(): HashMap<String,String> {
        val carMap = HashMap<String, String>()
        carModel?.let {carModel ->
            carMap["car_type_id"] = carModel.car_type_id.toString()
            // cityID is nullable, so toString turns a missing city into the text "null" rather
            // than leaving the key out.
            carMap["city_id"] = cityID.toString()
            carMap["user_car_id"] = carModel.id.toString()
            // The value is stripped of spaces, so entering "12 345" as an odometer reading sends
            // "12345".
            val carRegistration = binding.etEditCarField.text?.toString()?.replace(" ", "") ?: ""
            when(updateType){
                "updateCarRegNo"->{
                    carMap["registration_no"] = carRegistration
                }
                "updateTypeCarKilometer" ->{
                    carMap["odometer_reading"] = carRegistration
                }
                "updateTypeCarYear"->{
                    carMap["year"] = carRegistration
                }
            }
        }
        return carMap
    }
}
