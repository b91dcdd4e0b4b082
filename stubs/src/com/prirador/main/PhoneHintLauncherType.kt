// Stand-in for com.prirador.main.PhoneHintLauncherType (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.main

/** Which phone-number picker a launcher serves. */
enum class PhoneHintLauncherType { GoogleIdentity, GoogleCredential }
