/*
 * Holds LiveData values that one fragment sets and another observes, each named as sender TO
 * receiver. The signal only reaches the receiver if both fragments use the same instance.
 */
package cyvirel.retail.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cyvirel.network.core.BaseScopeViewModel

open class EventViewModel(app: Application) : BaseScopeViewModel(app) {

    /**
     * Created without a value, so observers see nothing until the first set.
     */
    val sosTermsAndFaqBottomSheetTOAccessoriesDetailPageFragment: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val chooseColorBottomSheetFragmentTOOnBoardingSelectFuelTypeFragment: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val orderRescheduleFragmentTOCartPaymentFragment: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Carries a String for the same route as the Boolean above.
     */
    val orderRescheduleFragmentTOCartPaymentFragment2: MutableLiveData<String> =
        MutableLiveData<String>()

    val amcFragmentTOCartPaymentFragment: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val baseDetailPageFragmentTOServiceDetailPageFragment1: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val baseDetailPageFragmentTOServiceDetailPageFragment2: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

}
