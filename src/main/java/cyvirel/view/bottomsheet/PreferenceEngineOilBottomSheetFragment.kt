/*
 * A bottom sheet dialog that shows a horizontal list of engine-oil brands taken from the
 * "oilBrand" parcelable argument, marks the brand whose name equals the "data" argument as
 * selected, and scrolls to it. All setup waits until the dialog is shown: the sheet is collapsed
 * and given a touch filter, the adapter is created, the argument is read, and the list is built.
 * The adapter must exist before setBrandsRV attaches it. A click on the bottom container reads an
 * OilBrands tag, dismisses the sheet and posts that brand to a LiveData.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.FragmentEngineOilPreferenceBinding
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.addtocart.PreferenceEngineOilBrandAdapter
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PreferenceEngineOilBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    /**
     * Null until the show listener creates it, so the list can only be built after the dialog is
     * shown.
     */
    private var oilBrandAdapter: PreferenceEngineOilBrandAdapter? = null
    override fun getLayoutRes(): Int = R.layout.fragment_engine_oil_preference

    private val viewModel by sharedViewModel<CartViewModel>()
    private val binding by viewBinding(FragmentEngineOilPreferenceBinding::bind)
    private var clServiceBottom: ConstraintLayout? = null
    /**
     * Overwritten only when the argument yields a non-null model, so a null parcel keeps any
     * earlier value.
     */
    private var serviceDetail: PreferredServiceBuddyModel? = null

    @SuppressLint
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The setup runs on show because the sheet's container view is looked up inside the dialog
        // here.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // If the container is missing, the behaviour setup is skipped but the brand list is
            // still built.
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                    }

                    @SuppressLint
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // This listener is set again on every slide callback. Once set, it returns
                        // true for every action except down and up, which consumes those events
                        // before the sheet view's own touch handling sees them.
                        bottomSheet.setOnTouchListener { v, event ->
                            when (MotionEventCompat.getActionMasked(event)) {
                                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> return@setOnTouchListener false
                                else -> return@setOnTouchListener true
                            }
                        }
                    }
                })
            }
            oilBrandAdapter = PreferenceEngineOilBrandAdapter(this)
            arguments?.let {
                // API 33 and later use the typed lookup. Older versions use the untyped call with
                // a safe cast, so a parcel of another type becomes null.
                val tmpData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "oilBrand",
                            PreferredServiceBuddyModel::class.java
                        )
                    } else {
                        it.getParcelable<Parcelable>("oilBrand") as? PreferredServiceBuddyModel
                    }

                if (tmpData != null) {
                    serviceDetail = tmpData
                }
                // Runs only when arguments exist; with no arguments the list stays empty.
                setBrandServicesView()
            }
            clServiceBottom?.setOnClickListener(this)
        }
        return dialog
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    @SuppressLint
    private fun setBrandServicesView() {
        // Shows the vertical-id list and divider, and hides the alternate horizontal list and the
        // choose text.
        clServiceBottom?.makeVisible()
        binding.rvOilListEOPF?.makeVisible()
        binding.rvBrandsHorizontal?.makeGone()
        binding.dividerOilHeader?.makeVisible()
        binding.tvBrandChooseTextEOPF?.makeGone()

        // With no model, the header and list are left unfilled.
        serviceDetail?.let { brandServices ->

            binding.includeOilHeaderEOPF.tvTitleAEH.text = brandServices.title
            binding.includeOilHeaderEOPF.tvSubTitleAEH.makeGone()
            setBrandsRV()
            var scrollToPosition = 0
            // Example: brands [A, B, C] with "data" = "B" selects B and scrolls to 1. With no
            // match, all are cleared and the scroll stays at 0. If names repeat, every match is
            // flagged and the last index wins.
            serviceDetail?.brandLists?.brandType?.forEachIndexed { index, oilBrands ->
                val name = oilBrands.name ?: ""
                if (name == (arguments?.getString("data", "") ?: "")) {
                    oilBrands.isSelected = true
                    scrollToPosition = index
                } else {
                    oilBrands.isSelected = false
                }
            }
            // The flags are set before addData, so the adapter receives the items with their
            // selection already applied.
            oilBrandAdapter?.addData(serviceDetail?.brandLists?.brandType ?: emptyList())

            // Posted to the main looper 300 ms later, so the scroll runs after the current layout
            // work instead of immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvOilListEOPF?.smoothScrollToPosition(scrollToPosition)
            }, 300)
        }
    }

    private fun setBrandsRV() {
        binding.rvOilListEOPF?.let { rvBrandsHorizontal ->
            binding.includeOilHeaderEOPF.tvTitleAEH.gravity = Gravity.CENTER_HORIZONTAL
            binding.tvBrandChooseTextEOPF.makeGone()
            rvBrandsHorizontal.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // Each call adds new decorations on top of any already present.
            rvBrandsHorizontal.addItemDecoration(
                SingleItemDecorator(
                    requireContext().resources.getDimensionPixelSize(R.dimen.list_vertical_space),
                    requireContext().resources.getDimensionPixelSize(R.dimen.list_vertical_space)
                )
            )
            rvBrandsHorizontal.addItemDecoration(
                SpaceItemDecorator(
                    null,
                    requireContext().resources.getDimensionPixelSize(R.dimen.content_horizontal_padding)
                )
            )
            // Keeps this horizontal list from passing nested scroll to the enclosing sheet.
            rvBrandsHorizontal.isNestedScrollingEnabled = false
            rvBrandsHorizontal.adapter = oilBrandAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clServiceBottom -> {
                // The clicked view must carry an OilBrands under tag_data. With no tag or another
                // type, the click does nothing.
                val oilBrand = v.getTag(R.id.tag_data) as? OilBrands
                oilBrand?.let {
                    // Dismisses first, then posts. postValue delivers the brand on the main thread
                    // afterwards.
                    dismiss()
                    homeViewModel.isEngineOilPreferenceLiveData().postValue(it)
                }
            }
        }
    }
}
