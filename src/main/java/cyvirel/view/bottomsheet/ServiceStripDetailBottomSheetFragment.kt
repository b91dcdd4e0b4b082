/*
 * Presents the details of a savings strip passed in the fragment arguments as a GoAppSavePopup
 * under the key "stripModel". It fills an icon, a title, a description, a tag and a coupon list
 * backed by StripDetailCouponAdapter. The style is set in onCreate so it applies to the dialog
 * built later. onCreateDialog registers a show listener that expands the sheet, and onViewCreated
 * reads the arguments and fills the binding. A close icon dismisses the sheet, and it can also be
 * cancelled or dragged away.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.retail.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.LayoutServiceStripDetailBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.servicelist.StripDetailCouponAdapter
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup

import cyvirel.view.viewmodel.AddressViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceStripDetailBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    /**
     * Null until onViewCreated reads the arguments. It stays null when the key is missing or holds
     * a value of another type.
     */
    private var model: GoAppSavePopup? = null
    private val viewModel: AddressViewModel  by viewModel()
    private val binding: LayoutServiceStripDetailBinding by viewBinding(
        LayoutServiceStripDetailBinding::bind
    )

    override fun getLayoutRes(): Int {
        return R.layout.layout_service_strip_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, because the dialog is built with the style chosen here.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_BasicBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                setupBottomSheet(it)
            }
        }
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model = arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, which yields null rather than throwing when the stored value has another
            // type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("stripModel", GoAppSavePopup::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("stripModel") as? GoAppSavePopup
            }
        }

        binding.icCross.setOnClickListener(this::dismissOnClick)

        // When no model was read, every view keeps whatever the layout defines.
        model.let { data ->

            data?.apply {
                ImageLoader.loadImage(binding.topIcon, image)
                // Joins the trimmed strip text and the amount with one space. For example, text "
                // Save up to " and amount 50 give "Save up to 50".
                binding.tvTitle.text =
                    "${stripData.text.trim()} ${stripData.amount}"
                binding.tvDesc.text = text
                binding.tvStripePriceBoxValue.text = stripData.tag
                binding.recyclerView.adapter =
                    StripDetailCouponAdapter(couponsData)


            }

        }

    }


    private fun dismissOnClick(view: View) {

        dismiss()
    }


    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        setRoundProgressBar()
        isCancelable = true
    }

    /**
     * Opens the sheet fully expanded and clears the container's background so only the layout's
     * own background shows. It also lets the user hide the sheet by dragging it down. Nothing
     * happens if the container view is not found.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    view.setBackgroundColor(Color.TRANSPARENT)
                    isHideable = true
                }
            }
    }
}
