/*
 * Lists an order's services, with a display name and a formatted price on each row, and appends
 * data through addData. The type given at construction switches both texts to black only when it
 * equals "neworder". Each holder reads its model from the adapter's list by layoutPosition.
 */
package cyvirel.view.adapter.order

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.OrderServiceItemBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.order.OrderServiceModel

class OrderServiceAdapter(val type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val orderServiceList: ArrayList<OrderServiceModel> = ArrayList()
    fun addData(mList: ArrayList<OrderServiceModel>){
        // Items are appended to what is already held rather than replacing it, and every row is
        // redrawn.
        orderServiceList.addAll(mList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return orderServiceList.size;
    }

    inner class ViewHolder(private val binding: OrderServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val pos = layoutPosition
            val model = orderServiceList.get(pos);
            model?.let {

                if(type=="neworder"){
                    binding.tvServiceName.setTextColor(Color.parseColor("#000000"));
                    binding.tvServicePrice.setTextColor(Color.parseColor("#000000"));
                }


                // Prefer the updated item name, fall back to the service name
                var name = model.update_item_name?.takeIf { it.isNotEmpty() } ?: model.service_name ?: ""
                // A null quantity counts as 0, and quantity takes priority over brand. So "Wash"
                // with quantity 3 becomes "Wash (3)", and the brand is shown only when the
                // quantity is 0 or 1.
                if(model.quantity ?: 0 > 1){
                    name += " (${model.quantity})"
                } else if(model.brand.isNullOrEmpty() == false) {
                    name += " (${model.brand} )"
                }

                binding.tvServiceName.setText(name)
                val price = model.total
                var amount = ""
                // A null total leaves the amount empty, and the price string resource is still
                // filled with that empty value.
                if(price != null) {
                    // A zero price is marked with an asterisk
                    amount = "${Utils.numberToCurrencyString(price.toDouble())}${if(price.toFloat() == 0.0f) "*" else ""}"
                }

                binding.tvServicePrice.setText(binding.root.context.getString(R.string.service_price, amount))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = OrderServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(binding);
    }
}
