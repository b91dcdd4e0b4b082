// Stand-in for com.moengage.inapp.internal.widgets.MoEVideoView (MoEngage SDK, not served).
package com.moengage.inapp.internal.widgets

import android.content.Context
import android.widget.VideoView

class MoEVideoView(context: Context) : VideoView(context)
