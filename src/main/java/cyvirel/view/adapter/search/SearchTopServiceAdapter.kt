/*
 * Lists top service search results as cards, one for each ServiceDetails entry. Each card shows
 * the name, an image and a description line whose layout depends on the service type. Binding
 * reads the item at the holder's layoutPosition. The holder listens for card taps and hands the
 * tapped item to the outer listener through a view tag.
 */
package cyvirel.view.adapter.search

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemTopServiceSearchBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader

class SearchTopServiceAdapter(
    val listener: View.OnClickListener,
    val dataList: ArrayList<ServiceDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTopServiceSearchBinding = ItemTopServiceSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceItemViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class ServiceItemViewHolder(private val binding: ItemTopServiceSearchBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // The item is looked up by layoutPosition rather than by the position argument that
            // onBindViewHolder receives.
            val serviceItem = dataList[layoutPosition]
            if (serviceItem != null) {
                binding.tvTopSearchServiceNameISSF.text = serviceItem.name
                var desc = ""
                // A null type becomes an empty string, so it falls through to the snippet branch.
                val tyreType = serviceItem.type ?: ""

                // "battery" shows warranty then ampere, joined by two spaces. "tyre" shows size,
                // warranty and tube type the same way. Any other type lists desc_snippets as bullets.
                if(tyreType == "battery"){
                    val batteryDesc: SpannableStringBuilder = SpannableStringBuilder()
                    batteryDesc.append(binding.root.context.getString(R.string.warranty_months_desc,serviceItem.warranty.toString()))
                    // For example, warranty 12 and ampere 35 give the warranty text for 12, then
                    // two spaces, then the bullet text for 35. The exact wording comes from the
                    // string resources.
                    batteryDesc.append("  "+binding.root.context.getString(R.string.bullet_detail_text,serviceItem.ampere.toString()))
                    binding.tvTopSearchServiceDesISSF.text = batteryDesc.toString()
                } else if(tyreType == "tyre"){
                    desc = binding.root.context.getString(R.string.tyre_size_desc,serviceItem.tyreSize.toString())
                    desc += "  "+binding.root.context.getString(R.string.tyre_warranty_desc,serviceItem.warranty.toString())
                    desc += "  "+binding.root.context.getString(R.string.bullet_detail_text,serviceItem.tubeType.toString())

                    binding.tvTopSearchServiceDesISSF.text = desc
                } else {
                    // The first snippet gets "• " and each later one gets "  • ", so ["Oil
                    // change", "Filter"] becomes "• Oil change  • Filter". The builder is blank
                    // only before the first append.
                    val textBuilder = StringBuilder()
                    serviceItem.desc_snippets?.let { snippets ->
                        snippets.forEach {
                            if(textBuilder.isBlank()){
                                textBuilder.append("• $it")
                            } else {
                                if(serviceItem.retail_service_type_id == -1 || serviceItem.retail_service_type_id == -2){
                                    textBuilder.append("  • $it")
                                } else {
                                    textBuilder.append("  • $it")
                                }
                            }
                        }
                    }
                    // When desc_snippets is null the builder stays empty, so the text is cleared.
                    binding.tvTopSearchServiceDesISSF.text = textBuilder.toString()
                }

                // The listener is set on every bind, so a recycled card always points at this
                // holder, which finds its item when the card is clicked.
                binding.clTopServiceISSF.setOnClickListener(this)
                ImageLoader.setServiceListImage(
                    serviceItem.image_url ?: "", binding.ivTopServiceSearchISSF
                )
            }
        }

        /**
         * Finds the item at the current layoutPosition, stores it under R.id.tag_service_details
         * on the tapped view and then forwards that view. The outer listener therefore reads the
         * service from the tag, not from a position. A null view is ignored.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                val currentItem = dataList[layoutPosition]
                if (currentItem != null) {
                    v.setTag(R.id.tag_service_details, currentItem)
                    listener.onClick(v)
                }
            }
        }
    }
}
