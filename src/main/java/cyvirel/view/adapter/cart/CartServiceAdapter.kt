/*
 * Shows cart service rows in a RecyclerView, reading each row's data as either
 * AccessoriesCartServices or CartServices depending on the isAccessories flag fixed at
 * construction. Lists pass through an AsyncListDiffer, so setData and updateItem submit whole
 * lists and rows are matched by the id of the chosen entity type. Each view holder reads its item
 * from the differ's current list when bound, fills title, prices, quantity stepper and subtitle,
 * and tags the clickable views with the entity. On a click the holder also tags the view with its
 * row position and hands it to the shared listener, which finds the entity under
 * R.id.mTagValueComple for cart services and under R.id.tag1 for accessories.
 */
package cyvirel.view.adapter.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.checkout.wrapper.R
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.ifNullableBlankOrNull
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.databinding.CartServiceItemBinding
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.local.RecyclerViewModel

/**
 * isAccessories must match the data type of every submitted item, because bind casts the data to
 * that type without a check.
 */
class CartServiceAdapter(
    private val cartItemClickListener: View.OnClickListener,
    val isAccessories: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val asyncDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<RecyclerViewModel>() {
        override fun areItemsTheSame(
            oldItem: RecyclerViewModel,
            newItem: RecyclerViewModel
        ): Boolean {
            // Rows count as the same item when the ids of their data match after a safe cast to
            // the type picked by isAccessories.
            return if (isAccessories)
                (oldItem.data as? AccessoriesCartServices)?.id == (newItem.data as? AccessoriesCartServices)?.id
            else
                (oldItem.data as? CartServices)?.id == (newItem.data as? CartServices)?.id
        }

        override fun areContentsTheSame(
            oldItem: RecyclerViewModel,
            newItem: RecyclerViewModel
        ): Boolean {
            // Relies on RecyclerViewModel's equals; when it returns false for a matched row, that
            // row is rebound.
            return oldItem == newItem
        }
    })

    override fun getItemCount() = asyncDiffer.currentList.size

    /**
     * The row type comes from the model, but onCreateViewHolder inflates the same layout whatever
     * type it gets.
     */
    override fun getItemViewType(position: Int) = asyncDiffer.currentList[position].type
    /**
     * The position argument is not used; bind reads layoutPosition from the holder itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CartServiceViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CartServiceViewHolder(CartServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    inner class CartServiceViewHolder(
        private val binding: CartServiceItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        /**
         * Binds a CartServices row, resetting the remove label, add button, stepper and listeners
         * on every call because recycled holders keep the previous row's state.
         */
        fun setData(cartServiceModel: CartServices) {
            binding.tvCartItemTitle.text = cartServiceModel.title
            binding.tvCartItemRemove.makeVisible()
            binding.tvCartItemNetPrice.text = binding.root.context.getString(R.string.rupees_s, Utils.numberToCurrencyString(cartServiceModel.price ?: 0))
            binding.tvAddServiceICF.setTag(R.id.mTagValueComple, cartServiceModel)
            binding.tvAddServiceICF.makeGone()
            viewAddEnable(true)
            viewMinusEnable()
            binding.ivCartItemImage.setOnClickListener(this)
            binding.tvCartItemRemove.setOnClickListener(this)
            binding.ivAddCountICF?.setTag(R.id.mTagValueComple, cartServiceModel)
            binding.ivMinusCountICF?.setTag(R.id.mTagValueComple, cartServiceModel)
            binding.ivCartItemImage?.setTag(R.id.mTagValueComple, cartServiceModel)
            binding.tvCartItemRemove?.setTag(R.id.mTagValueComple, cartServiceModel)
            binding.ivAddCountICF.setOnClickListener(this)
            binding.ivMinusCountICF.setOnClickListener(this)
            binding.tvAddServiceICF.setOnClickListener(this)

            // The stepper shows only when more than one unit is allowed (a null maxCounts counts
            // as 1) and the count is not 0.
            if (((cartServiceModel.maxCounts ?: 1) > 1) && cartServiceModel.count != 0) {
                binding.llAddMinusICF.makeVisible()
                binding.tvCartItemRemove.makeGone()
                binding.tvCountNumberICF.text = cartServiceModel.count.toString()
                // At the cap the add icon turns grey and stops taking clicks; with maxCounts 3,
                // count 3 disables it and count 2 keeps it accent-coloured and enabled.
                if ((cartServiceModel.maxCounts ?: 1) <= (cartServiceModel.count ?: 1)) {
                    binding.ivAddCountICF.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.text_light_grey), android.graphics.PorterDuff.Mode.SRC_IN);
                    viewAddEnable(false)
                } else {
                    binding.ivAddCountICF.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.accentColor), android.graphics.PorterDuff.Mode.SRC_IN);
                    viewAddEnable(true)
                    viewMinusEnable()
                }
            } else {
                // Without a stepper, a count of zero or null shows the add-service label, and a
                // positive count shows the remove label instead.
                binding.tvAddServiceICF.makeVisibleIf((cartServiceModel.count ?: 0) <= 0)
                binding.tvCartItemRemove.makeVisibleIf((cartServiceModel.count ?: 0) > 0)
                binding.llAddMinusICF.makeGone()
            }
            ImageLoader.setImageCartRounded(cartServiceModel.image ?: "", binding.ivCartItemImage)

            // For tyres the subtitle stacks brand and size on separate lines, so brand "B" and
            // size "S" give "B\nS"; with no brand it is just the size.
            if (cartServiceModel.type == "tyre") {
                binding.tvCartItemSubTitle.makeVisible()
                var brand = if (cartServiceModel.brand.isNullOrEmpty()) "" else cartServiceModel.brand
                if (!cartServiceModel.size.isNullOrEmpty()) {
                    if (brand?.isNotEmpty() == true) brand += "\n"
                    brand += cartServiceModel.size
                }
                binding.tvCartItemSubTitle.text = brand
            } else if (cartServiceModel.type == "custom_tyre") {
                binding.tvCartItemSubTitle.makeVisible()
                binding.tvCartItemSubTitle.text = binding.root.context.getString(R.string.custom_tyre)
                var brand = if (cartServiceModel.brand.isNullOrEmpty()) "" else cartServiceModel.brand
                if (!cartServiceModel.size.isNullOrEmpty()) {
                    if (brand?.isNotEmpty() == true) brand += " - "
                    brand += cartServiceModel.size
                }
                binding.tvCartItemTitle.text = brand
            } else if (cartServiceModel.type == "custom_new") {
                binding.tvCartItemSubTitle.makeVisible()
                var brand = if (cartServiceModel.issues.isNullOrEmpty()) "" else cartServiceModel.issues
                if (!cartServiceModel.size.isNullOrEmpty()) {
                    if (brand?.isNotEmpty() == true) brand += " - "
                    brand += cartServiceModel.size
                }
                // The subtitle text is issues and size joined, and is empty when neither is present.
                binding.tvCartItemSubTitle.text = brand ?: ""
                binding.tvCartItemTitle.text = cartServiceModel.title
            } else if (cartServiceModel.type == "battery") {
                binding.tvCartItemSubTitle.makeGone()
            } else if (!cartServiceModel.brand.isNullOrEmpty()) {
                binding.tvCartItemSubTitle.makeVisible()
                binding.tvCartItemSubTitle.text = cartServiceModel.name
            } else {
                binding.tvCartItemSubTitle.makeGone()
            }


            // A missing or zero strike-through price hides the old-price view and clears its text,
            // so a recycled row shows no stale price.
            if ((cartServiceModel.strikeThroughPrice ?: 0) == 0) {
                binding.tvCartItemPrice.text = ""
                binding.tvCartItemPrice.makeGone()
            } else {
                binding.tvCartItemPrice.makeVisible()
                binding.tvCartItemPrice.text = binding.root.context.getString(R.string.rupees_s, Utils.numberToCurrencyString(cartServiceModel.strikeThroughPrice ?: 0))
                // Strike-through is added to the view's other paint flags.
                binding.tvCartItemPrice.strikeThrough()
            }
        }

        /**
         * Binds an accessory row; this path tags views under R.id.tag1, not the key the
         * CartServices path uses.
         */
        fun setData(cartServiceModel: AccessoriesCartServices) {
            binding.tvCartItemTitle.text = cartServiceModel.title
            binding.tvCartItemRemove.makeVisible()
            binding.tvCartItemNetPrice.text = binding.root.context.getString(R.string.rupees_s, Utils.numberToCurrencyString(cartServiceModel.price ?: 0))
            binding.tvAddServiceICF.setTag(R.id.tag1, cartServiceModel)
            binding.tvAddServiceICF.makeGone()

            // A free item hides both the stepper and the remove label and shows the free tag,
            // whatever its count.
            if (cartServiceModel.freeItem == true) {
                binding.llAddMinusICF.makeGone()
                binding.tvCartItemRemove.makeGone()
                binding.tvFreePriceTagCSI.makeVisible()
            } else if (((cartServiceModel.maxCounts ?: 1) > 1) && cartServiceModel.count != 0) {
                binding.llAddMinusICF.makeVisible()
                binding.tvCartItemRemove.makeGone()
                // The free tag is hidden in every non-free branch so a recycled holder does not
                // keep it.
                binding.tvFreePriceTagCSI.makeGone()

                binding.tvCountNumberICF.text = cartServiceModel.count.toString()
                if ((cartServiceModel.maxCounts ?: 1) <= (cartServiceModel.count ?: 1)) {
                    binding.ivAddCountICF.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.text_light_grey), android.graphics.PorterDuff.Mode.SRC_IN);
                    viewAddEnable(false)
                } else {
                    binding.ivAddCountICF.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.accentColor), android.graphics.PorterDuff.Mode.SRC_IN);
                    viewAddEnable(true)
                    viewMinusEnable()
                }
            } else {
                binding.tvAddServiceICF.makeVisibleIf((cartServiceModel.count ?: 0) <= 0)
                binding.tvCartItemRemove.makeVisibleIf((cartServiceModel.count ?: 0) > 0)
                binding.llAddMinusICF.makeGone()
                binding.tvFreePriceTagCSI.makeGone()
            }
            ImageLoader.setImageCartRounded(cartServiceModel.image ?: "", binding.ivCartItemImage)
            // Subtitle shows the secondary name when either brand or secondary name is present
            if (cartServiceModel.brand.ifNullableBlankOrNull(cartServiceModel.secName).ifBlankOrNull("").isNotEmpty()) {
                binding.tvCartItemSubTitle.makeVisible()
                binding.tvCartItemSubTitle.text = cartServiceModel.secName
            } else {
                binding.tvCartItemSubTitle.makeGone()
            }

            // Old-price handling is the same as for cart services: zero or null hides it.
            if ((cartServiceModel.strikeThroughPrice ?: 0) == 0) {
                binding.tvCartItemPrice.text = ""
                binding.tvCartItemPrice.makeGone()
            } else {
                binding.tvCartItemPrice.makeVisible()
                binding.tvCartItemPrice.text = binding.root.context.getString(R.string.rupees_s, Utils.numberToCurrencyString(cartServiceModel.strikeThroughPrice ?: 0))
                binding.tvCartItemPrice.strikeThrough()
            }

            binding.ivCartItemImage.setOnClickListener(this)
            binding.tvCartItemRemove.setOnClickListener(this)
            binding.ivAddCountICF?.setTag(R.id.tag1, cartServiceModel)
            // The stepper buttons carry the bind-time position; onClick writes the position again
            // at click time.
            binding.ivAddCountICF?.setTag(R.id.position, layoutPosition)
            binding.ivMinusCountICF?.setTag(R.id.tag1, cartServiceModel)
            binding.ivMinusCountICF?.setTag(R.id.position, layoutPosition)
            binding.ivCartItemImage?.setTag(R.id.tag1, cartServiceModel)
            binding.tvCartItemRemove?.setTag(R.id.tag1, cartServiceModel)
            binding.tvAddServiceICF.setOnClickListener(this)
            binding.ivAddCountICF.setOnClickListener(this)
            binding.ivMinusCountICF.setOnClickListener(this)
        }

        /**
         * Sets both clickable and enabled so the add icon neither reacts to touches nor shows as
         * active when disabled.
         */
        private fun viewAddEnable(enable: Boolean) {
            binding.ivAddCountICF?.isClickable = enable
            binding.ivAddCountICF?.isEnabled = enable
        }

        /**
         * Only ever enables the minus button; no path here disables it.
         */
        private fun viewMinusEnable() {
            binding.ivMinusCountICF?.isClickable = true
            binding.ivMinusCountICF?.isEnabled = true
        }

        /**
         * Looks up the item by layoutPosition in the differ's current list; when the lookup yields
         * null nothing is rebound and the views keep their previous content.
         */
        fun bind() {
            if (isAccessories)
                asyncDiffer.currentList.safeGetOrNull(layoutPosition)?.data?.let {
                    setData(it as AccessoriesCartServices)
                }
            else
                asyncDiffer.currentList.safeGetOrNull(layoutPosition)?.data?.let {
                    setData(it as CartServices)
                }
        }

        /**
         * The position tag is set before forwarding so the shared listener can tell which row was
         * clicked.
         */
        override fun onClick(onClickView: View?) {
            onClickView?.setTag(R.id.position, layoutPosition)

            // Adding a service or lowering the count means the row is below its cap, so the add
            // button is enabled before the listener runs; the next bind applies the real limits.
            if (onClickView?.id == R.id.tvAddServiceICF || onClickView?.id == R.id.ivMinusCountICF) {
                viewAddEnable(true)
                viewMinusEnable()
            }
            // One listener serves every clickable view in the row; it tells them apart by view id
            // and reads the entity from the tags.
            cartItemClickListener.onClick(onClickView)
        }
    }


    /**
     * The differ computes the change off the main thread and applies it to the adapter afterwards,
     * so getItemCount may still report the old list right after this call.
     */
    fun setData(cartRecyclerList: List<RecyclerViewModel>) {
        asyncDiffer.submitList(cartRecyclerList)
    }

    fun updateItem(cartItem: RecyclerViewModel) {
        // A fresh mutable copy is needed because the current list is read-only and the differ
        // skips a list that is the same instance it already holds.
        val tempList = asyncDiffer.currentList.toMutableList()

        // Matches on id with the same safe casts as areItemsTheSame, so the replaced row diffs as
        // a content change of that item.
        val index = tempList.indexOfFirst {
            if (isAccessories)
                (it.data as? AccessoriesCartServices)?.id == (cartItem.data as? AccessoriesCartServices)?.id
            else
                (it.data as? CartServices)?.id == (cartItem.data as? CartServices)?.id
        }
        // The new item keeps the old index, so the row stays in place; when no id matches, the
        // list is resubmitted with no change.
        if (index != -1) {
            tempList.removeAt(index)
            tempList.add(index, cartItem)
        }
        asyncDiffer.submitList(tempList)
    }

    companion object

}
