/*
 * Shows a list of contact reasons in a RecyclerView, drawing each row as selected or unselected
 * from the model's click flag. Tapping a row goes through the view holder, which tags the tapped
 * view with that row's ReasonModel and then hands the view to the supplied listener. The caller
 * reads that tag and can call updateReasonList to move the selection. The adapter changes the
 * click flags of the ReasonModel objects in the list it was given, so the caller sees those
 * changes too.
 */
package cyvirel.view.adapter.car

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemReasonForContactBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.car.ReasonModel

class ChooseReasonAdapter(
    val onClickListener: View.OnClickListener,
    val reasonList: ArrayList<ReasonModel>
) : RecyclerView.Adapter<ChooseReasonAdapter.ChooseReasonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseReasonViewHolder =
        ChooseReasonViewHolder(
            ItemReasonForContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ChooseReasonViewHolder, position: Int) = holder.bind()

    override fun getItemCount(): Int = reasonList.size

    inner class ChooseReasonViewHolder(private var binding: ItemReasonForContactBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // Reads the model by the holder's layout position, not by the position passed to
            // onBindViewHolder.
            val model = reasonList[layoutPosition]
            binding.tvResonNameROSF.text = model.text
            if (model.click) {
                binding.tvResonNameROSF.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                val robotoBold = ResourcesCompat.getFont(
                    binding.root.context, R.font.roboto_bold
                )
                // getFont can return null; in that case the row keeps its previous typeface.
                robotoBold?.let {
                    binding.tvResonNameROSF.typeface = robotoBold
                }
                binding.clResonROSF.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.go_radius_corner_ctev
                )
                // A null icon URL is passed as an empty string instead of null.
                ImageLoader.setImageWithEmpty(
                    model.selectedIcon ?: "", binding.ivResonIconROSF
                )
            } else {
                val robotoMedium = ResourcesCompat.getFont(
                    binding.root.context, R.font.roboto_medium
                )
                robotoMedium?.let {
                    binding.tvResonNameROSF.typeface = robotoMedium
                }
                binding.tvResonNameROSF.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_black
                    )
                )
                binding.clResonROSF.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.go_radius_corner_ctv
                )
                ImageLoader.setImageWithEmpty(
                    model.unselectedIcon ?: "", binding.ivResonIconROSF
                )
            }
            // Padding is set again after the background, because setting a background drawable can
            // replace the view's padding.
            binding.clResonROSF.setPadding(
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp),
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp),
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp),
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
            )
            // The holder is the root's click listener, and it is attached again on each bind.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Attach the clicked reason to the view so the listener can read it
            v?.setTag(R.id.horizontalScrollView, reasonList[layoutPosition])
            // The listener gets the same view that now carries the tag.
            onClickListener.onClick(v)
        }
    }

    // Marks only the first reason whose text matches as selected
    @SuppressLint("NotifyDataSetChanged")
    fun updateReasonList(str: String) {
        // Clearing every flag first means at most one row is selected. If str matches no text, for
        // example "X" against "A" and "B", no row ends up selected.
        reasonList.forEach { reasonModel ->
            reasonModel.click = false
        }
        reasonList.find { it.text == str }?.click = true
        // Redraws every row, because both the old and the new selection may have changed.
        notifyDataSetChanged()
    }
}
