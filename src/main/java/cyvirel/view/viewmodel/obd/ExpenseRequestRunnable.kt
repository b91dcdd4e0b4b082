/*
 * Holds nine values captured at construction and, when run, hands them in the same order to the
 * static OBDViewModel.handleExpenseRequest. This lets the call be queued on anything that accepts
 * a Runnable.
 */
package cyvirel.view.viewmodel.obd

import android.content.ContentResolver
import android.net.Uri
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Runnable that passes its captured values on to [OBDViewModel.handleExpenseRequest].
 */
class ExpenseRequestRunnable(
    val viewModel: OBDViewModel,
    val firstText: String,
    val secondText: String,
    val uri: Uri,
    val firstRef: Ref.ObjectRef<*>,
    val responseBody: ResponseBody,
    val secondRef: Ref.ObjectRef<*>,
    val thirdText: String,
    val contentResolver: ContentResolver
) : Runnable {

    override fun run() {
        // Run keeps no state of its own, so each call to run repeats the whole request with the
        // same captured objects.
        OBDViewModel.handleExpenseRequest(
            viewModel,
            firstText,
            secondText,
            uri,
            firstRef,
            responseBody,
            secondRef,
            thirdText,
            contentResolver
        )
    }
}
