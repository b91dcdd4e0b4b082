/*
 * Contract for two JSON lookups and a callback-based analysis that delivers a
 * SecureAnalysisResponse.
 */
package com.prirador.tesseract

import org.json.JSONObject

interface PriradorSecureService {
    fun getSystemIdentificationData(): JSONObject
    fun getRunningHardwareComponentData(): JSONObject
    fun startSecureAnalysis(request: SecureAnalysisRequest, callback: (response: SecureAnalysisResponse) -> Unit)
}
