/*
 * Forwards a dialog button click to one of two BaseMapWithImageFragment handlers, chosen by the
 * classId given at construction.
 */
package cyvirel.retail.base

import android.content.DialogInterface

class BaseMapWithImageFragmentExternalSyntheticLambda10 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // classId 0 reaches onButtonClick; any other id reaches onPinHint.
        when (classId) {
            0 -> fragment.onButtonClick(dialogInterface, which)
            else -> fragment.onPinHint(dialogInterface, which)
        }
    }

    constructor(fragment: BaseMapWithImageFragment, classId: Int) {
        this.fragment = fragment
        this.classId = classId
    }

    private val fragment: BaseMapWithImageFragment
    private val classId: Int
}
