/*
 * Shows one strip for an EmergencyInfoModel with a title, a description and a forward arrow, and
 * passes taps to clickListener. The model comes from the constructor or later from updateData.
 * itemCount shows the row only while that model is non-null, and bindData reads the same field
 * each time it binds.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeAmcCartStripBinding
import cyvirel.view.model.EmergencyInfoModel

class HomeMilesAMCViewBinder(
    private val clickListener: View.OnClickListener,
    private var model: EmergencyInfoModel?
) : BaseHomeViewBinder<HomeMilesAMCViewBinder.HomeMilesAMCViewHolder>() {

    inner class HomeMilesAMCViewHolder(private val binding: IncludeAmcCartStripBinding) :
        BaseViewHolder(binding.root) {
        override fun bindData() {
            // The root is forced to full width and wrapped height on every bind.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            model?.run {
                binding.tvMemberShipCF.text = this.title ?: ""
                binding.tvDescAMCCF.text = this.first ?: ""
                binding.clMemberShipCF.setOnClickListener(this@HomeMilesAMCViewHolder)
                // The tag carries the model so the shared click listener knows which strip was
                // tapped.
                binding.clMemberShipCF.setTag(R.id.model, this)
                binding.clMemberShipCF.makeVisible()

                // Every bind with a model hides the cross icon and shows the forward arrow. This
                // way the arrow state does not depend on what a recycled view showed before.
                binding.ivCrossAMCCF.makeGone()
                binding.ivForwardAMCCF.makeVisible()
            } ?: binding.clMemberShipCF.makeGone()

        }

        override fun onClick(v: View?) {
            clickListener.onClick(v ?: return)
        }

    }


    override fun createHolderInstance(layout: View): HomeMilesAMCViewHolder {
        return HomeMilesAMCViewHolder(
            IncludeAmcCartStripBinding.inflate(
                LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
            )
        )
    }

    override fun itemCount(): Int {
        return if (model == null)0
        else 1
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_amc_cart_strip
    }

    @SuppressLint
    fun updateData(model: EmergencyInfoModel) {
        this.model = model
        updateAdapter()
        setHasApiData(true)
    }
}
