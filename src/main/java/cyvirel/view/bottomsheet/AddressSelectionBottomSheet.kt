/*
 * Shows the user's saved addresses as a bottom sheet and lets them pick, add, edit or delete one.
 * The chosen address is either passed to a named follow-on page or handed back through fragment
 * results. Each AddressModel carries two flags. isTempSelection marks the pending choice inside
 * the sheet, and isSelected marks the committed one. Row taps move isTempSelection, the proceed
 * button copies it into isSelected, and onDismiss clears every temporary flag. Deletion runs in
 * two steps: the row's popup menu stores the position and id and calls
 * cityListViewModel.deleteAddress. The addAddressStatus observer then removes the row, moves the
 * selection and emits results. When PROCEED_PAGE is blank the sheet works in manage mode, where
 * tapping a row saves it at once and closes the sheet.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.pinViewToBottom
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.databinding.BottomsheetAddressSelectionBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.address.AddressSelectionAdapter
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressDeleteResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet is also the click listener that AddressSelectionAdapter receives. onClick therefore
 * handles both its own buttons and the ids of views inside list rows, reading each row's
 * AddressModel from view tags.
 */
class AddressSelectionBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val binding: BottomsheetAddressSelectionBinding by viewBinding(
        BottomsheetAddressSelectionBinding::bind
    )
    /**
     * This view model is used here only to read the stored city coordinates that seed the
     * add-address screen.
     */
    val viewModel: CartViewModel by viewModel()
    private val cityListViewModel: CityListViewModel by viewModel()
    /**
     * The same list object is passed to adapter.submitList. Flag changes and removals made here
     * change what the adapter shows, which is why the notify calls follow each change instead of a
     * new list being submitted.
     */
    private var addressList: MutableList<AddressModel> = mutableListOf()
    /**
     * This is the fragment key passed to addFragment after a choice is made. Null, empty and blank
     * values lead to different paths in onViewCreated, selectAddressAndOpenCheckout and onClick.
     */
    private var proceedPage: String? = null
    override fun getLayoutRes(): Int = R.layout.bottomsheet_address_selection

    /**
     * The sheet can be dismissed by tapping outside or by back, and each dismissal runs onDismiss.
     */
    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        setRoundProgressBar()
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelableArrayList overload exists only from API 33 (TIRAMISU), so older
        // versions use the untyped call. A missing key gives an empty list in both branches.
        arguments?.let { bundle ->
            addressList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
                "ADDRESS_LIST"
            ) ?: mutableListOf()
            else {
                bundle.getParcelableArrayList(
                    "ADDRESS_LIST",
                    AddressModel::class.java
                ) ?: mutableListOf()
            }
        }
        // A null value keeps the proceed button visible, while an empty string switches the sheet
        // into manage mode below.
        proceedPage = arguments?.getString("PROCEED_PAGE")
        // The pending choice starts on the currently committed address, so pressing proceed
        // without tapping a row keeps the existing choice.
        addressList.find { it.isSelected == true }?.isTempSelection = true
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.apply {
            // Only an empty string hides proceed and centres the title. A blank string of spaces
            // still shows proceed here, although the tap handler treats it as manage mode.
            if (proceedPage?.isEmpty() == true) {
                makeGone(tvProceedBAS)
                tvTitleBAS.textAlignment = View.TEXT_ALIGNMENT_CENTER
                tvTitleBAS.text = getString(R.string.txt_manage_addresses)
            } else {
                tvTitleBAS.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                makeVisible(tvProceedBAS)
                tvProceedBAS.singleTapClickListener(this@AddressSelectionBottomSheet)
            }
            tvAddAddressBAS.singleTapClickListener(this@AddressSelectionBottomSheet)
            rvAddressBAS.layoutManager = LinearLayoutManager(rvAddressBAS.context)
            // The adapter receives the stored home address id, which defaults to an empty string
            // when no id is saved.
            val adapter =
                AddressSelectionAdapter(
                    this@AddressSelectionBottomSheet,
                    homeViewModel.getSharedPreferencesString(
                        "selectedAddressID",
                        ""
                    )
                )
            adapter.submitList(addressList)
            rvAddressBAS.adapter = adapter
            // With no addresses, the proceed card acts as a second add-address button, which
            // matches the branch in onClick.
            tvProceedBAS.text =
                getString(if (addressList.isEmpty()) R.string.add_address else R.string.title_select_address)
            // Pinning the proceed card is posted on the list view with a 200 ms delay, so it runs
            // after the sheet's first layout rather than during onViewCreated.
            rvAddressBAS.postDelayed({
                this@AddressSelectionBottomSheet.dialog?.let {
                    it.pinViewToBottom(cvProceedBAS, root)
                }
            }, 200)
        }
        // Observers are attached after the adapter is set, because the delete handler casts
        // rvAddressBAS.adapter to refresh rows.
        setObservers()
    }

    /**
     * The sheet is dismissed first, so onDismiss clears any pending choice before the map screen
     * opens. The map screen starts at the stored city coordinates, which are strings defaulting to
     * "0.0".
     */
    private fun openAddAddressFragment() {
        dismiss()
        val mapAddressModelBundle = Bundle().apply {
            putString(
                "lat",
                viewModel.getSharedPreferencesString("selectedCityLat", "0.0")
            )
            putString(
                "long",
                viewModel.getSharedPreferencesString("selectedCityLong", "0.0")
            )
            // PROCEED_PAGE is forwarded only when it holds text, so the map screen receives no key
            // in manage mode.
            if (!proceedPage.isNullOrBlank()) putString("PROCEED_PAGE", proceedPage)
            putBoolean(
                "is_accessories",
                arguments?.getBoolean("is_accessories") ?: false
            )
            putBoolean(
                "is_dth_cart",
                arguments?.getBoolean("is_dth_cart") ?: false
            )
            // IS_FROM_ADDRESS_SELECTION tells the map screen it was opened from this sheet, both
            // here and in the edit paths below.
            putBoolean("IS_FROM_ADDRESS_SELECTION", true)
            putBoolean("is_recommended", arguments?.getBoolean("is_recommended", false) ?: false)
        }
        addFragment(
            "MAP_ADDRESS",
            mapAddressModelBundle
        )
        val firebaseLogModel: Bundle = bundleOf("fire_screen" to "addressSelectionSheet")
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_add_address", firebaseLogModel)
    }

    /**
     * Commits the pending choice and decides where to go next. A non-deliverable address goes to
     * the map screen for correction, a named proceed page receives the whole list, and otherwise
     * the address is returned as a fragment result.
     */
    private fun selectAddressAndOpenCheckout() {
        val tempSelectionAddress = addressList.find { it.isTempSelection == true }
        // Only an explicit false blocks the step. A null flag, or no pending choice at all, lets
        // the code continue.
        if (tempSelectionAddress?.isDthServiceable == false) {
            Utils.showToast(requireActivity(), getString(R.string.txt_error_dth_unserviceable))
            return
        }
        // The old committed flag is cleared before the new one is set, so the first previously
        // selected item no longer stays marked.
        addressList.find { it.isSelected == true }?.isSelected = false
        addressList.find { it.isTempSelection == true }?.apply address@{
            isSelected = true
            // Both false and null deliverableAddress values go to the map screen with the chosen
            // address for editing, not to the proceed page.
            if (deliverableAddress != true) {
                val mapAddressModelBundle = Bundle().apply {
                    putParcelable("address", this@address)
                    putBoolean("IS_FROM_ADDRESS_SELECTION", true)
                    putBoolean(
                        "IS_HOME_ADDRESS",
                        id == homeViewModel.getSharedPreferencesString(
                            "selectedAddressID",
                            ""
                        )
                    )
                    putBoolean(
                        "is_accessories",
                        arguments?.getBoolean("is_accessories") ?: false
                    )
                    putBoolean(
                        "is_dth_cart",
                        arguments?.getBoolean("is_dth_cart") ?: false
                    )
                    putBoolean("is_recommended", arguments?.getBoolean("is_recommended", false) ?: false)
                    putString("PROCEED_PAGE", proceedPage)
                }
                addFragment("MAP_ADDRESS", mapAddressModelBundle)
            } else {
                // With a proceed page, the whole list is passed, so that page can read the new
                // isSelected flags. In manage mode only the chosen address is returned under the
                // "address" key.
                if (!proceedPage.isNullOrBlank()) {
                    val fragmentBundle = bundleOf(
                        "selectAddress1" to addressList,
                        "is_accessories" to arguments?.getBoolean("is_accessories"),
                        "is_dth_cart" to arguments?.getBoolean("is_dth_cart")
                    )
                    addFragment(proceedPage!!, fragmentBundle)
                } else {
                    setFragmentResult(
                        "address",
                        bundleOf("selectAddress1" to this)
                    )
                }
            }
        }
        // The sheet is dismissed in every branch except the DTH toast. onDismiss then clears the
        // temporary flags, while isSelected stays as committed.
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() {
        // Delete results arrive on this stream as a Pair of a success flag and an
        // AddressDeleteResponse. Success data that is not a Pair is skipped without any effect.
        cityListViewModel.addAddressStatus.observe(
            viewLifecycleOwner,
            EventObserver {
                // This hides the progress indicator shown by the delete menu action, whatever the
                // result.
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        it.data?.run {
                            try {
                                if (this is Pair<*, *>) {
                                    val isSuccess = first as Boolean
                                    val addressRespponse = second as AddressDeleteResponse?
                                    if (isSuccess) {
                                        // deletedItemPos was stored from the row's tag before the
                                        // request. When it is null, no row is removed, but the
                                        // results below are still emitted.
                                        deletedItemPos?.let { addressPosition ->
                                            // Hand the temporary selection to a neighbour of the deleted address
                                            addressList.getOrNull(addressPosition)?.let { temp ->
                                                if (temp.isTempSelection == true) {
                                                    // The pending choice passes to the next row, or to
                                                    // the previous row when the deleted row is last.
                                                    // With 3 rows, deleting index 1 marks index 2, and
                                                    // deleting index 2 marks index 1. In a one-row list,
                                                    // index -1 is requested.
                                                    if (addressPosition + 1 != addressList.size) {
                                                        safeGetOrNull(
                                                            addressList,
                                                            (addressPosition + 1)
                                                        )?.isTempSelection = true
                                                    } else {
                                                        safeGetOrNull(
                                                            addressList, (addressPosition - 1)
                                                        )?.isTempSelection = true
                                                    }
                                                }
                                            }
                                            // The committed flag is read before removeAt, because
                                            // the row is gone afterwards.
                                            val isSelected = addressList[addressPosition].isSelected == true
                                            addressList.removeAt(addressPosition)
                                            // When the committed address was deleted, the
                                            // neighbour that took the pending choice becomes
                                            // committed. The caller is told under "address" so it
                                            // can switch too.
                                            if (isSelected) {
                                                addressList.find { it.isTempSelection == true }?.apply {
                                                    this.isSelected = true
                                                    setFragmentResult(
                                                        "address",
                                                        bundleOf("selectAddress1" to this)
                                                    )
                                                }
                                            }
                                            (binding.rvAddressBAS.adapter as? AddressSelectionAdapter)?.notifyDataSetChanged()
                                            // The position is reset so a later success without a
                                            // stored position does not remove another row.
                                            deletedItemPos = null
                                        }
                                        // A non-empty show list from the response is forwarded to
                                        // the caller under "set_preferences".
                                        addressRespponse?.show?.let { data ->
                                            if (data.isNotEmpty()) setFragmentResult(
                                                "set_preferences",
                                                bundleOf(
                                                    "selectAddress1" to data
                                                )
                                            )
                                        }
                                        // The deleted id is reported in every success case, with
                                        // an empty string when no id was stored.
                                        setFragmentResult(
                                            "addressDeletion",
                                            bundleOf(
                                                "selectedAddressID" to (
                                                    deleteAddressId
                                                        ?: ""
                                                    )
                                            )
                                        )
                                        // When the last address is deleted, the proceed label
                                        // switches to add address and an empty "address_count"
                                        // result is sent.
                                        if (addressList.isEmpty()) {
                                            binding.tvProceedBAS.apply {
                                                text = if (addressList.isEmpty()) getString(
                                                    R.string.add_address
                                                ) else getString(R.string.title_select_address)
                                            }
                                            setFragmentResult("address_count", bundleOf())
                                        }
                                        // The proceed card stays active only while at least one
                                        // address remains.
                                        setActiveState(binding.cvProceedBAS, !addressList.isEmpty())
                                    }
                                }
                            } catch (e: Exception) {
                                // Malformed delete responses are ignored
                            }
                        }
                    }

                    is ResultState.Failure -> Utils.showToast(requireActivity(), "")
                }
            }
        )
    }

    /**
     * Routes taps from the sheet's own buttons and from list rows by view id. Row views carry
     * their AddressModel in tags set by the adapter.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let { v ->
            when (v.id) {
                R.id.tvAddAddressBAS -> openAddAddressFragment()
                R.id.tvProceedBAS -> {
                    // With no addresses, proceed opens the add-address screen instead of
                    // committing a choice.
                    if (addressList.isEmpty()) openAddAddressFragment() else selectAddressAndOpenCheckout()
                }
                // A tap on a row's radio button or body moves the pending choice to that row's
                // address.
                R.id.rbAddressItemALI, R.id.clAddressIA -> {
                    (v.getTag(R.id.rvList) as? AddressModel)?.apply address@{
                        // The change-address event is logged only when the sheet was opened with
                        // is_recommended set.
                        if (arguments?.getBoolean("is_recommended", false) == true) {
                            val firebaseLogChangeAddress: Bundle =
                                bundleOf("fire_screen" to "set_preferences")
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_change_address",
                                firebaseLogChangeAddress
                            )
                        }
                        // If no item holds the temporary selection, the tapped item takes it.
                        val isSelectedAddress = addressList.find { it.isTempSelection == true }
                            ?: this@address.also { it.isTempSelection = true }
                        if (isSelectedAddress != null) {
                            // The pending choice moves from its old holder to the tapped row.
                            // Tapping the row that already holds it changes no flags.
                            if (isSelectedAddress != this) {
                                isSelectedAddress.isTempSelection = false
                                isTempSelection = true
                            }
                            // In manage mode (blank or empty proceedPage, but not null) the tap is
                            // saved at once through editAddress with isSelectionChange set.
                            // Latitude and longitude strings that are null or unparsable become
                            // 0.0f. The choice is then reported under "set_preferences" and the
                            // sheet closes.
                            if (proceedPage?.isBlank() == true) {
                                cityListViewModel.editAddress(
                                    AddAddressModel(
                                        id = this.id,
                                        address_1 = this.address_1,
                                        address_2 = this.address_2,
                                        city = this.city.orEmpty(),
                                        state = this.state.orEmpty(),
                                        object_id = this.object_id.orEmpty(),
                                        latitude = this.latitude?.toFloatOrNull() ?: 0.0f,
                                        longitude = this.longitude?.toFloatOrNull() ?: 0.0f,
                                        landmark = this.landmark.orEmpty(),
                                        addressType = this.addressType.orEmpty(),
                                        pinCode = this.pin_code.orEmpty(),
                                        isSelectionChange = true,
                                        status = true,
                                    )
                                )
                                setFragmentResult(
                                    "set_preferences",
                                    bundleOf("selectAddress1" to this)
                                )
                                dismiss()
                            }
                            (binding.rvAddressBAS.adapter as? AddressSelectionAdapter)?.apply {
                                // Both the newly chosen row and the previous holder are redrawn.
                                // When they are the same row, it is notified twice.
                                notifyItemChanged(addressList.indexOf(this@address))
                                notifyItemChanged(addressList.indexOf(isSelectedAddress))
                            }
                        }
                    }
                }
                // The row's more-options control opens an edit/delete popup for the AddressModel
                // stored under the R.id.container tag.
                R.id.tvActionALI, R.id.iv_MoreOptionsIA -> {
                    v.getTag(R.id.container)?.let { _ ->
                        (v.getTag(R.id.container) as? AddressModel)?.apply address@{
                            val firebaseLog: Bundle =
                                bundleOf(
                                    "address_id" to this.id,
                                    "fire_screen" to "addressSelectionSheet"
                                )
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_edit_options",
                                firebaseLog
                            )
                            val options = PopupMenu(requireActivity(), v)
                            options.menuInflater.inflate(R.menu.menu_select_address, options.menu)
                            // setOptionalIconsVisible exists only on appcompat's MenuBuilder, so
                            // icons are shown only when the popup's menu is that type.
                            if (options.menu is MenuBuilder) {
                                val m = options.menu as MenuBuilder
                                m.setOptionalIconsVisible(true)
                                for (item: MenuItem in m.visibleItems) {
                                    // Each visible icon is wrapped in an InsetDrawable with _10sdp
                                    // left and right insets, which gives space between icon and
                                    // text.
                                    val iconMarginPx =
                                        resources.getDimensionPixelSize(
                                            R.dimen._10sdp
                                        )
                                    if (item.icon != null) {
                                        item.icon = InsetDrawable(
                                            item.icon,
                                            iconMarginPx,
                                            0,
                                            iconMarginPx,
                                            0
                                        )
                                    }
                                }
                            }
                            // Returning true marks every menu click as handled, including ids that
                            // match neither branch.
                            options.setOnMenuItemClickListener { item ->
                                when (item?.itemId) {
                                    // Edit dismisses the sheet and opens the map screen with this
                                    // address and the same flags as the other map paths.
                                    R.id.menu_edit -> {
                                        dismiss()
                                        val mapAddressModelBundle = Bundle().apply {
                                            putParcelable("address", this@address)
                                            putBoolean("IS_FROM_ADDRESS_SELECTION", true)
                                            putBoolean(
                                                "is_accessories",
                                                arguments?.getBoolean(
                                                    "is_accessories"
                                                ) ?: false
                                            )
                                            putBoolean(
                                                "is_dth_cart",
                                                arguments?.getBoolean("is_dth_cart")
                                                    ?: false
                                            )
                                            putString("PROCEED_PAGE", proceedPage)
                                            putBoolean("is_recommended", arguments?.getBoolean("is_recommended", false) ?: false)
                                        }
                                        addFragment("MAP_ADDRESS", mapAddressModelBundle)
                                        val firebaseLogEditAddress: Bundle =
                                            bundleOf(
                                                "address_id" to this.id,
                                                "fire_screen" to "addressSelectionSheet"
                                            )
                                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                                            "tap_edit_address",
                                            firebaseLogEditAddress
                                        )
                                    }
                                    // The row position comes from the R.id.position tag. If that
                                    // tag is missing, deletedItemPos keeps its earlier value.
                                    R.id.menu_delete -> {
                                        (v.getTag(R.id.position) as? Int)?.let { performanceTag ->
                                            deletedItemPos = performanceTag
                                        }
                                        // Only the id and address lines are sent for deletion, and
                                        // the outcome comes back through the addAddressStatus
                                        // observer.
                                        cityListViewModel.deleteAddress(
                                            AddAddressModel(
                                                id = this.id,
                                                address_1 = this.address_1,
                                                address_2 = this.address_2
                                            )
                                        )
                                        // The id is kept so the "addressDeletion" result can name
                                        // the deleted address once the response arrives.
                                        deleteAddressId = this.id
                                        // The progress indicator stays up until the observer
                                        // receives the delete result.
                                        showRoundProgressBar(true)
                                        val mFireBaseAnalytics: Bundle =
                                            bundleOf(
                                                "address_id" to this.id,
                                                "fire_screen" to "addressSelectionSheet"
                                            )
                                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                                            "tap_delete_address",
                                            mFireBaseAnalytics
                                        )
                                    }
                                }
                                true
                            }
                            options.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * These two fields are set by the delete menu action and read by the observer. They carry
     * state across the asynchronous delete request, so only one pending deletion is tracked at a
     * time.
     */
    private var deletedItemPos: Int? = null
    private var deleteAddressId: String? = null

    /**
     * Every path that closes the sheet clears all pending choices here, so an uncommitted tap is
     * discarded, while committed isSelected flags are left unchanged.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        addressList.filter { it.isTempSelection == true }.forEach {
            it.isTempSelection = false
        }
    }
}
