package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.view.model.obd.AutoStatusIVRModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

class OBDViewModel : BaseScopeViewModel() {
    private val doNotTrack = MutableLiveData<AutoStatusIVRModel>()

    private lateinit var deleteGeoFenceLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Each call builds a new shared flow. replay = 1 hands the last state to late collectors, and
     * WhileSubscribed(5000) keeps the request alive for 5 s after the last collector leaves, so a
     * quick resubscribe does not refetch. distinctUntilChanged drops a state equal to the one
     * before it.
     */
    fun getCarDetails(map: HashMap<String, String>): Flow<ResultState> =
        flow {
            // Errors from the API call itself are not caught here, only mapping and emitting
            val data = callApiWithState { carDetailsData(map) }
            try {
                emit(
                    when (data) {
                        is Result.Failure -> ResultState.Failure(
                            errorMessage = data.errorMessage,
                            code = data.code
                        )

                        is Result.Success -> ResultState.Success(data.body)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                replay = 1
            ).distinctUntilChanged()



    fun getDeleteGeoFenceLiveData(): LiveData<Event<ResultState>> {
        // Created lazily on first access
        if (!::deleteGeoFenceLiveData.isInitialized) {
            deleteGeoFenceLiveData = MutableLiveData()
        }
        return deleteGeoFenceLiveData
    }

    /**
     * Returns the mutable holder, so callers can post values into it.
     */
    fun getDoNotTrack(): MutableLiveData<AutoStatusIVRModel> {
        return doNotTrack
    }

}
