package cyvirel.ui.indicator.seekbar

/** What an [IndicatorSeekBar] reports while its progress changes. */
class SeekParams(val progress: Int)
