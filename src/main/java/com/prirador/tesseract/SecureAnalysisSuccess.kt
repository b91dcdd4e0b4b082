/*
 * Successful response wrapping the analysis result as a JSON object.
 */
package com.prirador.tesseract

import org.json.JSONObject

data class SecureAnalysisSuccess internal constructor(val data: JSONObject) : SecureAnalysisResponse()
