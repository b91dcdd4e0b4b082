/*
 * On dismiss, hands a stored response, the fragment and the dialog to BaseWrapperFragment's cart
 * or accessories-cart handler.
 */
package cyvirel.retail.base

import android.app.Dialog
import android.content.DialogInterface
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse

class DismissWithResponseListener(private val response: Any, private val fragment: BaseWrapperFragment<*>, private val dialog: Dialog, private val classId: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // The cast happens only at dismiss time: response must be a CartResponse for classId 0 and
        // an AccessoriesCartResponse otherwise, or a ClassCastException is thrown.
        when (classId) {
            0 -> BaseWrapperFragment.onCartDismissed(response as CartResponse, fragment, dialog, di)
            else -> BaseWrapperFragment.onAccessoriesCartDismissed(
                response as AccessoriesCartResponse,
                fragment,
                dialog,
                di
            )
        }
    }
}
