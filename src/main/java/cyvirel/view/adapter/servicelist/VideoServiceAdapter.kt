/*
 * Shows either no rows or a single row holding a video section. addData sets the item count to
 * zero or one depending on whether the model has any videos, keeps the model, and triggers a full
 * rebind. onCreateViewHolder inflates the row and hands it the click listener, and
 * onBindViewHolder passes the stored model to that row's bind.
 */
package cyvirel.view.adapter.servicelist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.IncludeVideoViewBinding
import cyvirel.view.model.servicelist.VideoDataListModel

class VideoServiceAdapter(private var listener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var size: Int = 0
    private var dataListModel: VideoDataListModel? = null

    @SuppressLint
    fun addData(videoDataListModel: VideoDataListModel?) {
        // A null model or a null or empty video list gives zero items, and the model stored
        // earlier is kept as it was.
        if (videoDataListModel?.video.isNullOrEmpty()){
            size = 0
        }else {
            size = 1
            dataListModel = videoDataListModel
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewInServiceViewHolder) {
            holder.bind(dataListModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IncludeVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewInServiceViewHolder(binding, listener)
    }
}
