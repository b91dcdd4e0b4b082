/*
 * Supplies a home-screen section for car verification status. It reports one item while an
 * itemModel is held and none while it is null. Its holder uses include_car_verify and forwards
 * clicks on non-null views to clickListener.
 */
package cyvirel.view.adapter.home

import android.view.View
import cyvirel.retail.R
import cyvirel.view.model.CarVerificationItemModel

class HomeCarVerifyViewBinder :
    BaseHomeViewBinder<HomeCarVerifyViewBinder.HomeCarVerifyViewHolder>() {

    /**
     * This is lateinit, so it must be assigned before any click reaches the holder. Otherwise
     * onClick throws.
     */
    private lateinit var clickListener: View.OnClickListener
    private var itemModel: CarVerificationItemModel? = null

    override fun createHolderInstance(layout: View): HomeCarVerifyViewHolder =
        HomeCarVerifyViewHolder(layout)

    /**
     * A null model hides the section by reporting zero rows.
     */
    override fun itemCount(): Int = if (itemModel == null) 0 else 1

    override fun getLayoutRes(): Int = R.layout.include_car_verify

    inner class HomeCarVerifyViewHolder(view: View) : BaseViewHolder(view) {

        // The verification types are matched but currently cause no UI change
        override fun bindData() = with(itemView) {
            when (itemModel?.carVerificationType) {
                "CAR_PRIVATE_VERIFIED" -> {
                }
                "CAR_COMMERCIAL_VERIFIED" -> {
                }
                "CAR_VERIFYING" -> {
                }
                "CAR_NOT_VERIFIED" -> {
                }
                else -> {}
            }
        }

        override fun onClick(v: View?) {
            // run skips null views, so the listener only ever receives a real view.
            v?.run { clickListener.onClick(this) }
        }
    }

}
