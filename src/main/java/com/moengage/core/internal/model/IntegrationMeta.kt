/*
 * Serializable pair of an integration's type and version, labelled integrationType and
 * integrationVersion in toString.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
class IntegrationMeta(val type: String, val version: String) {
    override fun toString(): String {
        return ("IntegrationMeta(integrationType='$type', " +
                "integrationVersion='$version')")
    }
}
