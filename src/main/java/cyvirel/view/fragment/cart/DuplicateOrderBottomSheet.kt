/*
 * Shows a bottom sheet for an order that appears to duplicate an existing one, filling car details
 * from shared preferences, the order id and price from the fragment arguments, and a short list of
 * service titles. The view and repeat taps dismiss the sheet and post a string map to
 * viewOrderData on the activity-shared CartViewModel, so the observer of that LiveData decides
 * what happens next. When the arguments carry no DuplicateOrderModel, the service titles come from
 * the cart, reread each time the cart LiveData emits.
 */
package cyvirel.view.fragment.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DuplicateOrderFragmentBinding
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.cart.payment.DuplicateOrderModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DuplicateOrderBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.duplicate_order_fragment
    }

    private val binding by viewBinding(DuplicateOrderFragmentBinding::bind)

    val viewModel: CartViewModel by sharedViewModel()

    /**
     * Set in onViewCreated and read by onClick, so it stays empty until the view exists.
     */
    private var orderId = ""

    /**
     * Joins titles with " ," after each one, then trims the final comma and appends a count of the
     * rest. With seven services A to G, the result is "A ,B ,C ,D ,E , +2 more".
     */
    private fun setData(array: List<CartServices?>){
        val size = array.size
        var serviceStr = ""
        array.forEachIndexed {i, it ->
            if(it!=null) {
                // The index counts null entries too, so nulls among the first five reduce the
                // titles shown, while the more count still uses the full size.
                if (size >= 5 && i < 5) {
                    serviceStr += it.title + " ,"
                } else if (size <= 5) {
                    serviceStr += it.title + " ,"
                }
            }
        }
        if (serviceStr.isNotEmpty()) {
            // Every appended title ends in ",", so a non-empty string always loses its last
            // character here; the space before it stays.
            val lastComma = serviceStr.substring(serviceStr.length-1, serviceStr.length)
            if(lastComma.trim()==","){
                serviceStr = serviceStr.substring(0, serviceStr.length-1)
            }
        }
        if(size>=5) {
            val moreCount = size - 5
            if(moreCount>0){
                serviceStr += ", +$moreCount more"
            }
        }
        binding.tvServiceNameDOF.text = serviceStr
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            val id = it.id
            // The sheet is dismissed before navigation so it does not stay over the chat screen.
            if(binding.ivChatDOF != null && id == binding.ivChatDOF.id){
                dismiss()
                val bundle = Bundle();
                bundle.putString("fire_screen", "duplicate_page");
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat", bundle)
                addFragment("CHAT", null)
            } else if(id == binding.tvViewOrderDOF.id){
                val bundle = Bundle();
                bundle.putString("fire_screen", "duplicate_page");
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_view_order", bundle)
                dismiss()
                val map: HashMap<String, String> = HashMap()
                // Values are strings; is_repeat_order "0" marks a plain view, and the keys must
                // match what the viewOrderData observer reads.
                map["duplicat_order_id"] = "$orderId"
                map["is_repeat_order"] = "0"
                viewModel.viewOrderData.postValue(map)
            } else if(id == binding.tvRepeatOrderDOF.id){
                val bundle = Bundle();
                bundle.putString("fire_screen", "duplicate_page");
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_repeat_order", bundle)
                dismiss()
                // The flag defaults to false when the arguments or the key are absent, and when
                // true it adds a third key to the posted map.
                val bundle1 = arguments
                var isWarrantyOrder = false
                bundle1?.let {
                    isWarrantyOrder = it.getBoolean("is_warranty_without_cart")
                }
                if (isWarrantyOrder) {
                    val map: HashMap<String, String> = hashMapOf(
                        "duplicat_order_id" to orderId,
                        "is_repeat_order" to "1",
                        "is_warranty_without_cart" to "true"
                    )
                    viewModel.viewOrderData.postValue(map)
                }else{
                    val map: HashMap<String, String> = HashMap()
                    map["duplicat_order_id"] = "$orderId"
                    map["is_repeat_order"] = "1"
                    viewModel.viewOrderData.postValue(map)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCarTypeDOF.text = viewModel.getSharedPreferencesString("selectedFuelType", "")
        // The "0" defaults appear in the text when no car has been chosen.
        binding.tvCarNameDOF.text = viewModel.getSharedPreferencesString("selectedCarBrand", "0") + " " + viewModel.getSharedPreferencesString("selectedCar", "0")
        ImageLoader.setCarImage(viewModel.getSharedPreferencesString("selectedCarImage", ""), binding.ivCarDOF)
        // Yields "0" when the key is missing and "" when there are no arguments at all.
        orderId = arguments?.getString("orderId", "0") ?: ""
        binding.tvOrderIdDOF.text = getString(R.string.order_id_placeholder_dof, orderId)
        val bundle = Bundle();
        bundle.putString("order_id", "$orderId");
        bundle.putString("fire_screen", "duplicate_page");
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "init_duplicate_order",
            bundle
        )
        // API 33 and above use the typed getParcelable; older versions use a safe cast, so a value
        // of another type becomes null and takes the cart path.
        val duplicateOrderData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("data", DuplicateOrderModel::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("data") as? DuplicateOrderModel
        }
        if(duplicateOrderData!=null){
            binding.tvPriceDOF.text = getString(R.string.price_placeholder_dof, Utils.numberToCurrencyString((duplicateOrderData.amount ?: "0.0").toDouble()))
            setData(duplicateOrderData.services)
        }else {
            // This fallback shows the amount argument as given, without the currency formatting
            // used above.
            binding.tvPriceDOF.text = arguments?.getString("amount", "0") ?: "0"
            val cartData = viewModel.getCartData()
            // The emitted value is ignored and cartApi() is read on every emission, so the list
            // follows the latest cart.
            cartData.observe(viewLifecycleOwner, { _ ->
                val cart: Cart? = viewModel.cartApi()
                cart?.services?.let {
                    setData(it)
                }
            })
        }

        // All three views route taps to onClick above.
        binding.tvViewOrderDOF.setOnClickListener(this)
        binding.tvRepeatOrderDOF.setOnClickListener(this)
        binding.ivChatDOF.setOnClickListener(this)
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is cast to BottomSheetDialog and returned unchanged.
        val dialog: BottomSheetDialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog?)!!
        return dialog
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets the user close the sheet with back or an outside tap.
        isCancelable = true
    }

}
