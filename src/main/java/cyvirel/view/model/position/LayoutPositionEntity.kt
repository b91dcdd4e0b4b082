/*
 * A Room row that stores one layout's position list, keyed by a unique layoutName that defaults to
 * empty.
 */
package cyvirel.view.model.position

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LayoutPositionEntity(
    @PrimaryKey
    var layoutName: String = "",
    var layoutPosition: List<LayoutPosition>? = null
)
