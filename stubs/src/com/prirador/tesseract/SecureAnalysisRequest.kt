// Stand-in for com.prirador.tesseract.SecureAnalysisRequest (renamed one-tap sign-in SDK; its subclasses are in the tree).
package com.prirador.tesseract

/** The requests a secure analysis can take; the subclasses are SecureAnalysisFpRequest and SecureAnalysisShdRequest. */
sealed class SecureAnalysisRequest
