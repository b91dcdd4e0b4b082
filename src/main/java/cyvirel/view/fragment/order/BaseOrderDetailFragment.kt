/*
 * Shared order-detail behaviour for the fragments that extend this abstract class: it maps status
 * titles and ids to screen codes, hands off to a phone call, the chat screen or a WhatsApp send
 * link, shows a retry-payment dialog, submits a GST number and saves the service buddy as a device
 * contact. Subclasses fill the mutable fields, such as orderDetailModel, crNumber, crName,
 * escManagerNumber, customerSupportNumber, orderids, chatSupport and personToCall, before calling
 * these actions. checkContactPermission drives saveServiceBuddy and makeCall, and makeCall reads
 * personToCall to pick which stored number to dial. Network work goes through the
 * OrderHistoryViewModel, whose results are handled outside this class.
 */
package cyvirel.view.fragment.order

import android.Manifest
import android.app.Dialog
import android.content.ContentProviderOperation
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.PhoneLookup
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.showLongToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.BottomSheetPaymentFailureBinding
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.PersonToCall
import cyvirel.view.model.model.OrderListingModel
import cyvirel.view.model.model.remote.response.UpdateOrderStatus
import cyvirel.view.model.order.NewOrderHistoryModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base for order-detail screens; it implements UpdateOrderStatus and View.OnClickListener but
 * leaves their members to subclasses.
 */
abstract class BaseOrderDetailFragment :
    BaseWrapperFragment<OrderHistoryViewModel>(),
    UpdateOrderStatus, View.OnClickListener {

    /**
     * Its url is passed to the chat screen by openChatFrag, and an empty string is sent when this
     * is null.
     */
    var chatSupport: ChatSupport? = null
    var isToQueryFromBuddy = false

    /**
     * Source for the WhatsApp message and chat arguments; while it is null the message is a single
     * space and the chat order type is 0.
     */
    var orderDetailModel: NewOrderHistoryModel? = null
    var orderstatus: String? = ""

    /**
     * Dialled by makeCall only when personToCall is CustomSupportManager and this is neither null
     * nor empty.
     */
    var customerSupportNumber: String? = ""
    /**
     * JvmName renames the property accessors so they don't clash on the JVM with the explicit
     * getPersonToCall and setPersonToCall functions below; both routes read and write the same
     * field.
     */
    @get:JvmName("personToCallValue") @set:JvmName("personToCallValue")
    var personToCall = PersonToCall.ServiceBuddy
    fun getPersonToCall(): PersonToCall = personToCall
    fun setPersonToCall(person: PersonToCall) { personToCall = person }
    var statusId: Int? = 0
    /**
     * Inserted into the document-request text built by openWhatsApp.
     */
    var orderids: String? = ""
    /**
     * Service buddy number; when it is blank makeCall dials nothing, and when it is empty
     * saveServiceBuddy saves nothing.
     */
    var crNumber = ""
    var escManagerNumber: String? = ""
    /**
     * Formatted into the saved contact's display name through R.string.service_buddy_name.
     */
    var crName = ""
    /**
     * Koin resolves the view model lazily, on the first getViewModel call.
     */
    private val viewModelDelegate = viewModel<OrderHistoryViewModel>()
    override fun getViewModel(): OrderHistoryViewModel = viewModelDelegate.value


    /**
     * Same JvmName arrangement as personToCall, so the property accessors don't clash with the
     * explicit getter and setter functions.
     */
    @get:JvmName("orderStatusCodeValue") @set:JvmName("orderStatusCodeValue")
    var orderStatusCode: Int? = 0
    fun getOrderStatusCode(): Int? = orderStatusCode
    fun setOrderStatusCode(code: Int?) { orderStatusCode = code }

    // Maps an order status title or status id to the screen's status code.
    fun getOrderStatusCode(statusName: String?, statusId: Int?): Int {
        // The first matching branch wins, so the two title checks override any id: a tech-issue
        // title with statusId 5 gives 101, not 102. For example, statusId 1075 gives 110, and a
        // null name with a null or unlisted id gives 0.
        return when {
            statusName == getString(R.string.status_cancelled_title) -> 100
            statusName == getString(R.string.status_tech_issue_title) -> 101

            statusId == 5 || statusId == 850 -> 102

            statusId == 10 || statusId == 900 -> 106

            statusId == 30 -> 109

            statusId == 31 || statusId == 1075 || statusId == 1080 -> 110

            statusId == 35 || statusId == 40 -> 108

            statusId == 50 || statusId == 1250 || statusId == 1200 -> 107

            statusId == 1170 || statusId == 1180 -> 112

            statusId == 20 || statusId == 1085 || statusId == 1090 ||
                statusId == 1091 || statusId == 1150 || statusId == 1100 -> 111

            statusId == 1000 -> 103

            statusId == 1040 || statusId == 1050 || statusId == 1060 || statusId == 1070 -> 104

            statusId == 1160 -> 105

            else -> 0
        }
    }
    private val faqViewModelDelegate = viewModel<FaqViewModel>()

    /**
     * The server-supplied crWhatsappMessage is used first. Otherwise order_type 107 builds a
     * priority text from the first estimate item's service name, and every other order type builds
     * a booking text. In that text the quantity is the estimate item count (for example, 3 items
     * gives "booked 3 Car Services"), or 1 when the list is null, and the pick-up date falls back
     * to "Today".
     */
    private fun getWhatsappMessage(): String {
        return orderDetailModel?.let { detail ->
            detail.crWhatsappMessage ?: if (detail.order_type == 107) {
                "Hi, \nI have booked a *Sos Service - ${detail.gst_estimate_items?.get(0)?.service_name ?: ""}* via the App.\nI need priority assistance so please get in touch with me."
            } else {
                val vehicleName: String =
                    orderDetailModel?.car?.car_tbl?.let { "${it.brand?.name} ${it.model?.name} ${it.car_type?.name}" } ?: ""
                val pickUpDate = orderDetailModel?.estimated_pick_date_time_str ?: "Today"
                val quantity = orderDetailModel?.gst_estimate_items?.size ?: 1
                "Hi, I am ${detail.name ?: ""}, \nI have booked $quantity Car Services for my $vehicleName for $pickUpDate \n\nWanted to get in touch with my Service Buddy"
            }
        } ?: " "
    }


    /**
     * isNumberSave true means only save the contact; false means save and then place the call.
     */
    fun checkContactPermission(isNumberSave: Boolean) {
        // requireActivity would throw on a detached fragment, so the method returns early.
        if (!isAdded) return
        // The rationale dialog appears only when neither contact permission is granted; holding
        // either one takes the else branch.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.save_service_buddy_number))
                .setPositiveButton(getString(R.string.allow)) { _: DialogInterface?, _: Int ->
                    if (isAdded) {
                        // The outcome arrives in the fragment's permission-result callback with
                        // request code 104; choosing Allow saves and calls nothing here.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS
                            ),
                            104
                        )
                    }
                }
                .setNegativeButton(getString(R.string.Deny)) { dialog, _ ->
                    dialog?.dismiss()
                    // Denying places the call without saving the contact, unless only a save was asked.
                    if (!isNumberSave) makeCall()
                }
                .create()
                .show()
        } else {
            // The save runs before the call so the contact exists even if the dialer takes over
            // the screen.
            saveServiceBuddy()
            if (!isNumberSave) makeCall()
        }
    }

    /**
     * Returns true when the platform phone lookup finds at least one contact row matching the
     * number. A null cursor, an empty result or any exception gives false, so saveServiceBuddy
     * then goes ahead with an insert.
     */
    private fun contactExist(number: String): Boolean {
        try {
            val lookupUri: Uri = Uri.withAppendedPath(
                PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
            // Only the id and number are projected, since the result is checked for existence
            // alone.
            val mPhoneNumberProjection = arrayOf(
                PhoneLookup._ID,
                PhoneLookup.NUMBER
            )

            val cur: Cursor? = requireActivity().contentResolver.query(
                lookupUri,
                mPhoneNumberProjection,
                null,
                null,
                null
            )
            if (cur != null) {
                // The cursor is closed on both the match and no-match paths before returning.
                if (cur.moveToFirst()) {
                    cur.close()
                    return true
                }
                cur.close()
            }
        } catch (e: Exception) {
            crashException(e)
        }
        return false
    }

    /**
     * Picks a number by personToCall and starts a direct call. When the chosen number is missing,
     * toDial stays empty, and no event is logged and no activity is started.
     */
    fun makeCall() {
        if (!isAdded) return
        // viewLifecycleOwner throws unless the fragment's view exists, which the isAdded check
        // alone doesn't guarantee.
        viewLifecycleOwner.launchInState {
            var toDial = ""
            when (personToCall) {
                PersonToCall.ServiceBuddy -> {
                    // The service buddy number is skipped when blank, for example "  "; the other
                    // two numbers are skipped only when null or empty.
                    toDial = if (crNumber.isNullOrBlank()) {
                        ""
                    } else {
                        "tel:" + crNumber
                    }
                }

                PersonToCall.EscallationManager -> {
                    if (!escManagerNumber.isNullOrEmpty()) {
                        toDial = "tel:$escManagerNumber"
                    }
                }

                PersonToCall.CustomSupportManager -> {
                    if (!customerSupportNumber.isNullOrEmpty()) {
                        toDial = "tel:$customerSupportNumber"
                    }
                }
            }
            if (toDial.isNotEmpty()) {
                try {
                    val bundle = Bundle()
                    bundle.putString("fire_screen", "order_detail")
                    // The same "call_service_buddy" event is logged whichever person is being
                    // called, and it is logged before the call starts.
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        eventName = "call_service_buddy",
                        bundle
                    )
                    // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE
                    // permission; a SecurityException or a missing handler lands in the catch
                    // block.
                    startActivity(
                        Intent(
                            Intent.ACTION_CALL,
                            Uri.parse(toDial)
                        )
                    )
                } catch (exception: Exception) {
                    crashException(exception)
                }
            }
        }
    }

    /**
     * Builds the chat arguments and routes to HELP_CHAT only when showAccHelpSection is true;
     * false or null opens CHAT.
     */
    fun openChatFrag(orderId: String?) {
        val bundle: Bundle = Bundle()
        bundle.putString("callchat", "OrderRelated")
        bundle.putString("ordrid", orderId)
        // sku_code is added only when the line item's code is present and not blank, so the
        // receiving screen can't rely on the key existing.
        orderDetailModel?.lineItem?.skuCode?.let {
            if (it.isNotBlank()) {
                bundle.putString("sku_code", it)
            }
        }
        val url = chatSupport?.url ?: ""
        bundle.putString("url", url)
        bundle.putInt("ORDER_TYPE", orderDetailModel?.order_type ?: 0)
        if (orderDetailModel?.showAccHelpSection == true) {
            addFragment("HELP_CHAT", bundle)
        } else {
            addFragment("CHAT", bundle)
        }
    }

    /**
     * A non-blank number gets the "91" prefix, so "12345" becomes "9112345", and a blank one
     * leaves the phone parameter empty. The text names the person and carries orderids as typed.
     */
    fun openWhatsApp(number: String, name: String) {
        try {
            val phone =
                if (number.isNullOrBlank()) "" else "91$number"
            val url =
                "https://api.whatsapp.com/send?phone=$phone&text=Hi $name, Attaching the documents for insurance services here for Order ID:$orderids"
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // startActivity throws once the fragment is detached from its host, so the launch is
            // skipped when activity is null.
            if (activity != null) {
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            // A failed launch, for example when nothing can handle the link, is reported and the
            // user sees the no-WhatsApp toast.
            crashException(e)
            activity?.showLongToast(getString(R.string.no_whatsapp))
        }
    }

    /**
     * Same link building and error handling as openWhatsApp, but the text comes from
     * getWhatsappMessage.
     */
    fun openWhatsAppNormal(number: String) {
        try {
            val phone =
                if (number.isNullOrBlank()) "" else "91" + number
            val url =
                "https://api.whatsapp.com/send?phone=$phone&text=${getWhatsappMessage()}"
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (activity != null) {
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            crashException(e)
            activity?.showLongToast(getString(R.string.no_whatsapp))
        }
    }

    /**
     * Shows the payment-failure dialog only when the arguments carry isOrderDetailDelay set to
     * true; otherwise it does nothing.
     */
    fun rePaymentPopUp(res: NewOrderHistoryModel) {
        try {
            val value: Bundle? = arguments
            if (value?.getBoolean("isOrderDetailDelay", false) == true) {
                val dialog = Dialog(requireActivity())
                // The fragment's root view, when it is a ViewGroup, supplies layout parameters
                // only; attachToParent is false because the dialog owns the view.
                val bindingPaymentFailureBinding =
                    BottomSheetPaymentFailureBinding.inflate(
                        layoutInflater,
                        if (view is ViewGroup) view as ViewGroup else null,
                        false
                    )
                bindingPaymentFailureBinding.root.setBackgroundResource(R.drawable.rounded_dialog_btn)
                // A transparent window lets the rounded background set just above show its
                // corners.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The platform requires window features to be requested before content is set, so
                // this call must stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(bindingPaymentFailureBinding.root)

                // The window attributes are copied, widened to full width and written back,
                // because editing the copy alone has no effect.
                val wmlp: WindowManager.LayoutParams? = dialog.window?.attributes
                wmlp?.width = WindowManager.LayoutParams.MATCH_PARENT
                dialog.window?.attributes = wmlp

                // Retry closes the dialog, shows the progress bar and asks the view model for the
                // pay-after amount; the response is observed elsewhere.
                bindingPaymentFailureBinding.tvRetryPFBS.setOnClickListener {
                    dialog.dismiss()
                    showRoundProgressBar(true)
                    val bundle: Bundle = Bundle()
                    bundle.putString("fire_screen", "order_detail_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog(eventName = "cta_retry_pay", bundle)

                    getViewModel().getPayAfterAmount(res.order_id.toString())
                }
                bindingPaymentFailureBinding.root.setMarginToView(
                    context.getDimensionSize(R.dimen.eight_tab_size),
                    context.getDimensionSize(R.dimen.eight_tab_size)
                )
                // The spacer and the change-payment option are hidden, so this dialog offers only
                // retry and close.
                bindingPaymentFailureBinding.bottomSpacePFBS.makeGone()
                bindingPaymentFailureBinding.tvChangePaymentPFBS.makeGone()

                // dismiss() doesn't fire the cancel listener, so closing with the cross skips the
                // contact prompt.
                bindingPaymentFailureBinding.icCrossPFBS.setOnClickListener {
                    dialog.dismiss()
                }

                // Back or an outside touch cancels the dialog, which then offers to save the
                // service buddy number without placing a call.
                dialog.setOnCancelListener {
                    checkContactPermission(true)
                }

                dialog.show()
            }
        } catch (e: Exception) {
            crashException(e)
        }
    }

    /**
     * A null or empty GST value is ignored silently. Otherwise it logs the event, hides the
     * keyboard and shows progress before the view model request, whose result is handled
     * elsewhere.
     */
    fun saveGst(value: String?) {
        if (!value.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("fire_screen", "order_detail_screen")
            bundle.putString("gstin_number", value)
            FirebaseAnalyticsLog.trackFireBaseEventLog(eventName = "cta_submit_gst", bundle)
            KeyboardUtil.hideKeyboard(activity)
            showRoundProgressBar(true)
            getViewModel().addCustomerGst(value)
        }
    }

    /**
     * Saves nothing when crNumber is empty or the lookup already finds it in contacts, so repeated
     * calls don't create duplicate entries.
     */
    fun saveServiceBuddy() {
        val number = crNumber
        if (crNumber.isNotEmpty() && !contactExist(number)) {
            // The first operation creates the raw contact with a null account type and name. Every
            // later row back-references operation index 0 to receive the new raw contact id, so
            // the order of these adds must stay fixed.
            val ops = ArrayList<ContentProviderOperation?>()
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(
                        ContactsContract.RawContacts.ACCOUNT_TYPE,
                        null
                    )
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build()
            )

            // Name
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                        0
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        getString(
                            R.string.service_buddy_name,
                            crName
                        )
                    )
                    .build()
            )

            // Phone Number
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        0
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        crNumber
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                    )
                    .build()
            )

            // Email
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(Phone.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Email.DATA,
                        getString(R.string.custom_support_email)
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    .build()
            )

            // Organization
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(Organization.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.DATA,
                        getString(R.string.app_name)
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        Organization.TYPE_WORK
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.DATA4,
                        getString(
                            R.string.brand_name
                        )
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        Organization.TYPE_WORK
                    )
                    .build()
            )
            // Without write access, or when the provider rejects the batch, the exception is
            // printed and reported, and the method returns without a retry.
            try {
                requireActivity().contentResolver
                    .applyBatch(ContactsContract.AUTHORITY, ops)
            } catch (e: Exception) {
                e.printStackTrace()
                crashException(e)
            }
        }
    }

    companion object {
        /**
         * The detail model takes precedence over the listing model. Either one yields true only
         * when its escalation id is neither null nor empty, and passing no model gives false.
         */
        fun toShowEscalationView(orderDetailModel: NewOrderHistoryModel? = null, orderListingModel: OrderListingModel? = null): Boolean {
            return when (val model = orderDetailModel ?: orderListingModel) {
                is NewOrderHistoryModel -> {
                    val escalationId = model.escalation?.escalationId
                    !escalationId.isNullOrEmpty()
                }

                is OrderListingModel -> {
                    val escalationId = model.escalation?.escalationId
                    !escalationId.isNullOrEmpty()
                }

                else -> false
            }
        }

        /** Close tap of a dialog the order detail shows. */
        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) = dialog.dismiss()
    }
}
