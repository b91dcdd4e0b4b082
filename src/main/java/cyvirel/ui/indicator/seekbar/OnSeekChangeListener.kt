package cyvirel.ui.indicator.seekbar

interface OnSeekChangeListener {
    /** The progress changed, by a drag or by code. */
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
