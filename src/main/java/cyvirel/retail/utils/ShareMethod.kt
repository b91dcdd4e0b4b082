/*
 * Declares four ShareMethod constants: Email, Sms, Whatsapp and Chooser.
 */
package cyvirel.retail.utils

enum class ShareMethod {
    Email, Sms, Whatsapp, Chooser
}
