/*
 * Shows each InclusionModel as a grid cell with an image, a title and an optional background
 * colour. The number of cells follows the list size, and each cell forwards taps on its root view
 * to the listener handed in by the enclosing adapter.
 */
package cyvirel.view.adapter.rsa

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemRsaInclusionBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.rsa.InclusionModel

class RSAIncludeServiceListAdapter(
    private val listener: View.OnClickListener?,
    val list: List<InclusionModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RSAIncludeServiceListViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemRsaInclusionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSAIncludeServiceListViewHolder(view)
    }

    inner class RSAIncludeServiceListViewHolder(private val binding: ItemRsaInclusionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // The holder registers itself on every bind. Its onClick passes the tapped view on, or
            // does nothing when the listener is null.
            binding.root.setOnClickListener(this)
            // Reads the model at the holder's layoutPosition instead of the position argument
            // given to onBindViewHolder.
            val rsaList = list[layoutPosition]
            rsaList?.let {
                // A null image skips loading, so the image view keeps whatever it last showed.
                it.image?.let { Url ->
                    ImageLoader.setLoadImageBG(Url, binding.ivIconIGV)
                }
                binding.tvTitleIGV.text = it.text

                // Null or blank colours are skipped, and the cell keeps its current background.
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as anything other than #RRGGBB or #AARRGGBB.
                if (!it.bg_color.isNullOrBlank()) {
                    binding.clBannerRSA.setBackgroundColor(Color.parseColor(it.bg_color))
                }
            }
        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
