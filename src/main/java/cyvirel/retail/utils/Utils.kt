/*
 * Gathers stateless helpers in one companion object that screens call directly: header styling
 * from server models, keyboard and share intents, date and duration text, reverse geocoding, image
 * export for sharing, price and name formatting, fragment stack queries, vibration and alert
 * sounds, vehicle readings mapped to statuses and colours, and spannable text builders. Many
 * helpers catch their own exceptions and return an empty string, a default colour or null instead
 * of throwing. The only shared state is the file-picker request code, a lazily built Gson and
 * fragmentMap, which pairs bottom-bar positions with top-level fragment classes. The back-stack
 * helpers rely on isInstanceOfTopFragment to decide where popping stops.
 */
package cyvirel.retail.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import cyvirel.network.core.BaseFragment
import cyvirel.network.extension.getColorFromRes
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.inHours
import cyvirel.network.extension.inMinutes
import cyvirel.network.extension.checkSeptFor13
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeParseColor
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import com.leinardi.android.speeddial.UiUtils
import cyvirel.view.fragment.account.ReferralFragment
import cyvirel.view.fragment.bottom.AccessoriesHomeFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.bottom.HomeFragment
import cyvirel.view.fragment.bottom.MyCarsFragment
import cyvirel.view.fragment.bottom.OngoingOrderFragment
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.bottom.UserAccountFragment
import cyvirel.view.fragment.gostore.GoStoreFragment
import cyvirel.view.fragment.obd.BatteryPercent
import cyvirel.view.fragment.obd.BatteryStatus
import cyvirel.view.model.amc.Dcpm
import cyvirel.view.model.cart.DateTimeDataModel
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.model.home.HomeCustomServiceModel
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.OBDExpenseItemModel
import cyvirel.view.model.obd.OBDSpeedRangesModel
import cyvirel.view.model.obd.WeekDaysModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.workshop.AccessoriesWorkModel
import cyvirel.view.model.workshop.WorkshopModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import org.apache.commons.text.WordUtils

class Utils {

    companion object {

        /**
         * Request code that openFile passes to startActivityForResult, so a result handler can
         * match it; other code can read it but only this class can change it.
         */
        var PICK_FILE = 7
            private set

        /**
         * Created on first use by toObject and reused for every conversion after that.
         */
        private val gson by lazy { Gson() }

        /**
         * Bottom-bar position to top-level fragment class; getTopFragmentId reads it backwards.
         * Position 4 has no entry and AccessoriesHomeFragment has none either, so those lookups
         * give null.
         */
        val fragmentMap =
            hashMapOf(
                0 to HomeFragment::class.java,
                1 to OngoingOrderFragment::class.java,
                3 to SOSFragment::class.java,
                5 to MyCarsFragment::class.java,
                2 to GoStoreFragment::class.java,
                6 to ReferralFragment::class.java,
                7 to UserAccountFragment::class.java,
            )

        /**
         * Fills a section header from a workshop model's screenInfo: title and subtitle text and
         * visibility, the title's bottom padding, an optional top-left image and optional colours.
         * A null model leaves every view as it was, and each optional part that is null or empty
         * is skipped rather than reset.
         */
        fun setHeaderTitleAndSubTitleColorWithBg(
            titleData: WorkshopModel?,
            title: MaterialTextView,
            subTitle: MaterialTextView,
            bgView: View, topLeftImage: AppCompatImageView
        ) {
            if (titleData != null) {
                title.text = titleData.screenInfo?.title ?: ""
                subTitle.text = titleData.screenInfo?.subTitle ?: ""

                title.makeVisibleIf((titleData.screenInfo?.title ?: "").isNotEmpty())
                subTitle.makeVisibleIf((titleData.screenInfo?.subTitle ?: "").isNotEmpty())
                // A title with no subtitle gets the larger spacing_12 below it; both present, both
                // missing or only a subtitle use spacing_9. When screenInfo is null the condition
                // is false, so spacing_9 applies.
                val bottomPadding =
                    if (titleData.screenInfo.run { !this?.title.isNullOrBlank() && this?.subTitle.isNullOrBlank() }) {
                        R.dimen.spacing_12
                    } else {
                        R.dimen.spacing_9
                    }
                title.setPaddingToView(
                    bottom = title.context.resources.getDimensionPixelSize(
                        bottomPadding
                    )
                )

                // The image view is made visible here but never hidden, so its earlier visibility
                // stays when bgImage is null or empty.
                if (titleData.bgImage != null && titleData.bgImage.isNotEmpty()) {
                    topLeftImage.makeVisible()
                    ImageLoader.setHeaderImage(titleData.bgImage, topLeftImage)
                }

                // A null or empty colour skips the call and keeps the view's current background.
                if (titleData.bgColor != null && titleData.bgColor.isNotEmpty()) {
                    bgView.setBackgroundColor(Color.parseColor(titleData.bgColor))
                }

                if (titleData.titleColor != null && titleData.titleColor.isNotEmpty()) {
                    title.setTextColor(Color.parseColor(titleData.titleColor))
                }

                if (titleData.subTitleColor != null && titleData.subTitleColor.isNotEmpty()) {
                    subTitle.setTextColor(Color.parseColor(titleData.subTitleColor))
                }
            }
        }

        /**
         * Fills a header from a popular-service model in the same order as the workshop overload.
         * When isTrendingV2 is set, the V2 title, subtitle and colour fields replace the regular
         * ones in a copy before anything is applied; bgImage always comes from the model itself. A
         * null model changes nothing, since copy through the safe call stays null.
         */
        fun setHeaderTitleAndSubTitleColorWithBg(
            titleData: PopularServiceModel?,
            title: MaterialTextView,
            subTitle: MaterialTextView,
            bgView: View, topLeftImage: AppCompatImageView,
            isTrendingV2: Boolean = false
        ) {
            val finalData = if (isTrendingV2) {
                titleData?.copy(
                    title = titleData.titleV2,
                    subtitle = titleData.subtitleV2,
                    titleColor = titleData.titleColorV2,
                    subTitleColor = titleData.subTitleColorV2,
                    bgColor = titleData.bgColorV2
                )
            } else {
                titleData
            }
            if (finalData != null) {
                title.text = finalData.title ?: ""
                subTitle.text = finalData.subtitle ?: ""

                // Only a value that safeParseColor returns is applied; a null result leaves the
                // background untouched.
                finalData.bgColor.safeParseColor()?.let { bgView.setBackgroundColor(it) }

                title.makeVisibleIf((finalData.title ?: "").isNotEmpty())
                subTitle.makeVisibleIf((finalData.subtitle ?: "").isNotEmpty())

                // Here a lone title gets spacing_13, not the spacing_12 of the other overloads.
                val bottomPadding =
                    if (!finalData.title.isNullOrBlank() && finalData.subtitle.isNullOrBlank()) {
                        R.dimen.spacing_13
                    } else {
                        R.dimen.spacing_9
                    }
                title.setPaddingToView(
                    bottom = title.context.resources.getDimensionPixelSize(
                        bottomPadding
                    )
                )

                if (finalData.bgImage != null && finalData.bgImage.isNotEmpty()) {
                    topLeftImage.makeVisible()
                    ImageLoader.setHeaderImage(finalData.bgImage, topLeftImage)
                }

                // An unparseable title colour falls back to black; a null or empty one keeps the
                // current text colour.
                if (finalData.titleColor != null && finalData.titleColor.isNotEmpty()) {
                    try {
                        title.setTextColor(Color.parseColor(finalData.titleColor))
                    } catch (e: Exception) {
                        title.setTextColor(Color.parseColor("#000000"))
                    }
                }

                if (finalData.subTitleColor != null && finalData.subTitleColor.isNotEmpty()) {
                    try {
                        subTitle.setTextColor(Color.parseColor(finalData.subTitleColor))
                    } catch (e: Exception) {
                        subTitle.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }
        }

        /**
         * Fills a header from an accessories model, reading title, subtitle and colours straight
         * from the model. Every colour is trimmed and parsed inside its own try, so " #FF0000 "
         * still parses and a bad value falls back to white for the background and black for the
         * texts.
         */
        fun setHeaderTitleAndSubTitleColorWithBg(
            titleData: AccessoriesWorkModel?,
            title: MaterialTextView,
            subTitle: MaterialTextView,
            bgView: View, topLeftImage: AppCompatImageView
        ) {
            if (titleData != null) {
                title.text = titleData.title ?: ""
                subTitle.text = titleData.subTitle ?: ""

                title.makeVisibleIf((titleData.title ?: "").isNotEmpty())
                subTitle.makeVisibleIf((titleData.subTitle ?: "").isNotEmpty())
                val bottomPadding =
                    if (titleData.run { !this.title.isNullOrBlank() && this.subTitle.isNullOrBlank() }) {
                        R.dimen.spacing_12
                    } else {
                        R.dimen.spacing_9
                    }
                title.setPaddingToView(
                    bottom = title.context.resources.getDimensionPixelSize(
                        bottomPadding
                    )
                )

                if (titleData.bgImage != null && titleData.bgImage.isNotEmpty()) {
                    topLeftImage.makeVisible()
                    ImageLoader.setHeaderImage(titleData.bgImage, topLeftImage)
                }

                if (titleData.bgColor != null && titleData.bgColor.isNotEmpty()) {
                    try {
                        bgView.setBackgroundColor(Color.parseColor(titleData.bgColor.trim()))
                    } catch (e: Exception) {
                        bgView.setBackgroundColor(Color.parseColor("#ffffff"))
                    }
                }

                if (titleData.titleColor != null && titleData.titleColor.isNotEmpty()) {
                    try {
                        title.setTextColor(Color.parseColor(titleData.titleColor.trim()))

                    } catch (e: Exception) {
                        title.setTextColor(Color.parseColor("#000000"))
                    }
                }

                if (titleData.subTitleColor != null && titleData.subTitleColor.isNotEmpty()) {
                    try {
                        subTitle.setTextColor(Color.parseColor(titleData.subTitleColor.trim()))

                    } catch (e: Exception) {
                        subTitle.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }
        }

        /**
         * Same steps as the accessories overload for a home custom-service model, except that no
         * background image is applied, so topLeftImage is accepted but never touched.
         */
        fun setHeaderTitleAndSubTitleColorWithBg(
            titleData: HomeCustomServiceModel?,
            title: MaterialTextView,
            subTitle: MaterialTextView,
            bgView: View, topLeftImage: AppCompatImageView
        ) {
            if (titleData != null) {
                title.text = titleData.title ?: ""
                subTitle.text = titleData.subTitle ?: ""

                title.makeVisibleIf((titleData.title ?: "").isNotEmpty())
                subTitle.makeVisibleIf((titleData.subTitle ?: "").isNotEmpty())
                val bottomPadding =
                    if (titleData.run { !this.title.isNullOrBlank() && this.subTitle.isNullOrBlank() }) {
                        R.dimen.spacing_12
                    } else {
                        R.dimen.spacing_9
                    }
                title.setPaddingToView(
                    bottom = title.context.resources.getDimensionPixelSize(
                        bottomPadding
                    )
                )

                if (titleData.bgColor != null && titleData.bgColor.isNotEmpty()) {
                    try {
                        bgView.setBackgroundColor(Color.parseColor(titleData.bgColor.trim()))
                    } catch (e: Exception) {
                        bgView.setBackgroundColor(Color.parseColor("#ffffff"))
                    }
                }

                if (titleData.titleColor != null && titleData.titleColor.isNotEmpty()) {
                    try {
                        title.setTextColor(Color.parseColor(titleData.titleColor.trim()))

                    } catch (e: Exception) {
                        title.setTextColor(Color.parseColor("#000000"))
                    }
                }

                if (titleData.subTitleColor != null && titleData.subTitleColor.isNotEmpty()) {
                    try {
                        subTitle.setTextColor(Color.parseColor(titleData.subTitleColor.trim()))

                    } catch (e: Exception) {
                        subTitle.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }
        }

        /**
         * True only when the fragment is one of seven top-level screen types and some fragment of
         * exactly the same runtime class is currently added to the activity. A null activity, or
         * any other fragment type, gives false.
         */
        fun isInstanceOfTopFragment(
            context: FragmentActivity?, fragment: BaseFragment<*>
        ): Boolean {
            return when (fragment) {
                is HomeFragment -> true
                is OngoingOrderFragment -> true
                is MyCarsFragment -> true
                is SOSFragment -> true
                is ReferralFragment -> true
                is AccessoriesHomeFragment -> true
                is UserAccountFragment -> true

                else -> false
            }.let {
                if (it && context != null) {
                    val fragments =
                        context.supportFragmentManager.fragments ?: mutableListOf<Fragment>()
                    // Classes are compared exactly, so any added instance of that class counts,
                    // not only the one passed in; an empty list gives false.
                    return fragments.any { fr -> fragment::class == fr::class }
                } else {
                    return false
                }
            }
        }


        /**
         * Hides the keyboard through the window of the currently focused view; focus is read at
         * call time, so call it before focus moves away. A null activity does nothing.
         */
        fun hideKeyboard(act: Activity?) {
            if (act != null) {
                val inputManager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                var view: View? = act.currentFocus
                inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }

        /**
         * Any view attached to the same window works, since only its window token is used.
         */
        fun Context.hideKeyboard(view: View) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The same, called with the activity as the first argument. */
        fun hideKeyboard(act: Activity?, view: View) {
            act?.hideKeyboard(view)
        }

        /**
         * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
         * showing can hide it. The resize input mode stays set on the window after the keyboard
         * closes.
         */
        fun showKeyboard(act: Activity?) {
            if (act != null) {
                val inputManager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
                )
                act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        /**
         * Builds a plain-text share chooser and starts it with MULTIPLE_TASK and NEW_DOCUMENT, so
         * it opens as its own document entry. shareText uses it for the Chooser method and as the
         * fallback whenever a targeted share cannot start.
         */
        private fun defaultChooser(text: String?, context: Context) {
            ShareCompat.IntentBuilder(context)
                .setText(text)
                .setType("text/plain")
                .createChooserIntent()
                .apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    context.startActivity(this)
                }
        }

        /**
         * Sends text through the chosen share method; each targeted branch catches a failed start,
         * such as a missing target app, and falls back to the chooser. description is read only by
         * the email branch, as the subject. A failure in the fallback itself is recorded to
         * Crashlytics and not passed to the caller.
         */
        fun shareText(
            text: String?,
            description: String?,
            context: Context,
            shareMethod: ShareMethod
        ) {
            try {
                when (shareMethod) {
                    ShareMethod.Whatsapp -> {
                        // The intent starts as ACTION_MAIN but is switched to ACTION_SEND before
                        // launch; setPackage pins it to one messaging app, so no picker appears
                        // when that app is installed.
                        Intent(Intent.ACTION_MAIN).apply {
                            putExtra(Intent.EXTRA_TEXT, text)
                            action = Intent.ACTION_SEND
                            setPackage("com.whatsapp")
                            type = "text/plain"
                            try {
                                context.startActivity(this)
                            } catch (e: Exception) {
                                defaultChooser(text, context)
                            }
                        }
                    }

                    ShareMethod.Sms -> {
                        // The bare sms: URI opens a message draft with no recipient, and the body
                        // travels in the sms_body extra.
                        Intent(Intent.ACTION_VIEW, Uri.parse("sms:")).also {
                            it.putExtra("sms_body", text)
                            try {
                                context.startActivity(it)
                            } catch (e: Exception) {
                                defaultChooser(text, context)
                            }
                        }
                    }

                    ShareMethod.Chooser -> {
                        defaultChooser(text, context)
                    }

                    ShareMethod.Email -> {
                        Intent(Intent.ACTION_SENDTO).apply {
                            // One empty address leaves the recipient field blank for the user to
                            // fill.
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                            putExtra(Intent.EXTRA_SUBJECT, description)
                            putExtra(Intent.EXTRA_TEXT, text)
                            data = Uri.parse("mailto:") // Only email apps handle this.
                        }.also {
                            try {
                                context.startActivity(it)
                            } catch (e: Exception) {
                                defaultChooser(text, context)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }


        /**
         * Blank or whitespace-only messages show nothing. The toast uses the application context,
         * and any exception, for example from a call on a thread without a Looper, is printed and
         * swallowed.
         */
        fun showToast(act: Activity, msg: String?) {
            try {
                if (msg != null && msg.trim().isNotEmpty())
                    return Toast.makeText(act.applicationContext, msg, Toast.LENGTH_LONG).show()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getCurrentHours(): Int {
            return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }

        fun getCurrentDate(): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) ?: ""
        }


        /**
         * Reads the text as a time in IST and writes it back with the same pattern in the device's
         * default zone. With pattern HH:mm on a device set to UTC, 10:30 is read as 05:00 UTC and
         * returned as 05:00; on a device in IST the output equals the input. Null, empty or
         * unparseable text gives an empty string.
         */
        fun convertToIST(dateString: String?, dateFormat: String): String {
            var dateFormatted = ""
            try {
                if (!dateString.isNullOrEmpty()) {
                    try {
                        val istFormat =
                            SimpleDateFormat(dateFormat, Locale.getDefault()).also {
                                it.timeZone = TimeZone.getTimeZone("IST")
                            }
                        val date1 = istFormat.parse(dateString)
                        val df =
                            SimpleDateFormat(dateFormat, Locale.getDefault())
                        dateFormatted = df.format(date1 ?: Date())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dateFormatted
        }

        /**
         * Epoch milliseconds of a date string read in the device zone. Null or empty text gives
         * the current time, and so does a ParseException, since date starts as now. dateFormat
         * must not be null, because the SimpleDateFormat constructor runs outside the try.
         */
        fun convertDateToMillis(dateString: String?, dateFormat: String?): Long {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()

            var date = Date()
            try {
                date = if (dateString.isNullOrEmpty()) {
                    Date()
                } else {
                    sdf.parse(dateString)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date.time
        }

        /**
         * Milliseconds from startTime to currentTime, both read with the same pattern after
         * checkSeptFor13. An empty pattern, a blank start or any parse failure returns 0, so the
         * result is never null; a currentTime earlier than startTime gives a negative value.
         */
        fun getTotalDrivingTime(
            startTime: String, currentTime: String, dateFormat: String
        ): Long? {
            try {
                if (dateFormat.isNotEmpty()) {
                    val sdf = SimpleDateFormat(
                        dateFormat, Locale.getDefault()
                    )

                    if (startTime.checkSeptFor13().trim().isNotEmpty()) {
                        val d1 = sdf.parse(startTime.checkSeptFor13())
                        val d2 = sdf.parse(currentTime.checkSeptFor13())
                        return d2.time - d1.time
                    }
                }
            } catch (e: Exception) {
                return 0
            }
            return 0
        }

        /**
         * Runs execute and returns its value only when an added fragment is an instance of the
         * given class, subclasses included; otherwise returns null without running the block. A
         * block that itself returns null looks the same to the caller as an absent fragment. Only
         * added fragments are checked, not back-stack entries.
         */
        fun <R> ifFragmentInBackStack(
            activity: FragmentActivity, fragment: Class<out BaseFragment<*>>, execute: () -> R
        ): R? {
            return if (activity.supportFragmentManager.fragments.filterIsInstance(fragment).isNotEmpty()) {
                execute()
            } else {
                null
            }
        }


        /**
         * Builds a duration label: the hour count with the hr string and a space, present only
         * when hours are above zero, then the minutes with the min string. A null duration gives
         * "0" followed by the min string.
         */
        fun getMillisinHoursMinutes(diffDrivingTime: Long?, context: Context): String {
            var time = ""
            val hours = diffDrivingTime?.inHours()
            if (hours != null && hours > 0) {
                time = "$hours${context.getString(R.string.hr)} "
            }
            val minute = diffDrivingTime?.inMinutes() ?: "0"
            return "$time$minute ${context.getString(R.string.min)}"
        }

        /**
         * Same label, but the minutes come from the Double overload of inMinutes, which receives
         * null when the duration is null; the elvis then supplies "0" if that overload gives null.
         */
        fun getMillisinHoursMinuteSeconds(diffDrivingTime: Long?, context: Context): String {
            var time = ""
            val hours = diffDrivingTime?.inHours()
            if (hours != null && hours > 0) {
                time = "$hours${context.getString(R.string.hr)} "
            }
            val minute = diffDrivingTime?.toDouble().inMinutes() ?: "0"
            return "$time$minute ${context.getString(R.string.min)}"
        }

        /**
         * Formats an epoch-millisecond instant in UTC regardless of the device zone, so with
         * pattern HH:mm the value 0 gives 00:00 on every device. An invalid pattern gives an empty
         * string.
         */
        fun getDateAsString(milliSeconds: Long, dateFormat: String): String {
            return try {
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = milliSeconds
                sdf.format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Epoch-seconds version of getDateAsString: the value is multiplied by 1000 first, so 3600
         * with HH:mm gives 01:00.
         */
        fun getDateFromSeconds(seconds: Long, dateFormat: String): String {
            return try {
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = seconds * 1000
                sdf.format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Takes epoch milliseconds as text and formats them with dateFormat in the device zone.
         * The instant first goes through a UTC yyyy-MM-dd HH:mm:ss string and back, which drops
         * milliseconds. Null text uses the current time; non-numeric text throws
         * NumberFormatException inside the try and gives an empty string.
         */
        fun getOrderFormattedDateTime(orderPlaceDate: String?, dateFormat: String): String {
            return try {
                val date = orderPlaceDate?.let { Date(it.toLong()) }
                val sourceFormat = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                )
                sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateSorted = sourceFormat.format(date ?: Date())
                val destinationFormat =
                    SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
                // The parse uses the same UTC formatter as the write, so the round trip keeps the
                // instant to the second; "1000" with HH:mm:ss on a UTC device gives 00:00:01.
                destinationFormat.format(sourceFormat.parse(dateSorted) ?: Date())
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Takes epoch milliseconds as text and returns a dd MMMM yyyy date, with the full month
         * name in the default locale. Null text uses the current time and non-numeric text gives
         * an empty string.
         */
        fun orderPlaceDateFormat(orderPlaceDate: String?): String {
            return try {
                val date = orderPlaceDate?.let { Date(it.toLong()) }
                val sourceFormat = SimpleDateFormat(
                    "yyyy-MM-dd hh:mm:ss", Locale.getDefault()
                )
                val dateSorted = sourceFormat.format(date ?: Date())
                sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
                val destinationFormat =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
                destinationFormat.format(sourceFormat.parse(dateSorted) ?: Date())
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Splits a combined label into date and time. " - " is tried first; if it yields no
         * non-empty second part, " at " is tried. "Mon 5 - 10 AM" and "Mon 5 at 10 AM" both give
         * ("Mon 5", "10 AM"); with neither separator the whole text is first and second is empty.
         * Null or empty input gives two empty strings; only the second part is trimmed.
         */
        fun getOrderDateTimePair(dateTimeString: String?): Pair<String, String> {
            var propDate = if (!dateTimeString.isNullOrEmpty()) dateTimeString.split(" - ") else null
            val propTime = if ((propDate?.size ?: 0) > 1) propDate?.get(1)?.trim() else ""
            if (propTime.isNullOrEmpty()) {
                propDate = if (!dateTimeString.isNullOrEmpty()) dateTimeString.split(" at ") else null
            }
            return Pair(
                first = propDate?.get(0) ?: "",
                second = if ((propDate?.size ?: 0) > 1) propDate?.get(1)?.trim() ?: "" else ""
            )
        }

        /**
         * Reverse-geocodes one address and returns its postal code, or an empty string when there
         * is no result, no locality or postal code, or an error. A null latlng is looked up at
         * 0.0, 0.0. Both paths block the caller: API 33 and later wait on the latch up to 15
         * seconds and then return whatever is set by then, older releases use the blocking call.
         */
        fun getPinCodeFromLoc(latlng: LatLng?, context: Context): String {
            var pinCodeText = ""
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val latch = CountDownLatch(1)
                    Geocoder(context, Locale.getDefault()).getFromLocation(
                        latlng?.latitude ?: 0.0, latlng?.longitude ?: 0.0, 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(address: MutableList<Address>) {
                                try {
                                    val item = address.getOrNull(0)
                                    // The address counts only when it has both a locality and a
                                    // postal code, although only the postal code is returned.
                                    if (item != null && item.locality != null && item.postalCode != null) {
                                        pinCodeText = item.postalCode ?: ""
                                    }
                                } finally {
                                    // countDown sits in finally so the waiting thread is released
                                    // even if reading the address throws.
                                    latch.countDown()
                                }
                            }

                            override fun onError(errorMessage: String?) {
                                // An error releases the latch at once and leaves the result empty.
                                latch.countDown()
                            }
                        }
                    )
                    // As long as the platform's own blocking lookup waits for its answer.
                    latch.await(15, TimeUnit.SECONDS)
                } else {
                    val addresses =
                        Geocoder(context, Locale.getDefault())
                            .getFromLocation(latlng?.latitude ?: 0.0, latlng?.longitude ?: 0.0, 1)
                    if (addresses != null) {
                        // An empty list makes addresses[0] throw, and the outer catch turns that
                        // into an empty result.
                        val item = addresses[0]
                        if (item != null && item.locality != null && item.postalCode != null) {
                            pinCodeText = item.postalCode ?: ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pinCodeText
        }

        /**
         * Downloads an image with Coil, saves it as a PNG under a timestamped name in the app's
         * external Pictures directory, and returns a FileProvider content URI for sharing. A null
         * URL, no application context, a failed or non-bitmap load, or a write failure all give
         * null. The authority is the package name plus ".provider", which must match a provider
         * declared for this app.
         */
        suspend fun getLocalBitmapUriFromURL(imageUrl: String?): Uri? {
            if (imageUrl == null) return null
            return try {
                val ctx = App.applicationContext() ?: return null
                val loader = Coil.imageLoader(ctx)
                val request = ImageRequest.Builder(ctx)
                    .data(imageUrl)
                    .build()

                // A failed load returns an ErrorResult, so this cast throws and the outer catch
                // gives null; a drawable that is not a BitmapDrawable fails the next cast the same
                // way.
                val result = loader.execute(request) as SuccessResult
                val bitmap = (result.drawable as BitmapDrawable).bitmap

                var imageUri: Uri? = null
                try {
                    val imagesFolder = File(
                        ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_${System.currentTimeMillis()}.png"
                    )

                    val outputStream = FileOutputStream(imagesFolder)
                    // PNG is lossless, so compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                    outputStream.close()

                    imageUri = FileProvider.getUriForFile(
                        ctx, "${ctx.applicationContext.packageName}.provider", imagesFolder
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                imageUri
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being treated
                // as a failed download.
                if (e is CancellationException) throw e
                e.printStackTrace()
                null
            }
        }

        /**
         * Formats epoch milliseconds in the device zone as day, short month and year with English
         * month names, whatever the device language; a failure gives an empty string.
         */
        fun getDateFromStrWithFormat(time: Long): String {
            return try {
                val dateStr = SimpleDateFormat(
                    "dd MMM, yyyy", Locale.ENGLISH
                ).format(Date(time))
                dateStr
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * capitalizeFully lowercases each word and then capitalizes its first letter, so every
         * word changes, not only the first: "hELLO wORLD" becomes "Hello World". Empty text is
         * returned as is.
         */
        fun capitalizeFirstLetter(stringPassed: String): String {
            return if (stringPassed.isNotEmpty()) {
                WordUtils.capitalizeFully(stringPassed)
            } else {
                stringPassed
            }
        }

        /**
         * Joins service titles with commas, so A and B give "A,B"; a null or empty list gives an
         * empty string. A null title appears as the text "null" through string templating.
         */
        fun convertCartServiceListToItemNames(serviceList: List<CartServices>?): String {
            var names = ""
            serviceList?.forEach {
                names += "${it.title},"
            }

            // Drops the single trailing comma added by the loop: "A,B," becomes "A,B".
            if (names.isNotEmpty()) {
                names = names.substring(0, names.length - 1)
            }
            return names
        }

        /**
         * The accessories cart's counterpart; both lists erase to the same JVM signature, so it
         * has a name of its own.
         */
        fun convertCartServiceListToItemNames1(serviceList: List<AccessoriesCartServices>?): String {
            var names = ""
            serviceList?.forEach {
                names += "${it.title},"
            }

            if (names.isNotEmpty()) {
                names = names.substring(0, names.length - 1)
            }
            return names
        }

        /**
         * A present model with no total gives "0", while a null model gives an empty string, so
         * the two cases produce different text.
         */
        fun calculatePrice(dcpm: Dcpm?): String {
            return if (dcpm != null) dcpm.total ?: "0" else ""
        }

        /**
         * Same rule for the strike-through price: "0" when only the field is missing, empty when
         * the model is.
         */
        fun calculateStrikeThroughPrice(dcpm: Dcpm?): String {
            return if (dcpm != null) dcpm.strikeThroughPrice ?: "0" else ""
        }

        fun numberToCurrencyString(amount: Float): String = numberToCurrencyString(amount.toDouble())

        fun numberToCurrencyString(amount: Int): String = numberToCurrencyString(amount.toDouble())

        /**
         * The amount is truncated toward zero before formatting, so the pattern's two decimals
         * always come out as .00 and are then cut; 1234.56 gives "1,234" in an English locale. If
         * formatting throws, the Double's own text is returned.
         */
        fun numberToCurrencyString(amount: Double): String {
            return try {
                val formatter = DecimalFormat("##,##,##0.00")

                var formatValue = formatter.format(amount.toInt())
                if (formatValue.contains(".00")) {
                    formatValue = formatValue.split("\\.".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()[0]
                }
                formatValue

            } catch (e: Exception) {
                "$amount"
            }
        }

        /**
         * Picks one entry uniformly at random from the mechanic facts string array. If the
         * activity has been collected the result is an empty string; an empty array makes nextInt
         * throw.
         */
        fun randomFunFact(weakReference: WeakReference<Activity>): String {
            val context = weakReference.get()
            return context?.run {
                val stringArray = resources.getStringArray(R.array.mechanic_facts_list)
                stringArray[
                    Random().nextInt(stringArray.size)
                ]
            } ?: ""
        }

        /**
         * Same as randomFunFact, drawing from the accessories facts array instead.
         */
        fun randomAccessoriesFunFact(weakReference: WeakReference<Activity>): String {
            val context = weakReference.get()
            return context?.run {
                val stringArray = resources.getStringArray(R.array.accessories_facts_list)
                stringArray[
                    Random().nextInt(stringArray.size)
                ]
            } ?: ""
        }

        /**
         * Reads a dd-MM-yyyy string in the device zone; unparseable text gives the current date
         * and time. The parser is lenient by default, so out-of-range parts roll over: day 32 of
         * month 01 becomes day 1 of month 02.
         */
        fun getDateFromStr(dtStart: String): Date {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            return try {
                format.parse(dtStart) ?: Date()
            } catch (e: ParseException) {
                Date()
            }
        }

        /**
         * Maps a parent category id to a fixed English display name; any unknown id gives the text
         * "0", not an empty string.
         */
        fun getCatName(parentId: String): String {
            return when (parentId) {
                "0" -> {
                    "Periodic Services"
                }

                "13" -> {
                    "AC Service & Repair"
                }

                "16" -> {
                    "Denting & Painting"
                }

                "34" -> {
                    "Cleaning & Detailing"
                }

                "21" -> {
                    "Tyres & Wheel Care"
                }

                "-2" -> {
                    "Insurance Claims"
                }

                "-4" -> {
                    "Batteries"
                }

                "10" -> {
                    "Lights & Fitments"
                }

                "38" -> {
                    "Glass & Custom Services"
                }

                else -> "0"
            }
        }

        /**
         * Lowercases the text, splits it on single whitespace characters, drops trailing empty
         * pieces and capitalizes each word's first letter, adding a space after every word: "hELLO
         * world" gives "Hello World " with a trailing space, and empty text gives empty text. Two
         * adjacent spaces leave an empty piece in the middle, substring then throws, and the input
         * comes back unchanged.
         */
        fun firstCapWordConverter(data: String): String {
            val textValue = try {
                val words: List<String> = data.lowercase().split("\\s".toRegex())
                // trim is one past the index of the last non-empty piece, so take drops the empty
                // piece left by trailing spaces.
                val trim = words.indexOfLast { it.isNotEmpty() } + 1
                var capitalizeWord = ""
                words.take(trim).toTypedArray().forEach {
                    capitalizeWord += ("${it.substring(0, 1).uppercase(Locale.getDefault())}${
                        it.substring(1)
                    } ")
                }
                capitalizeWord
            } catch (e: Exception) {
                data
            }
            return textValue
        }

        /**
         * Epoch milliseconds as text to a dd MMMM yyyy date in the device zone; non-numeric text
         * is returned as it came.
         */
        fun convertLongToTime(time: String): String {
            return try {
                val date = Date(time.toLong())
                val format = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                format.format(date)
            } catch (e: Exception) {
                time
            }
        }

        /**
         * Accepts only ASCII letters and digits with no spaces or separators: 5 to 10 characters
         * when isAvailableCountryIndia is true, 4 to 11 otherwise. "AB12" fails the first rule and
         * passes the second.
         */
        fun isValidRegNo(s: String, isAvailableCountryIndia: Boolean = true): Boolean {
            val PATTERN =
                Pattern.compile(if (isAvailableCountryIndia) "^[a-zA-Z0-9]{5,10}\$" else "^[a-zA-Z0-9]{4,11}\$")
            return PATTERN.matcher(s).matches()
        }

        /**
         * Case-insensitive month name or abbreviation to a two-digit month number; "sept" and the
         * spelling "febuary" are accepted too, and anything unknown gives "01".
         */
        fun monthToInt(month: String): String {
            return when (month.lowercase()) {
                "january", "jan" -> {
                    "01"
                }

                "february", "febuary", "feb" -> {
                    "02"
                }

                "march", "mar" -> {
                    "03"
                }

                "april", "apr" -> {
                    "04"
                }

                "may" -> {
                    "05"
                }

                "june", "jun" -> {
                    "06"
                }

                "july", "jul" -> {
                    "07"
                }

                "august", "aug" -> {
                    "08"
                }

                "september", "sept", "sep" -> {
                    "09"
                }

                "october", "oct" -> {
                    "10"
                }

                "november", "nov" -> {
                    "11"
                }

                "december", "dec" -> {
                    "12"
                }

                else -> {
                    "01"
                }
            }
        }

        /**
         * Returns the drawable itself, found by resource name at run time. An unknown name yields
         * id 0 from getIdentifier, getDrawable then throws, and the caller receives a
         * RuntimeException.
         */
        @SuppressLint
        fun getId(name: String, con: Context): Drawable {
            try {
                val resourceId: Int = con.resources.getIdentifier(
                    name, "drawable", con.packageName
                )
                return con.resources.getDrawable(resourceId)
            } catch (e: Exception) {
                throw RuntimeException("No resource ID found for")
            }
        }

        /**
         * Opens the URI in one fixed browser package first and, if that activity is missing, in a
         * second fixed browser component. The launch goes through the application context, which
         * needs FLAG_ACTIVITY_NEW_TASK; params is passed on as the start options. A null
         * application context skips the launch, and a failure of the second attempt is only
         * printed.
         */
        fun openBrowser(uri: Uri?, params: Bundle?) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                App.applicationContext()?.run {
                    ContextCompat.startActivity(this, intent, params)
                }
            } catch (ex: ActivityNotFoundException) {
                try {
                    val browserIntent = Intent()
                    browserIntent.component = ComponentName(
                        "com.google.android.browser",
                        "com.google.android.browser.BrowserActivity"
                    )
                    browserIntent.action = Intent.ACTION_VIEW
                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    browserIntent.data = uri
                    App.applicationContext()?.run {
                        ContextCompat.startActivity(this, browserIntent, params)
                    }
                } catch (ex2: Exception) {
                    ex2.printStackTrace()
                }
            }
        }

        /**
         * Encodes the phone number, a colon, a fixed word with an @ and the number again as UTF-8
         * Base64; NO_WRAP keeps the output on one line with no trailing newline.
         */
        fun getBase64(phoneNumber: String): String {
            val text = "$phoneNumber:Examplecorp@$phoneNumber"
            val data = text.toByteArray(charset = Charsets.UTF_8)
            return String(
                Base64.encode(
                    data,
                    Base64.NO_WRAP
                ), charset = Charsets.UTF_8
            )
        }

        /**
         * Formats epoch milliseconds in the device zone as day-month-year without leading zeros,
         * so a single-digit day or month stays one digit.
         */
        fun getDobDate(dtStart: Long): String {
            val simpleDateFormat = SimpleDateFormat("d-M-yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dtStart
            return try {
                val date = calendar.time
                simpleDateFormat.format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Walks the added fragments newest first. Every fragment passed before reaching a
         * BottomFragment or a top-level fragment schedules one popBackStack. Dialogs are passed
         * over: they leave by their own dismissal, which pops their entry if they have one.
         */
        fun removeUntilTopFragments(context: FragmentActivity?) {
            context?.run {
                val fragments =
                    supportFragmentManager?.fragments
                        ?.reversed() ?: return@run
                // The walk starts at the most recently added fragment and stops at the first
                // BottomFragment or top-level fragment, so fragments added before it are never
                // counted.
                for (frag in fragments) {
                    if (frag is DialogFragment) continue
                    if (frag is BottomFragment) {
                        return@run
                    }
                    // frag is a plain Fragment here, so the private overload answers; anything
                    // that is not a BaseFragment is never top level and gets a pop.
                    if (isInstanceOfTopFragment(context, frag)) {
                        return@run
                    } else {
                        // Each pop is posted to the main looper, so all pops run after the loop
                        // has finished, one per fragment passed, in the order they were posted.
                        Handler(Looper.getMainLooper()).post {
                            val fragmentManager = supportFragmentManager
                            try {
                                KeyboardUtil.hideKeyboard(this@run)
                                // popBackStack removes the top back-stack entry, not this
                                // particular fragment, so only the number of posted pops decides
                                // where the stack ends.
                                fragmentManager.popBackStack()
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Asks the Play review API for review info and, on success, launches the review flow.
         * onFailure runs only when the info request fails; onComplete runs when the flow finishes,
         * and the API does not say whether the user actually left a review.
         */
        fun requestInAppReview(
            reviewManager: ReviewManager,
            activity: Activity,
            onComplete: () -> Unit = {},
            onFailure: () -> Unit = {}
        ) {
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener {
                // request.result is read only after a successful task, since reading it on a
                // failed task throws.
                if (request.isSuccessful) {
                    inAppReviewLaunch(reviewManager, request.result, activity, onComplete)
                } else {
                    onFailure()
                }
            }
        }

        /**
         * The completion listener fires on success and failure alike, so onComplete runs either
         * way.
         */
        private fun inAppReviewLaunch(
            reviewManager: ReviewManager,
            reviewInfo: ReviewInfo,
            act: Activity,
            onComplete: () -> Unit
        ) {
            val flow = reviewManager.launchReviewFlow(act, reviewInfo)
            flow.addOnCompleteListener {
                onComplete()
            }
        }

        /**
         * The activity's list of added fragments, or null without an activity; no back-stack
         * entries are read.
         */
        fun getBackStackFragments(context: FragmentActivity?): MutableList<Fragment>? {
            return context?.supportFragmentManager?.fragments
        }

        /**
         * The first added fragment that is a BottomFragment, in the manager's order, or null when
         * there is none or no activity.
         */
        fun getBottomFragment(context: FragmentActivity?): BottomFragment? {
            return context?.supportFragmentManager?.fragments
                ?.firstOrNull { it is BottomFragment } as? BottomFragment
        }

        /**
         * Reverse lookup in fragmentMap: HomeFragment::class gives 0. The match is exact, so a
         * subclass of a mapped fragment gives null.
         */
        fun getTopFragmentId(fragment: KClass<out BaseFragment<*>>): Int? {
            val id =
                fragmentMap.firstNotNullOfOrNull { data -> data.value.takeIf { it.kotlin == fragment }?.let { data.key } }
            return id
        }

        /**
         * Whatever sits on top of HomeActivity's container, or null if that is not a BaseFragment.
         */
        fun getTopVisibleFragment(context: FragmentActivity?): BaseFragment<*>? {
            return (context?.supportFragmentManager?.findFragmentById(R.id.fragmentLayout) as? BaseFragment<*>)
        }

        /**
         * One vibration of duration milliseconds at default strength, two seconds by default:
         * VibratorManager's default vibrator on API 31 and later, the older Vibrator service
         * before that. The platform requires the VIBRATE permission.
         */
        fun vibratorSystem(act: Activity, duration: Long = 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    act.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(
                    VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                @Suppress("DEPRECATION")
                val vibrator = act.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(duration)
            }
        }

        /**
         * Entries alternate off and on durations in milliseconds, starting with off, so [0, 200,
         * 100, 200] gives two 200 ms pulses 100 ms apart. On API 31 and later any running
         * vibration is cancelled first; a missing Vibrator service does nothing.
         */
        fun vibrateWithWaveForm(act: Activity, waveform: LongArray) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // -1 as the repeat index plays the pattern once without looping.
                val effect: VibrationEffect = VibrationEffect.createWaveform(waveform, -1)
                ContextCompat.getSystemService(act, Vibrator::class.java)?.apply {
                    cancel()
                    vibrate(effect)
                }
            } else {
                ContextCompat.getSystemService(act, Vibrator::class.java)?.vibrate(waveform, -1)
            }
        }

        /**
         * Maps a notification type to a bundled raw sound; an unknown type gets a system default
         * sound URI from RingtoneManager.
         */
        fun getSoundUri(notifType: String): Uri {
            return when (notifType) {
                "antitheft" -> {
                    getUri(R.raw.spotted_alert)
                }

                "geo_in" -> {
                    getUri(R.raw.assistance_provided)
                }

                "geo_out" -> {
                    getUri(R.raw.left_geofence)
                }

                "ign_on" -> {
                    getUri(R.raw.trip_started)
                }

                "ign_off" -> {
                    getUri(R.raw.trip_ended)
                }

                "tow_alert" -> {
                    getUri(R.raw.tow_alert)
                }

                else -> {
                    RingtoneManager.getDefaultUri(AudioManager.STREAM_RING)
                }
            }
        }

        /**
         * Builds an android.resource URI from the package name and the raw resource's numeric id,
         * a form the platform can open as media. A null application context leaves the authority
         * null.
         */
        private fun getUri(rawFile: Int): Uri {
            return Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(App.applicationContext()?.packageName)
                .appendPath(rawFile.toString()).build()
        }

        /**
         * The second entry is the speed; only a null list gives null, while a list shorter than
         * two or a non-numeric entry throws.
         */
        fun getSpeedFromList(list: List<String>?): Double? {
            return list?.get(1)?.toDouble()
        }


        /**
         * Blocking reverse geocode of one result: its first address line, or else text built from
         * locality and country name. A null latlng is looked up at 0.0, 0.0; no result, an empty
         * list or any error gives an empty string.
         */
        fun getAddressRev(latlng: LatLng?, context: Context): String {
            var shopAdd = ""
            try {
                val geoder = Geocoder(context, Locale.getDefault())
                val addresses: List<Address>?
                addresses = geoder.getFromLocation(latlng?.latitude ?: 0.0, latlng?.longitude ?: 0.0, 1)
                if (addresses != null) {
                    val addressLine: String? = addresses[0].getAddressLine(0)
                    shopAdd = addressLine
                        ?: ("${addresses[0].locality ?: ""} ${addresses[0].locality ?: ""}" +
                            " ${addresses[0].countryName ?: ""}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return shopAdd
        }

        fun isValidImageUrl(imageUrl: String?): Boolean {
            return !imageUrl.isNullOrEmpty() &&
                (imageUrl.startsWith("http:") || imageUrl.startsWith("https:"))
        }

        /**
         * Lets removeUntilTopFragments test any Fragment: non-BaseFragment instances are never top
         * level. After the smart cast, the call below resolves to the public BaseFragment
         * overload, not to this one.
         */
        private fun isInstanceOfTopFragment(
            context: FragmentActivity?, fragment: Fragment
        ): Boolean {
            if (fragment is BaseFragment<*>) {
                return isInstanceOfTopFragment(context, fragment)
            }
            return false
        }

        /**
         * Reads a whole asset as UTF-8 text; a missing file or read error gives null, and use
         * closes the reader either way.
         */
        fun readJSONFromAsset(fileName: String, context: Activity): String? {
            val json: String = try {
                context.assets.open(fileName).bufferedReader().use {
                    it.readText()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
            return json
        }

        /**
         * Whole minutes of the duration, truncated, written with format or with "%02d min" when
         * format is null; 125000 ms gives "02 min". Zero, negative or null input gives an empty
         * string. format receives the count as its only argument.
         */
        fun timeInMin(timeInMills: Long?, format: String?): String {
            return if ((timeInMills ?: 0L) > 0) {
                format?.run {
                    String.format(
                        this, TimeUnit.MILLISECONDS.toMinutes(timeInMills ?: 0L)
                    )
                } ?: String.format(
                    "%02d min", TimeUnit.MILLISECONDS.toMinutes(timeInMills ?: 0L)
                )
            } else {
                ""
            }
        }

        /**
         * Hours version of timeInMin; 5400000 ms is 1.5 hours and gives "01 hr".
         */
        fun timeInHours(timeInMills: Long?, format: String?): String {
            return if ((timeInMills ?: 0L) > 0) {
                format?.run {
                    String.format(
                        this, TimeUnit.MILLISECONDS.toHours(timeInMills ?: 0L)
                    )
                } ?: String.format(
                    "%02d hr", TimeUnit.MILLISECONDS.toHours(timeInMills ?: 0L),
                )
            } else {
                ""
            }
        }

        /**
         * Days version of timeInMin; 172800000 ms gives "02 Days".
         */
        fun timeInDays(timeInMills: Long?, format: String?): String {
            return if ((timeInMills ?: 0L) > 0) {
                format?.run {
                    String.format(
                        this,
                        TimeUnit.MILLISECONDS.toDays(timeInMills ?: 0L)
                    )
                } ?: String.format(
                    "%02d Days",
                    TimeUnit.MILLISECONDS.toDays(timeInMills ?: 0L),
                )
            } else {
                ""
            }
        }

        /**
         * Takes the part before the first T of an ISO-style timestamp, reads it as yyyy-MM-dd and
         * rewrites it as short weekday, day, short month and year. When parsing fails the original
         * text is returned, and null input gives an empty string.
         */
        fun getDateTimeFormat(dateStr: String?): String {
            var currFormat = ""
            try {
                val fromFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val toFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
                var date: Date? = null
                val dateString = dateStr?.split("T")
                date = fromFormat.parse(dateString?.get(0) ?: "")

                currFormat = toFormat.format(date ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return currFormat.ifEmpty {
                dateStr.orEmpty()
            }
        }

        /**
         * Rewrites dateString from currentFormat to requiredFormat after checkSeptFor13; null or
         * unparseable text gives an empty string. Only ParseException is caught, so both patterns
         * must be valid or the constructor throws to the caller.
         */
        fun changeDateFormat(
            currentFormat: String, requiredFormat: String, dateString: String?
        ): String {
            var currFormat = ""
            dateString?.checkSeptFor13()?.let { date ->
                val fromFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
                val toFormat = SimpleDateFormat(requiredFormat, Locale.getDefault())
                val oldDate = try {
                    fromFormat.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                if (oldDate != null) {
                    currFormat = toFormat.format(oldDate)
                }
            }
            return currFormat
        }

        /**
         * Underlines and colours the characters from start up to, not including, end; indices
         * outside the text make setSpan throw. The two span flags differ, which matters only if
         * the text is later copied into an editable one, since SpannableString itself is not
         * editable.
         */
        fun setColorWithUnderlineSpannable(color: Int, myText: String, start: Int, end: Int): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(
                UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            myString.setSpan(
                ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return myString
        }

        fun setBoldSpannable(
            myText: String, start: Int, end: Int
        ): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return myString
        }

        fun setBoldSpannableWithColor(
            color: Int, myText: String, start: Int, end: Int
        ): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            myString.setSpan(
                ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return myString
        }

        /**
         * Applies the same bold and colour spans as setBoldSpannableWithColor, so both give the
         * same result for the same arguments.
         */
        fun setColorSpannable(color: Int, myText: String, start: Int, end: Int): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            myString.setSpan(
                ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return myString
        }

        /**
         * Adds a 1.3× relative size to bold and colour; 14sp text shows at 18.2sp inside the
         * range.
         */
        fun setColorSpannableWithSize(
            color: Int, myText: String, start: Int, end: Int
        ): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            myString.setSpan(
                RelativeSizeSpan(1.3f), start, end, 0
            )
            myString.setSpan(
                ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return myString
        }

        /**
         * True when the string contains at least one of the listed punctuation characters
         * anywhere, since find searches rather than matching the whole string. The class includes
         * a backslash, and the final - is literal because it is last; letters, digits, spaces and
         * _ do not count, so "AB12" gives false and "AB-12" true.
         */
        fun checkSpecialCharacters(s: String): Boolean {
            val pattern: Pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]")
            val m1 = pattern.matcher(s)
            return m1.find()
        }

        /**
         * Reads the first entry as "lat,lng" after removing every +, so "+12.5, +77.1" gives
         * LatLng(12.5, 77.1). Only a null list gives null; an empty list, a missing comma or
         * non-numeric parts throw.
         */
        fun getLatLongFromList(latLongList: List<String>?): LatLng? {
            latLongList?.let {
                val latLng =
                    it[0].replace("+", "")
                val lat = latLng.split(",").map { item -> item.trim() }[0].toDouble()
                val lng = latLng.split(",").map { item -> item.trim() }[1].toDouble()
                return LatLng(lat, lng)
            }
            return null
        }

        /**
         * HMAC-SHA256 of data under the UTF-8 bytes of key. The 32-byte digest is Base64 encoded
         * with DEFAULT flags, giving 44 characters followed by a newline. A null key makes
         * SecretKeySpec throw.
         */
        fun getHmacSHA256(key: String?, data: ByteArray?): String {
            var hash: ByteArray?
            val sha256_HMAC = Mac.getInstance("HmacSHA256")
            val secret_key =
                SecretKeySpec(key?.toByteArray(), "HmacSHA256")
            sha256_HMAC.init(secret_key)
            hash = sha256_HMAC.doFinal(data)
            return Base64.encodeToString(hash, Base64.DEFAULT)
        }

        /**
         * For the speed map, picks one of five colour bands from speedRanges, or from the defaults
         * 20, 60, 80 and 100 when a limit is missing. With the defaults, 15 is green, 45 brand
         * blue, 70 cruising green, 90 orange, and 120, a negative or a null speed red. Every
         * branch gives null when there is no application context.
         */
        fun getColorBasedOnSpeed(
            speed: Int?, isSpeedMap: Boolean, speedRanges: OBDSpeedRangesModel?
        ): Int? {
            val ctx = App.applicationContext()
            // Each limit falls back on its own, so a model with only some limits set mixes server
            // and default bands.
            val lowSpeedRange = speedRanges?.low ?: 20
            val mediumSpeedRange = speedRanges?.medium ?: 60
            val cruisingSpeedRange = speedRanges?.cruising ?: 80
            val highSpeedRange = speedRanges?.high ?: 100
            return if (isSpeedMap) {
                when (speed) {
                    in 0..lowSpeedRange -> {
                        ctx?.let {
                            getColorFromRes(
                                it, R.color.gm_green
                            )
                        }
                    }

                    in (lowSpeedRange + 1)..mediumSpeedRange -> {
                        ctx?.let {
                            getColorFromRes(
                                it, R.color.blue_brand
                            )
                        }
                    }

                    // Without a medium limit this band starts at 31
                    in (speedRanges?.medium?.plus(1) ?: 31)..cruisingSpeedRange -> {
                        ctx?.let {
                            getColorFromRes(
                                it, R.color.speed_cruising_green
                            )
                        }
                    }

                    in (cruisingSpeedRange + 1)..highSpeedRange -> {
                        ctx?.let { getColorFromRes(it, R.color.text_orange) }
                    }

                    else -> {
                        ctx?.let {
                            getColorFromRes(
                                it, R.color.red
                            )
                        }
                    }
                }

            } else {
                // Outside the speed map only two colours exist: cruising green from 40 to 70
                // inclusive and orange for anything else, null included.
                if (speed in 40..70) {
                    ctx?.let { getColorFromRes(it, R.color.speed_cruising_green) }
                } else {
                    ctx?.let { getColorFromRes(it, R.color.text_orange) }
                }
            }
        }

        /**
         * Classifies a battery voltage and fills a BatteryStatus: 12.0 to 12.19 is LOW_CHARGED in
         * yellow, 12.2 or more CHARGED in green, and lower values such as 11.8 DISCHARGED in red.
         * The scale is set to 0 to 100. A null voltage returns the status with its defaults
         * untouched.
         */
        fun getBatteryVolt(context: Context, battery: Double?): BatteryStatus {
            val data = BatteryStatus()
            battery?.run {
                when (this) {
                    in 12.0..12.19 -> {
                        data.status = "LOW_CHARGED"
                        data.progressColor = getColorFromRes(
                            context, R.color.text_yellow
                        )
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.gray_20
                        )
                    }

                    in 12.2..Double.POSITIVE_INFINITY -> {
                        data.status = "CHARGED"
                        data.progressColor = getColorFromRes(context, R.color.green)
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.green_20
                        )
                    }

                    else -> {
                        data.status = "DISCHARGED"
                        data.progressColor = getColorFromRes(
                            context, R.color.gm_red
                        )
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.red_20
                        )
                    }
                }
                data.min = 0
                data.max = 100
                data.batteryPercent = getBatteryVoltPercent(this)
            }
            return data
        }

        /**
         * Maps voltage bands to a percent and icon. Ranges are checked in order, so 12.5 gives 90
         * from the earlier band rather than 100; 12.0 gives 25, 12.3 gives 60 and 13.0 gives 100,
         * while anything below 11.90 gives 0 with the charging icon.
         */
        private fun getBatteryVoltPercent(battery: Double): BatteryPercent {
            return when (battery) {
                in 11.90..12.06 -> {
                    BatteryPercent(25, R.drawable.ic_battery_low)
                }

                in 12.07..12.19 -> {
                    BatteryPercent(50, R.drawable.ic_battery_half)
                }

                in 12.20..12.35 -> {
                    BatteryPercent(60, R.drawable.ic_battery_mid)
                }

                in 12.36..12.45 -> {
                    BatteryPercent(75, R.drawable.ic_battery_three_fourth)
                }

                in 12.46..12.5 -> {
                    BatteryPercent(90, R.drawable.ic_battery_full)
                }

                in 12.5..Double.MAX_VALUE -> {
                    BatteryPercent(100, R.drawable.ic_battery_full)
                }

                else -> {
                    BatteryPercent(0, R.drawable.ic_charging)
                }
            }
        }


        /**
         * Sorts a coolant temperature into three bands, so 65 gives CHARGED in blue, 95 NORMAL in
         * green and 125 OVER-HEAT in red, on a 0 to 160 scale. A null reading returns the status
         * with its defaults.
         */
        fun getCoolantTemp(context: Context, coolant: Double?): BatteryStatus {
            val data = BatteryStatus()
            coolant?.let { battery ->
                when (battery) {
                    in 0.0..79.9 -> {
                        data.status = "CHARGED"
                        data.progressColor = getColorFromRes(
                            context, R.color.blue
                        )
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.blue_20
                        )
                    }

                    in 80.0..119.9 -> {
                        data.status = "NORMAL"
                        data.progressColor = getColorFromRes(
                            context, R.color.green
                        )
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.green_20
                        )
                    }

                    else -> {
                        data.status = "OVER-HEAT"
                        data.progressColor = getColorFromRes(
                            context, R.color.gm_red
                        )
                        data.progressTrackColor = getColorFromRes(
                            context, R.color.red_20
                        )
                    }
                }
                data.min = 0
                data.max = 160
            }
            return data
        }

        /**
         * Progress colour for a rating out of ten, with null read as 5.0: up to 5.0 red, 5.1 to
         * 8.0 yellow, 8.1 to 10.0 green. Any value outside these closed ranges, such as 11, gets
         * the other-category colour.
         */
        fun getDriverRatingProgressColour(context: Context, rating: Double?): Int {
            return when (rating ?: 5.0) {
                in 0.0..5.0 -> {
                    getColorFromRes(
                        context, R.color.gm_red
                    )
                }

                in 5.1..8.0 -> {
                    getColorFromRes(
                        context, R.color.text_yellow
                    )
                }

                in 8.1..10.0 -> {
                    getColorFromRes(
                        context, R.color.green
                    )
                }

                else -> {
                    getColorFromRes(
                        context, R.color.expense_category_other
                    )
                }
            }
        }

        /**
         * Track colour with the same bands: light red, grey, light green, and light green again
         * for anything outside them.
         */
        fun getDriverRatingTrackColour(context: Context, rating: Double?): Int {
            return when (rating ?: 5.0) {
                in 0.0..5.0 -> {
                    getColorFromRes(
                        context, R.color.red_20
                    )
                }

                in 5.1..8.0 -> {
                    getColorFromRes(
                        context, R.color.gray_20
                    )
                }

                in 8.1..10.0 -> {
                    getColorFromRes(
                        context, R.color.green_20
                    )
                }

                else -> {
                    getColorFromRes(
                        context, R.color.green_20
                    )
                }
            }
        }

        /**
         * Names only the six standard density buckets exactly; any other value such as 420 dpi,
         * and any failure, gives "xxhdpi".
         */
        fun getDensity(con: Context): String {
            return try {
                when (con.resources.displayMetrics.densityDpi) {
                    DisplayMetrics.DENSITY_LOW -> {
                        "ldpi"
                    }

                    DisplayMetrics.DENSITY_MEDIUM -> {
                        "mdpi"
                    }

                    DisplayMetrics.DENSITY_HIGH -> {
                        "hdpi"
                    }

                    DisplayMetrics.DENSITY_XHIGH -> {
                        "xhdpi"
                    }

                    DisplayMetrics.DENSITY_XXHIGH -> {
                        "xxhdpi"
                    }

                    DisplayMetrics.DENSITY_XXXHIGH -> {
                        "xxxhdpi"
                    }

                    else -> "xxhdpi"
                }
            } catch (e: Exception) {
                "xxhdpi"
            }
        }

        /**
         * Builds three parallel pieces for an expense chart: slice values, slice colours and
         * legend rows. With no categories it gives one grey 100 slice and four zero rows for Fuel,
         * Maintenance, Insurance and Misc in colours 1 to 4. With a zero or missing total only the
         * first category adds the grey 100 slice, yet every category gets a legend row; otherwise
         * each category's percent is a slice coloured by its id, with a non-numeric id taking the
         * fallback colour.
         */
        fun prepareOBDExpenseLists(
            context: Context, expenseCatList: ArrayList<CatWiseStatModel>?, expenseTotal: Double?
        ): Triple<ArrayList<Float>, ArrayList<Int>, ArrayList<OBDExpenseItemModel>> {
            val pieEntries = arrayListOf<Float>()
            val colorsList = arrayListOf<Int>()
            val expenseList = arrayListOf<OBDExpenseItemModel>()
            if (expenseCatList.isNullOrEmpty()) {
                colorsList.clear()
                pieEntries.clear()
                expenseList.clear()
                pieEntries.add(100f)
                colorsList.add(getColorFromRes(context, R.color.text_grey))
                expenseList.addAll(mutableListOf(OBDExpenseItemModel(
                    fetchExpenseCatColor(context, 1), "Fuel", "0", "0"
                ), OBDExpenseItemModel(
                    fetchExpenseCatColor(context, 2), "Maintenance", "0", "0"
                ), OBDExpenseItemModel(
                    fetchExpenseCatColor(context, 3), "Insurance", "0", "0"
                ), OBDExpenseItemModel(
                    fetchExpenseCatColor(context, 4), "Misc", "0", "0"
                )))
            } else {
                expenseCatList.forEachIndexed { i, model ->
                    if ((expenseTotal ?: 0.0) > 0.0) {
                        pieEntries.add(model.expensePer?.toFloat() ?: 0f)
                        colorsList.add(fetchExpenseCatColor(context, model.id?.toIntOrNull() ?: -1))
                    } else {
                        if (i == 0) {
                            pieEntries.add(100f)
                            colorsList.add(getColorFromRes(context, R.color.text_grey))
                        }
                    }
                    // The percent is shown with a space before %, so 40 gives "40 %";
                    // handleEmptyWithText is given "0" for empty values, and the amount fills the
                    // price_rupee string.
                    expenseList.add(OBDExpenseItemModel(
                        fetchExpenseCatColor(context, model.id?.toIntOrNull() ?: -1), model.name,
                        "${model.expensePer.handleEmptyWithText("0")} %",
                        context.getString(R.string.price_rupee, model.expenseAmount.handleEmptyWithText("0"))
                    ))
                }
            }
            return Triple(pieEntries, colorsList, expenseList)
        }

        /**
         * Ids 1 to 6 have fixed colours; id 5 and every unknown id share the other-category
         * colour.
         */
        private fun fetchExpenseCatColor(context: Context, id: Int) = when (id) {
            1 -> getColorFromRes(context, R.color.purple)
            2 -> getColorFromRes(context, R.color.gm_red)
            3 -> getColorFromRes(context, R.color.reddish)
            4 -> getColorFromRes(context, R.color.expense_category_teal)
            5 -> getColorFromRes(context, R.color.expense_category_other)
            6 -> getColorFromRes(context, R.color.colorRed)
            else -> getColorFromRes(context, R.color.expense_category_other)
        }

        /**
         * Returns a new list of seven unselected days starting on Monday on each call; two-letter
         * ids tell Tuesday from Thursday and Saturday from Sunday.
         */
        fun prepareOBDWeek(
        ): ArrayList<WeekDaysModel> {
            return arrayListOf(WeekDaysModel(
                weekId = "m", weekName = "Mon", isSelected = false
            ), WeekDaysModel(
                weekId = "tu", weekName = "Tue", isSelected = false
            ), WeekDaysModel(
                weekId = "w", weekName = "Wed", isSelected = false
            ), WeekDaysModel(
                weekId = "th", weekName = "Thu", isSelected = false
            ), WeekDaysModel(
                weekId = "f", weekName = "Fri", isSelected = false
            ), WeekDaysModel(
                weekId = "s", weekName = "Sat", isSelected = false
            ), WeekDaysModel(
                weekId = "su", weekName = "Sun", isSelected = false
            ))
        }

        /**
         * Builds dateLength + 1 days starting today, because 0..dateLength is inclusive, so 6
         * gives seven days. Each day has a yyyy-MM-dd key, a d MMM label and a short weekday in
         * English, and the same eight open hourly slots starting at 10:00 through 17:00.
         */
        fun getDateList(dateLength: Int): ArrayList<DateTimeDataModel?> {
            val format = SimpleDateFormat("d MMM", Locale.ENGLISH)
            val format1 = SimpleDateFormat("EE", Locale.ENGLISH)
            val format2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateList = ArrayList<DateTimeDataModel?>()
            (0..dateLength).forEach {
                // A fresh Calendar per day keeps each offset counted from now rather than added to
                // the previous day.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, it)
                val slotList = ArrayList<TimeSlotModel>()
                slotList.add(TimeSlotModel(true, "10 - 11AM", "", "10:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "11 - 12PM", "", "11:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "12 - 1PM", "", "12:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "1 - 2PM", "", "13:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "2 - 3PM", "", "14:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "3 - 4PM", "", "15:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "4 - 5PM", "", "16:00:00", "", "0"))
                slotList.add(TimeSlotModel(true, "5 - 6PM", "", "17:00:00", "", "0"))
                dateList.add(
                    DateTimeDataModel(
                        format2.format(calendar.time),
                        format.format(calendar.time),
                        format1.format(calendar.time),
                        "",
                        true,
                        slotList
                    )
                )
            }
            return dateList
        }

        /**
         * Fills the two display labels of server dates given as yyyy-MM-dd and returns those same
         * objects, changed in place, in a new list; entries with a null or empty date are left
         * out. A date with fewer than three dash-separated parts or a non-numeric part throws and
         * ends the whole call.
         */
        fun getDateList(data: ArrayList<DateTimeDataModel>): ArrayList<DateTimeDataModel?> {
            val list = ArrayList<DateTimeDataModel?>()
            val inputDateFormat = SimpleDateFormat("EE", Locale.ENGLISH)
            val outputDateFormat = SimpleDateFormat("d MMM", Locale.ENGLISH)
            data.forEach {
                val calendar = Calendar.getInstance()
                if (!it.date.isNullOrEmpty() && it.date?.split("-")?.isNotEmpty() == true) {
                    it.date?.split("-")?.also { dt ->
                        calendar.set((dt[0].toInt()), (dt[1].toInt()) - 1, (dt[2].toInt()))
                        // value1 gets the d MMM label and value2 the short weekday, whatever the
                        // two formatters are called.
                        it.value1 = outputDateFormat.format(calendar.time)
                        it.value2 = inputDateFormat.format(calendar.time)
                        list.add(it)
                    }
                }


            }
            return list
        }

        /**
         * Whole days between the two instants, truncated toward zero: 36 hours gives 1, and a
         * reversed pair gives a negative count. The count is also printed to standard output.
         */
        fun printDifference(startDate: Date, endDate: Date): Long {
            val diff = endDate.time - startDate.time
            val daysDiff = (diff / (1000 * 60 * 60 * 24))
            System.out.printf("%d days", daysDiff)
            return daysDiff
        }

        /**
         * Draws a drawable resource into a square ARGB_8888 bitmap for a map marker, sized by
         * passing spacing_16 through UiUtils.dpToPx, with bounds covering the whole bitmap. A null
         * vectorId uses defaultDrawableNotVectorId through fromResource instead. A failure while
         * drawing or creating the descriptor is printed and gives null.
         */
        fun vectorToBitmap(
            @DrawableRes
            vectorId: Int?, context: Context, defaultDrawableNotVectorId: Int
        ): BitmapDescriptor? {
            var bitmap: BitmapDescriptor? = null
            val vectorDrawable = if (context.resources != null && vectorId != null) {
                ResourcesCompat.getDrawable(
                    context.resources, vectorId, null
                )
            } else {
                null
            }
            val height = UiUtils.dpToPx(context, context.resources?.getDimension(R.dimen.spacing_16) ?: 12f)
            val width = UiUtils.dpToPx(context, context.resources?.getDimension(R.dimen.spacing_16) ?: 12f)
            try {
                bitmap = if (vectorDrawable != null) {
                    val createBitmap = Bitmap.createBitmap(
                        width, height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(createBitmap)
                    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    vectorDrawable.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(createBitmap)
                } else {
                    BitmapDescriptorFactory.fromResource(defaultDrawableNotVectorId)
                }
            } catch (th: java.lang.Exception) {
                th.printStackTrace()
            }
            return bitmap
        }

        /**
         * Replaces every {} with replaceText and bolds the first replacement only, starting at the
         * length of the text before the first {}. "Save {} today" with "20%" gives "Save 20%
         * today" with 20% bold from 5 to 8. Text without {} comes back unstyled.
         */
        fun setBoldSpannableWithCurlyBraces(
            myText: String, replaceText: String,
        ): SpannableString {
            try {
                if (!myText.contains("{}")) {
                    return SpannableString(myText)
                }
                val split = myText.split("{}")
                val finalText = myText.replace("{}", replaceText)
                val myString = SpannableString(finalText)
                myString.setSpan(
                    StyleSpan(Typeface.BOLD), split.first().length, split.first().length + replaceText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                myString.setSpan(
                    RelativeSizeSpan(1f), split.first().length, split.first().length + replaceText.length,
                    0
                )
                return myString
            } catch (e: Exception) {
                return SpannableString(myText)
            }
        }

        /**
         * Removes every brace and styles, with bold and colour, the range from the length of the
         * text before the first { to the length of the text before the first }, both measured on
         * the original text. Any failure returns the text unstyled, braces included.
         */
        fun setBoldSpannableWithCurlyBracesTextWithColor(color: Int, myText: String): SpannableString {
            return try {
                val split = myText.split("{")
                val split1 = myText.split("}")
                val finalText = myText.replace("{", "").replace("}", "")
                val myString = SpannableString(finalText)
                myString.setSpan(
                    StyleSpan(Typeface.BOLD), split.first().length, split1.first().length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                myString.setSpan(
                    ForegroundColorSpan(color), split.first().length, split1.first().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                myString
            } catch (e: Exception) {
                SpannableString(myText)
            }
        }

        /**
         * Removes every # and styles the text between the first two with bold, colour and 1.1×
         * size. "Earn #50 coins# today" gives "Earn 50 coins today" with "50 coins" styled from 5
         * to 13. Text with no # makes split[1] throw, and the plain text is returned.
         */
        fun setBoldSpannableWithHashTextWithColor(color: Int, myText: String): SpannableString {
            return try {
                val split = myText.split("#")
                val finalText = myText.replace("#", "")
                val myString = SpannableString(finalText)
                myString.setSpan(
                    StyleSpan(Typeface.BOLD), split[0].length,
                    split[0].length + split[1].length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                myString.setSpan(
                    ForegroundColorSpan(color), split[0].length,
                    split[0].length + split[1].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                myString.setSpan(
                    RelativeSizeSpan(1.1f), split[0].length,
                    split[0].length + split[1].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                myString
            } catch (e: Exception) {
                SpannableString(myText)
            }
        }

        fun openFile(fragment: Fragment?) {
            val mimeTypes = arrayOf("image/*", "application/pdf")
            val intent = Intent(
                Intent.ACTION_GET_CONTENT
            )
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*"
            )
            fragment?.startActivityForResult(
                Intent.createChooser(
                    intent, "Select a file"
                ), PICK_FILE, null
            )
        }

        /** Extension form of showToast(act, msg) for the screens that call it on their activity. */
        @JvmName("showToastOn")
        fun Activity.showToast(msg: String?) = showToast(this, msg)

        /** The value as T, or null when it is something else. */
        inline fun <reified T> safeCast(value: Any?): T? = value as? T

        /** A response payload that Gson read as a plain map, read again as T; null if it does not fit. */
        inline fun <reified T> toObject(value: Any?): T? = toObject(value, T::class.java)

        /**
         * Round-trips value through JSON, serializing it and parsing the text as type; any Gson
         * failure gives null. Fields absent from value keep Gson's defaults for type, and a null
         * value becomes "null", which parses back to null.
         */
        fun <T> toObject(value: Any?, type: Class<T>): T? = try {
            gson.fromJson(gson.toJson(value), type)
        } catch (e: Exception) {
            null
        }

        /** Short English month name of a month number from 1 to 12, e.g. 1 gives "Jan"; else "". */
        fun getMonthByNumber(month: Int): String =
            java.text.DateFormatSymbols(Locale.ENGLISH).shortMonths.getOrNull(month - 1) ?: ""

    }
}
