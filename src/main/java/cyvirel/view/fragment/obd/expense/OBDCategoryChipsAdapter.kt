/*
 * Shows DTC entries as tappable chips, styling each as selected or unselected from the model's
 * isClicked flag. getItemCount and each holder's bind read the same catItem property. The list
 * comes from the constructor, and updateData is the only way to replace it, which also redraws
 * every row. A tap tags the chip view with its row position and model and passes the view to the
 * optional listener. The adapter only reads isClicked and never changes it.
 */
package cyvirel.view.fragment.obd.expense

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.razorpay.checkout.wrapper.R

import cyvirel.retail.databinding.CardExpenseCategoryBinding
import cyvirel.view.model.obd.ObdDtcDataModel

class OBDCategoryChipsAdapter(
    val listener: View.OnClickListener?,
    catItem: List<ObdDtcDataModel?>?,

    ) :
    RecyclerView.Adapter<OBDCategoryChipsAdapter.OBDCatChipsViewHolder>() {
    /**
     * The setter is private, so outside code can swap the list only through updateData.
     */
    var catItem: List<ObdDtcDataModel?>? = catItem
        private set

    override fun onBindViewHolder(holder: OBDCatChipsViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDCatChipsViewHolder {
        val binding =
            CardExpenseCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OBDCatChipsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list shows no chips.
        return catItem?.size ?: 0
    }

    @SuppressLint
    fun updateData(catItem: List<ObdDtcDataModel?>) {
        this.catItem = catItem
        // Every row is redrawn because no per-item change is computed.
        notifyDataSetChanged()
    }


    inner class OBDCatChipsViewHolder(private val itemErrorCodeBinding: CardExpenseCategoryBinding) :
        RecyclerView.ViewHolder(itemErrorCodeBinding.root) {
        /**
         * Both branches set the text colour and the background, so a recycled chip never keeps the
         * previous row's look.
         */
        private fun setSelectedState(binding: CardExpenseCategoryBinding, clicked: Boolean) {
            if (clicked) {
                binding.tvExpenseCatName.setTextColor(binding.root.context.getColor(R.color.brand_primary))
                binding.tvExpenseCatName.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_chip_expense_selected,
                )
            } else {
                binding.tvExpenseCatName
                    .setTextColor(
                        binding
                            .root.context.getColor(R.color.grey_medium),
                    )
                binding.tvExpenseCatName.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_chip_expense_unselected,
                )
            }
        }

        fun bind() {
            // A null entry binds nothing.
            catItem?.get(layoutPosition)?.let { model ->
                setSelectedState(itemErrorCodeBinding, model.isClicked)
                itemErrorCodeBinding.tvExpenseCatName.text = model.dtcCode
                // Each bind replaces the previous click listener, so a recycled chip reports only
                // its current model.
                itemErrorCodeBinding.tvExpenseCatName.setOnClickListener {
                    with(it) {
                        // layoutPosition is read when the tap happens, while model is the one
                        // captured at bind time.
                        setTag(R.id.position, layoutPosition)
                        setTag(R.id.direction, model)
                        listener?.onClick(it)
                    }
                }
            }

        }
    }
}
