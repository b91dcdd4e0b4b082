/*
 * Builds the share text for a service detail page, opens the system share chooser and logs a share
 * event. The message text uses the fragment's serviceModel, its referral data and shareableLink().
 * The share icon is re-enabled and the progress bar hidden before the chooser starts, and the
 * fragment is marked share-enabled afterwards.
 */
package cyvirel.retail.base

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import cyvirel.retail.utils.FirebaseAnalyticsLog

internal class BaseDetailPageFragmentShareAction public constructor(
  private val fragment: BaseDetailPageFragment<*>,
  private val streamUri: Uri?,
) {
  public operator fun invoke() {
    val uri: Uri? = streamUri
    // Uses retail_service_type_id when set, otherwise parent_id, and "" when both are null; for
    // example, a null type id with parent_id 5 gives "5".
    val categoryPageType: String = if (fragment.serviceModel?.retail_service_type_id == null) {
      fragment.serviceModel?.parent_id?.toString() ?: ""
    } else {
      fragment.serviceModel?.retail_service_type_id.toString()
    }
    // A null service id appears as the literal text "null" in this link.
    val linkToShare =
        "/?pagename=SERVICE_DETAIL_PAGE&category_id=$categoryPageType&id=${fragment.serviceModel?.id}"
    var shareMessage: String? = null
    // A referral title, when present, replaces the default share text
    fragment.serviceModel?.referralData?.let {
      if (it.title != null) {
        // Fills {amt} with the amount, or "" when it is null, then {appLink}, then {pUrl} with the
        // trimmed shareable link.
        shareMessage = (((it.title!!).replace("{amt}", it.amount ?: ""))
            .replace("{appLink}",
        "https://share.example/refer")).replace("{pUrl}",
        fragment.shareableLink(fragment.serviceModel?.serviceSlug ?: "", linkToShare).trim())
      }
    }
    // Reached when there is no referral data or its title is null.
    if (shareMessage == null) {
      shareMessage =
          ("I think your car \uD83D\uDE97 would love this ${fragment.serviceModel?.name ?: ""}\uD83D\uDEE0\uFE0F\n"
          +
              fragment.shareableLink(fragment.serviceModel?.serviceSlug ?: "", linkToShare)) +
              " \n"
    }
    fragment.showProgressBar(false)
    fragment.getIncludeToolbar()?.ivShareSDPF?.isEnabled = true
    fragment.getIncludeToolbar()?.ivShareSDPF?.isClickable = true
    val shareIntent: Intent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(com.razorpay.R.string.app_name))
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    val resInfoList: List<ResolveInfo> =
        fragment.requireActivity().packageManager.queryIntentActivities(shareIntent,
        PackageManager.MATCH_DEFAULT_ONLY)
    // Each app that can handle the intent gets read and write access to the uri; when no app
    // resolves, EXTRA_STREAM is never attached.
    for (resolveInfo: ResolveInfo in resInfoList) {
      val packageName: String = resolveInfo.activityInfo.packageName
      fragment.requireActivity()
          .grantUriPermission(packageName, uri,
          Intent.FLAG_GRANT_WRITE_URI_PERMISSION
          or Intent.FLAG_GRANT_READ_URI_PERMISSION)
      shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    }
    fragment.startActivity(Intent.createChooser(shareIntent, "Choose one"))
    fragment.isShareEnabled = true
    val eventPropertiesBundle: Bundle = Bundle()
    // Unlike the link, both ids being null gives the text "null" here rather than "".
    eventPropertiesBundle.putString("category_id",
        "${fragment.serviceModel?.retail_service_type_id ?: fragment.serviceModel?.parent_id}")
    eventPropertiesBundle.putString("item_id", fragment.serviceModel?.id)
    eventPropertiesBundle.putString("sub_category_id", fragment.serviceModel?.subCatId ?: null)
    eventPropertiesBundle.putString("item_name", fragment.serviceModel?.name ?: "")
    FirebaseAnalyticsLog.trackFireBaseEventLog("detail_page_share", eventPropertiesBundle)
  }
}
