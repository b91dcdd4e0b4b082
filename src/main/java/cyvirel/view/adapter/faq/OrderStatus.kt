/*
 * Room entity and Parcelable data class holding a single nullable, private status name.
 */
package cyvirel.view.adapter.faq

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.room.Entity

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Entity
data class OrderStatus (
    private var status_name: String? = null,
    ): Parcelable
