// Stand-in for com.xiaomi.channel.commonutils.android.Region (Xiaomi push SDK, not on Maven).
package com.xiaomi.channel.commonutils.android

/** The push service region the app registers in. */
enum class Region { India }
