/*
 * Holds loaded data until the runnable runs, then hands it to HomeFragment. Id 0 passes an
 * ArrayList to onListLoaded, and any other id passes a ServiceReminderModel to
 * onServiceReminderLoaded.
 */
package cyvirel.view.fragment.bottom

import cyvirel.view.model.subcat.ServiceReminderModel

class HomeFragmentLoadedDataRunnable(
    val fragment: HomeFragment,
    val argument: Any?,
    val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val list = argument as ArrayList<*>
                fragment.onListLoaded(list)
            }
            else -> {
                val model = argument as ServiceReminderModel
                fragment.onServiceReminderLoaded(model)
            }
        }
    }
}
