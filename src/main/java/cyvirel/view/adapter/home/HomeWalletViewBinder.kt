/*
 * Shows a wallets section: a title above a two-column grid of wallet cards fed from a
 * WalletInfoModel. The binder holds the model and an isUpdate flag, while each holder owns its own
 * HomeWalletViewAdapter and remembers the model instance it last loaded. updateData replaces the
 * model, sets isUpdate, passes the model to updateAdapter and records in hasApiData whether it has
 * wallets. On bind, the inner adapter is refilled only after such an update or when a different
 * model instance arrives. The title and grid are hidden when the model has no wallets.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemYourWalletsBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.home.WalletInfoModel

class HomeWalletViewBinder(
    private val clickListener: View.OnClickListener?,
    private var data: WalletInfoModel?
) : BaseHomeViewBinder<HomeWalletViewBinder.HomeWalletViewHolder>() {

    override fun createHolderInstance(layout: View): HomeWalletViewHolder {
        val itemYourWalletsBinding = ItemYourWalletsBinding
            .inflate(LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false)

        // Added once per holder at creation, so rebinds never stack extra spacing; each card gets
        // 8dp on its right and bottom.
        itemYourWalletsBinding.rvWalletIYW.addItemDecoration(
            SpaceItemDecorator(
                rightSpaceIncludeFirst = itemYourWalletsBinding.root.context.resources
                    .getDimension(R.dimen.dimen_8dp).toInt(),
                bottomSpaceIncludeFirst = itemYourWalletsBinding.root.context.resources
                    .getDimension(R.dimen.dimen_8dp).toInt()
            ))
        return HomeWalletViewHolder(itemYourWalletsBinding)
    }

    /**
     * Row count used when data is present; nothing in this binder changes it from 1.
     */
    private var size = 1
    private var isUpdate = true

    inner class HomeWalletViewHolder(private val binding: ItemYourWalletsBinding) :
        BaseViewHolder(binding.root){

        /**
         * Each holder starts with an empty adapter, which bindData fills.
         */
        private val homeWalletViewAdapter = HomeWalletViewAdapter(clickListener, arrayListOf())
        private var loadedModel: WalletInfoModel? = null
        init {
            binding.rvWalletIYW.apply {
                layoutManager = GridLayoutManager(context,2)
                adapter = homeWalletViewAdapter
                setHasFixedSize(true)
            }
        }

        override fun bindData() {
            data?.let {
                val dataList = it.wallets
                if (it.wallets.isNullOrEmpty().not()){
                    with(binding){
                        tvTitleIYW.makeVisible()
                        rvWalletIYW.makeVisible()
                        tvTitleIYW.text = it.title

                        root.setOnClickListener(clickListener)
                        // This is an identity comparison. A new model instance with equal content
                        // still refreshes the grid, while the same instance rebound after
                        // scrolling does not, unless updateData has set isUpdate. dataList is
                        // non-null here because the wallets check above passed.
                        if (isUpdate || loadedModel !== it){
                            isUpdate = false
                            loadedModel = it
                            homeWalletViewAdapter.updateData(dataList!!)
                        }
                    }
                }else{
                    binding.tvTitleIYW.makeGone()
                    binding.rvWalletIYW.makeGone()
                }
            }
        }

        override fun onClick(v: View?) {
            clickListener?.onClick(v)
        }

    }

    override fun itemCount(): Int {
        // No model means no row at all. Any model, even one with no wallets, takes one row, and
        // that row's title and grid are then hidden.
        return if (data!=null) size else 0
    }

    override fun getLayoutRes(): Int {
        return  R.layout.item_your_wallets
    }

    @SuppressLint
    fun updateData(data: WalletInfoModel?) {
        this.isUpdate = true
        this.data = data
        updateAdapter(data)
        this.hasApiData = (data!=null&&data.wallets.isNullOrEmpty().not())
    }

}
