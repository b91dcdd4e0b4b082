/*
 * Shows a bottom sheet that lists one brand's car models in a three-column grid, built from a
 * parcelable list passed in the fragment arguments. Tapping a model logs an analytics event, opens
 * the fuel-type screen with that model and the brand name, and then dismisses the sheet. The close
 * icon dismisses the sheet and logs a page event. The sheet opens fully expanded, and the system
 * back button finishes the whole host activity.
 */
package cyvirel.view.fragment.onboarding

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.LayoutSelectCarModelBottomSheetBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.onboarding.OnBoardingAdapter
import cyvirel.view.model.onboarding.model.CarListModel
import cyvirel.view.viewmodel.OnBoardingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingSelectModelBottomSheetFragment: BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {
    private val binding by viewBinding(LayoutSelectCarModelBottomSheetBinding::bind)
    val viewModel: OnBoardingViewModel by viewModel()
    private var brandId: String ? = null

    override fun getLayoutRes(): Int = R.layout.layout_select_car_model_bottom_sheet

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close_s_m_b_s_f, R.id.ivCloseSMBSF -> {
                dismiss()
                setPageEvent("back_from_model" , "select_model_screen")
            }
            R.id.clSingleItemOnBoardingList, R.id.clItemCarModelOSCFIV -> {
                // The adapter is given this fragment as its click listener, so row taps arrive
                // here. The tapped model is read back from the view's tag, and a tag of any other
                // type is ignored.
                val item = v.getTag(R.id.tag_brand_list)
                when (item) {
                    is CarListModel -> {
                        FirebaseAnalyticsLog.trackFireBaseEventLog("select_model" , bundleOf(
                            "car_model" to item.name ,
                            "logged_status" to viewModel.getSharedPreferencesString("logged_status", "" )
                        ))
                        // The fuel-type screen is added before the sheet dismisses itself. The
                        // brand name falls back to an empty string when absent, and
                        // "is_from_brand_list_bs" tells that screen it was opened from this sheet.
                        addFragment("ON_BOARDING_SELECT_FUEL_TYPE" , bundleOf(
                            "car_list_model" to item ,
                            "brand_name" to arguments?.getString("brand_name" , ""),
                            "is_from_brand_list_bs" to true
                        ))
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour can only be looked up once the dialog is showing and its
        // design_bottom_sheet container exists. Setting it to expanded there replaces the default
        // collapsed peek state.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCloseSMBSF.setOnClickListener(this)
        
        // The callback is tied to this fragment's lifecycle, so while the sheet is alive a back
        // press closes the whole activity, not just the sheet.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        
        arguments?.let {
            brandId = it.getString("brand_id").toString()
            binding.tvCarNameSMBSF.text = it.getString("brand_name" , "")

            // API 33 and above use the typed lookup, and older versions use the deprecated untyped
            // call with a cast. If the list is missing, no layout manager or adapter is set.
            val carListModelList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("car_list_model" , CarListModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CarListModel>("car_list_model") as ArrayList<CarListModel>?
            }
            carListModelList?.let { it1 ->
                binding.rvCarModelListSMBSF.apply {
                    layoutManager = GridLayoutManager(activity, 3)
                    adapter = OnBoardingAdapter(it1 ,this@OnBoardingSelectModelBottomSheetFragment)
                }
            }
        }

    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        setRoundProgressBar()
        // This lets a tap outside or a swipe down dismiss the sheet.
        isCancelable = true
    }
}
