/*
 * Lists provider rows, each with an icon, a name and a divider, and passes row taps to the
 * listener given to the constructor. bind reads the entry at the holder's layout position and tags
 * the row container with the whole model under R.id.model, so the listener can cast the tag back
 * to the provider model. bind also hides the divider on the last row.
 */
package cyvirel.view.adapter.fastag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeInvisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemImageNameProviderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.fastag.FastagProviderModel

class FastagProvidersAdapter(val onClickListener: View.OnClickListener?, list: List<FastagProviderModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<FastagProviderModel> = list
        private set

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FastTagProvidersViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemImageNameProviderBinding =
            ItemImageNameProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FastTagProvidersViewHolder(binding)
    }

    inner class FastTagProvidersViewHolder(private val binding: ItemImageNameProviderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            if (list.isNotEmpty()) {
                val item = list[layoutPosition] ?: return
                ImageLoader.setImageWithBlank(item.icon ?: "", binding.ivProvidersFastTag)
                // A null name shows as empty text instead of the string "null".
                binding.ivProvidersNameFastTag.text = item.name ?: ""
                binding.clProvidersFastTag.setTag(R.id.model, item)
                binding.clProvidersFastTag.setOnClickListener(this)
                // Only the final row hides its divider. With 3 items, positions 0 and 1 show it
                // and position 2 hides it.
                binding.viewProviderFastTag.makeInvisibleIf(layoutPosition == list.size - 1)
            }
        }

        /**
         * The listener receives the container, which carries the model tag set in bind.
         */
        override fun onClick(view: View?) {
            onClickListener?.onClick(view)
        }
    }
}
