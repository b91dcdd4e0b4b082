/*
 * Shows a confirmation dialog for removing a service item from the cart, built from a
 * RemovedServicePopUp parcelled in the fragment arguments under "removedService". onViewCreated
 * calls init, which reads that popup and fills the header, images, button labels and a benefits
 * list. onClick reads the same argument again to get the service id. Keep logs an analytics event
 * and closes the dialog. Remove logs an event, publishes the ids under the "itemRemoveRequest"
 * result key, then closes the dialog.
 */
package cyvirel.view.fragment.cart

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogMilesRemovalConfirmationBinding
import cyvirel.retail.room.entities.RemovedServicePopUp
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.warranty.WarrantyExtendedDescAdapter
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click listener for both buttons, and onClick tells them apart by view
 * id.
 */
class ItemRemovalConfirmationDialogFragment : BaseDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val viewModel: CartViewModel by viewModel()
    /**
     * Bound to the view inflated from getLayoutRes, so it is only usable from onViewCreated
     * onward.
     */
    private val binding by viewBinding(DialogMilesRemovalConfirmationBinding::bind)

    override fun getLayoutRes() = R.layout.dialog_miles_removal_confirmation


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the view and binding exist before any field is filled.
        init()
    }

    private fun createDialogView(removedServicePopUp: RemovedServicePopUp) {
        binding.run {
            tvHeaderDMRC.text = removedServicePopUp.mainBarTitle
            // The image URL carries a "dashdensity" token that is swapped for the device density
            // string before loading; a null URL is passed to the loader unchanged.
            ImageLoader.loadImage(
                ivHeaderImageDMRC,
                removedServicePopUp.mainBarImg?.replace(
                    "dashdensity",
                    Utils.getDensity(requireActivity())
                ),
                R.drawable.placeholder_rec,
                R.drawable.placeholder_rec,
                R.drawable.placeholder_rec
            )
            tvSavingTitleDMRC.text = removedServicePopUp.mainHeading
            ImageLoader.loadImage(
                ivBenefitsHeaderDMRC,
                removedServicePopUp.benefits?.benefitsImg?.replace(
                    "dashdensity",
                    Utils.getDensity(requireActivity())
                ),
                R.drawable.default_block,
                R.drawable.default_block,
                R.drawable.default_block
            )
            // A null benefits object leaves this text, the benefits image URL and the list data
            // all null.
            tvBenefitsHeaderDMRC.text = removedServicePopUp.benefits?.subTitle
            tvCancelDMRC.text = removedServicePopUp.keepText
            tvRemoveDMRC.text = removedServicePopUp.removeText
            // Listeners are attached only here, so the buttons stay inert when no popup was passed
            // in.
            tvCancelDMRC.setOnClickListener(this@ItemRemovalConfirmationDialogFragment)
            tvRemoveDMRC.setOnClickListener(this@ItemRemovalConfirmationDialogFragment)
            rvBenefitsDMRC.run {
                // Tells the list that adapter changes won't change its size, which lets it skip
                // relayout.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // Adds a 10dp vertical gap between benefit rows.
                addItemDecoration(
                    SpaceItemDecorator(
                        inBetweenVerticalSpace = getDimensionSize(context, R.dimen.widget_space_10dp)
                    )
                )
                adapter = WarrantyExtendedDescAdapter(
                    this@ItemRemovalConfirmationDialogFragment,
                    removedServicePopUp.benefits?.benefitsList, false
                )
            }
        }
    }

    private fun init() {
        // If arguments or the popup are missing, the layout keeps its default content and no
        // listener is set.
        arguments?.let {
            it.getRemovedService()?.run {
                createDialogView(this)
            }
        }
    }

    // Reads the popup passed under "removedService", using the typed lookup on API 33+.
    @Suppress("DEPRECATION")
    private fun Bundle.getRemovedService(): RemovedServicePopUp? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("removedService", RemovedServicePopUp::class.java)
        } else {
            getParcelable<Parcelable>("removedService") as? RemovedServicePopUp
        }

    override fun onClick(v: View?) {
        // Re-reads the popup on each click instead of caching it, and falls back to an empty id
        // when it is absent.
        val serviceId = arguments?.getRemovedService()?.serviceId.orEmpty()
        v?.run {
            when (id) {
                R.id.tvCancelDMRC -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_keep_item", Bundle().apply {
                            putString(
                                "service_id",
                                serviceId
                            )
                            putString(
                                "fire_screen",
                                "item_removal_confirmation_dialog"
                            )
                        })
                    // Dismissing without setting a result means the caller hears nothing when the
                    // user keeps the item.
                    dismiss()
                }
                R.id.tvRemoveDMRC -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_remove_item", Bundle().apply {
                            putString(
                                "service_id",
                                serviceId
                            )
                            putString(
                                "fire_screen",
                                "item_removal_confirmation_dialog"
                            )
                        })
                    // The result is posted before dismiss, so a listener registered for
                    // "itemRemoveRequest" gets both ids. service_type_id comes straight from the
                    // arguments and becomes empty if absent.
                    setFragmentResult(
                        "itemRemoveRequest", bundleOf(
                            Pair("service_id", serviceId),
                            Pair(
                                "service_type_id",
                                arguments?.getString("service_type_id").orEmpty()
                            )
                        )
                    )
                    dismiss()
                }
            }
        }
    }
}
