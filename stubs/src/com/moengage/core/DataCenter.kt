// Stand-in for com.moengage.core.DataCenter (MoEngage SDK, not served).
package com.moengage.core

enum class DataCenter { DATA_CENTER_1 }
