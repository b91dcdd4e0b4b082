/*
 * Request variant with key, endpoint URL, linked id and optional region.
 */
package com.prirador.tesseract

data class SecureAnalysisFpRequest internal constructor(val apiKey: String, val endPointUrl: String, val linkedId: String, val region: String?): SecureAnalysisRequest()
