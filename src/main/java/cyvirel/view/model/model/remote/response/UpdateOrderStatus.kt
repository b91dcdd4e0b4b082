/*
 * One-method callback interface; implementers supply updateorder, which takes no arguments and
 * returns nothing.
 */
package cyvirel.view.model.model.remote.response

interface UpdateOrderStatus {
    fun updateorder()
}
