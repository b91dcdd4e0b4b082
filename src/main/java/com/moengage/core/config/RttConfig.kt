/*
 * A serializable config with one background-sync flag, on by default through defaultConfig,
 * printed by toString as one parenthesized pair.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
internal class RttConfig(val isBackgroundSyncEnabled: Boolean) {

    companion object {

        @JvmStatic
        fun defaultConfig(): RttConfig = RttConfig(
            isBackgroundSyncEnabled = true,
        )
    }

    override fun toString(): String {
        return "(isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
    }
}
