/*
 * Shows a fixed list of ReferredUser entries as card rows. Each card has the user's name, a
 * reminder text, an image loaded with a fallback logo, and a background gradient built from the
 * item's own colours. Each bound ReferredUser is stored on its row root, and taps go through the
 * holder to the optional outer listener, which reads that tag. The list comes in through the
 * constructor, and nothing here replaces it or notifies changes.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.setGradient
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemReferRemindCardBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.remote.response.ReferredUser

class ReferGoAppRemindAdapter(
    private val list: List<ReferredUser>,
    val listener: View.OnClickListener?
) :
    RecyclerView.Adapter<ReferGoAppRemindAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemReferRemindCardBinding.inflate(
                (LayoutInflater.from(parent.context)),
                (parent),
                (false)
            )
        )

    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    inner class ViewHolder(private val binding: ItemReferRemindCardBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(pos: Int) {
            list[pos].let { item ->
                binding.tvNameIRRC.text = item.name
                binding.tvRemindDescIRRC.text = item.text
                ImageLoader.loadImage(binding.ivGoAppIconIRRC, item.image, R.drawable.ic_go_app_circle_logo)
                // The spread operator passes the item's gradient list as the vararg colours, one
                // argument per list entry.
                binding.vBgIRRC.setGradient(colors = *item.gradients.toTypedArray())
                binding.root.apply {
                    // Clipping the root to its background's outline makes the gradient view follow
                    // the background's shape instead of drawing square corners.
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipToOutline = true
                    // This tag is the only way the outer listener learns which referred user the
                    // tapped card belongs to.
                    setTag(R.id.rvList, item)
                    singleTapClickListener(this@ViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // With a null listener, taps are simply dropped.
            listener?.onClick(v)
        }
    }
}
