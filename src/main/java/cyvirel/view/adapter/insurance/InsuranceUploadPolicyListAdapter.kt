/*
 * Lists previous policies, one row per entry of dataList, each showing a text, car name, icon and
 * sub text. The holder looks up its entry by layout position when bound, stores that entry on the
 * row's container under R.id.list_model and forwards container clicks to the shared listener. The
 * listener has to read that tag to learn which policy was tapped.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemPolicyUpdateInsuranceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.insurance.upload.InsuranceUploadLastPolicyModel

class InsuranceUploadPolicyListAdapter(
    private val listener: View.OnClickListener?,
    dataList: List<InsuranceUploadLastPolicyModel?>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: List<InsuranceUploadLastPolicyModel?> = dataList
        private set

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * InsuranceUploadPolicyListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsuranceUploadPolicyListViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsuranceUploadPolicyListViewHolder(
            ItemPolicyUpdateInsuranceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class InsuranceUploadPolicyListViewHolder(private val view: ItemPolicyUpdateInsuranceBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind() {
            // Uses layoutPosition rather than the position passed to onBindViewHolder; a null
            // entry still takes up a row, but its views keep whatever they showed before.
            val data = dataList[layoutPosition]


            data?.let {
                view.tvUpdatePolicyIPUI.text = it.text ?: ""
                view.tvCarNameIPUI.text = it.carName ?: ""
                ImageLoader.setCatImage(
                    it.icon ?: "",
                    view.ivCarIPUI
                )

                view.clUpdatePolicyIPUI.setTag(R.id.list_model, data)
                // Inside this lambda, it is the clicked container view, not the policy, so the
                // listener receives the view carrying the tag set just above.
                view.clUpdatePolicyIPUI.setOnClickListener { bindLambdaClick(it) }

                view.tvUpdatePolicyDateIPUI.text = it.subText ?: ""

            }
        }

        private fun bindLambdaClick(it: View?) {
            listener?.onClick(it)
        }
    }
}
