/*
 * Lists terms-and-conditions strings, one text row each, formatted through the tnc_bullet_point
 * string resource.
 */
package cyvirel.view.adapter.combosubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.HolderTncTextBinding

class ComboSubsTermsConditionListAdapter(
    private val listener: View.OnClickListener?,
    var list: List<String?>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list gives zero rows instead of failing.
     */
    override fun getItemCount(): Int = list?.size ?: 0
    /**
     * The cast holds because this adapter only creates ComboSubsTermsConditionListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComboSubsTermsConditionListViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComboSubsTermsConditionListViewHolder(
            HolderTncTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ComboSubsTermsConditionListViewHolder(private val binding: HolderTncTextBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // A null entry skips the assignment, so the row keeps whatever text it had. Otherwise
            // the string is passed as the format argument of tnc_bullet_point.
            list?.get(layoutPosition)?.apply {
                binding.tvTNC.text = binding.root.context.getString(R.string.tnc_bullet_point, this)
            }
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
