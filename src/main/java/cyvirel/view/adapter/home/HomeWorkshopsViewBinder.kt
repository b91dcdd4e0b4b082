/*
 * Shows a horizontally scrolling section of workshops under a styled header. updateData stores the
 * workshop list and the header data, then tells updateAdapter whether at least four workshops
 * exist, the same test itemCount uses. So the section appears only with four or more entries. Each
 * bind creates a fresh GoMecWorkshopAdapter from the current list and restyles the header from
 * titleData.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeCyvirelWorkshopBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.workshop.Workshop
import cyvirel.view.model.workshop.WorkshopModel

class HomeWorkshopsViewBinder(
    private val clickListener: View.OnClickListener,
    private  var workshopsList: ArrayList<Workshop>?
) : BaseHomeViewBinder<HomeWorkshopsViewBinder.HomeWorkshopsViewHolder>() {

    override fun createHolderInstance(layout: View): HomeWorkshopsViewHolder {
        return HomeWorkshopsViewHolder(
            IncludeCyvirelWorkshopBinding.inflate(
                LayoutInflater.from(layout.context),
                layout.parent as ViewGroup?,
                false
            )
        )
    }

    inner class HomeWorkshopsViewHolder(private val binding: IncludeCyvirelWorkshopBinding) :
        BaseViewHolder(binding.root) {

        init {
            with(binding) {
                rvWorkshopHF.apply {
                    layoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    setHasFixedSize(true)
                    // Up to 100 off-screen workshop item views are kept so they can come back
                    // without being rebound.
                    setItemViewCacheSize(100)
                }

            }
        }

        override fun bindData() {
            setLayoutSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                binding.root
            )
            if (workshopsList.isNullOrEmpty().not()) {
                binding.clGoMechWorkshopHF.visibility = View.VISIBLE
                // A new inner adapter is built on every bind, so the list shown always matches the
                // current workshopsList.
                binding.rvWorkshopHF.adapter =
                    GoMecWorkshopAdapter(clickListener, workshopsList?: arrayListOf())

                // Set Title Colors.
                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvWorkshopTitleHF,
                    binding.tvWorkshopSubTitleHF,
                    binding.clGoMechWorkshopHF,
                    binding.ivWorkshopTopLeft
                )
            } else {
                binding.clGoMechWorkshopHF.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            // Do nothing
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_cyvirel_workshop
    }

    override fun itemCount(): Int {
        // Elvis binds tighter than >=, so this reads (size ?: 0) >= 4. For example, three
        // workshops give 0 rows and five give 1.
        return if (workshopsList.isNullOrEmpty().not() && workshopsList?.size?: 0 >= 4) 1 else 0
    }

    private var titleData: WorkshopModel? = null


    @SuppressLint
    fun updateData(workshopsList: ArrayList<Workshop>?, titleData: WorkshopModel?) {
        this.workshopsList = workshopsList
        this.titleData = titleData
        updateAdapter(workshopsList.isNullOrEmpty().not() && workshopsList?.size?: 0 >= 4)
        // hasApiData is set to true on every update, whether or not the list is long enough to be
        // shown.
        this.hasApiData = true
    }

}
