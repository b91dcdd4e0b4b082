/*
 * Shows one row per string in the list and passes each string to ImageLoader.loadImage, which
 * fills the row's benefit icon view. The row count always equals the list size.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemAmcPrimeBenefitsBinding
import cyvirel.retail.utils.ImageLoader

class AMCPrimeOfferBrandAdapter(private var itemList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemAmcPrimeBenefitsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AMCPrimeOfferBrandViewHolder(view)
    }

    /**
     * The item is found through the holder's layoutPosition rather than the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AMCPrimeOfferBrandViewHolder)?.bind()
    }

    inner class AMCPrimeOfferBrandViewHolder(private val binding: ItemAmcPrimeBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Each list element is a non-null String, so every row passes its string to the
            // loader.
            itemList[layoutPosition]?.let { ImageLoader.loadImage(binding.ivBenefitIconIAB, it) }
        }
    }

}
