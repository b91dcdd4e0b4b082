/*
 * Shows one tyre or battery service and keeps its cart quantity in step with the cart.
 * onViewCreated takes the service from the arguments, or requests it and waits for the result.
 * setInitData fills the inherited fields parentId, subCatId, serviceId and serviceModel, then
 * binds the views. Clicks change serviceModel.count and send it through addToCart or
 * removeFromCartApi. Each cart update comes back through getCartStripData, which re-reads the
 * count and redraws the bottom bar via updateBottom.
 */
package cyvirel.view.fragment.servicedetail

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseDetailPageFragment
import cyvirel.retail.databinding.ActivityServiceDetailsv2Binding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel

/**
 * Detail page of a tyre or battery (category -4 or 21): the service from the arguments
 * ("tyremodel" or "serviceModel"), or fetched by category_id and id; size, brand, warranty, price
 * and the quantity control of the cart.
 */
class TyreDetailPageFragment : BaseDetailPageFragment<CartViewModel>() {

    private val binding: ActivityServiceDetailsv2Binding by viewBinding(ActivityServiceDetailsv2Binding::bind)
    /**
     * Decides whether the main button adds the service or goes back. It starts from isAddToCart,
     * then follows whether the cart holds this service.
     */
    private var isInCart = false

    override fun getLayoutRes(): Int = R.layout.activity_service_detailsv2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideTyreDetailPageBinding(binding)
        binding.incToolBar.tvHeaderTitleTSDPF.text = getString(R.string.service_detail)
        val args = arguments ?: Bundle()
        // The "tyremodel" argument wins over "serviceModel" when both are present.
        val model = readService(args, "tyremodel") ?: readService(args, "serviceModel")
        if (model != null) {
            setInitData(model)
        } else {
            // The sflTyreDetailPage view replaces the scroll view until the fetch result arrives.
            binding.sflTyreDetailPage.makeVisible()
            binding.scrollViewTyre.makeGone()
            viewModel.getServiceDetailStatus().observe(viewLifecycleOwner, EventObserver { result ->
                binding.sflTyreDetailPage.makeGone()
                binding.scrollViewTyre.makeVisible()
                // A failure, or data that is not a ServiceDetails, closes the page. Only a Failure
                // shows a toast, and a null message shows an empty one.
                val service = (result as? ResultState.Success)?.data as? ServiceDetails
                if (service == null) {
                    (result as? ResultState.Failure)?.let { Utils.showToast(requireActivity(), it.errorMessage ?: "") }
                    popBackStack()
                } else {
                    setInitData(service)
                }
            })
            // Missing arguments are sent as empty strings. Unset preferences are sent as city "1",
            // car "0" and user car "0".
            viewModel.getServiceDetail(hashMapOf(
                "category_id" to args.getString("category_id", ""),
                "id" to args.getString("id", ""),
                "city_id" to getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"),
                "car_id" to getHomeViewModel().getSharedPreferencesString("selectedCarId", "0"),
                "user_car_id" to getHomeViewModel().getSharedPreferencesString("selectedUserCarId", "0")
            ))
        }
    }

    /**
     * From API 33 the typed lookup is used. Before that the value is cast, so a stored value of
     * another type gives null instead of throwing.
     */
    private fun readService(args: Bundle, key: String): ServiceDetails? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, ServiceDetails::class.java)
        } else {
            @Suppress("DEPRECATION") args.getParcelable<Parcelable>(key) as? ServiceDetails
        }

    private fun setInitData(sModel: ServiceDetails) {
        // retail_service_type_id is preferred over parent_id. When both are null, parentId is "".
        parentId = (sModel.retail_service_type_id ?: sModel.parent_id ?: "").toString()
        subCatId = sModel.subCatId ?: ""
        serviceId = sModel.id.orEmpty()
        serviceModel = sModel
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_item", Bundle().apply {
            putString("category_id", parentId)
            putString("sub_category_id", subCatId)
            putString("item_id", serviceId)
            putString("fire_screen", "tyre_detail_page")
        })
        binding.incToolBar.tvHeaderTitleTSDPF.text = sModel.name.orEmpty()
        binding.serviceName.text = sModel.name
        binding.tubeSize.text = sModel.tyreSize
        binding.tubeSize.makeVisibleIf(!sModel.tyreSize.isNullOrBlank())
        binding.tubeType.text = sModel.brand
        binding.tubeType.makeVisibleIf(sModel.type == "tyre" && !sModel.brand.isNullOrBlank())
        binding.battery.text = sModel.brand
        binding.battery.makeVisibleIf(sModel.type == "battery" && !sModel.brand.isNullOrBlank())
        binding.tubeWarranty.text = sModel.descdetails?.warranty
        binding.tubeWarranty.makeVisibleIf(!sModel.descdetails?.warranty.isNullOrBlank())
        val milesDiscount = sModel.detailPageAmcDiscount
        // The discount line needs both a non-blank discount text and a non-blank stored
        // access_token.
        val showMiles = !milesDiscount.isNullOrBlank() &&
            getHomeViewModel().getSharedPreferencesString("access_token", "").isNotBlank()
        binding.tvMilesDiscountASD.makeVisibleIf(showMiles)
        binding.topViewLineASD.makeVisibleIf(showMiles)
        binding.tvMilesDiscountASD.text = milesDiscount
        binding.btAddToCart.setOnClickListener(this)
        binding.addbutton.setOnClickListener(this)
        binding.minusbutton.setOnClickListener(this)

        // Every cart change re-reads this service's count, so changes made elsewhere show here.
        viewModel.getCartStripData().observe(viewLifecycleOwner) {
            showLoading(false)
            val service = serviceModel ?: return@observe
            val cartService = viewModel.getCartService(parentId, serviceId)
            // A service missing from the cart drops back to count 0, which brings back the add
            // button.
            service.count = cartService?.count ?: 0
            isInCart = cartService != null
            updateBottom(service)
            setOutOfStockView()
        }
        // This sets the first state before any cart update arrives.
        isInCart = sModel.isAddToCart == 1
        updateBottom(sModel)
        setupPackageDetail()
        getFAQ(serviceId)
        setRatingList(parentId, serviceId)
        setData()
    }

    private fun updateBottom(sModel: ServiceDetails) {
        // Only the first price_details entry is read. A missing or unparsable price counts as 0.0.
        val unitPrice = sModel.price_details?.firstOrNull()?.total?.toDoubleOrNull() ?: 0.0
        val mrp = sModel.price_details?.firstOrNull()?.strike_through_price?.toDoubleOrNull() ?: 0.0
        // Example: isCountService 1, count 2 and total "250" show the plus/minus control and a
        // price of 500. With count 0, the add button shows and the price is 250.
        val counted = sModel.isCountService == 1 && sModel.count > 0
        binding.llAddMinusSLFI.makeVisibleIf(counted)
        binding.btAddToCart.makeVisibleIf(!counted)
        binding.tvaddbuttona.text = sModel.count.toString()
        // INVISIBLE keeps the control's layout while hiding plus once count reaches maxCounts.
        binding.addbutton.visibility = if (counted && sModel.count >= sModel.maxCounts) View.INVISIBLE else View.VISIBLE
        binding.btAddToCart.text = getString(if (isInCart) R.string.browse_more else R.string.add)
        // This re-enables the buttons that the minus click disabled.
        buttonEnableAndDisable(true)
        val total = if (counted) unitPrice * sModel.count else unitPrice
        binding.tvServiceNetPrice.text = getString(R.string.total_price, Utils.numberToCurrencyString(total))
        binding.tvServiceNetPrice.makeVisibleIf(total > 0)
        // The struck price shows only when it is above the unit price. Example: mrp 300, price
        // 250, count 2 shows 600 struck through.
        binding.tvServiceDiscount.makeVisibleIf(mrp > unitPrice)
        binding.tvServiceDiscount.text = getString(R.string.total_price, Utils.numberToCurrencyString(if (counted) mrp * sModel.count else mrp))
        // OR-ing keeps the view's other paint flags.
        binding.tvServiceDiscount.paintFlags = binding.tvServiceDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        val sModel = serviceModel ?: return
        when (view?.id) {
            binding.btAddToCart.id -> {
                if (isInCart) {
                    // Once the service is in the cart, this button only calls backHandle.
                    backHandle()
                } else {
                    // For parent -4 with subCatId "16", the cart under parent "-4" is cleared
                    // before adding.
                    if (sModel.parent_id == -4 && sModel.subCatId == "16") viewModel.clearCartParentId("-4")
                    sModel.count = 1
                    addToCart(sModel)
                }
            }
            // At maxCounts, the click does nothing.
            binding.addbutton.id -> if (sModel.count < sModel.maxCounts) {
                sModel.count = sModel.count + 1
                addToCart(sModel)
            }
            binding.minusbutton.id -> {
                // The count is lowered first. At 0 the service is removed by API with loading
                // shown, and the cart update later hides the loading.
                sModel.count = sModel.count - 1
                buttonEnableAndDisable(false)
                if (sModel.count < 1) {
                    showLoading(true)
                    viewModel.removeFromCartApi(sModel.id ?: "")
                } else {
                    addToCart(sModel)
                }
            }
        }
    }
}
