/*
 * Pairs a file with its optional raw bytes for upload.
 */
package cyvirel.view.model.digilocker

import java.io.File

data class DiGiLockerUploadFileModel(var imageUriFile:File,var byteStreamData:ByteArray?)
{
    /**
     * Compares the arrays by content, not reference.
     */
    override fun equals(other: Any?) = other is DiGiLockerUploadFileModel && imageUriFile == other.imageUriFile && byteStreamData.contentEquals(other.byteStreamData)

    override fun hashCode(): Int {
        // Hashes only the bytes, so instances that are equal hash alike.
        return byteStreamData?.contentHashCode() ?: 0
    }
}
