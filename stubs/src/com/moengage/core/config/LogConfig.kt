// Stand-in for com.moengage.core.config.LogConfig (MoEngage SDK, not served).
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
