package cyvirel.retail.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's SMS Retriever hashes: for each signing certificate, the first 11 characters of the
 * Base64 of the SHA-256 of "<package name> <certificate>". The OTP request sends one so the SMS
 * carrying it is handed to this app.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /** One hash per signing certificate; empty when the certificates cannot be read. */
    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                signatures().mapNotNullTo(hashes) { hash(packageName, it.toCharsString()) }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return hashes
        }

    @JvmName("appSignaturesOf")
    fun getAppSignatures(): ArrayList<String> = appSignatures

    private fun signatures(): List<Signature> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners?.toList().orEmpty()
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.toList().orEmpty()
        }
    }

    private fun hash(packageName: String, signature: String): String? {
        return try {
            val digest = MessageDigest.getInstance(HASH_TYPE)
            digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
            val hashBytes = digest.digest().copyOfRange(0, NUM_HASHED_BYTES)
            Base64.encodeToString(hashBytes, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, NUM_BASE64_CHAR)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
