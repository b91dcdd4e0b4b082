package cyvirel.ui.qrcode

enum class ScanMode {
    /** The preview stops after the first code decoded; [CodeScanner.startPreview] scans again. */
    SINGLE
}
