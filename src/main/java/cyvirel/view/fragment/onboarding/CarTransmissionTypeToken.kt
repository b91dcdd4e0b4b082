/*
 * Subclassing TypeToken records CarTransmissionTypeModel as the type Gson deserializes into.
 */
package cyvirel.view.fragment.onboarding

import com.google.gson.reflect.TypeToken
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel

class CarTransmissionTypeToken : TypeToken<CarTransmissionTypeModel>()
