package cyvirel.network.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of every view model the screens hold. BaseFragment calls doOnViewAttached once its view
 * is created.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    open fun doOnViewAttached() {}
}
