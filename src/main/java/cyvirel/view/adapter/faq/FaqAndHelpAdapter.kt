/*
 * Lists FAQ entries whose titles may hold placeholders for city, brand and model, and fills them
 * from the values given to setData before display. setData replaces the list and those values
 * together, then redraws every row. Each bind writes the title, subtitle and icon, tags the row
 * with its position and final title, and hands clicks to the single listener passed in.
 */
package cyvirel.view.adapter.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ChatFaqBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.QueryModel

class FaqAndHelpAdapter(val onClickListener: View.OnClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList = arrayListOf<QueryModel>()
    private var selectedCity: String = ""
    private var selectedCar: String = ""
    private var selectedCarBrand: String = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FaqAndHelpViewHolder
        val data: QueryModel = dataList[position]
        viewHolder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqAndHelpViewHolder(binding)
    }

    fun setData(
        dataList: ArrayList<QueryModel>,
        selectedCity: String?,
        selectedCar: String?,
        selectedCarBrand: String?
    ) {
        this.dataList.clear()
        // A null selection becomes an empty string, so its placeholder is removed from the title
        // instead of showing "null".
        this.selectedCity = selectedCity ?: ""
        this.selectedCar = selectedCar ?: ""
        this.selectedCarBrand = selectedCarBrand ?: ""
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class FaqAndHelpViewHolder(private val chatFaqBinding: ChatFaqBinding) :
        RecyclerView.ViewHolder(chatFaqBinding.root) {
        fun bind(faqModel: QueryModel, position: Int) {

            // The combined brand-and-model pattern is replaced first, using the whole car value.
            // With car "Kx 5", "Price of {%#brand#%} {%#model#%}" becomes "Price of Kx 5". A lone
            // model placeholder also takes the car value, while a lone brand placeholder takes the
            // brand value.
            if (faqModel.title.contains("{%#city_name#%}") ||
                faqModel.title.contains("{%#brand#%} {%#model#%}") ||
                faqModel.title.contains("{%#brand#%}")
                || faqModel.title.contains("{%#model#%}")
            ) {
                // The filled text is written back into the model's title. A later bind of the same
                // object finds no placeholders and keeps these values.
                faqModel.title = faqModel.title.replace("{%#city_name#%}", selectedCity)
                faqModel.title =
                    faqModel.title.replace("{%#brand#%} {%#model#%}", selectedCar)
                faqModel.title =
                    faqModel.title.replace("{%#brand#%}", selectedCarBrand)
                faqModel.title =
                    faqModel.title.replace("{%#model#%}", selectedCar)
                chatFaqBinding.listItemTextCF.text = faqModel.title
            } else chatFaqBinding.listItemTextCF.text = faqModel.title
            ImageLoader.loadImage(
                chatFaqBinding.ivChatIconCF,
                faqModel.icon,
                R.drawable.faq_icon,
                R.drawable.faq_icon
            )
            chatFaqBinding.tvSubTitleCF.text = faqModel.subTitle
            chatFaqBinding.root.setTag(
                R.id.click_position,
                position
            )
            // The click listener receives the row view itself and reads the position and the
            // filled title from these tags.
            chatFaqBinding.root.setTag(R.id.click_tag, faqModel.title)
            chatFaqBinding.root.setOnClickListener(onClickListener)
        }
    }
}
