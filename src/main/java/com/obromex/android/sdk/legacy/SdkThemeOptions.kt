/*
 * Declares an annotation stored in compiled output but hidden from runtime reflection.
 */
package com.obromex.android.sdk.legacy

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class SdkThemeOptions {
    companion object
}
