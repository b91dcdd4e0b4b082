/*
 * Bottom sheet that reads a ServiceDetails and builds three lists: oil brands across the top, the
 * oils of the chosen brand below them, and the add-on boosters. The adapters receive this
 * fragment, and row clicks arrive in onClick, which recognises rows by view id and reads their
 * index from view tags. The chosen brand and oil are later found through their isSelected flags,
 * and boosters are toggled through the same flag. The add button gathers those flags, reports the
 * choice and closes the sheet.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.addtocart.BoosterAdapter
import cyvirel.view.adapter.addtocart.OilBrandAdapter
import cyvirel.view.adapter.addtocart.OilBrandHeaderAdapter
import cyvirel.view.bus.UpdateSelectedBrandEvent
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.servicelist.OilBrandListModel
import cyvirel.view.model.servicelist.SelectedBrandModel
import org.greenrobot.eventbus.EventBus

/**
 * Extras of a service before it goes to the cart (argument "serviceModel"): the oil brand and oil
 * of its price, and its add-on boosters. Adding hands the choice to the screen below through
 * UpdateSelectedBrandEvent and its onBoosterAdd.
 */
class AddExtrasToCartBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(AddExtrasToCartBindingFactory)
    private var service: ServiceDetails? = null
    private var brands: List<OilBrandListModel> = emptyList()
    private var headerAdapter: OilBrandHeaderAdapter? = null
    private var oilAdapter: OilBrandAdapter? = null
    private var boosterAdapter: BoosterAdapter? = null

    override fun getLayoutRes(): Int = R.layout.fragment_add_extras_to_cart

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        service = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("serviceModel", ServiceDetails::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("serviceModel") as? ServiceDetails
            }
        }
        // Without a service model the sheet dismisses itself at once, and nothing below runs.
        val sModel = service ?: return dismiss()
        // The rate card, the chat queries and the loading bar of this layout stay hidden in this
        // sheet.
        binding.rateCard.makeGone()
        binding.includeChatQueries.root.makeGone()
        binding.servicePageLoadingProgressBottom.makeGone()

        // Only the brands of the first price detail are used. Missing price details give no
        // brands, and the oil header is hidden.
        brands = sModel.price_details?.firstOrNull()?.brandLists.orEmpty()
        binding.includeOilHeaderAEC.root.makeVisibleIf(brands.isNotEmpty())
        binding.includeOilHeaderAEC.tvTitleAEH.text = sModel.name
        // Both adapters start empty; selectBrand fills them.
        headerAdapter = OilBrandHeaderAdapter(this, null)
        binding.rvBrandsHorizontal.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvBrandsHorizontal.adapter = headerAdapter
        oilAdapter = OilBrandAdapter(this, emptyList(), 101)
        binding.rvOilListAEC.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOilListAEC.adapter = oilAdapter
        // Opens on the brand already flagged as selected. When none is, indexOfFirst gives -1,
        // which is raised to 0, the first brand.
        selectBrand(brands.indexOfFirst { it.isSelected }.coerceAtLeast(0))

        val boosters = sModel.add_on_services.orEmpty()
        binding.includeBoosterHeaderAEC.root.makeVisibleIf(boosters.isNotEmpty())
        boosterAdapter = BoosterAdapter(this, boosters, 101)
        binding.rvBoostersAEC.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBoostersAEC.adapter = boosterAdapter
        binding.bookInspection.setOnClickListener(this)
    }

    private fun selectBrand(position: Int) {
        // With no brands, the header and the oil list stay empty.
        if (brands.isEmpty()) return
        // The header gets the whole brand list and the chosen position. The oil list gets that
        // brand's oils, starting at position 0. An index outside the list leaves the title and the
        // oils null.
        headerAdapter?.addData(brands, position)
        binding.tvBrandChooseTextAEC.text = brands.getOrNull(position)?.name
        oilAdapter?.addData(brands.getOrNull(position)?.brandType, 0)
    }

    private fun selectedBrand(): OilBrandListModel? = brands.firstOrNull { it.isSelected }

    private fun selectedOil(): OilBrands? = selectedBrand()?.brandType?.firstOrNull { it.isSelected }

    private fun addToCart() {
        val sModel = service ?: return
        val brand = selectedBrand()
        val oil = selectedOil()
        // Joins the brand name and the oil name with a space. Example: brand "A" and oil "B" give
        // "A B". With only one of them, just that name. With neither, an empty string.
        val fullName = listOfNotNull(brand?.brandName, oil?.name).joinToString(" ")
        // Every add-on service of the model is passed, selected or not. The extra price is empty
        // when no oil is selected.
        addExtrasToCartEvent(sModel, sModel.add_on_services.orEmpty(), oil?.extraPrice.orEmpty(), fullName)
        EventBus.getDefault().post(
            UpdateSelectedBrandEvent(
                "add_extras",
                SelectedBrandModel(
                    selectedBrandFullName = oil?.name ?: brand?.brandName,
                    selectedOilName = oil?.oilType,
                    selectedOilTypeName = oil?.brandTypeName,
                    selectedBrandHeaderName = brand?.brandName
                )
            )
        )
        // Only the last visible BaseAddToCartFragment in the parent manager is told. If none is
        // visible, only the event is posted.
        parentFragmentManager.fragments.lastOrNull { it is BaseAddToCartFragment<*> && it.isVisible }
            ?.let { (it as BaseAddToCartFragment<*>).onBoosterAdd(sModel) }
        dismiss()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val view = v ?: return
        when (view.id) {
            binding.bookInspection.id -> addToCart()
            // Oil rows carry their index in the R.id.index tag. The oil list is refilled from the
            // selected brand's oils with that index.
            R.id.cvOilBrandDetailHOBH, R.id.clOilViewHOBV -> (view.getTag(R.id.index) as? Int)?.let {
                oilAdapter?.addData(selectedBrand()?.brandType, it, true)
            }
            // Booster rows carry their position in the R.id.position tag. The booster's isSelected
            // flag is flipped on the service model, and that row is redrawn.
            R.id.cvBoosterViewAECBS, R.id.cl_booster_add_BA -> (view.getTag(R.id.position) as? Int)?.let { position ->
                service?.add_on_services?.getOrNull(position)?.let { it.isSelected = !it.isSelected }
                boosterAdapter?.notifyItemChanged(position)
            }
            else -> if (view.parent === binding.rvBrandsHorizontal) {
                (view.getTag(R.id.index) as? Int)?.let { selectBrand(it) }
            }
        }
    }
}
