/*
 * Open, stateless Parcelable base type, which CarListModel extends.
 */
package cyvirel.view.model.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class CommonBaseModel : Parcelable
