/*
 * Holds the argument key under which TncFragment reads its path.
 */
@file:JvmName("TncFragmentKt")

package cyvirel.view.fragment.account

internal const val TNC_FB_PATH_KEY = "TNC_FB_PATH_KEY"
