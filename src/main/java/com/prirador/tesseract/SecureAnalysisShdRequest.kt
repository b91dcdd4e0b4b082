/*
 * Request variant carrying only a private API key, not exposed outside.
 */
package com.prirador.tesseract

data class SecureAnalysisShdRequest internal constructor(private val apiKey: String): SecureAnalysisRequest()
