/*
 * A serializable config with a single registration flag that defaults to off; toString labels it
 * isTokenRegistrationEnabled rather than the property's name.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
internal class PushKitConfig(val isRegistrationEnabled: Boolean) {

    companion object {

        @JvmStatic
        fun defaultConfig(): PushKitConfig = PushKitConfig(
            isRegistrationEnabled = false,
        )
    }

    override fun toString(): String {
        return "(" +
            "isTokenRegistrationEnabled=$isRegistrationEnabled" +
            ")"
    }
}
