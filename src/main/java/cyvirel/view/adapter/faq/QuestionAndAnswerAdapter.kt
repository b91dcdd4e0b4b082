/*
 * Lists FAQ questions in a flat RecyclerView. setData replaces the rows and stores city, car and
 * brand strings; each bind substitutes those strings for the placeholders in the question. The
 * answer and resolved question are then set as tags on the text view that is passed to
 * onClickListener.
 */
package cyvirel.view.adapter.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.HelpListBinding
import cyvirel.view.model.QuestionAnswerModel

import java.util.ArrayList

class QuestionAndAnswerAdapter(private var layout: Int, val onClickListener: View.OnClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList = ArrayList<QuestionAnswerModel>()
    /**
     * These default to empty strings, so placeholders are blanked if setData never supplied a
     * value.
     */
    private var selectedCity = ""
    private var selectedCar = ""

    private var selectedCarBrand = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqAndHelpViewHolder).bind()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HelpListBinding.inflate(LayoutInflater.from(parent.context),parent, false )
        return FaqAndHelpViewHolder(binding)

    }
    /**
     * Null strings become empty and a null list empties the adapter; the caller's list is copied,
     * not kept.
     */
    fun setData(dataList: ArrayList<QuestionAnswerModel>?, selectCity: String?, selectCar: String?, selectedCarBrand: String?){
        this.dataList.clear()
        this.selectedCity = selectCity ?: ""
        this.selectedCar = selectCar ?: ""
        this.selectedCarBrand = selectedCarBrand ?: ""
        this.dataList.addAll(dataList ?: ArrayList())
        notifyDataSetChanged()
    }
    inner class FaqAndHelpViewHolder(private val view: HelpListBinding): RecyclerView.ViewHolder(view.root){

        fun bind(){
            val data = dataList[layoutPosition]
            data?.let {
                with(view){
                    val question = it.question ?: ""

                    // The combined brand-and-model token is replaced before the single tokens, or
                    // the brand token would break it apart. With car "A B" and city "C", "Is
                    // {%#brand#%} {%#model#%} sold in {%#city_name#%}?" becomes "Is A B sold in
                    // C?".
                    if (question.contains("{%#city_name#%}") || question.contains(
                            "{%#brand#%} {%#model#%}") || question.contains(
                            "{%#brand#%}") || question.contains(
                            "{%#model#%}")){
                        // The substituted text is written back into the model. If the caller
                        // passes the same objects to setData again, their questions no longer hold
                        // placeholders, so a new city or car has no effect.
                        it.question = question.replace("{%#city_name#%}", selectedCity)
                            .replace("{%#brand#%} {%#model#%}", selectedCar)
                            .replace("{%#brand#%}", selectedCarBrand)
                            .replace("{%#model#%}", selectedCar)
                        listItemText.text = it.question
                    }else {
                        listItemText.text = it.question
                    }
                    // These tags go with the view handed to onClickListener, carrying the answer
                    // and the resolved question.
                    listItemText.setTag(R.id.faq_answer, it.answer)
                    listItemText.setTag(R.id.faq_question, it.question)
                    listItemText.setOnClickListener { clickedView -> onClickListener?.onClick(clickedView) }
                }
            }
        }
    }
}
