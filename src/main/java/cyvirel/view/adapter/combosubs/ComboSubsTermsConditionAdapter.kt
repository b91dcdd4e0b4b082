/*
 * Shows a terms-and-conditions block as one row, reusing the included-service holder layout. The
 * header gets the model's title and is aligned to the start, and the item container loses its
 * background. The model's tncs strings go to a ComboSubsTermsConditionListAdapter in a vertical
 * linear list, which shares the same listener.
 */
package cyvirel.view.adapter.combosubs

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.HolderCombosubsIncludedServiceBinding
import cyvirel.view.model.rsa.TermsAndConditionModel

class ComboSubsTermsConditionAdapter(
    val listener: View.OnClickListener?,
    val list: TermsAndConditionModel
) : RecyclerView.Adapter<ComboSubsTermsConditionAdapter.ComboSubsTermsConditionViewHolder>() {
    override fun onBindViewHolder(holder: ComboSubsTermsConditionViewHolder, position: Int) =
        holder.bind()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComboSubsTermsConditionViewHolder {
        val binding: HolderCombosubsIncludedServiceBinding =
            HolderCombosubsIncludedServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ComboSubsTermsConditionViewHolder(binding)
    }

    /**
     * Always one row. The number of terms only affects the nested list.
     */
    override fun getItemCount(): Int = 1

    inner class ComboSubsTermsConditionViewHolder(private val bind: HolderCombosubsIncludedServiceBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }

        fun bind() {
            // tncs may be null, and the nested adapter then reports zero items.
            val adapter = ComboSubsTermsConditionListAdapter(listener, list.tncs)
            bind.apply {
                tvIncludeServiceHeader.text = list.title
                // Gravity and background are set on each bind, overriding what the shared layout
                // inflates with.
                tvIncludeServiceHeader.gravity = Gravity.START
                clIncludeServiceItem.background = null
                rcIncludeServiceItem.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    this.adapter = adapter
                }
            }
        }
    }
}
