/*
 * Shows a grid of services, each with a name split over two lines and an icon loaded from a URL
 * through ImageLoader with a CircularTransform. Each holder sets itself as the row's click
 * listener in bind. On a click it tags the view under tag_ten with the model at its position and
 * forwards the view to the adapter's listener.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseFragment
import cyvirel.retail.R
import cyvirel.retail.databinding.SosGridItemBinding
import cyvirel.retail.utils.CircularTransform
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.sos.SOSServiceDataModel

class SOSGridAdapter(
    private val onClickListener: View.OnClickListener,
    val dataList: ArrayList<SOSServiceDataModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RsaGridItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SosGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RsaGridItemViewHolder((binding))
    }

    inner class RsaGridItemViewHolder(private var binding: SosGridItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Only the first space becomes a line break, so "Flat tyre help" becomes "Flat", a
         * newline, then "tyre help". Null gives an empty string, and text without a space is
         * returned unchanged.
         */
        private fun addNewLineToText(text: String?): String {
            var newText = text ?: ""
            try {
                if (text?.isNotEmpty() == true && newText.indexOf(" ") != -1)
                    newText = newText.replaceFirst(" ", "\n")
            } catch (e: Exception) {
                BaseFragment.crashException(e, "SOSGridAdapter")
                e.printStackTrace()
            }
            return newText
        }

        fun bind() {
            dataList?.let { list ->
                list[layoutPosition]?.let {
                    binding.rsaText.text = addNewLineToText(it.name)
                    ImageLoader.loadImage(
                        binding.rsaIcon,
                        it.imageUrl,
                        transform = CircularTransform()
                    )
                    binding.root.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.run {
                setTag(R.id.tag_ten, dataList?.get(layoutPosition))
                onClickListener.onClick(this)
            }
        }
    }
}
