/*
 * Fills a car-safety card with a title and a nested vertical list of check sections, and passes
 * the holder's click listener down to the inner adapter. When carSafetyChecks is null, bind leaves
 * the card's views as they were.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.CarSafetyCheckBinding
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderCarSafety(
    private val carSafetyCheckBinding: CarSafetyCheckBinding,
    private val clickListener: View.OnClickListener?,
) : RecyclerView.ViewHolder(carSafetyCheckBinding.root),View.OnClickListener {

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        orderCommonInfo.carSafetyChecks?.let { carSafetyChecks ->
            carSafetyCheckBinding.run {
                tvHeaderCSC.text = carSafetyChecks.title
                rvCarSafetyItemsCSC.run {
                    layoutManager = LinearLayoutManager(this.context)
                    // A fresh adapter and layout manager are made on every bind. Only sections
                    // whose subSectionData has entries are submitted, and a null carSafetyData
                    // submits null.
                    val adapter = CarSafetyAdapter(clickListener)
                    adapter.submitList(carSafetyChecks.carSafetyData?.filter { !it.subSectionData.isNullOrEmpty() })
                    this.adapter = adapter
                }
            }
        }
    }

    override fun onClick(v: View?) {
        this.clickListener?.onClick(v)
    }


}
