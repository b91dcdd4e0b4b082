// Stand-in for com.moengage.core.internal.model.ViewDimension (MoEngage SDK, not served).
package com.moengage.core.internal.model

data class ViewDimension(val width: Int, val height: Int)
