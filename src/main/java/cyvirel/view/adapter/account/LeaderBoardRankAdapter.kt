/*
 * Shows leaderboard entries as rows with a rank number, an avatar, the first word of the name and
 * the referral points. Each holder loads its own set of eight avatar drawables when created.
 * onBindViewHolder passes data[position] into bind, which writes the views only for a non-null
 * entry. A null entry leaves the recycled row's previous content in place.
 */
package cyvirel.view.adapter.account

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemLeaderBoardNameRankViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.referral.LeaderModel

class LeaderBoardRankAdapter(private val data: List<LeaderModel?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val colors =
        arrayOf(
            R.color.color_FF6F6F, R.color.color_FFA16F, R.color.color_FFC06F, R.color.color_FFDF6F,
            R.color.color_E7FF6F, R.color.color_C6FF6F, R.color.color_8EB9ED,
            R.color.color_8E83ED, R.color.color_C283ED, R.color.color_ED83D1
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLeaderBoardNameRankViewBinding =
            ItemLeaderBoardNameRankViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardTopViewHolder(itemLeaderBoardNameRankViewBinding)
    }

    /**
     * Only holders of this adapter's own type are bound, and the entry may be null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderBoardTopViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class LeaderBoardTopViewHolder(
        private val itemLeaderBoardNameRankViewBinding: ItemLeaderBoardNameRankViewBinding
    ) :
        RecyclerView.ViewHolder(itemLeaderBoardNameRankViewBinding.root) {

        /**
         * Drawables are loaded from the item's context once per holder, not once per bind.
         */
        private val users: Array<Drawable?> = arrayOf(
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_1),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_2),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_3),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_4),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_5),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_6),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_7),
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_users_lb_8),
        )

        fun bind(dataModel: LeaderModel?) {
            dataModel?.let {
                // The shown rank is the position plus 2: position 0 shows "2" and position 3 shows
                // "5".
                itemLeaderBoardNameRankViewBinding.tvRankValueLBIV.text = (2 + layoutPosition).toString()
                // Cycles through the user avatars
                ImageLoader.loadDrawable(users[(layoutPosition-2) % users.size], itemLeaderBoardNameRankViewBinding.ivUserBotLBIV)
                // Keeps only the first space-separated word of the trimmed name. For example, "
                // Asha Rao " becomes "Asha", and a null name becomes "". On an exception, the full
                // name (or "") is shown instead.
                try {
                    itemLeaderBoardNameRankViewBinding.tvNameValueLBIV.text =
                        (it.name ?: "").trim().split(" ")[0]
                } catch (e: Exception) {
                    itemLeaderBoardNameRankViewBinding.tvNameValueLBIV.text =
                        it.name ?: ""
                }
                // Points are shown as given, with no formatting.
                itemLeaderBoardNameRankViewBinding.tvPointsValueLBIV.text = it.referralPoints
            }
        }
    }

}
