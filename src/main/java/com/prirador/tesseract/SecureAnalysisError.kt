/*
 * Failure response pairing the caught exception with its request code.
 */
package com.prirador.tesseract

data class SecureAnalysisError internal constructor(val error: Exception, val requestCode: String): SecureAnalysisResponse()
