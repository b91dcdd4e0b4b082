/*
 * Shows a referral banner as one home row, which exists only after updateData has supplied a
 * model. updateData stores the model and a country flag, asks the base binder to refresh, and then
 * sets hasApiData; bindData reads both stored fields later. The row has two layouts: a header with
 * title, subtitle, button and small image, or a single large image when the model provides its
 * URL. Taps on the card or on the button go straight to the supplied listener.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeReferralBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel

class HomeReferralViewBinder(private val clickListener: View.OnClickListener): BaseHomeViewBinder<HomeReferralViewBinder.HomeReferralViewHolder>() {
    /**
     * Null until the first update, and itemCount depends on it.
     */
    private var model: ReferralDataModel?=null
    /**
     * Used only to choose the bundled fallback image when the model has no small image URL.
     */
    private var availableCountryIndia = true

    override fun getLayoutRes(): Int=R.layout.include_referral

    override fun itemCount(): Int=if(model==null) 0 else 1

    override fun createHolderInstance(layout: View): HomeReferralViewHolder =
        HomeReferralViewHolder(IncludeReferralBinding.inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false))

    /**
     * Stores both fields before calling updateAdapter, so any bind the refresh triggers sees the
     * new model.
     */
    fun updateData(model:ReferralDataModel, availableCountryIndia: Boolean){
        this.model=model
        this.availableCountryIndia = availableCountryIndia
        updateAdapter()
        hasApiData=true
    }

    inner class HomeReferralViewHolder(private val binding: IncludeReferralBinding): BaseViewHolder(binding.root){
        override fun bindData() {
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            model?.let {
                with(binding){
                    clReferralHF.setOnClickListener(this@HomeReferralViewHolder)
                    // A null or empty big-image URL selects the header layout.
                    if (it.referralImageBig.orEmpty().isEmpty()) {
                        grpHeaderHPF.makeVisible()
                        ivReferralBigHPF.makeGone()

                        // Every "{}" is replaced by the amount. For example, "Earn {}" with amount
                        // "50" gives "Earn 50", and with a null amount it gives "Earn 100". A null
                        // title gives empty text.
                        tvReferScreenTitleHF.text = (it.title.orEmpty()).replace("{}", it.amount ?: "100")
                        tvReferScreenSubTitleHF.text = it.subTitle
                        tvReferralBtnHF.setOnClickListener(this@HomeReferralViewHolder)

                        // A non-empty small image URL is loaded remotely; otherwise a bundled
                        // drawable is shown, picked by availableCountryIndia.
                        if (it.referralImage.orEmpty().length > 0) {
                            ImageLoader.loadImage(binding.ivReferralHPF,it.referralImage)
                        } else {
                            if (availableCountryIndia) {
                                ImageLoader.loadDrawable(
                                    ContextCompat.getDrawable(root.context, R.drawable.img_referral_india),
                                    binding.ivReferralHPF
                                )
                            } else {
                                ImageLoader.loadDrawable(
                                    ContextCompat.getDrawable(root.context, R.drawable.img_referral_global),
                                    binding.ivReferralHPF
                                )
                            }
                        }
                    } else {
                        // The big-image layout hides the whole header group, including the button,
                        // so only the card click remains.
                        ivReferralBigHPF.makeVisible()
                        grpHeaderHPF.makeGone()

                        // Each occurrence of the literal token "dashdensity" in the URL is
                        // replaced by the string Utils.getDensity returns for this context.
                        ImageLoader.setImageReferBig(
                            it.referralImageBig.orEmpty()
                                .replace("dashdensity", Utils.getDensity(root.context)),
                            binding.ivReferralBigHPF
                        )
                    }
                }

            }
        }

        override fun onClick(view: View?) {
            // A null view is dropped. Otherwise the view is forwarded without tags, so the
            // listener can only tell the card from the button by the view itself.
            view?.let { clickListener.onClick(view) }
        }

    }
}
