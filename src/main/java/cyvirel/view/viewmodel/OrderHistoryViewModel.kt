package cyvirel.view.viewmodel

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.base.BaseResultState
import cyvirel.view.model.order.CarProblemsRequest
import cyvirel.view.model.order.OrderCancelRequest
import cyvirel.view.model.order.ReturnSparesRequest
import cyvirel.view.model.order.UpdateWhatsAppState
import cyvirel.view.model.order.request.SubmitFeedbackRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The order screens' view model: order history and the latest order, an order's detail and the
 * changes made on it (spare parts, rating, GST, car problems, estimate approval, WhatsApp
 * updates), paying later, cancelling, the status timeline, feedback, and the order documents
 * (job card, estimate, bill, inventory, health cards, invoices) saved to Downloads.
 * Order results reach the screens as Event<BaseResultState>; cancel, car-problem and feedback
 * results as ResultState.
 */
class OrderHistoryViewModel(app: Application, private val repository: ApiRepository) : BaseScopeViewModel(app) {

    /** Whether the spare-parts check box of the order detail may be changed. */
    var isCheckBoxEnabled: Boolean = false

    private val orderHistoryLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderDetailLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderUpdateLiveData = MutableLiveData<Event<BaseResultState>>()
    private val updateSBRatingLiveData = MutableLiveData<Event<BaseResultState>>()
    private val whatsAppStatusLiveData = MutableLiveData<Event<UpdateWhatsAppState>>()
    private val orderAfterServiceLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderImagesListLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderEstimateApproveLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderStatusHistoryLiveData = MutableLiveData<Event<BaseResultState>>()
    private val orderFileDownloadLiveData = MutableLiveData<Event<Boolean>>()
    private val feedbackOptionsLiveData = MutableLiveData<Event<ResultState>>()
    private val submitFeedbackLiveData = MutableLiveData<Event<ResultState>>()

    val latestOrderLiveData = MutableLiveData<Event<BaseResultState>>()
    val gstAddStatusLiveData = MutableLiveData<Event<BaseResultState>>()
    val carProblemsUpdateStatus = MutableLiveData<Event<ResultState>>()

    private val _orderRatingRequest = MutableSharedFlow<BaseResultState>()
    /** Results of the ratings sent through submitFeedback. */
    val orderRatingRequest: SharedFlow<BaseResultState> = _orderRatingRequest.asSharedFlow()

    private val _cancelOrderFlow = MutableSharedFlow<ResultState>()
    /** Results of orderCancel. */
    val cancelOrderFlow: SharedFlow<ResultState> = _cancelOrderFlow.asSharedFlow()

    private val _orderCancelFlow = MutableSharedFlow<ResultState>()
    /** Results of cancelOrder. */
    val orderCancelFlow: SharedFlow<ResultState> = _orderCancelFlow.asSharedFlow()

    fun getSharedPreferencesString(key: String, default: String): String =
        repository.getSharedPreferencesString(key, default)

    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }

    // From Android Q on, files go to Downloads through MediaStore, which needs no permission.
    fun checkForStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    fun checkForStoragePermissionOrderDetail(): Boolean = checkForStoragePermission()

    private fun Result<Any?>.toBaseState(): BaseResultState = when (this) {
        is Result.Success -> BaseResultState.Success(body)
        is Result.Failure -> BaseResultState.Failure(errorMessage, code)
    }

    private fun Result<Any?>.toState(): ResultState = when (this) {
        is Result.Success -> ResultState.Success(body)
        is Result.Failure -> ResultState.Failure(errorMessage, code)
    }

    /** One page of the order history; the returned job lets the screen cancel a stale request. */
    fun getOrderListing(map: HashMap<String, String>): Job = launch {
        val result = callApiWithState { repository.getOrderListingAsync(map).await() }
        orderHistoryLiveData.postValue(Event(result.toBaseState()))
    }

    fun orderHistoryStatus(): LiveData<Event<BaseResultState>> = orderHistoryLiveData

    /** The latest order of the given type (101: ongoing service). */
    fun getLatestOrderDetail(orderType: Int) {
        launch {
            val result = callApiWithState { repository.getLatestOrderDetailAsync(orderType).await() }
            latestOrderLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun getOrderDetail(map: HashMap<String, String>) {
        launch {
            val result = callApiWithState { repository.getOrderDetailAsync(map).await() }
            orderDetailLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun orderDetailStatus(): LiveData<Event<BaseResultState>> = orderDetailLiveData

    /** Sends the spare-parts choice of an order. */
    fun updateOrder(request: ReturnSparesRequest) {
        launch {
            val result = callApiWithState { repository.updateOrderAsync(request).await() }
            orderUpdateLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun orderUpdateResponse(): LiveData<Event<BaseResultState>> = orderUpdateLiveData

    /** Sends the service buddy's rating, which travels in the same order update. */
    fun updateSBRating(request: ReturnSparesRequest) {
        launch {
            val result = callApiWithState { repository.updateOrderAsync(request).await() }
            updateSBRatingLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun updateSBRatingResponse(): LiveData<Event<BaseResultState>> = updateSBRatingLiveData

    /** type is "optin" or "optout". */
    fun updateWhatsAppPermission(type: String) {
        launch {
            val result = callApiWithState { repository.updateWhatsAppPermissionAsync(type).await() }
            whatsAppStatusLiveData.postValue(Event(when (result) {
                is Result.Success -> UpdateWhatsAppState.Success(result.body as? String)
                is Result.Failure -> UpdateWhatsAppState.Failure(result.errorMessage ?: "", result.code)
            }))
        }
    }

    fun updateWhatsAppStatus(): LiveData<Event<UpdateWhatsAppState>> = whatsAppStatusLiveData

    fun addCustomerGst(customerGst: String) {
        launch {
            val result = callApiWithState { repository.addCustomerGstAsync(customerGst).await() }
            gstAddStatusLiveData.postValue(Event(result.toBaseState()))
        }
    }

    /** The gateway order for paying an order after its service. */
    fun getPayAfterAmount(orderId: String) {
        launch {
            val result = callApiWithState { repository.getPayAfterAmountAsync(orderId).await() }
            orderAfterServiceLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun orderAfterServiceStatus(): LiveData<Event<BaseResultState>> = orderAfterServiceLiveData

    fun updateCarProblems(request: CarProblemsRequest) {
        launch {
            val result = callApiWithState { repository.updateOrderCarProblemsAsync(request).await() }
            carProblemsUpdateStatus.postValue(Event(result.toState()))
        }
    }

    /** The job card's car images of an order. */
    fun getImagesList(orderId: String) {
        launch {
            val result = callApiWithState { repository.getImagesListAsync(orderId).await() }
            orderImagesListLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun orderImagesListStatus(): LiveData<Event<BaseResultState>> = orderImagesListLiveData

    fun approveOrderEstimate(map: HashMap<String, Any>) {
        launch {
            val result = callApiWithState { repository.orderEstimateApproveApiAsync(map).await() }
            orderEstimateApproveLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun orderEstimateApproveStatus(): LiveData<Event<BaseResultState>> = orderEstimateApproveLiveData

    fun fetchOrderStatusHistoryData(orderId: String) {
        launch {
            val result = callApiWithState { repository.fetchOrderStatusHistoryDataAsync(orderId).await() }
            orderStatusHistoryLiveData.postValue(Event(result.toBaseState()))
        }
    }

    fun getOrderStatusHistoryLiveData(): LiveData<Event<BaseResultState>> = orderStatusHistoryLiveData

    /** Cancels a service order from its detail page; the result goes to cancelOrderFlow. */
    fun orderCancel(request: OrderCancelRequest) {
        launch {
            val result = callApiWithState { repository.postCancelOrderAsync(request).await() }
            _cancelOrderFlow.emit(result.toState())
        }
    }

    /** Cancels an accessories order line (sku_code); the result goes to orderCancelFlow. */
    fun cancelOrder(request: OrderCancelRequest) {
        launch {
            val result = callApiWithState { repository.postOrderCancelAsync(request).await() }
            _orderCancelFlow.emit(result.toState())
        }
    }

    /** The questions offered for a rating (order_id, rating, is_dth_order). */
    fun getFeedbackOptions(map: HashMap<String, String>) {
        launch {
            val result = callApiWithState { repository.getFeedbackOptionsAsync(map).await() }
            feedbackOptionsLiveData.postValue(Event(result.toState()))
        }
    }

    fun feedbackOptionsStatus(): LiveData<Event<ResultState>> = feedbackOptionsLiveData

    fun submitFeedback(request: SubmitFeedbackRequest) {
        launch {
            val result = callApiWithState { repository.submitFeedbackAsync(request).await() }
            submitFeedbackLiveData.postValue(Event(result.toState()))
            _orderRatingRequest.emit(result.toBaseState())
        }
    }

    fun submitFeedbackStatus(): LiveData<Event<ResultState>> = submitFeedbackLiveData

    /** true once a document is saved in Downloads, false when it could not be fetched or saved. */
    fun orderFileDownloadStatus(): LiveData<Event<Boolean>> = orderFileDownloadLiveData

    fun downloadOrderJobCard(orderId: String) =
        download("JobCard-$orderId.pdf") { repository.downloadJobCardAsync(orderId).await() }

    fun downloadOrderEstimate(orderId: String) =
        download("Estimate-$orderId.pdf") { repository.downloadEstimateAsync(orderId).await() }

    /** map: order_id, sku_code and optionally bill_pdf_type. */
    fun downloadOrderBill(map: HashMap<String, String>) =
        download("Bill-${map["order_id"].orEmpty()}.pdf") { repository.downloadBillAsync(map).await() }

    fun downloadOrderInventory(orderId: String) =
        download("Inventory-$orderId.pdf") { repository.downloadInventoryAsync(orderId).await() }

    fun downloadOrderHealthCard(orderId: String) =
        download("HealthCard-$orderId.pdf") { repository.downloadHealthCardAsync(orderId).await() }

    /** id is the warranty line item's id. */
    fun downloadWarrantyHealthCard(id: String) =
        download("WarrantyHealthCard-$id.pdf") { repository.downloadWarrantyHealthCardAsync(id).await() }

    fun downloadAccInvoice(orderId: String) =
        download("Invoice-$orderId.pdf") { repository.downloadAccInvoiceAsync(orderId).await() }

    /** map: order_id. */
    fun downloadFastagBill(map: HashMap<String, String>) =
        download("FastagInvoice-${map["order_id"].orEmpty()}.pdf") { repository.downloadFastagBillAsync(map).await() }

    private fun download(filename: String, call: suspend () -> Response<ResponseBody>) {
        launch {
            val saved = try {
                val body = call().takeIf { it.isSuccessful }?.body()
                body != null && withContext(Dispatchers.IO) { saveToDisk(body, filename) }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            orderFileDownloadLiveData.postValue(Event(saved))
        }
    }

    /**
     * Writes the PDF into Downloads: through MediaStore on Android Q and later, else straight to
     * the public folder. Returns whether the file was written.
     */
    private fun saveToDisk(body: ResponseBody, filename: String): Boolean = try {
        body.byteStream().use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.TITLE, filename)
                    put(MediaStore.Downloads.DISPLAY_NAME, filename)
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = getApp().contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                val output = uri?.let { resolver.openOutputStream(it) }
                output?.use { input.copyTo(it) } != null
            } else {
                val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                FileOutputStream(File(downloads, filename)).use { input.copyTo(it) }
                true
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
