/*
 * On success, asks again for the order detail using orderids and the sku_code argument,
 * substituting empty strings for either when missing. On failure, shows the error message as a
 * toast.
 */
package cyvirel.view.fragment.order

import com.moengage.core.internal.utils.CoreUtils
import cyvirel.retail.base.BaseResultState

internal fun OrderDetailPageFragment.handleBaseResultState(it: BaseResultState) {
    when (it) {
        is BaseResultState.Success -> {
            viewModel.getOrderDetail(
                hashMapOf("order_id" to (orderids ?: ""), "sku_code" to (arguments?.getString("sku_code")
                        ?: ""))
            )
        }
        is BaseResultState.Failure -> {
            CoreUtils.showToast(requireContext(), it.errorMessage)
        }
    }
}
