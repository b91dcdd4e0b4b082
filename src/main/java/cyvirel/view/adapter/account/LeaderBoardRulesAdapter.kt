/*
 * Lists leaderboard rule rows, each showing a points value and a description from a
 * LeaderBoardRuleDesModel. Null fields are shown as empty text. A null entry leaves the row's
 * previous content untouched.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemLeaderBoardRulessViewBinding
import cyvirel.view.model.referral.LeaderBoardRuleDesModel

class LeaderBoardRulesAdapter(private val data: List<LeaderBoardRuleDesModel?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLeaderBoardNameRankViewBinding =
            ItemLeaderBoardRulessViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardTopViewHolder(itemLeaderBoardNameRankViewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderBoardTopViewHolder) {
            // The holder reads its entry from the outer list itself, so no argument is passed.
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class LeaderBoardTopViewHolder(private val binding: ItemLeaderBoardRulessViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The inner class reaches the adapter's data directly, indexed by the holder's
         * layoutPosition.
         */
        fun bind() {
            data[layoutPosition]?.let {
                binding.tvPointsValueLBRIV.text = it.points ?: ""
                binding.tvPointsDesLBRIV.text = it.text ?: ""
            }
        }
    }

}
