/*
 * Shows user reviews from OrderStatusDataModel items, each with a name, a comment, a profile image
 * and an optional platform logo. The list starts empty and is only replaced as a whole through
 * setArray, which redraws every row.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.databinding.ItemRatingReviewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.amc.OrderStatusDataModel
import java.util.ArrayList

class RatingReviewAdapter() :
    RecyclerView.Adapter<RatingReviewAdapter.RatingViewHolder>() {
    private var dataList: List<OrderStatusDataModel> = ArrayList()
    inner class RatingViewHolder(private val binding: ItemRatingReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Every bind replaces the inflated layout params with MATCH_PARENT in both directions,
            // so each item is sized to its parent whatever the item layout says.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val data = dataList[layoutPosition]
            if (data != null) {
                // The logo view is hidden when the logo is null, empty or only whitespace. The
                // loadImage call below still runs, with "" in place of null.
                binding.ivRatingPlatformIRR.makeVisibleIf(!data.logo.isNullOrBlank())
                binding.tvRatingReviewName.text = data.userName ?: ""
                binding.tvRatingReviewComment.text = data.userReview ?: ""
                ImageLoader.loadImage(binding.ivRatingPlatformIRR, data.logo ?:"")
                ImageLoader.loadImage(binding.ivRatingReviewImage, data.userProfileImage ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        return RatingViewHolder(
            ItemRatingReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * setArray keeps a reference to the given list without copying it. Later changes to that list
     * appear only after another notify. notifyDataSetChanged rebinds every row, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setArray(dataList: List<OrderStatusDataModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
