/*
 * Reads a database snapshot into the FAQ fragment's list. Each child becomes a QuestionAnswerModel
 * and is appended to the shared mQuestionModel, then the adapter is refreshed with the fragment's
 * current selections.
 */
package cyvirel.view.fragment.chatandfaq

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import cyvirel.view.model.QuestionAnswerModel

internal class FirebaseDataListener(private val fragment: FaqFragment) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Snapshots that arrive after the fragment is detached are ignored.
        if (fragment.isAdded) {
            for (child in dataSnapshot.children) {
                if (child != null) {
                    // Children that don't map to the model yield null and are skipped.
                    val faq = child.getValue(QuestionAnswerModel::class.java)
                    faq?.also {
                        fragment.mQuestionModel?.add(it)
                    }
                }
            }
            fragment.adapter?.setData(
                fragment.mQuestionModel,
                fragment.selectedCity,
                fragment.selectedCar,
                fragment.selectedCarBrand
            )
        }
    }

    /**
     * Cancellation is ignored, so the list keeps whatever it already holds.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}
