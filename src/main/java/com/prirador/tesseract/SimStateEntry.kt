/*
 * One recorded SIM state string with the millisecond time it was stored.
 */
package com.prirador.tesseract

data class SimStateEntry(
    val state: String,
    val transactionTime: Long // in milliseconds
)
