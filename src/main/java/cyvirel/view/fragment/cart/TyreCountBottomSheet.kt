/*
 * Shows a bottom sheet where the user picks a quantity from one to five for a cart service and
 * reports the choice back to whoever opened it. The opener calls setListener and passes a bundle
 * holding the service's total amount and the CartServices item. On setup, onPreparationFinished
 * shows as many count circles as the item's maxCounts allows, highlights the current count and
 * tags each circle with its number. A tap in onClick works out the new price, writes the count
 * into the shared CartServices object, calls the listener and closes the sheet a second later.
 */
package cyvirel.view.fragment.cart

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.databinding.TyreCountBottomSheetBinding
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.MyCarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class TyreCountBottomSheet : BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {
    private val binding: TyreCountBottomSheetBinding by viewBinding(TyreCountBottomSheetBinding::bind)
    private val myCarViewModel: MyCarViewModel by viewModel()
    /**
     * Given by the opener through setListener; it must be set before any count is tapped, or
     * reading it throws.
     */
    private lateinit var onUpdateCarData: UpdateCartServiceCountListner
    /**
     * Total amount for the current count, read as text from the arguments and parsed as a Double
     * when a price is shown.
     */
    private  var totalAmount: String?= null
    /**
     * The item passed in the arguments; onClick changes its count in place before passing it on,
     * so the caller gets this same object back.
     */
    private lateinit var  cartsServices: CartServices

    fun setListener(listener: UpdateCartServiceCountListner) {
        onUpdateCarData = listener
    }

    override fun getLayoutRes(): Int {
        return R.layout.tyre_count_bottom_sheet
    }

    /**
     * Opens the sheet collapsed, and with skipCollapsed set, a drag down hides the sheet instead
     * of leaving it collapsed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val sheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(sheet!!).state = BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.from(sheet).skipCollapsed = true
        }

        return dialog

    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

        // The callback is tied to this fragment's lifecycle, so back closes only the sheet while
        // it is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            dismiss()
        }

        arguments?.let { args ->
            // The "updateType" argument carries the total amount of the service
            totalAmount ="${args.getString("updateType")}"
            val cartService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("cartservices", CartServices::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("cartservices") as? CartServices
            }
            // If the item is missing from the arguments, nothing below runs: no circles are tagged
            // and taps do nothing.
            cartService?.let {
                cartsServices = cartService
                binding.price.text = view.context.getString(R.string.rupees,Utils.numberToCurrencyString((totalAmount?:"0.0").toDouble()))
                binding.iconImg.visibility = View.GONE
                val text = getString(R.string.quantity) + " :"
                binding.staticText.text=text

                listOf( binding.tyreOne,
                    binding.tyreTwo,
                    binding.tyreThree,
                    binding.tyreFour,
                    binding.tyreFive).forEachIndexed { index, imageView ->
                    if(index < (it.maxCounts?:1)){
                        imageView.visibility = View.VISIBLE
                    }
                }

                disableView()

                // A count that is null or outside 1 to 5 leaves every circle grey.
                when (it.count) {
                    1 -> enableView(binding.tyreOne)
                    2 -> enableView(binding.tyreTwo)
                    3 -> enableView(binding.tyreThree)
                    4 -> enableView(binding.tyreFour)
                    5 -> enableView(binding.tyreFive)
                }

                // onClick reads this tag to learn which count was tapped. A view without the tag
                // is ignored.
                binding.tyreOne.setTag(R.id.tag_count , 1)
                binding.tyreTwo.setTag(R.id.tag_count , 2)
                binding.tyreThree.setTag(R.id.tag_count , 3)
                binding.tyreFour.setTag(R.id.tag_count , 4)
                binding.tyreFive.setTag(R.id.tag_count , 5)

                binding.tyreOne.setOnClickListener(this)
                binding.tyreTwo.setOnClickListener(this)
                binding.tyreThree.setOnClickListener(this)
                binding.tyreFour.setOnClickListener(this)
                binding.tyreFive.setOnClickListener(this)

            }

        }
    }


    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true

    }

    override fun onClick(view: View?) {
          view?.let {
              (it.getTag(R.id.tag_count) as? Int)?.let {

                  // Greys every circle first so that only the tapped one ends up filled.
                  disableView()

                  enableView(view)

                  FirebaseAnalyticsLog.trackFireBaseEventLog(
                      "tap_edit_quantity",
                      bundleOf("count" to it  , "fire_screen" to "TyreBottomSheet")
                  )

                  // Unit price derived from the previous count, multiplied by the new count
                  binding.price.text = view.context.getString(R.string.rupees,
                      Utils.numberToCurrencyString((totalAmount?:"0.0").toDouble()/(cartsServices.count?:1)*it))

                  // This must come after the price line, because that division needs the old
                  // count.
                  cartsServices.count = it
                  onUpdateCarData.onUpdateCar(cartsServices , it)

                  // The one-second delay keeps the new highlight and price on screen before the
                  // sheet closes.
                  Handler(Looper.getMainLooper()).postDelayed({
                      dismiss()
                  } , 1000)
              }
          }

    }

    /**
     * Sets all five circles to the grey ring, including ones that are hidden.
     */
    private fun disableView() {
        binding.tyreFive.setBackgroundResource(R.drawable.circle_ring_gray)
        binding.tyreOne.setBackgroundResource(R.drawable.circle_ring_gray)
        binding.tyreTwo.setBackgroundResource(R.drawable.circle_ring_gray)
        binding.tyreThree.setBackgroundResource(R.drawable.circle_ring_gray)
        binding.tyreFour.setBackgroundResource(R.drawable.circle_ring_gray)
    }

    private fun enableView(view:View){
        view.setBackgroundResource(R.drawable.circle_ring_filled)
    }

    /**
     * The opener implements this to get the changed item and its new count.
     */
    interface UpdateCartServiceCountListner{
        fun onUpdateCar(cartServices: CartServices , count:Int)
    }
}
