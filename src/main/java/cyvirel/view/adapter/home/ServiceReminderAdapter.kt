/*
 * Shows a single service-reminder card in a RecyclerView. The adapter reports zero items until
 * updateData stores a model and sets the count to one. After that, each bind copies the model's
 * texts into the card. An overdue reminder hides the date group, loads an overdue image and
 * switches to a red outlined background; otherwise the remaining days are split into two digit
 * boxes. Taps on the rebook button go to the listener passed in the constructor.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemServiceReminderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.ServiceReminderModel

class ServiceReminderAdapter(
    val onClickListener: View.OnClickListener?,
    list: ServiceReminderModel?
) : RecyclerView.Adapter<ServiceReminderAdapter.ServiceReminderViewHolder>() {
    var list: ServiceReminderModel? = list
        private set
    /**
     * Backs getItemCount and starts at zero, so a model passed to the constructor is not shown
     * until updateData runs.
     */
    private var size: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceReminderViewHolder {
        return ServiceReminderViewHolder(
            ItemServiceReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ServiceReminderViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = size


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ServiceReminderModel?) {
        this.list = list
        // The count becomes one even when list is null; bind then leaves the inflated views
        // untouched because of its null check.
        this.size = 1
        notifyDataSetChanged()
    }

    inner class ServiceReminderViewHolder(private val binding: ItemServiceReminderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            list?.let {
                binding.apply {
                    // The model is stored under R.id.tag on the button, so the shared listener can
                    // tell from the view alone which reminder was tapped.
                    tvReBookSRI.setTag(R.id.tag, it)
                    tvReBookSRI.setOnClickListener(this@ServiceReminderViewHolder)
                    tvHeaderSRI.text = it.reminderTitle ?: ""
                    tvDateSRI.text = it.reminderText ?: ""
                    tvReBookSRI.text = it.buttonText ?: ""

                    if (it.serviceOverdue == true) {
                        groupDate.makeGone()
                        ivErrorSRI.makeVisible()
                        ImageLoader.loadImage(
                            ivErrorSRI,
                            it.overdueImage ?: ""
                        )
                        clServiceReminder.background =
                            ContextCompat.getDrawable(root.context, R.drawable.bg_stroke_red_round)
                    } else {
                        clServiceReminder.background =
                            ContextCompat.getDrawable(root.context, R.drawable.bg_stroke_round)
                        ivErrorSRI.makeGone()
                        groupDate.makeVisible()
                        try {
                            // Each character is mapped to its numeric value, so "7" gives [7] and
                            // "12" gives [1, 2]. A null daysRemaining falls back to "10", giving
                            // [1, 0].
                            val creatorList = (it.daysRemaining ?: "10").toList().map { digit ->
                                Character.getNumericValue(digit)
                            }
                            // An empty daysRemaining yields no digits and leaves both boxes
                            // showing whatever they held before.
                            if (creatorList.isNotEmpty()) {
                                // A single digit gets a leading 0, so [7] reads 0 and 7. With
                                // three or more digits only the first two are shown, so "123"
                                // reads 1 and 2.
                                if (creatorList.size == 1) {
                                    tvDateFirst.text = 0.toString()
                                    tvDateSecond.text = creatorList[0].toString()
                                } else {
                                    tvDateFirst.text = creatorList[0].toString()
                                    tvDateSecond.text = creatorList[1].toString()
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If anything in the split throws, the boxes show 1 and 5.
                            tvDateFirst.text = 1.toString()
                            tvDateSecond.text = 5.toString()
                        }
                        tvDaysLeftSRI.text = it.daysLeft ?: ""

                    }
                }
            }
        }

        override fun onClick(v: View) {
            onClickListener?.onClick(v)
        }
    }


}
