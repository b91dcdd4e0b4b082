/*
 * Shows one oil description, passed in the arguments under "description", as a cancelable bottom
 * sheet. The title and the bullet list are filled from that model, and the cross button closes the
 * sheet. onCreateDialog builds its own BottomSheetDialog with the fragment's theme. Its show
 * listener then adjusts the sheet's behaviour once the dialog's views exist. If the argument is
 * missing or of another type, nothing is bound and the sheet stays empty.
 */
package cyvirel.view.dialogue

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.retail.databinding.DialogItemInfoBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.common.BulletTextDescAdapter
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ItemInformationDialogFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(DialogItemInfoBinding::bind)
    private val viewModel: CartViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.dialog_item_info

    override fun getTheme(): Int = R.style.layoutBottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The dialog uses the theme from getTheme, so the bottom sheet style is applied to the
        // window from the start.
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener { di: DialogInterface ->
            // Open the sheet collapsed and let it skip the collapsed state when dragged
            val da = di as? BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the content, and it can be
            // looked up once the dialog is showing.
            val bottomSheet = da?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Each BottomSheetBehavior.from call returns the behaviour attached to that
                // container, so both settings reach the same object.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.from(it).skipCollapsed = true
            }
        }
        return dialog
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Back press and taps outside the sheet dismiss it, which is the only way to close it when
        // no description was passed.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The typed getParcelable overload exists only from API 33, while older versions need
            // the untyped call plus a safe cast.
            val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("description", OilDescriptionModel::class.java)
            } else {
                // A value of any other Parcelable type becomes null here instead of throwing.
                arguments?.getParcelable<Parcelable>("description") as? OilDescriptionModel
            }
            description?.let { oilDescription ->
                tvTitleDII.text = ifBlankOrNull(oilDescription.header, oilDescription.name ?: "")
                rvDetailDII.apply {
                    val adapter =
                        BulletTextDescAdapter(null, R.drawable.view_strick_green)
                    adapter.submitList(oilDescription.description)
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        SpaceItemDecorator(
                            getDimensionSize(
                                context,
                                R.dimen.margin_10
                            )
                        )
                    )
                }
                // The listener is set only when a description was read, so without one the cross
                // does nothing.
                ivCrossDII.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

}
