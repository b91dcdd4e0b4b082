/*
 * Binds an insurance widget card with a title, a subtitle, renewal texts and a days-left figure
 * with a matching progress graphic. bindData reads the model held in insuranceModel and, when one
 * is present, fills the card, tags it with the model and sends taps through the holder to
 * clickListener. itemCount reports the size field as the number of rows.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeInsuranceWidgetBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.insurance.InsuranceHomeWidgetModel

class HomeInsuranceAdapter : BaseHomeViewBinder<HomeInsuranceAdapter.HomeInsuranceViewHolder>() {

    private lateinit var clickListener:View.OnClickListener
    inner class HomeInsuranceViewHolder(private val binding: IncludeInsuranceWidgetBinding) : BaseViewHolder(binding.root) {
        // Picks the progress drawable for the remaining days in steps of ten
        private fun daysLeftProgress(
            daysLeft: String?,
            daysLeftProgress: AppCompatImageView,
            binding: IncludeInsuranceWidgetBinding
        ) {
            // daysLeft is parsed as a whole number. Null becomes 0, and a string that is not an
            // integer makes toInt throw NumberFormatException.
            val daysLeftFloat = (daysLeft ?: "0").toInt()
            // Each branch covers ten days. For example, "45" lands in 41..50 and loads ic_five.
            // Anything above 90 gets ic_ten, and 10 or less, including zero and negatives, falls
            // through to ic_zero.
            val drawable = when {
                daysLeftFloat > 90 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_ten)
                daysLeftFloat in 81..90 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_nine)
                daysLeftFloat in 71..80 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_eight)
                daysLeftFloat in 61..70 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_seven)
                daysLeftFloat in 51..60 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_six)
                daysLeftFloat in 41..50 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_five)
                daysLeftFloat in 31..40 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_four)
                daysLeftFloat in 21..30 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_three)
                daysLeftFloat in 11..20 -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_two)
                else -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_zero)
            }
            ImageLoader.loadDrawable(drawable, daysLeftProgress)
            // The label shows the raw string only for positive counts. "-3" or null shows "0".
            if (daysLeftFloat > 0) {
                binding.tvInsuranceDaysLeftHF.text = daysLeft ?: ""
            } else {
                binding.tvInsuranceDaysLeftHF.text = "0" }
        }
        override fun bindData() {
            // With no model nothing is bound, so the views keep whatever they held before.
            insuranceModel?.let {model ->
            binding.tvInsuranceTitleHF.text = model.title ?: ""
            binding.tvInsuranceSubTitleHF.text = model.subTitle ?: ""
            binding.tvInsuranceDayLeftTitleHF.text = model.renewTitle ?: ""
            binding.tvInsuranceDayLeftSubTitleHF.text = model.renewText ?: ""
            daysLeftProgress(model.daysLeft,binding.ivInsuranceDaysLeftHF,binding)
            // Tagging the card with the model lets the click listener read which widget was
            // tapped.
            binding.clInsuranceWidgetHF.setTag(R.id.model, model)
            binding.clInsuranceWidgetHF.setOnClickListener(this)

        }
        }

        override fun onClick(v: View?) {
            clickListener.onClick(v ?: return)
        }
    }

     private var insuranceModel: InsuranceHomeWidgetModel? = null
     private var size: Int = 0

    override fun getLayoutRes(): Int {
        return  R.layout.include_insurance_widget
    }

    override fun createHolderInstance(layout: View): HomeInsuranceViewHolder {
        // The binding is inflated without a parent, so its root gets no layout params from the
        // list. The holder wraps this new binding, not the passed layout view.
        return HomeInsuranceViewHolder(IncludeInsuranceWidgetBinding.inflate(
            LayoutInflater.from(layout.context), null, false))
    }

    override fun itemCount(): Int {
        return size
    }



}
