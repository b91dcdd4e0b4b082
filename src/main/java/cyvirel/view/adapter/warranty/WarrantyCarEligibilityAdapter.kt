/*
 * Shows a single result card for a warranty eligibility check, styled as success or failure from
 * the model's is_eligible flag. The model is fixed at construction, so the count is always one and
 * every bind reads the same data. The holder's setData applies the header image, the backgrounds
 * and the header colour for the chosen state. On failure, a retry view is shown whose clicks go to
 * the shared listener.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyCheckEligibleBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.WarrantyEligibleModel

class WarrantyCarEligibilityAdapter(
    val listener: View.OnClickListener?,
    private val model: WarrantyEligibleModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapperStatusHolder = holder as WarrantyCarSuccessFailureViewHolder
        wrapperStatusHolder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRowHomeBinding =
            ItemWarrantyCheckEligibleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WarrantyCarSuccessFailureViewHolder(itemRowHomeBinding)

    }

    inner class WarrantyCarSuccessFailureViewHolder(private val binding: ItemWarrantyCheckEligibleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (model.is_eligible) {
                setData(
                    R.drawable.img_success_warranty2,
                    R.drawable.shape_green_background,
                    R.drawable.shape_light_green,
                    R.color.warranty_green
                )
                // On success the retry button and its note are hidden. Failure shows both, and
                // only in that case is the retry click wired.
                makeGone(binding.tvRetryEligible)
                makeGone(binding.tvNoteRetryEligible)
            } else {
                setData(
                    R.drawable.img_warranty_failed,
                    R.drawable.shape_error_background,
                    R.drawable.shape_light_red,
                    R.color.system_error
                )
                makeVisible(binding.tvRetryEligible)
                // The retry view itself is passed on, so the listener can tell this click apart
                // from others by the view it receives.
                binding.tvRetryEligible.setOnClickListener { onRetryClicked(it) }
                makeVisible(binding.tvNoteRetryEligible)

            }

            // Both texts are set after the branch, so success and failure both show the model's
            // title and text.
            binding.tvBottomTextWarrantySuccess.text = model.text
            binding.tvHeaderTextWarrantySuccess.text = model.title
        }

        /**
         * Takes resource ids in this order: the header image, the bottom text background, the
         * container background and the header text colour.
         */
        private fun setData(
            imageDrawable: Int,
            background: Int,
            backgroundCl: Int,
            textColor: Int
        ) {

            ImageLoader.loadDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    imageDrawable
                ),
                binding.ivHeaderWarrantySuccess
            )
            // Each resource id is resolved against the card's own context before it is applied to
            // the view.
            binding.tvBottomTextWarrantySuccess.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    background
                )

            binding.tvHeaderTextWarrantySuccess.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColor
                )
            )
            binding.clWarrantySuccess.background =
                ContextCompat.getDrawable(binding.root.context, backgroundCl)

        }

        private fun onRetryClicked(view: View) {
            listener?.onClick(view)
        }
    }
}
