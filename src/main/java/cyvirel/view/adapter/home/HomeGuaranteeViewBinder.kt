/*
 * Shows guarantee data as one home row: a title, a forward arrow shown when a deeplink exists, and
 * a horizontal list filled by the holder's own HomeGuaranteeViewAdapter. The binder and its
 * holders share data and the isUpdate flag. updateData stores the model and raises the flag, and
 * bindData then pushes the list into the inner adapter and clears the flag. Clicks on the title or
 * arrow carry the deeplink tag to clickListener.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemGomecGuaranteeBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.home.GuaranteeData
import cyvirel.view.model.home.GuaranteeDataModel

class HomeGuaranteeViewBinder(
    private val clickListener: View.OnClickListener?,
    private var data: GuaranteeDataModel?
) : BaseHomeViewBinder<HomeGuaranteeViewBinder.HomeGuaranteeViewHolder>() {
    /**
     * Only read by itemCount, so a non-null model always counts as one row.
     */
    private var size = 1
    /**
     * Starts true so the first bind fills the empty inner adapter.
     */
    private var isUpdate = true
    override fun createHolderInstance(layout: View): HomeGuaranteeViewHolder {
        val itemBinding = ItemGomecGuaranteeBinding.inflate(
            LayoutInflater.from(layout.context),
            layout.parent as ViewGroup?,
            false
        )
        // Added once when the holder is created; adding it in bindData would stack another spacing
        // decoration on each bind.
        itemBinding.rvDetailsIGG.addItemDecoration(
            SpaceItemDecorator(
                verticalSpace = itemBinding.root.context.resources.getDimension(R.dimen.dimen_10).toInt(),
                horizontalSpace = itemBinding.root.context.resources.getDimension(R.dimen.dimen_10).toInt()
            )
        )
        return HomeGuaranteeViewHolder(itemBinding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_gomec_guarantee
    }

    override fun itemCount(): Int {
            // A model with an empty guaranteeData still counts as one row; bindData then hides its
            // contents.
            return if (data != null) size else 0
    }

    @SuppressLint
    fun updateData(data: GuaranteeDataModel?) {
        isUpdate = true
        this.data = data
        updateAdapter(data)
        // True only for a non-null model with at least one guarantee entry.
        setHasApiData(data?.guaranteeData.isNullOrEmpty().not() && data != null)
    }

    inner class HomeGuaranteeViewHolder(private val binding: ItemGomecGuaranteeBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Each holder owns its own inner adapter, which starts empty until bindData pushes a list.
         */
        private val homeGuaranteeViewAdapter =
            HomeGuaranteeViewAdapter(clickListener,arrayListOf())
        // The list last pushed into this holder's own inner adapter.
        private var pushedList: List<GuaranteeData>? = null

        init {
            binding.rvDetailsIGG.layoutManager =
                LinearLayoutManager(
                    binding.rvDetailsIGG.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // Attached once here; later binds only swap the list inside it.
            binding.rvDetailsIGG.adapter = homeGuaranteeViewAdapter
            binding.rvDetailsIGG.setHasFixedSize(true)
        }

        override fun bindData() {
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            data?.let { data ->
                if (!data.guaranteeData.isNullOrEmpty()) {
                    binding.tvTitleIGG.makeVisible()
                    binding.rvDetailsIGG.makeVisible()
                    // The arrow and title listeners are set only when a deeplink exists.
                    if(!data.deeplink.isNullOrBlank()){
                        binding.ivForwardIconIGG.makeVisible()
                        binding.ivForwardIconIGG.setTag(R.id.deeplink, data.deeplink)
                        binding.ivForwardIconIGG.setOnClickListener(this)
                        binding.tvTitleIGG.setOnClickListener(this)
                    }else{
                        binding.ivForwardIconIGG.makeInvisible()
                    }
                    binding.tvTitleIGG.text = data.title
                    // The title carries an empty string when there is no deeplink, so its tag is
                    // never null.
                    binding.tvTitleIGG.setTag(R.id.deeplink, data.deeplink?:"")
                    // Root clicks go straight to clickListener and skip this holder's onClick.
                    binding.root.setOnClickListener(clickListener)
                    // The list is pushed to the inner adapter once per data update, and to a holder
                    // whose inner adapter holds another list
                    if (isUpdate || pushedList !== data.guaranteeData) {
                        // After an update the first bound holder pushes the list and clears the
                        // shared flag. A second holder bound later still pushes it, because its
                        // pushedList is null and differs from the list. Rebinding a holder with
                        // the same list object skips the push.
                        isUpdate = false
                        pushedList = data.guaranteeData
                        homeGuaranteeViewAdapter.updateData(data.guaranteeData)
                    }
                } else {
                    // With no entries the title, list and arrow are hidden, while the row itself
                    // stays counted.
                    binding.tvTitleIGG.makeGone()
                    binding.rvDetailsIGG.makeGone()
                    binding.ivForwardIconIGG.makeGone()
                }

            }
        }

        override fun onClick(view: View?) {
            clickListener?.onClick(view)
        }
    }

}
