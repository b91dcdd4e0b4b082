/*
 * Shows a list of question-and-answer entries as expandable rows in one of two layouts, with every
 * row using the one layout chosen by the constructor's viewType. `updateInfo` replaces the rows
 * and the values used for placeholders, then redraws everything. On each bind, the holder fills in
 * the placeholders of the question and answer from `faqInfoModel`. It shows the answer either as
 * text or, when grid items exist, as a four-column grid. It wires the header so that a tap flips
 * the entry's `isVisible` flag and passes the click to the shared listener.
 */
package cyvirel.view.adapter.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderFaqDarkModeItemBinding
import cyvirel.retail.databinding.HolderFaqNormalModeItemBinding
import cyvirel.view.adapter.insurance.FaqGridItemsAdapter
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.QuestionAnswerModel

/**
 * The same `onClickListener` is handed to both holders and to every nested `FaqGridItemsAdapter`,
 * so header taps and grid-cell taps reach one handler.
 */
class FaqItemAdapter(
    private val onClickListener: View.OnClickListener?,
    private var dataList: ArrayList<QuestionAnswerModel>?,
    private var viewType: Int?,
    private var faqInfoModel: FaqInfoModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's list,
     * so the caller can change its list later without affecting the adapter. A null argument
     * leaves the adapter with zero rows.
     */
    fun updateInfo(dataList: ArrayList<QuestionAnswerModel>?, faqInfoModel: FaqInfoModel?) {
        if (this.dataList == null) this.dataList = arrayListOf()
        this.dataList?.clear()
        this.dataList?.addAll(dataList ?: arrayListOf())
        this.faqInfoModel = faqInfoModel
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.dataList?.size ?: 0
    }

    /**
     * A null viewType falls back to the normal layout.
     */
    override fun getItemViewType(position: Int): Int {
        return this.viewType ?: FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE
    }

    /**
     * Both the normal code and any unknown code inflate the normal layout; only the dark code
     * produces a `DarkViewHolder`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE -> {
                return NormalViewHolder(
                    HolderFaqNormalModeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            FaqViewBinder.FAQ_DARK_MODE_VIEW_TYPE -> {
                return DarkViewHolder(
                    HolderFaqDarkModeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Any other code also gets the normal layout.
                return NormalViewHolder(
                    HolderFaqNormalModeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Holders read their entry from `dataList` themselves through `layoutPosition`, so `position`
     * is not passed on.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalViewHolder) {
            holder.bind()
        } else if (holder is DarkViewHolder) {
            holder.bind()
        }
    }

    inner class NormalViewHolder(private val binding: HolderFaqNormalModeItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind() {
            dataList?.let {
                // The entry is read at `layoutPosition`, so the row and the list must agree on
                // positions; `updateInfo` keeps them in step by redrawing everything.
                val data = it[layoutPosition] ?: return
                // Grid items take priority: if there is at least one grid item, the text answer is
                // hidden even when `answer` is set.
                if (!data.gridItems.isNullOrEmpty()) {
                    binding.rvFaqItemContentFA.makeVisible()
                    binding.rvFaqItemContentFA.apply {
                        // A new layout manager and a new adapter are built on every bind, so a
                        // recycled row never keeps another entry's grid.
                        layoutManager = GridLayoutManager(context, 4)
                        adapter = FaqGridItemsAdapter(onClickListener, data.gridItems)
                    }
                    binding.tvFaqItemContentFA.makeGone()
                } else {
                    binding.tvFaqItemContentFA.makeVisible()
                    binding.tvFaqItemContentFA.text =
                        HtmlCompat.fromHtml(getModifiedAnswer(data), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.rvFaqItemContentFA.makeGone()
                }
                binding.tvFaqItemTitleFA.text = getModifiedQuestion(data)
                // The header carries the resolved question and the row position as view tags, so a
                // listener given only the header view can tell which entry was tapped.
                binding.llFaqItemHeader.setTag(R.id.tag_header, getModifiedQuestion(data))
                binding.llFaqItemHeader.setTag(R.id.visible, layoutPosition)
                updateOpenState(data)
                binding.llFaqItemHeader.setOnClickListener { view ->
                    data.isVisible = !data.isVisible
                    // Flipping the flag alone changes nothing on screen; rebinding this position
                    // runs `updateOpenState` again, which shows or hides the content and swaps the
                    // arrow.
                    notifyItemChanged(layoutPosition)
                    onClick(view)
                }
            }
        }

        /**
         * `isVisible` true shows the content container with the up arrow; false hides it and shows
         * the default arrow.
         */
        private fun updateOpenState(quesAnsModel: QuestionAnswerModel) {
            binding.clFaqItemContentFA.makeVisibleIf(quesAnsModel.isVisible)
            binding.ivFaqItemArrowFA.setImageResource(
                if (!quesAnsModel.isVisible) R.drawable.ic_arrow_faq_item
                else R.drawable.ic_faq_small_black_up_arrow
            )
        }

        override fun onClick(v: View?) {
            onClickListener?.onClick(v)
        }
    }
    /**
     * Mirrors `NormalViewHolder` on the dark layout's views, and also tints the header and the
     * answer text by the open state.
     */
    inner class DarkViewHolder(private val binding: HolderFaqDarkModeItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind() {
            dataList?.let {
                val data = it[layoutPosition] ?: return
                if (!data.gridItems.isNullOrEmpty()) {
                    binding.rvFaqItemContentFADM.makeVisible()
                    binding.rvFaqItemContentFADM.apply {
                        layoutManager = GridLayoutManager(context, 4)
                        adapter = FaqGridItemsAdapter(onClickListener, data.gridItems)
                    }
                    binding.tvFaqItemContentFADM.makeGone()
                } else {
                    binding.tvFaqItemContentFADM.makeVisible()
                    // Unlike the normal row, the answer is set as plain text here, so any HTML
                    // tags in it are not parsed.
                    binding.tvFaqItemContentFADM.text = getModifiedAnswer(data)
                    binding.rvFaqItemContentFADM.makeGone()
                }
                binding.tvFaqItemTitleFADM.text = getModifiedQuestion(data)
                binding.llFaqItemHeaderDM.setTag(R.id.tag_header, getModifiedQuestion(data))
                binding.llFaqItemHeaderDM.setTag(R.id.visible, layoutPosition)
                updateOpenState(data)
                // The tap flips the entry's flag and forwards the header view to the shared
                // listener.
                binding.llFaqItemHeaderDM.setOnClickListener { view ->
                    data.isVisible = !data.isVisible
                    onClickListener?.onClick(view)
                }
            }
        }

        private fun updateOpenState(quesAnsModel: QuestionAnswerModel) {
            binding.clFaqItemContentFADM.makeVisibleIf(quesAnsModel.isVisible)
            binding.ivFaqItemArrowFADM.setImageResource(
                if (!quesAnsModel.isVisible) R.drawable.ic_arrow_faq_item
                else R.drawable.ic_faq_small_black_up_arrow
            )
            // The header and the answer text get the same colour, picked from the open state, so
            // the open row reads as one block.
            binding.llFaqItemHeaderDM.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (quesAnsModel.isVisible) R.color.gray_E5F8FD else R.color.gray_E2F5FD
                )
            )
            binding.tvFaqItemContentFADM.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (quesAnsModel.isVisible) R.color.gray_E5F8FD else R.color.gray_E2F5FD
                )
            )
        }

        override fun onClick(v: View?) {
            onClickListener?.onClick(v)
        }
    }

    // Fills the city, brand and model placeholders with the selected values
    private fun getModifiedAnswer(quesAnsModel: QuestionAnswerModel): String {
        // A null answer yields an empty string and leaves the model unchanged.
        val answer: String = quesAnsModel.answer ?: return ""
        // Each replacement runs only if at least one placeholder is found. For example, "Cars in
        // {%#city_name#%}" with selectedCity "Delhi" becomes "Cars in Delhi", and with no city it
        // becomes "Cars in ".
        when {
            answer.contains("{%#city_name#%}") ||
                    answer.contains("{%#brand#%} {%#model#%}") ||
                    answer.contains("{%#brand#%}") ||
                    answer.contains("{%#model#%}") -> {
                // The result is written back into the model, so later binds find no placeholders
                // and return the stored text even if `faqInfoModel` has changed since.
                quesAnsModel.answer = answer.replace(
                    "{%#city_name#%}", faqInfoModel?.selectedCity ?: ""
                )

                // The combined brand-and-model token is replaced before the single tokens, with
                // the two values joined by a space. For brand "A" and model "B", "{%#brand#%}
                // {%#model#%}" becomes "A B".
                quesAnsModel.answer = quesAnsModel.answer?.replace(
                    "{%#brand#%} {%#model#%}",
                    "${faqInfoModel?.selectedCarBrand ?: ""} ${faqInfoModel?.selectedCar ?: ""}"
                )

                quesAnsModel.answer = quesAnsModel.answer?.replace(
                    "{%#brand#%}", faqInfoModel?.selectedCarBrand ?: ""
                )

                quesAnsModel.answer = quesAnsModel.answer?.replace(
                    "{%#model#%}", faqInfoModel?.selectedCar ?: ""
                )

                // Returns the text after all four replacements; a placeholder whose value is
                // missing is replaced by an empty string.
                return quesAnsModel.answer ?: ""
            }

            else -> return answer
        }
    }
    /**
     * Performs the same four substitutions on `question` and writes the result back into the
     * model, so both the title and the header tag see the resolved text.
     */
    private fun getModifiedQuestion(quesAnsModel: QuestionAnswerModel): String {
        val question: String = quesAnsModel.question ?: return ""
        when {
            question.contains("{%#city_name#%}") ||
                    question.contains("{%#brand#%} {%#model#%}") ||
                    question.contains("{%#brand#%}") ||
                    question.contains("{%#model#%}") -> {
                quesAnsModel.question = question.replace(
                    "{%#city_name#%}", faqInfoModel?.selectedCity ?: ""
                )

                quesAnsModel.question = quesAnsModel.question?.replace(
                    "{%#brand#%} {%#model#%}",
                    "${faqInfoModel?.selectedCarBrand ?: ""} ${faqInfoModel?.selectedCar ?: ""}"
                )

                quesAnsModel.question = quesAnsModel.question?.replace(
                    "{%#brand#%}", faqInfoModel?.selectedCarBrand ?: ""
                )

                quesAnsModel.question = quesAnsModel.question?.replace(
                    "{%#model#%}", faqInfoModel?.selectedCar ?: ""
                )

                return quesAnsModel.question ?: ""
            }

            else -> return question
        }
    }
}
