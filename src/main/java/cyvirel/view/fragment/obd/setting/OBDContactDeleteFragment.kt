/*
 * Lists the user's emergency contacts and deletes one after the user confirms it in a dialog.
 * onViewCreated calls init, which sets up the list with a skeleton placeholder, wires back
 * handling, observes the fetch and delete results, and then requests the contacts. Both results
 * replace contactList and rebuild contentList as a header model plus one model carrying the whole
 * contact list, which the adapter then redraws. Tapping a contact row stores it in
 * selectedContact, and the dialog's delete button sends that contact's uuid. A successful delete
 * posts an OBDContactDeleteEvent and leaves the screen once no contacts remain.
 */
package cyvirel.view.fragment.obd.setting

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.DialogDeleteLayoutBinding
import cyvirel.retail.databinding.LayoutEmergencyContactDeleteBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SingleItemPositionDecorator
import cyvirel.view.adapter.obd.OBDBaseViewAdapter
import cyvirel.view.bus.OBDContactDeleteEvent
import cyvirel.view.model.obd.OBDAlertsViewContentModel
import cyvirel.view.model.obd.OBDEmergencyContactResponseModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDContactDeleteFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {

    /**
     * Set only in onClick, and only for a row whose uuid is non-empty. showDeleteDialog reads its
     * name and uuid, and nothing clears it after a delete.
     */
    private var selectedContact: OBDEmergencyContactResponseModel? = null
    private var adapter: OBDBaseViewAdapter? = null
    /**
     * Rows handed to the adapter. setContentViews clears and refills it, so after any result it
     * holds exactly two entries.
     */
    private var contentList: ArrayList<OBDAlertsViewContentModel>? = null
    override val obdViewModel: OBDViewModel by viewModel()

    private val binding: LayoutEmergencyContactDeleteBinding by viewBinding(
        LayoutEmergencyContactDeleteBinding::bind
    )

    /**
     * Last contact list received from either the fetch or the delete response. It stays null until
     * the first successful result and is replaced as a whole, never edited in place.
     */
    private var contactList: ArrayList<OBDEmergencyContactResponseModel>? = null

    /**
     * initView must run first, because any observer callback reaches setContentViews, which needs
     * contentList and adapter to exist.
     */
    private fun init() {
        initView()
        initListener()
        initObserver()
        initFetchData()
    }

    private fun initFetchData() {
        // The response comes back through emergencyContactsLiveData, which initObserver has
        // already subscribed to.
        obdViewModel.getEmergencyContacts(obdQueryParam())
    }

    private fun initListener() {
        // The callback is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        binding.ivBackOBDECDF.setOnClickListener(this)
    }

    private fun initObserver() {
        obdViewModel.emergencyContactsLiveData.observe(viewLifecycleOwner,
            EventObserver {
                // The progress bar is hidden on success and on failure alike.
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        val temp = it.data
                        if (temp != null) {
                            // If the cast yields null, nothing changes and the skeleton stays on
                            // screen.
                            val tempArr =
                                Utils.safeCast<List<OBDEmergencyContactResponseModel>>(temp)
                            if (tempArr != null) {
                                contactList = ArrayList(tempArr)
                                setContentViews()
                            }
                        }
                    }

                    is ResultState.Failure -> {}
                }
            })

        // A successful delete returns the contacts that remain, so the list is redrawn from the
        // response rather than by removing the row locally.
        obdViewModel.emergencyContactDeleteLiveData.observe(viewLifecycleOwner,
            EventObserver {
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        val temp = it.data
                        if (temp != null) {
                            val tempArr =
                                Utils.safeCast<List<OBDEmergencyContactResponseModel>>(temp)
                            if (tempArr != null) {
                                // The event is posted before the empty check, so listeners hear
                                // about the delete whether or not the screen then closes.
                                EventBus.getDefault()
                                    .post(OBDContactDeleteEvent(""))
                                if (tempArr.isEmpty()) {
                                    // No contacts left, leave the screen
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // The 200 ms delay can outlast the fragment, so the screen
                                        // is only popped while the fragment is still attached.
                                        if (isAdded) {
                                            popBackStack()
                                        }
                                    }, 200)
                                } else {
                                    contactList = ArrayList(tempArr)
                                    setContentViews()
                                }
                            }
                        }
                    }

                    is ResultState.Failure -> {

                    }
                }
            })
    }

    private fun initView() {
        contentList = ArrayList()
        // Passing the fragment as the listener routes row taps to onClick below.
        adapter = OBDBaseViewAdapter(arrayListOf(), this@OBDContactDeleteFragment)
        binding.rvDeleteEmergencyOBDECF.run {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            addItemDecoration(
                SingleItemPositionDecorator(
                    LinearLayoutManager.VERTICAL, actionDrawable = ContextCompat.getDrawable(
                        requireContext(), R.drawable.divider_gray_black_6_thin
                    )
                )
            )
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            adapter = this@OBDContactDeleteFragment.adapter
        }
        // The skeleton stays up, and the list stays hidden, until setContentViews receives the
        // first contact data.
        makeVisible(binding.dummySkeletonOBDCDF)
        makeGone(binding.rvDeleteEmergencyOBDECF)
    }

    private fun onAdapterChange() {
        adapter?.updateData(contentList)
    }

    /**
     * Example: with 3 contacts, contentList becomes [header, one row holding all 3 contacts],
     * which is 2 entries rather than 4.
     */
    private fun setContentViews() {
        makeGone(binding.dummySkeletonOBDCDF)
        makeVisible(binding.rvDeleteEmergencyOBDECF)
        // Clearing first keeps repeated calls, after a fetch and then a delete, from stacking
        // duplicate headers and rows.
        contentList?.clear()
        contentList?.apply {
            add(
                OBDAlertsViewContentModel(
                    100, false, headerText = getString(
                        R.string.contacts_space
                    )
                )
            )
            add(
                OBDAlertsViewContentModel(
                    101, null, null, null, null, null,
                    true,
                    false,
                    contactList = contactList
                )
            )
        }
        onAdapterChange()
    }

    override fun getViewModel(): OBDViewModel {
        return obdViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_emergency_contact_delete
    }

    /**
     * Handles two ids: the back arrow, and a contact row whose model is read from the view's
     * R.id.com_model tag. Rows whose model is missing or has an empty uuid are ignored.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (view.id) {
                R.id.ivBackOBDECDF -> {
                    popBackStack()
                }

                R.id.layout_parent_ER_OBD -> {
                    val contactData: OBDEmergencyContactResponseModel? =
                        Utils.safeCast<OBDEmergencyContactResponseModel>(view.getTag(R.id.com_model))
                    if (contactData != null && contactData.uuid.isNullOrEmpty().not()) {
                        selectedContact = contactData
                        showDeleteDialog()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Does nothing unless the fragment is visible and attached and a contact is selected. Any
     * exception while building the dialog goes to crashException instead of propagating.
     */
    private fun showDeleteDialog() {
        try {
            if (isVisible && isAdded && selectedContact != null) {
                val dialog = Dialog(requireActivity())
                // The transparent window background and missing title leave only the inflated
                // layout visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                val mainBinding =
                    DialogDeleteLayoutBinding.inflate(layoutInflater)
                dialog.setContentView(mainBinding.root)
                mainBinding.tvDeleteTitleDD.text =
                    getString(
                        R.string.do_you_want_to_delete_your_alert_contact_with,
                        selectedContact?.name ?: ""
                    )
                // Cancel only logs the choice and closes the dialog, without sending a request.
                mainBinding.tvDeleteCancelDD.setOnClickListener {
                    val bundle = bundleOf(
                        Pair("fire_screen", "obd_car_delete_contact_screen"),
                        Pair("user_response", "cancel"),
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "delete_emergency_contact", bundle
                    )
                    dialog.dismiss()
                }
                mainBinding.tvDeleteOkDD.setOnClickListener {
                    val bundle = bundleOf(
                        Pair("fire_screen", "obd_car_delete_contact_screen"),
                        Pair("user_response", "delete"),
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "delete_emergency_contact", bundle
                    )
                    // The progress bar stays visible until the emergencyContactDeleteLiveData
                    // observer hides it.
                    showRoundProgressBar(true)
                    obdViewModel.emergencyContactDelete(
                        obdQueryParam(hashMapOf("uuid" to (selectedContact?.uuid ?: "")))
                    )
                    // The dialog closes immediately, and the delete result arrives asynchronously
                    // through the observer.
                    dialog.dismiss()
                }
                dialog.show()
            }
        } catch (e: Exception) {
            crashException(e)
        }
    }

    companion object {
        /** Dismiss tap of the contact delete dialog (DialogButtonClickListener routes dialog buttons here). */
        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) = dialog.dismiss()
    }
}
