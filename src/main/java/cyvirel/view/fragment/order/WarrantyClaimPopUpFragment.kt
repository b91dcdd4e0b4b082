/*
 * Shows a bottom sheet where the user picks car problems for a warranty claim, submits them, or
 * opens support chat. onViewCreated reads the arguments into fields and hands the same carProblems
 * list to a horizontal grid adapter. onClick toggles problems by replacing items in that list, and
 * on submit logs analytics and posts the selected items to the shared CartViewModel. Chat goes
 * in-app for orders flagged is_dth_order; otherwise it opens WhatsApp and falls back to in-app
 * chat if that launch throws.
 */
package cyvirel.view.fragment.order

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogClaimWarrantyBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.order.viewHolder.CarProblemsAdapter
import cyvirel.view.model.order.CarProblems
import cyvirel.view.model.servicedetail.WarrantyUserWhatsAppModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WarrantyClaimPopUpFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {
    /**
     * Backing list for the adapter; an item counts as selected only when isSelected is "1".
     */
    private var carProblems: MutableList<CarProblems> = mutableListOf()
    private var userName = ""
    private var orderId = ""
    private var carName = ""
    /**
     * Set only when the "data" argument holds a WarrantyUserWhatsAppModel; while null, the
     * WhatsApp message is built from userName, orderId and carName.
     */
    private var modelUser: WarrantyUserWhatsAppModel? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_claim_warranty
    }
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the posted claim reaches
     * observers outside this sheet.
     */
    val viewModel: CartViewModel by sharedViewModel()

    private val binding: DialogClaimWarrantyBinding by viewBinding(DialogClaimWarrantyBinding::bind)
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.ivCrossWFPOP -> {
                    dismiss()
                }
                R.id.ivSubmitWarrantyWFPOP -> {
                    var data = Bundle()
                    data.putString("orderId", orderId)
                    // joinToString uses its default ", " separator, and a null problem becomes an
                    // empty entry.
                    data.putString("issues",carProblems.filter { item -> item.isSelected == "1" }.joinToString { item -> item.problem?:"" })
                    // Name and car for this event come from shared preferences, not from the
                    // argument fields.
                    data.putString("user_name", viewModel.getSharedPreferencesString("user_name", ""))
                    data.putString("selectedCar", viewModel.getSharedPreferencesString("selectedCar", ""))
                    data.putBoolean("is_dth_order", arguments?.getBoolean("is_dth_order", false) == true)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_submit_warranty_claim", data)
                    dismiss()
                    // filter builds a new list, so the posted value is a snapshot that later
                    // toggles cannot change.
                    viewModel.claimWarrantyLiveData.postValue(carProblems.filter { item -> item.isSelected == "1" }.toList())
                }
                R.id.tvChatSupportICS->{
                    dismiss()

                    // DTH orders go to the in-app chat, which receives the order id under the key
                    // "ordrid".
                    if(this.arguments?.getBoolean("is_dth_order", false) == true){
                        val bundle = Bundle()
                        bundle.putString("ordrid",orderId)
                        addFragment("CHAT", bundle)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat", bundleOf(
                            "ordrid" to orderId,
                            "is_dth_order" to (arguments?.getBoolean("is_dth_order", false) == true),
                        ))
                    }
                    else{
                        // Any exception from the WhatsApp launch, for example when no app handles
                        // the URI, falls back to the in-app chat.
                        try {
                            openWhatsAppConversationUsingUri()
                        } catch (e: java.lang.Exception){
                            val bundle = Bundle()
                            bundle.putString("ordrid",orderId)
                            addFragment("CHAT", bundle)
                        }
                    }

                    // Runs after either branch, so every chat tap is logged under this event.
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_contact_service_buddy", bundleOf())

                }
                R.id.tvCarProblemsICP -> {
                    val model = it.getTag(R.id.problem)
                    if (model is CarProblems) {
                        // indexOf compares by data-class equality, so the tag must equal the
                        // current list element, and the first equal entry is the one replaced.
                        var index = carProblems.indexOf(model)
                        // "1" becomes "0"; any other value, including null, becomes "1".
                        val updatedModel = model.copy(isSelected = if (model.isSelected == "1") "0" else "1")
                        carProblems[index] = updatedModel
                        (binding.rvWarrantyProblemdWFPOP.adapter as? CarProblemsAdapter)?.notifyItemChanged(index, updatedModel)
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_warranty_issues", bundleOf(
                                "CAR_PROBLEM_NAME" to (model.problem ?: ""), "IS_SELECTED" to model.isSelected,
                                "fire_screen" to "warranty_claim_bottomsheet"
                            )
                        )
                    }
                }
            }
        }
    }

    private fun openWhatsAppConversationUsingUri() {
        val mobile = modelUser?.mobile ?: ""
        // With a model, its text is used with "&" replaced, since an unencoded "&" would end the
        // text parameter in the URI below.
        val text = modelUser?.let { user -> (user.text ?: "").replace("&", "and") } ?: "Hi,\nI want to claim warranty &amp; have a problem with my Repairs\nOrder ID :"+orderId+"\nName : "+userName+"\nCar Brand & Model :"+carName
        // mobile is empty when no model was passed.
        val uri = "https://api.whatsapp.com/send?phone=$mobile&text=$text"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing CAR_PROBLEMS argument gives an empty list and an empty grid.
        carProblems = arguments?.getParcelableArrayList<CarProblems>("CAR_PROBLEMS")?.toMutableList()?: mutableListOf()
        binding.ivSubmitWarrantyWFPOP.setOnClickListener(this)
        binding.includeChatWFPOP.tvChatSupportICS.setOnClickListener(this)
        // run returns the non-null TextView, so the elvis branch applies only to DTH orders or
        // when arguments are null.
        arguments?.takeIf { !it.getBoolean("is_dth_order",false) }?.run {
            binding.includeChatWFPOP.tvChatSupportICS.apply {
                text = getString(R.string.chat_with_service_buddy_)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_home_whatsapp_logo, 0, R.drawable.ic_bkt_home_arrow_right, 0
                )
            }

        }?:binding.includeChatWFPOP.tvChatSupportICS.apply {
            text = getString(R.string.chat_with_mechanic_SOS)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_home_chat_sms, 0, R.drawable.ic_bkt_home_arrow_right, 0
            )
        }
        binding.rvWarrantyProblemdWFPOP.run {
            // Items flow in three rows and scroll sideways.
            layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
            // The same list instance is submitted, and ListAdapter ignores a repeat submit of the
            // same reference, so toggles refresh through notifyItemChanged.
            adapter = CarProblemsAdapter(this@WarrantyClaimPopUpFragment).also {
                (it as? ListAdapter<CarProblems, *>)?.submitList(carProblems)
            }
        }

        binding.ivCrossWFPOP.setOnClickListener(this)
        arguments?.let {
            userName = it.getString("user_name", "")
            orderId = it.getString("orderId", "")
            carName = it.getString("selectedCar", "")
           // API 33 and above use the typed getParcelable; older versions use the untyped call
           // plus a safe cast.
           val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", WarrantyUserWhatsAppModel::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? WarrantyUserWhatsAppModel
            }
            if (model != null) {
                modelUser = model
            }

        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Back press or an outside tap dismisses the sheet.
        isCancelable = true
    }
}
