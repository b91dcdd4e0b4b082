// Stand-in for com.moengage.inapp.internal.model.enums.DisplaySize (MoEngage SDK, not served).
package com.moengage.inapp.internal.model.enums

enum class DisplaySize { FULLSCREEN, MINIMISED }
