// Stand-in for the Huawei AppGallery install-referrer listener (not on Maven Central). Branch's
// StoreReferrerHuaweiAppGallery implements it, and the JVM's verifier needs the type to load that class;
// Branch uses the Huawei path only when InstallReferrerClient exists, which is not stood in, so it stays off.
package com.huawei.hms.ads.installreferrer.api

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}
