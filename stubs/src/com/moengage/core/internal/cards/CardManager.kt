// Stand-in for com.moengage.core.internal.cards.CardManager (MoEngage SDK, not served).
package com.moengage.core.internal.cards

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/** There is no cards module here. */
internal object CardManager {
    fun onUserIdentified(context: Context, sdkInstance: SdkInstance) {}
}
