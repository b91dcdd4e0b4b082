/*
 * Adapter listing health-card services, each row showing the service title and three status icons
 * that switch to a green, yellow or red tick when the matching flag of the HealthCardModel is 1.
 * Clicking a row passes the root view to a shared listener after tagging it with the row's model
 * and its layout position. List updates are diffed by model id.
 */
package cyvirel.view.adapter.healthcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemHealthCardCategoryBinding
import cyvirel.view.model.healthcard.HealthCardModel

class HealthCardCategoryAdapter(val listener: View.OnClickListener?) :
    ListAdapter<HealthCardModel, HealthCardCategoryAdapter.HealthCardCategoryViewHolder>(HealthCardCategoryDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCardCategoryViewHolder {
        val itemHealthCardCategoryBinding = ItemHealthCardCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HealthCardCategoryViewHolder(itemHealthCardCategoryBinding)
    }

    override fun onBindViewHolder(holder: HealthCardCategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class HealthCardCategoryViewHolder(private val itemHealthCardCategoryBinding: ItemHealthCardCategoryBinding) :
        RecyclerView.ViewHolder(itemHealthCardCategoryBinding.root), View.OnClickListener {

        /**
         * The layout's original icons are captured once per holder, so a rebound row whose flag is
         * not 1 can restore them instead of keeping a tick from a recycled item.
         */
        private val defaultGood = itemHealthCardCategoryBinding.ivGoodIHCC.drawable
        private val defaultModerate = itemHealthCardCategoryBinding.ivModerateIHCC.drawable
        private val defaultBad = itemHealthCardCategoryBinding.ivBadIHCC.drawable

        fun bind(position: Int) {
            val item = getItem(position)
            item?.let {
                with(itemHealthCardCategoryBinding) {
                    tvTitleIHCC.setText(it.service)
                    // The flag is matched on its string form, so only a value printing as 1 sets
                    // the tick; anything else, null included, restores the default icon.
                    if(it.isGreen.toString().equals("1")) {
                        ivGoodIHCC.setImageResource(R.drawable.ic_green_tick)
                    } else {
                        ivGoodIHCC.setImageDrawable(defaultGood)
                    }
                    if(it.isYellow.toString().equals("1")) {
                        ivModerateIHCC.setImageResource(R.drawable.ic_yellow_tick)
                    } else {
                        ivModerateIHCC.setImageDrawable(defaultModerate)
                    }
                    if(it.isRed.toString().equals("1")) {
                        ivBadIHCC.setImageResource(R.drawable.ic_red_tick)
                    } else {
                        ivBadIHCC.setImageDrawable(defaultBad)
                    }
                    root.setOnClickListener(this@HealthCardCategoryViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // Reads the model from currentList at layoutPosition when the click happens; if
            // safeGetOrNull gives null, an empty HealthCardModel() is tagged, so the listener
            // finds a model under R.id.data.
            v?.setTag(
                R.id.data, currentList.safeGetOrNull(layoutPosition) ?: HealthCardModel()
            )
            v?.setTag(R.id.itemAdapterPositionId, layoutPosition)
            listener?.onClick(v)
        }
    }


    class HealthCardCategoryDiffUtil : DiffUtil.ItemCallback<HealthCardModel>() {
        /**
         * Rows are matched by id, and a model with the same id is rebound in place when == reports
         * a difference.
         */
        override fun areItemsTheSame(oldItem: HealthCardModel, newItem: HealthCardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HealthCardModel, newItem: HealthCardModel): Boolean {
            return oldItem == newItem
        }

    }
}
