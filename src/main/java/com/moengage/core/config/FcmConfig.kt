/*
 * A serializable config holding one registration flag; defaultConfig returns it switched on, and
 * toString prints the flag in parentheses.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
internal class FcmConfig(val isRegistrationEnabled: Boolean) {

    companion object {

        @JvmStatic
        fun defaultConfig(): FcmConfig = FcmConfig(
            isRegistrationEnabled = true,
        )
    }

    override fun toString(): String {
        return "(" +
            "isRegistrationEnabled=$isRegistrationEnabled" +
            ")"
    }
}
