package cyvirel.view.viewmodel.obd

import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.obd.ImageSelectedModel
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class OBDViewModel(application: Application, val repository: ApiOBDRepository) : BaseScopeViewModel(application) {

    /**
     * Must be assigned before either download gets an empty body; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>

    fun downloadHealthReport(map: HashMap<String, String>) {
        launch {
            val call: Deferred<Response<ResponseBody>> = repository.downloadHealthReport(map)
            // Suspends until the response arrives; a thrown call error propagates to this launch
            // scope.
            val res = call.await()
            val body = res.body()
            if (body != null) {
                val filename: String =
                    "AutoCare-OBDHealthReport-${System.currentTimeMillis()}".plus(".pdf")
                saveToDisk(
                    "application/pdf",
                    body,
                    filename,
                    getApp().applicationContext.getString(R.string.string_health_report),
                    getApp().applicationContext.getString(R.string.string_file_saved)
                )
            } else {
                // Retrofit gives a null body for non-2xx responses, so this reports failure as a
                // one-shot Event.
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

    fun downloadTripsExcelReport(map: HashMap<String, Any>) {
        launch {
            val call: Deferred<Response<ResponseBody>> = repository.downloadTripsExcelAsync(map)
            val res = call.await()
            val body = res.body()
            if (body != null) {
                val filename: String =
                    "AutoCare-OBDTrips-${-System.currentTimeMillis()}".plus(".xlsx")
                saveToDisk(
                    "application/*",
                    body,
                    filename,
                    getApp().applicationContext.getString(R.string.str_trip_report),
                    getApp().applicationContext.getString(R.string.string_file_saved)
                )
            } else {
                // Trip report failures post to the same LiveData as health report failures, so one
                // observer sees both.
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

    fun editExpense(
        map: HashMap<String, String>,
        expenseId: String?,
        imageSelectedModel: ImageSelectedModel?,
        amount: String?,
        category: String?,
        date: String?,
        contentResolver: ContentResolver,
        cacheDir: File
    ) {
        launch {
            editExpenseWork(
                imageSelectedModel, this@OBDViewModel, map, contentResolver,
                cacheDir, amount, expenseId, category, date
            )
        }
    }

}
