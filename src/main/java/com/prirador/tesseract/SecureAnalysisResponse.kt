/*
 * Sealed base type for responses; shown subclasses are success and error.
 */
package com.prirador.tesseract

sealed class SecureAnalysisResponse
