/*
 * Puts a whole list of combo-subscription inclusions in a single row. That row's holder sets the
 * header to title and fills a nested one-column grid with a ComboSubsIncludeServiceListAdapter
 * built from the same list and listener. Taps inside the nested rows go straight to that listener.
 */
package cyvirel.view.adapter.combosubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.HolderCombosubsIncludedServiceBinding
import cyvirel.retail.room.entities.ComboSubsModel

class ComboSubsIncludeServiceAdapter(
    val listener: View.OnClickListener?,
    val list: List<ComboSubsModel?>,
    val title: String
) :
    RecyclerView.Adapter<ComboSubsIncludeServiceAdapter.ComboSubsIncludeServiceViewHolder>() {
    override fun onBindViewHolder(holder: ComboSubsIncludeServiceViewHolder, position: Int) =
        holder.bind()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComboSubsIncludeServiceViewHolder {
        val binding: HolderCombosubsIncludedServiceBinding =
            HolderCombosubsIncludedServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ComboSubsIncludeServiceViewHolder(binding)
    }

    /**
     * Always one row. The size of list only affects the nested grid.
     */
    override fun getItemCount(): Int = 1

    inner class ComboSubsIncludeServiceViewHolder(private val bind: HolderCombosubsIncludedServiceBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {
        fun bind() {
            // A new nested adapter is created on each bind rather than kept in the holder.
            val adapter = ComboSubsIncludeServiceListAdapter(listener, list)
            bind.apply {
                tvIncludeServiceHeader.text = title

                rcIncludeServiceItem.apply {
                    layoutManager = GridLayoutManager(this.context, 1)
                    this.adapter = adapter
                    // Fixed size tells the nested RecyclerView that changes to its items will not
                    // alter its own size.
                    setHasFixedSize(true)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)

            }
        }

    }
}
