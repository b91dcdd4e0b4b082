/*
 * Lists the service lines of a bill in a RecyclerView, drawn from one of two lists: accessory cart
 * services when isAccessories is true, otherwise cart services. The flag is fixed at construction,
 * so getItemCount and the view holder's bind read only the matching list, and the caller must fill
 * that list through setAccData or setData. Each bind hides the optional subtitle and quantity
 * views, then fills title, quantity, price and a subtitle that depends on the entry's type.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemBillDetailCartServiceBinding
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.utils.Utils

class BillDetailCartServiceAdapter(
    val isAccessories: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lists start empty, so the adapter shows zero rows until the matching setter is called.
     */
    private var cartRecyclerList = listOf<CartServices>()
    private var accCartRecyclerList = listOf<AccessoriesCartServices>()
    override fun getItemCount(): Int {
        return if (isAccessories) accCartRecyclerList.size
        else cartRecyclerList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemBillDetailCartServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartServiceViewHolder(view)
    }

    /**
     * Replaces the accessory list and redraws every row; this list is read only when isAccessories
     * is true, so on a cart-services adapter this call changes nothing on screen.
     */
    @SuppressLint
    fun setAccData(accCartRecyclerList: List<AccessoriesCartServices>) {
        this.accCartRecyclerList = accCartRecyclerList
        notifyDataSetChanged()
    }

    /**
     * Replaces the cart-services list and redraws every row; this list is not displayed when
     * isAccessories is true.
     */
    @SuppressLint
    fun setData(cartRecylerList: List<CartServices>) {
        this.cartRecyclerList = cartRecylerList
        notifyDataSetChanged()
    }

    /**
     * The position argument is not passed on; bind looks up its entry by layoutPosition instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CartServiceViewHolder
        holder.bind()
    }

    inner class CartServiceViewHolder(private val view: ItemBillDetailCartServiceBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Views are reused, so subtitle and quantity are hidden first and shown again only by the
         * branches that need them, which keeps a recycled row from showing a previous item's text.
         */
        private fun setAccData(cartServiceModel: AccessoriesCartServices) {
            view.tvCartItemSubTitleIBDP.visibility = View.GONE
            view.tvCartItemQuantityIBDP.visibility = View.GONE
            view.tvCartItemTitleIBDP.text = cartServiceModel.title
            // A null maxCounts counts as 1, so the quantity line appears only when more than one
            // unit is allowed, and a null count then shows as 1; in both branches a null price
            // shows as 0.
            if ((cartServiceModel.maxCounts ?: 1) > 1) {
                view.tvCartItemQuantityIBDP.visibility = View.VISIBLE
                view.tvCartItemQuantityIBDP.text = view.root.context.getString(
                    R.string.bill_qty,
                    cartServiceModel.count ?: "1"
                )
                view.tvCartItemNetPriceIBDP.text = view.root.context.getString(
                    R.string.cart_rs_string, Utils.numberToCurrencyString(cartServiceModel.price ?: 0)
                )
            } else {
                view.tvCartItemNetPriceIBDP.text = view.root.context.getString(
                    R.string.cart_rs_string, Utils.numberToCurrencyString(cartServiceModel.price ?: 0)
                )
            }
            // The type decides the subtitle: for tyre it is brand and size joined by a dash, e.g.
            // brand B and size 14 give B - 14, a null brand with size 14 gives 14, and both empty
            // give an empty but visible line.
            if (cartServiceModel.type.equals("tyre")) {
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                var subStr = cartServiceModel.brand ?: ""
                // Elvis binds tighter than the comparison, so a null size reads as length 0 and is
                // not appended.
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    subStr += "${if (subStr.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                view.tvCartItemSubTitleIBDP.text = subStr
            } else if (cartServiceModel.type.equals("custom_tyre")) {
                // For custom_tyre the subtitle gets a fixed string resource, and the brand-size
                // text replaces the title set earlier.
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                view.tvCartItemSubTitleIBDP.text = view.root.context.getString(R.string.request_error_pick_up_n_drop)
                var subStr = cartServiceModel.brand ?: ""
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    subStr += "${if (subStr.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                view.tvCartItemTitleIBDP.text = subStr
            } else if (cartServiceModel.type.equals("custom_new")) {
                // For custom_new the subtitle is built from issues with size appended, and it
                // stays hidden when both are empty.
                var str = cartServiceModel.issues ?: ""
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    str += "${if (str.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                if (str.isNotEmpty()) {
                    str = str.substring(0, str.length - 1)
                    view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                }
                view.tvCartItemSubTitleIBDP.text = str
                view.tvCartItemTitleIBDP.text = cartServiceModel.title
            } else if ((cartServiceModel.secName ?: "").isNotEmpty()) {
                // Any other type shows secName as the subtitle only when it is non-empty;
                // otherwise the subtitle stays hidden.
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                view.tvCartItemSubTitleIBDP.text = cartServiceModel.secName
            }
        }

        /**
         * Follows the same steps as the accessory version, but for CartServices; the fallback
         * subtitle comes from name instead of secName.
         */
        private fun setData(cartServiceModel: CartServices) {
            view.tvCartItemSubTitleIBDP.visibility = View.GONE
            view.tvCartItemQuantityIBDP.visibility = View.GONE
            view.tvCartItemTitleIBDP.text = cartServiceModel.title
            if ((cartServiceModel.maxCounts ?: 1) > 1) {
                view.tvCartItemQuantityIBDP.visibility = View.VISIBLE
                view.tvCartItemQuantityIBDP.text = view.root.context.getString(
                    R.string.bill_qty,
                    cartServiceModel.count ?: "1"
                )
                view.tvCartItemNetPriceIBDP.text = view.root.context.getString(
                    R.string.cart_rs_string, Utils.numberToCurrencyString(cartServiceModel.price ?: 0)
                )
            } else {
                view.tvCartItemNetPriceIBDP.text = view.root.context.getString(
                    R.string.cart_rs_string, Utils.numberToCurrencyString(cartServiceModel.price ?: 0)
                )
            }
            if (cartServiceModel.type.equals("tyre")) {
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                var subStr = cartServiceModel.brand ?: ""
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    subStr += "${if (subStr.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                view.tvCartItemSubTitleIBDP.text = subStr
            } else if (cartServiceModel.type.equals("custom_tyre")) {
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                view.tvCartItemSubTitleIBDP.text = view.root.context.getString(R.string.request_error_pick_up_n_drop)
                var subStr = cartServiceModel.brand ?: ""
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    subStr += "${if (subStr.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                view.tvCartItemTitleIBDP.text = subStr
            } else if (cartServiceModel.type.equals("custom_new")) {
                var str = cartServiceModel.issues ?: ""
                if (cartServiceModel.size?.length ?: 0 > 0) {
                    str += "${if (str.isNotEmpty()) " - " else ""}${cartServiceModel.size}"
                }
                if (str.isNotEmpty()) {
                    str = str.substring(0, str.length - 1)
                    view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                }
                view.tvCartItemSubTitleIBDP.text = str
                view.tvCartItemTitleIBDP.text = cartServiceModel.title
            } else if ((cartServiceModel.name ?: "").isNotEmpty()) {
                view.tvCartItemSubTitleIBDP.visibility = View.VISIBLE
                view.tvCartItemSubTitleIBDP.text = cartServiceModel.name
            }
        }

        /**
         * Chooses the list by the adapter's flag; layoutPosition has to fall within that list,
         * which the setters support by notifying the adapter whenever they replace it.
         */
        fun bind() {
            if (isAccessories) setAccData(accCartRecyclerList[layoutPosition])
            else setData(cartRecyclerList[layoutPosition])
        }

    }
}
