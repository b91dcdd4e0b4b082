/*
 * Shows a list of strings as single text rows, each with an optional leading bullet drawable and
 * an optional text size taken from a dimension resource. Strings go in through ListAdapter, which
 * diffs them with the string-equality callback below. Each holder reads its string by position
 * from the current list and applies the adapter-wide bullet and size settings on every bind.
 */
package cyvirel.view.adapter.common

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemExtendedWarrantyDescTextBinding

class BulletTextDescAdapter(val listener: View.OnClickListener?,
                            @DrawableRes val bulletIcon: Int? = null,
                            @DimenRes val textSize: Int? = null
                            ) : ListAdapter<String, BulletTextDescAdapter.BulletTextDescViewHolder>(BulletTextDescDiffUtil()) {
    override fun onBindViewHolder(holder: BulletTextDescViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletTextDescViewHolder {
        val binding = ItemExtendedWarrantyDescTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletTextDescViewHolder(binding)
    }

    /**
     * Identity and contents are both plain string equality. An edited string therefore counts as a
     * removal plus an insertion, and two equal strings count as the same item.
     */
    class BulletTextDescDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    inner class BulletTextDescViewHolder(private val itemExtendedWarrantyDescTextBinding: ItemExtendedWarrantyDescTextBinding) : RecyclerView.ViewHolder(
        itemExtendedWarrantyDescTextBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            val text = getItem(position) ?: return
            itemExtendedWarrantyDescTextBinding.run {
                // Both branches set the start drawable. Passing 0 for every side clears any
                // drawable the layout or an earlier bind left on the recycled view.
                if (bulletIcon != null) {
                    tvDescIEWD.setCompoundDrawablesRelativeWithIntrinsicBounds(bulletIcon, 0, 0, 0)
                }
                else {
                    tvDescIEWD.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                if (textSize != null) {
                    // getDimension returns the resource already converted to pixels, so the unit
                    // is PX. For example, 14sp at scale 2.0 gives 28, which must not be scaled
                    // again.
                    tvDescIEWD.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.context.resources.getDimension(textSize))
                }
                tvDescIEWD.text = text
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.onClick(v)
            }
        }


    }
}
