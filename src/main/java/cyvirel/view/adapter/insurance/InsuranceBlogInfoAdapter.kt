/*
 * Shows at most one blog teaser: getItemCount is 1 when a model was given and 0 when it is null,
 * so a null model renders nothing. The bound row shows the title, text and button label. Its
 * clickable layout is tagged with the model's deeplink for the shared listener.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemIbdBlogInfoBinding
import cyvirel.view.model.insurance.breakupdetail.InsuranceBlogInfoModel

class InsuranceBlogInfoAdapter(
    private val listener: View.OnClickListener?,
    val data: InsuranceBlogInfoModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        if (data != null) {
            return 1
        } else {
            return 0
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsuranceBlogInfoViewHolder(ItemIbdBlogInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsuranceBlogInfoViewHolder).bind()
    }
    inner class InsuranceBlogInfoViewHolder(private val view: ItemIbdBlogInfoBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        init {
            // The tap listener is attached once per holder; bind only refreshes the texts and the
            // tag.
            view.clBlogIBBI.setOnClickListener(this)
        }

        fun bind() {
            data?.let {
                view.ivBlogHeaderIBBI.text = data.title ?: ""
                view.ivBlogSubHeaderIBBI.text = data.text ?: ""
                view.ivBlogLearnNowIBBI.text = data.buttonText ?: ""
                // Only the deeplink, not the whole model, is stored under R.id.tag, so that is the
                // value a listener gets when reading the tag.
                view.clBlogIBBI.setTag(R.id.tag, data.deeplink)
            }
        }
        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }
}
