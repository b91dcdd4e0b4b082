/*
 * Draws one card per combo-subscription inclusion: an icon, a title, a subtitle with a bold
 * leading part, a services-left text and a claim button. Only the claim button gets a click
 * handler. It carries its model under R.id.tag_data and hands the tap to the listener passed in,
 * which the parent adapter supplies.
 */
package cyvirel.view.adapter.combosubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCombosubsDataBinding
import cyvirel.retail.room.entities.ComboSubsModel
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils

class ComboSubsIncludeServiceListAdapter(
    private val listener: View.OnClickListener?,
    var list: List<ComboSubsModel?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size
    /**
     * The cast holds because onCreateViewHolder only ever creates RSAIncludeServiceListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RSAIncludeServiceListViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RSAIncludeServiceListViewHolder(
            ItemCombosubsDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RSAIncludeServiceListViewHolder(private val binding: ItemCombosubsDataBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            val model = list[layoutPosition]
            model?.apply {
                ImageLoader.loadImage(binding.ivIconCSI, this.image)
                binding.apply {
                    tvTitleCSI.text = inclusion_title
                    // rsa_inclusion_str is formatted with inclusion_text and inclusion_sub_text.
                    // The span then bolds characters 0 until inclusion_text.length. For example,
                    // if inclusion_text has length 4, the first four characters become bold.
                    tvSubTitleCSI.text =
                        Utils.setBoldSpannable(
                            root.context.getString(
                                R.string.rsa_inclusion_str,
                                inclusion_text,
                                inclusion_sub_text
                            ), 0, inclusion_text.length
                        )

                    // The services-left label and the claim button both follow is_claimable, so
                    // they appear or hide together.
                    tvWashCSI.makeVisibleIf(is_claimable)
                    tvClaimCSI.makeVisibleIf(is_claimable)
                    tvClaimCSI.setOnClickListener(this@RSAIncludeServiceListViewHolder)
                    tvClaimCSI.setTag(R.id.tag_data, model)
                    tvWashCSI.text = services_left_text
                }
            }
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
