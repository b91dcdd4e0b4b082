/*
 * Shows a single row for a voice recording: a prompt when fileName is empty, or play and delete
 * controls plus the recording length when it is set. Every click on these views goes to the one
 * onClickListener passed in, tagged with the row's position.
 */
package cyvirel.view.adapter.cart

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.razorpay.checkout.wrapper.R

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.ItemOtherIssuesBinding

import java.text.DecimalFormat

class OtherIssuesAdapter(
    private val fileName: String,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOtherIssuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherIssuesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OtherIssuesViewHolder).bind()
    }

    inner class OtherIssuesViewHolder(private val binding: ItemOtherIssuesBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View?) {
            // The position is stored on the view before forwarding, so the shared listener can
            // read it from the clicked view.
            v?.setTag(R.id.position, layoutPosition)
            onClickListener.onClick(v)
        }

        // Shows the length of the recording in seconds
        @Synchronized
        private fun playMedia() {
            val mp = MediaPlayer()
            try {
                mp.setDataSource(fileName)
                mp.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                mp.release()
                return
            }
            // Integer division truncates, e.g. 6,900 ms gives 6, shown as "06"; lengths of 100 s
            // or more keep all their digits.
            val seconds = mp.duration / 1000
            mp.release()
            binding.total.text = binding.root.context.
            getString(R.string.recording_duration, DecimalFormat("00").format(seconds).toString())
        }

        fun bind() {
            if (fileName.isEmpty()) {
                binding.clVoiceInstructionCF.makeVisible()
                binding.clVoiceInstructionPlayCF.makeGone()
            } else {
                binding.clVoiceInstructionCF.makeGone()
                binding.clVoiceInstructionPlayCF.makeVisible()
                // The play icon carries the file path as a tag, so the click handler can read it
                // from the view.
                binding.icPlayCF.setTag(R.id.mTagValueComple, fileName)
                binding.icPlayCF.setOnClickListener(this)
                binding.icDeleteCF.setOnClickListener(this)
                playMedia()
            }
            binding.clVoiceInstructionCF.setOnClickListener(this)
            binding.clVoiceInstructionPlayCF.setOnClickListener(this)
        }
    }
}
