/*
 * Supplies one home-screen row listing workshops, backed by a list of strings that updateData
 * replaces together with the header's titleData. The row exists only while the list has entries.
 * Each holder wraps a horizontal RecyclerView driven by its own AccessoriesShopAdapter. bindData
 * sets the constructor's title and subtitle, feeds the list to that adapter, and passes titleData
 * with the header views to Utils. Taps on shop cards go to clickListener.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeCyvirelWorkshopBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.home.BaseHomeViewBinder
import cyvirel.view.model.workshop.AccessoriesWorkModel

// Service Providers view binder
class AccessoriesShopsViewBinder (private val clickListener : View.OnClickListener,
                                  private var workshopsList : ArrayList<String>?,
                                  private var title: String? = "",
                                  private var subtitle: String? = ""
    ) : BaseHomeViewBinder<AccessoriesShopsViewBinder.HomeWorkshopsViewHolder>() {

    private var titleData: AccessoriesWorkModel? = null

    override fun createHolderInstance(layout: View): HomeWorkshopsViewHolder {
        return HomeWorkshopsViewHolder(IncludeCyvirelWorkshopBinding.inflate(LayoutInflater.from(layout.context), null, false))
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_cyvirel_workshop
    }

    override fun itemCount(): Int {
        // The elvis operator binds tighter than >, so a null list counts as size 0 and gives no
        // row.
        return if (workshopsList?.size ?: 0 > 0) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(workshopsList:  ArrayList<String>?, titleData: AccessoriesWorkModel?) {
        this.workshopsList = workshopsList
        // Both fields are replaced before the refresh, so the next bindData reads the new list and
        // header data together.
        this.titleData = titleData
        notifyDataSetChanged()
    }

    inner class HomeWorkshopsViewHolder (private val binding : IncludeCyvirelWorkshopBinding) : BaseViewHolder(binding.root) {

        /**
         * Each holder creates this adapter once with an empty list; the strings arrive through
         * setData in bindData.
         */
        private var adapterShop = AccessoriesShopAdapter(clickListener, ArrayList())

        init {
            binding.rvWorkshopHF.apply {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                adapter = adapterShop
                setHasFixedSize(true)
                setItemViewCacheSize(100)
            }
        }

        override fun bindData() {
            // The binding was inflated without a parent, so its root has no layout params; this
            // line gives it full width and content height on each bind.
            binding.root.layoutParams = (RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (workshopsList?.isNotEmpty() == true) {
                makeVisible(binding.clGoMechWorkshopHF)

                binding.tvWorkshopTitleHF.text = title
                binding.tvWorkshopSubTitleHF.text = subtitle
                // The check above already excludes null, so the emptyList fallback only satisfies
                // the type.
                adapterShop.setData(workshopsList ?: emptyList())


                Utils.setHeaderTitleAndSubTitleColorWithBg(
                    titleData,
                    binding.tvWorkshopTitleHF,
                    binding.tvWorkshopSubTitleHF,
                    binding.clGoMechWorkshopHF,
                    binding.ivWorkshopTopLeft
                )

            } else {
                // Hides the content block when the list is null or empty.
                makeGone(binding.clGoMechWorkshopHF)
            }
        }

        /**
         * Clicks are handled per shop card by the inner adapter, not here.
         */
        override fun onClick(view: View?) {
        }
    }
}
