/*
 * Shows a single large image, loaded from the given URL string through ImageLoader. Taps on the
 * image are forwarded to the optional listener.
 */
package cyvirel.view.adapter.rsa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.HolderImageOnlyLargeBinding
import cyvirel.retail.utils.ImageLoader

class RSATopImageAdapter(
    val listener: View.OnClickListener?,
    val image: String
) :
    RecyclerView.Adapter<RSATopImageAdapter.RSATopImageViewHolder>() {

    override fun onBindViewHolder(holder: RSATopImageViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RSATopImageViewHolder {
        val view =
            HolderImageOnlyLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSATopImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, for the single image.
        return 1
    }

    inner class RSATopImageViewHolder(private val bind: HolderImageOnlyLargeBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {
        fun bind() {
            ImageLoader.setLoadImageBG(image, bind.ivRSATopImgae)
            // The holder is the click target, and its onClick forwards only non-null views to the
            // listener.
            bind.ivRSATopImgae.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.onClick(v)
            }
        }
    }
}
