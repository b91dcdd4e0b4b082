package cyvirel.network.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.CoroutineContext

/**
 * A view model that is also a coroutine scope: launch runs in viewModelScope, so its work ends
 * when the view model is cleared. Without an application the one Koin was started with is used.
 */
open class BaseScopeViewModel(application: Application? = null, repository: Any? = null) :
    BaseViewModel(application ?: GlobalContext.get().get<Application>()), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    fun getApp(): Application = getApplication()

    val app: Application
        @JvmName("app") get() = getApp()
}
