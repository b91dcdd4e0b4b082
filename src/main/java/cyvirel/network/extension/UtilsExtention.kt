/*
 * Provides null-tolerant helpers used across the app: view visibility and enabled-state toggles,
 * span styling of matched substrings, bounds-checked list and array access, number, date and
 * currency formatting, Google Maps drawing and bearing math, and copying cart responses into local
 * storage through ApiRepository. Most helpers take a nullable receiver and do nothing or return a
 * default when it is null. The wrapper-styling helpers form one chain: setTextSpanStyle escapes
 * the wrapper, wordBetweenString finds the wrapped text, replacePatternMatcher strips the
 * wrappers, and setSpanStyle styles each word it finds through indexesOfAll. The functions at the
 * end repeat receiver-style helpers as plain calls under their own JVM names.
 */
package cyvirel.network.extension

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.google.maps.android.SphericalUtil

import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.R
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.abs
import kotlin.math.atan
import kotlin.ranges.ClosedFloatingPointRange

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hides the view for null or empty text; otherwise it sets the text first and then shows the view.
 * A null receiver makes both branches do nothing.
 */
fun TextView?.handleVisibilityWithText(string: String?) {
  if (string.isNullOrEmpty()) {
    this?.makeGone()
  } else {
    this?.text = string
    this?.makeVisible()
  }
}

/**
 * StringBuilder overload of the same rule; isNullOrEmpty is the CharSequence form, so a builder of
 * length 0 hides the view.
 */
fun TextView?.handleVisibilityWithText(string: StringBuilder?) {
  if (string.isNullOrEmpty()) {
    this?.makeGone()
  } else {
    this?.text = string
    this?.makeVisible()
  }
}

/**
 * Returns the minutes part of a millisecond duration, not the total minutes. It divides by 60,000
 * using integer division and then takes modulo 60. Example: 3,723,000 ms is 62 whole minutes,
 * which gives 2. Null stays null.
 */
fun Long?.inMinutes(): Long? {
  return this?.let {
    val minute: Long = 1000 * 60
    (it / minute) % 60
  }
}

/**
 * Double form of inMinutes, rounded to no decimals and returned as text. Example: 90,000.0 ms
 * gives 1.5, which formats as "2" because the formatter rounds half up.
 */
fun Double?.inMinutes(): String? {
  return this?.let {
    val minute: Double = 1000.0 * 60
    val value: Double = (it / minute) % 60.0
    value.roundDecimal(0)
  }
}

/**
 * Bounds-checked get: a negative or too-large index returns null instead of throwing.
 */
fun <T> List<T>.safeGetOrNull(index: Int): T? {
  return if (index >= 0 && index < this.size) {
    this[index]
  } else {
    null
  }
}

/**
 * Example on a 5-item list: 2..9 meets the first branch and returns the items at indexes 2 to 4.
 * The range 1..3 meets the second branch and is sliced as given.
 */
fun <T> List<T>.safeSlice(range: IntRange): List<T> {
  val listSize = this.size
  val lastIndex = range.last
  return when {
    listSize <= lastIndex && range.first <= listSize -> {
      slice(range.first until listSize)
    }

    lastIndex <= listSize && listSize <= Int.MAX_VALUE -> {
      slice(range)
    }

    else -> {
      this
    }
  }
}

/**
 * Array twin of the List bounds-checked get.
 */
fun <T> Array<T>.safeGetOrNull(index: Int): T? {
  return if (index >= 0 && index < this.size) {
    this[index]
  } else {
    null
  }
}

/**
 * Array twin of List.safeSlice with the same branch tests; in the slicing branches sliceArray
 * builds a new array.
 */
fun <T> Array<T>.safeSlice(range: IntRange): Array<T> {
  val listSize = this.size
  val lastIndex = range.last
  return when {
    listSize <= lastIndex && range.first <= listSize -> {
      sliceArray(range.first until listSize)
    }

    lastIndex <= listSize && listSize <= Int.MAX_VALUE -> {
      sliceArray(range)
    }

    else -> {
      this
    }
  }
}

/**
 * Persists a cart response in three steps. It stores the AMC bill text in shared preferences,
 * builds the pickup and online-discount models, and hands a Cart to addCartData. A null response
 * or null services skips everything, and a null repository skips both writes.
 */
fun ApiRepository?.addCartDataToDB(
  cartResponse: CartResponse?,
  remark: String? = ""
) {
  cartResponse?.let {
    it.services?.let { cartServices ->

      this?.setSharedPreferencesString(
        "AMC_BILL_DETAIL_TEXT",
        cartResponse.amcInCartCouponText ?: ""
      )

      // Missing pickup fields fall back to empty strings and false, so the model is always built
      // when services exist.
      val pickUpWalkinModel = PickUpWalkinModel(
        cartResponse.pickupFees ?: "",
        cartResponse.pickupEnable ?: false,
        cartResponse.pickupSubText ?: "",
        cartResponse.pickupText ?: "",
        cartResponse.pickupMode ?: ""
      )

      val onlinePaymentDiscountModel = OnlineDiscountModel(
        cartResponse.onlinePaymentDiscount ?: "",
        cartResponse.onlinePaymentDiscountText ?: ""
      )

      this?.addCartData(
        Cart(
          coupon = cartResponse.coupon,
          coupon_message = cartResponse.couponMessage,
          couponDiscount = cartResponse.couponDiscount?.toDouble() ?: 0.0,
          gomDescription = cartResponse.gomDescription,
          newCouponText = cartResponse.newCouponText,
          gomDiscount = cartResponse.gomDiscount?.toDouble() ?: 0.0,
          insuranceDiscount = cartResponse.insuranceDiscount?.toDouble() ?: 0.0,
          insuranceSubscriptionDiscount = cartResponse.insuranceSubscriptionDiscount?.toDouble()
            ?: 0.0,
          isSubscription = cartResponse.isSubscription,
          subscriptionDiscount = cartResponse.subscriptionDiscount,
          services = cartServices,
          total = cartResponse.total?.toDouble() ?: 0.0,
          remark = remark ?: "",
          goAppMoney = cartResponse.goAppMoney?.toDouble() ?: 0.0,
          audioRemarksUrl = cartResponse.audioRemarksUrl,
          isComboServices = cartResponse.isComboServicesCart,
          amcDiscount = cartResponse.totalAmcDiscount?.toDoubleOrNull() ?: 0.0,
          isAmcInCart = cartResponse.isAmcInCart,
          isWarrantyCart = cartResponse.isWarrantyCart,
          pickUpAndDrop = cartResponse.pickUpAndDrop,
          additionalAmountDisplayKey = cartResponse.additionalAmountDisplayKey,
          additionalAmountPopUp = cartResponse.additionalAmountPopUp,
          extraAmountPopUp = cartResponse.extraAmountPopUp,
          additionalAmount = cartResponse.additionalAmount,
          additionalAmountInfo = cartResponse.additionalAmountInfo,
          extraAmountDisplayKey = cartResponse.extraAmountDisplayKey,
          extraAmount = cartResponse.extraAmount,
          extraAmountInfo = cartResponse.extraAmountInfo,
          showWidgetBanner = cartResponse.showWidgetBanner,
          pickUpModel = pickUpWalkinModel,
          onlineDisModel = onlinePaymentDiscountModel
        )
      )
    }
  }
}

/**
 * Accessories counterpart of addCartDataToDB, with the same preference write and null gates. It
 * builds an AccessoriesCart, which has no pickup or online-discount models and adds the DTH flag.
 */
fun ApiRepository?.addAccessoriesCartDataToDB(
  cartResponse: AccessoriesCartResponse?,
  remark: String? = "",
) {
  cartResponse?.let {
    it.services?.let { cartServices ->

      this?.setSharedPreferencesString(
        "AMC_BILL_DETAIL_TEXT",
        cartResponse.amcInCartCouponText ?: ""
      )

      this?.addAccessoriesCartData(
        AccessoriesCart(
          coupon = cartResponse.coupon,
          couponMessage = cartResponse.couponMessage,
          gomDescription = cartResponse.gomDescription,
          newCouponText = cartResponse.newCouponText,
          couponDiscount = cartResponse.couponDiscount?.toDouble() ?: 0.0,
          gomDiscount = cartResponse.gomDiscount?.toDouble() ?: 0.0,
          insuranceDiscount = cartResponse.insuranceDiscount?.toDouble() ?: 0.0,
          insuranceSubscriptionDiscount = cartResponse.insuranceSubscriptionDiscount?.toDouble()
            ?: 0.0,
          isSubscription = cartResponse.isSubscription,
          subscriptionDiscount = cartResponse.subscriptionDiscount,
          services = cartServices,
          total = cartResponse.total?.toDouble() ?: 0.0,
          remark = remark ?: "",
          goAppMoney = cartResponse.goAppMoney?.toDouble() ?: 0.0,
          audioRemarksUrl = cartResponse.audioRemarksUrl,
          isComboServicesCart = cartResponse.isComboServicesCart,
          amcDiscount = cartResponse.totalAmcDiscount?.toDoubleOrNull() ?: 0.0,
          isAmcInCart = cartResponse.isAmcInCart,
          pickUpAndDrop = cartResponse.pickUpAndDrop,
          additionalAmountDisplayKey = cartResponse.additionalAmountDisplayKey,
          additionalAmountPopUp = cartResponse.additionalAmountPopUp,
          extraAmountPopUp = cartResponse.extraAmountPopUp,
          additionalAmount = cartResponse.additionalAmount,
          additionalAmountInfo = cartResponse.additionalAmountInfo,
          extraAmountDisplayKey = cartResponse.extraAmountDisplayKey,
          extraAmount = cartResponse.extraAmount,
          extraAmountInfo = cartResponse.extraAmountInfo,
          isDthCart = cartResponse.isDthCart
        )
      )
    }
  }
}

/**
 * Adds only items that are absent, judged by equals, and whose toString() is non-empty. An item
 * that prints as an empty string is skipped even when it is absent.
 */
fun <T> MutableList<T>.addIfNotContains(item: T) {
  if (contains(item).not() && item.toString().isNotEmpty()) {
    this.add(item)
  }
}

/**
 * Adds only when condition is exactly true; a null or false condition and a null list are ignored.
 */
fun <E> ArrayList<E>?.addOnlyIf(
  condition: Boolean?,
  item: E
) {
  if (this != null) {
    if (condition == true) {
      this.add(item)
    }
  }
}

/**
 * Animates the bar's "progress" property from its current value to progressTo with a decelerating
 * curve. ObjectAnimator reaches setProgress through that property name. A null duration means 800
 * ms.
 */
fun ProgressBar?.animateProgress(
  progressTo: Int,
  progressDuration: Long?,
) {
  if (this != null) {
    val animation = ObjectAnimator.ofInt(
      this,
      "progress",
      this.progress,
      progressTo
    )
    animation.duration = progressDuration ?: 800
    animation.interpolator = DecelerateInterpolator()
    animation.start()
  }
}

/**
 * Appends the separator to non-null text; a null receiver gives an empty string, not the separator
 * alone. Example: "Mr".append() gives "Mr ".
 */
fun String?.append(appendCharacter: String = " "): String {
  return this?.plus(appendCharacter) ?: ""
}

/**
 * Clones the layout's current constraints into a new set, lets the block edit that copy, then
 * applies it back. The block therefore starts from the existing constraints rather than an empty
 * set.
 */
fun ConstraintLayout.applyConstraint(block: ConstraintSet.() -> Unit) {
  val constraintSet = ConstraintSet()
  constraintSet.clone(this)
  constraintSet.block()
  constraintSet.applyTo(this)
}

/**
 * Makes the list snap one page at a time. Each call creates a new PagerSnapHelper, and
 * attachToRecyclerView throws IllegalStateException when the list already has an OnFlingListener,
 * so call this once per list.
 */
fun RecyclerView?.attachSnapHelper() {
  if (this != null) {
    PagerSnapHelper().attachToRecyclerView(this)
  }
}

/**
 * Blank text becomes 0; any other text goes to toFloat, which throws NumberFormatException when
 * the text is not a number.
 */
fun String.blankSafeToFloat(): Float {
  return if (isBlank()) 0F else this.toFloat()
}

/**
 * end must lie within 0..length, or setSpan throws IndexOutOfBoundsException.
 */
fun String.boldSpannableString(end: Int): String {
  val spannableString = SpannableString(this)
  spannableString.setSpan(
    StyleSpan(Typeface.BOLD),
    0,
    end,
    Spannable.SPAN_INCLUSIVE_INCLUSIVE
  )
  spannableString.setSpan(
    ForegroundColorSpan(Color.BLACK),
    0,
    end,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
  )
  return spannableString.toString()
}

/**
 * Drops v1's existing bottom constraint first, then anchors v1's bottom to v2's bottom with the
 * given pixel margin. Both views need ids.
 */
fun ConstraintSet.bottomToBottom(
  v1: View,
  v2: View,
  @Px margin: Int = 0
) {
  clear(v1.id, ConstraintSet.BOTTOM)
  connect(
    v1.id,
    ConstraintSet.BOTTOM,
    v2.id,
    ConstraintSet.BOTTOM,
    margin
  )
}

/**
 * When the two rotations are more than 180 degrees apart, the target is moved relative to the
 * current rotation by (diff - 360). A result above 360 is wrapped back by one turn. Otherwise
 * markerNextRot is returned unchanged; for example, current 30 and next 100 gives 100.
 */
fun calcMinAngle(
  markerCurrentRotation: Float,
  markerNextRot: Float,
): Float {
  var markerNextRot = markerNextRot
  val diff = abs(markerNextRot - markerCurrentRotation)
  if (diff > 180.0f) {
    if (markerCurrentRotation < 0.0f) {
      markerNextRot = markerCurrentRotation + (-360 + diff)
    } else {
      markerNextRot = markerCurrentRotation - (-360 + diff)
    }
  }
  if (markerNextRot > 360.0f) markerNextRot -= 360
  return markerNextRot
}

/**
 * Sets the text as spannable, then measures with the width capped at deviceWidth and the height
 * unbounded. It returns the height the text needs at that width. The view keeps the new text
 * afterwards.
 */
fun TextView.calculateHeight(
  text: CharSequence?,
  deviceWidth: Int,
): Int {
  this.setText(text, TextView.BufferType.SPANNABLE)
  this.measure(
    View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST),
    View.MeasureSpec.makeMeasureSpec(
      0,
      View.MeasureSpec.UNSPECIFIED
    )
  )
  return this.measuredHeight
}

/**
 * Converts the text with Utils.convertToIST, then reformats it with Utils.changeDateFormat. A null
 * receiver, a null result or any exception gives an empty string.
 */
fun String?.changeDateToRequiredFormatIST(
  currentFormat: String,
  requiredFormat: String
): String {
  return this?.let {
    try {
      Utils.changeDateFormat(
        currentFormat,
        requiredFormat,
        Utils.convertToIST(
          it,
          currentFormat
        )
      ) ?: ""
    } catch (e: Exception) {
      ""
    }
  } ?: ""
}

/**
 * Maps a name to a map type. The satellite key must be passed exactly as spelled here. Any unknown
 * name sets MAP_TYPE_NONE, which shows no base map tiles.
 */
fun GoogleMap?.changeMapTypeTo(changeMap: String) {
  this?.mapType = when (changeMap) {
    "NORMAL" -> GoogleMap.MAP_TYPE_NORMAL
    "TERRAIN" -> GoogleMap.MAP_TYPE_TERRAIN
    "HYBRID" -> GoogleMap.MAP_TYPE_HYBRID
    "SATTELLITE" -> GoogleMap.MAP_TYPE_SATELLITE
    else -> GoogleMap.MAP_TYPE_NONE
  }
}

/**
 * On API 33 and later, text that has "Sep" but no "Sept" gets every "Sep" replaced by "Sept", so
 * "5 Sep" becomes "5 Sept". Earlier versions and other text come back unchanged, and null comes
 * back as an empty string.
 */
fun String?.checkSeptFor13(): String {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    if (this?.contains("Sep") == true || this?.contains("sep") == true) {
      if (!this.contains("Sept")) {
        this?.replace(
          "Sep",
          "Sept"
        ) ?: ""
      } else {
        this
      }
    } else {
      this
    } ?: ""
  } else {
    this ?: ""
  }
}

/**
 * Removes decorations from the last index down, recursing once per decoration. It returns true
 * when none remain. A null list returns false, because the final comparison sees null.
 */
fun RecyclerView?.clearItemDecorators(): Boolean {
  val itemDecorationCount = this?.itemDecorationCount ?: 0
  if (itemDecorationCount > 0) {
    this?.removeItemDecorationAt(itemDecorationCount.minus(1))
    return clearItemDecorators()
  }
  return this?.itemDecorationCount == 0
}

/**
 * Returns the total scroll range along the chosen axis, or 0 for a null list.
 */
fun RecyclerView?.computeRVHolderRange(canScrollHorizontally: Boolean = false): Int {
  return if (canScrollHorizontally) {
    this?.computeHorizontalScrollRange() ?: 0
  } else {
    this?.computeVerticalScrollRange() ?: 0
  }
}

/**
 * Parses the number, formats it with Utils.numberToCurrencyString and inserts it into the currency
 * string resource. Text that is not a number formats as 0. A null context returns the raw number,
 * and an exception returns the raw number or an empty string.
 */
fun Context?.currencyStringWithSymbol(number: String?): String {
  return try {
    val price = Utils.numberToCurrencyString(number?.toDoubleOrNull() ?: 0.0)
    this?.getString(
      R.string.currency_symbol,
      price
    ) ?: number ?: ""
  } catch (e: Exception) {
    number ?: ""
  }
}

/**
 * Parses the text as a UTC time in the given format. Empty text, a null parse result or a parse
 * failure all give the current time instead, so callers cannot tell a failure from now.
 */
fun String?.dateAsCalendar(dateFormat: String): Calendar {
  return try {
    if (!this.isNullOrEmpty()) {
      val localSDF = SimpleDateFormat(dateFormat, Locale.getDefault())
      localSDF.timeZone = TimeZone.getTimeZone("UTC")
      val date = localSDF.parse(this)
      val calendar = Calendar.getInstance()
      calendar.timeInMillis = date?.time ?: Calendar.getInstance().timeInMillis
      calendar
    } else {
      Calendar.getInstance()
    }
  } catch (e: Exception) {
    Calendar.getInstance()
  }
}

/**
 * Resolves a dimension resource to pixels, truncated to Int. A null id, a null context or a
 * missing resource gives 0, because the NotFoundException is caught.
 */
fun Context?.dimension(value: Int?): Int {
  return try {
    value?.let {
      this?.resources?.getDimension(it)?.toInt() ?: 0
    } ?: kotlin.run { 0 }
  } catch (e: Exception) {
    0
  }
}

/**
 * Disables and dims the view; enableView reverses both changes.
 */
fun View?.disableView(alphaValue: Float = 0.4f) {
  this?.isEnabled = false
  this?.alpha = alphaValue
}

/**
 * Formats with two decimals only when the value lies inside min..max, bounds included; anything
 * else gives "NA". Example: 3.456 with 0..5 gives "3.46".
 */
fun Double?.doubleBtwRangeOrNA(
  min: Double,
  max: Double
): String {
  return if (this != null && (this in min..max)) {
    this.roundDecimal(2)
  } else {
    "NA"
  }
}

/**
 * Draws a dashed arc between the two points as a thin polygon. A circle centre p0 is placed off
 * the midpoint at a right angle (heading + 90). Points are then laid on that circle from the
 * heading toward userLoc to the heading toward garageLoc. The same points are added back in
 * reverse, so the outline runs along the arc and back.
 */
fun drawCurveOnMap(
  userLoc: LatLng,
  garageLoc: LatLng,
  color: Int,
  maps: GoogleMap?
) {
  var heading = SphericalUtil.computeHeading(
    userLoc,
    garageLoc
  )
  var distance: Double
  var mp: LatLng
  // A negative heading from userLoc means the work restarts from garageLoc with the reverse
  // heading, so the heading used for the midpoint and the perpendicular offset comes from the
  // point whose heading is not negative.
  if (heading < 0) {
    distance = SphericalUtil.computeDistanceBetween(
      garageLoc,
      userLoc
    )
    heading = SphericalUtil.computeHeading(
      garageLoc,
      userLoc
    )
    mp = SphericalUtil.computeOffset(
      garageLoc,
      distance * 0.5,
      heading
    )
  } else {
    distance = SphericalUtil.computeDistanceBetween(
      userLoc,
      garageLoc
    )
    mp = SphericalUtil.computeOffset(
      userLoc,
      distance * 0.5,
      heading
    )
  }
  val midPoint = mp
  val alpha = 0.5
  val r = 2 * alpha
  val numpoints = 1000
  // With alpha 0.5 and r 1, dr is 0.625 × distance and p0 sits 0.375 × distance from the midpoint.
  // Because 0.375² + 0.5² = 0.625², both endpoints lie on the circle of radius dr around p0, so
  // the arc starts and ends at them.
  val dr = (1 + alpha / 2) * distance * 0.5 / r
  val p0x = SphericalUtil.computeOffset(
    midPoint,
    (1 - alpha / 2) * distance * 0.5 / r,
    heading + 90.0
  )
  val p0 = p0x
  val h1x = SphericalUtil.computeHeading(
    p0x,
    userLoc
  )
  val h2x = SphericalUtil.computeHeading(
    p0x,
    garageLoc
  )
  // Heading step per point: the sweep from h1x toward h2x is split into 1000 equal steps.
  val dh = (h2x - h1x) / numpoints
  val options = PolygonOptions()
  val list = mutableListOf<LatLng>()
  var i = 0
  while (i < numpoints) {
    val ptx = SphericalUtil.computeOffset(
      p0,
      dr,
      h1x + i * dh
    )
    options.add(ptx)
    list.add(ptx)
    i++
  }
  // Walks back from the second-to-last point to index 1. The outline retraces the arc instead of
  // closing with a straight chord across it.
  i = list.size - 1
  while (i >= 1) {
    options.add(list[i])
    i--
  }
  options.strokeColor(color)
  options.strokeWidth(4f)
  options.strokePattern(listOf(Dash(10f), Gap(20f)))
  // A null map skips drawing.
  maps?.addPolygon(options)
  list.clear()
}

/**
 * Restores full opacity along with the enabled state, undoing disableView.
 */
fun View?.enableView() {
  this?.isEnabled = true
  this?.alpha = 1.0f
}

/**
 * Unlike topToTop and bottomToBottom, this does not clear v1's existing end constraint first.
 */
fun ConstraintSet.endToEnd(
  v1: View,
  v2: View,
  @Px margin: Int = 0
) {
  connect(
    v1.id,
    ConstraintSet.END,
    v2.id,
    ConstraintSet.END,
    margin
  )
}

/**
 * A null position is treated as 0. The result is null when no holder is laid out at that position.
 */
fun RecyclerView?.findHolderPositionFor(value: Int?): View? {
  return this?.findViewHolderForAdapterPosition(value ?: 0)?.itemView
}

/**
 * Focuses the view and shows the soft keyboard. If the window has no focus yet, showing waits for
 * window focus, since showSoftInput generally does nothing before then. The nested helper posts
 * the request and acts only while the view still holds focus.
 */
fun View.focusAndShowKeyboard() {
  fun View.showTheKeyboardNow() {
    if (isFocused) {
      post {
        val imm =
          context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
          this,
          InputMethodManager.SHOW_IMPLICIT
        )
      }
    }
  }
  requestFocus()
  if (hasWindowFocus()) {
    showTheKeyboardNow()
  } else {
    // One-shot listener: it removes itself after the first focus gain, so later window focus
    // changes do not reopen the keyboard.
    viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
      override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
          showTheKeyboardNow()
          viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
      }
    })
  }
}

/**
 * Parses the text as a number and groups thousands with the default locale's separator. Any
 * fraction is dropped with DecimalFormat's half-even rounding, and text that is not a number
 * formats as "0". Example: "1234567.6" gives "1,234,568".
 */
fun String?.formatWithCommas(): String {
  return this?.let {
    val formatter = DecimalFormat("#,###,###")
    formatter.format(
      it.toDoubleOrNull() ?: 0
    ) ?: ""
  } ?: ""
}

/**
 * Gives a bearing in degrees from begin to end on a flat approximation. The angle from the
 * absolute latitude and longitude differences is placed in the quadrant that their signs select.
 * Example: 1° north and 1° east gives 45, and 1° south and 1° east gives 135.
 */
fun getBearing(
  begin: LatLng,
  end: LatLng
): Float {
  val latDiff = Math.abs(begin.latitude - end.latitude)
  val longDiff = Math.abs(begin.longitude - end.longitude)
  if ((begin.latitude < end.latitude) && (begin.longitude < end.longitude)) {
    return Math.toDegrees(atan(longDiff / latDiff)).toFloat()
  } else if ((begin.latitude >= end.latitude) && (begin.longitude < end.longitude)) {
    return ((90 - Math.toDegrees(atan(longDiff / latDiff))) + 90).toFloat()
  } else if ((begin.latitude >= end.latitude) && (begin.longitude >= end.longitude)) {
    return (Math.toDegrees(atan(longDiff / latDiff)) + 180).toFloat()
  } else if ((begin.latitude < end.latitude) && (begin.longitude >= end.longitude)) {
    return ((90 - Math.toDegrees(atan(longDiff / latDiff))) + 270).toFloat()
  }
  return -1f
}

/**
 * Formats with the device locale. A null date gives an empty string, and an invalid pattern is
 * caught, printed and also gives an empty string.
 */
fun Date?.getDateAsString(dateFormat: String): String {
  return try {
    this?.let {
      val localSDF = SimpleDateFormat(
        dateFormat,
        Locale.getDefault()
      )
      localSDF.format(it)
    } ?: ""
  } catch (e: Exception) {
    e.printStackTrace()
    ""
  }
}

/**
 * Returns the pixel size rounded by getDimensionPixelSize. A null context gives 0, but unlike
 * dimension, a missing resource is not caught.
 */
fun Context?.getDimensionSize(id: Int): Int {
  return this?.resources?.getDimensionPixelSize(id) ?: 0
}

fun String?.getImageMimeType(): String {
  return this?.let { url ->
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    extension?.let {
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    }
  } ?: "image/*"
}

/**
 * Same lookup as getImageMimeType, with "application/pdf" as the fallback.
 */
fun String?.getPDFMimeType(): String {
  return this?.let { url ->
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    extension?.let {
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    }
  } ?: "application/pdf"
}

/**
 * Splits on commas and returns the first piece as the pair's first value and the second piece as
 * its second. Further pieces are ignored and a missing second piece stays empty. Example:
 * "12.9,77.5" gives Pair("12.9", "77.5"), and null or empty text gives two empty strings.
 */
fun String?.getPairWithComma(): Pair<String, String> {
  var pStart = ""
  var pEnd = ""
  try {
    val split = if (!isNullOrEmpty()) {
      this?.split(",")
    } else {
      null
    }
    if (split == null || split.isEmpty()) {
      pEnd = ""
      pStart = ""
    } else {
      pEnd = split[0]
      if (split.size > 1) {
        pStart = split[1]
      }
    }
  } catch (e: Exception) {
  }
  return Pair(pEnd, pStart)
}

fun Int.getToDp(): Int {
  return this * Resources.getSystem().displayMetrics.density.toInt()
}

fun String?.handleEmptyWithNA(): String {
  return if (this.isNullOrEmpty()) "NA" else this
}

/**
 * Null or empty text gives the fallback; blank text such as " " is kept, unlike with
 * ifBlankOrNull.
 */
fun String?.handleEmptyWithText(text: String): String {
  return if (this.isNullOrEmpty()) text else this
}

/**
 * Keeps the text only when it is non-empty and at most 10 characters long; longer or missing text
 * becomes empty.
 */
fun String?.handleInvalidRegNoWithEmpty(): String {
  return if (this.isNullOrEmpty() || this.length > 10) "" else this as String
}

/**
 * Non-null form: blank or null text is replaced by value; otherwise the text itself is returned.
 */
infix fun String?.ifBlankOrNull(value: String): String {
  return if (this.isNullOrBlank()) value else this as String
}

/**
 * Nullable form, named ifNullableBlankOrNull on the JVM; for blank or null text it returns value,
 * which may itself be null.
 */
@JvmName("ifNullableBlankOrNull")
fun String?.ifBlankOrNull(value: String?): String? {
  return if (this.isNullOrBlank()) value else this
}

/** ifBlankOrNull(value) under the name its JVM callers see, as an extension and as a plain call. */
@JvmName("ifNullableBlankOrNullExt")
fun String?.ifNullableBlankOrNull(value: String?): String? = ifBlankOrNull(value)

@JvmName("ifNullableBlankOrNullOf")
fun ifNullableBlankOrNull(text: String?, value: String?): String? = text.ifBlankOrNull(value)

/**
 * Null gives false; otherwise this is a range test with both bounds included.
 */
fun Float?.inFloatRange(range: ClosedFloatingPointRange<Float>): Boolean {
  return this != null && this in (range)
}

/**
 * Hours part of a millisecond duration, wrapped to 0..23. Example: 90,000,000 ms is 25 hours,
 * which gives 1.
 */
fun Long?.inHours(): Long? {
  return this?.let {
    val hour: Long = 1000 * 60 * 60
    (it / hour) % 24
  }
}

fun String?.indexesOfAll(toFind: String?): List<Int> {
  // A null pattern gives no indexes. An empty pattern matches at every position from 0 through the
  // length.
  if (toFind == null) return listOf()
  // toFind is matched literally, not as a regex, and the start index of each
  // non-overlapping match is returned. A null receiver is searched as "".
  return Regex.escape(toFind).toRegex()
    .findAll(this ?: "")
    .map { matchResult -> matchResult.range.first }
    .toList()
}

/**
 * Compares only the year, month and day of month, each read in its own Calendar's time zone.
 */
fun Calendar.isSameTo(c1: Calendar): Boolean {
  return c1.get(Calendar.YEAR) == this.get(Calendar.YEAR) &&
    c1.get(Calendar.MONTH) == this.get(Calendar.MONTH) &&
    c1.get(Calendar.DATE) == this.get(Calendar.DATE)
}

/**
 * Case-sensitive: only the exact text "true" counts, so "True" and null are both false.
 */
fun String?.isTrue(): Boolean {
  return this?.let { string ->
    string == "true"
  } ?: false
}

/**
 * Builds screen rectangles from each view's location and measured size and reports whether they
 * overlap. Rect.intersect also shrinks the first rectangle, which is local here. Rectangles that
 * only share an edge, or views not yet measured, give false.
 */
fun View.isViewOverlapping(secondView: View): Boolean {
  return try {
    val firstPosition = IntArray(2)
    val secondPosition = IntArray(2)
    this.getLocationOnScreen(firstPosition)
    secondView.getLocationOnScreen(secondPosition)
    val rectFirstView = Rect(firstPosition[0], firstPosition[1],
      firstPosition[0] + this.measuredWidth, firstPosition[1] + this.measuredHeight)
    val rectSecondView = Rect(secondPosition[0], secondPosition[1],
      secondPosition[0] + secondView.measuredWidth, secondPosition[1] + secondView.measuredHeight)
    rectFirstView.intersect(rectSecondView)
  } catch (e: Exception) {
    false
  }
}

/**
 * Waits timeDelay ms and then runs the block, only while the owner is resumed. launchWhenResumed
 * pauses the block whenever the owner is below resumed, and the lifecycle's end cancels it. A null
 * owner returns null and never runs the block.
 */
fun LifecycleOwner?.launchInState(timeDelay: Long = 0, execute: suspend () -> Unit): Job? {
  return this?.lifecycleScope?.launchWhenResumed {
    delay(timeDelay)
    execute()
  }
}

/**
 * Runs the block with the text only when it is non-blank and returns the block's result; otherwise
 * it returns null. The contract tells the compiler the block runs in place at most once.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> String?.letNotBlank(execute: (String) -> T?): T? {
  contract { callsInPlace(execute, kotlin.contracts.InvocationKind.AT_MOST_ONCE) }
  return if (this.isNullOrBlank().not()) {
    execute(this.notNull())
  } else {
    null
  }
}

fun View?.makeGone() {
  this?.visibility = View.GONE
}

/**
 * A true condition means GONE and false means VISIBLE, the opposite of makeVisibleIf for the same
 * argument.
 */
fun View?.makeGoneIf(condition: Boolean) {
  if (condition) {
    this?.visibility = View.GONE
  } else {
    this?.visibility = View.VISIBLE
  }
}

fun View?.makeInvisible() {
  this?.visibility = View.INVISIBLE
}

/**
 * A true condition gives INVISIBLE, which keeps the view's space in the layout; false gives
 * VISIBLE.
 */
fun View?.makeInvisibleIf(condition: Boolean) {
  if (condition.not()) {
    this?.visibility = View.VISIBLE
  } else {
    this?.visibility = View.INVISIBLE
  }
}

fun View?.makeVisible() {
  this?.visibility = View.VISIBLE
}

/**
 * A false condition hides with GONE, not INVISIBLE.
 */
fun View?.makeVisibleIf(condition: Boolean) {
  if (condition) {
    this?.visibility = View.VISIBLE
  } else {
    this?.visibility = View.GONE
  }
}

/**
 * For non-blank text, shows the view with the text inside the currency string and returns true.
 * Null or blank text makes the view INVISIBLE and returns false. The view is made visible before
 * its text is set.
 */
fun TextView?.makeVisibleWithNonBlankPriceText(text: String?): Boolean {
  var result = false
  text?.let {
    if (!it.isBlank()) {
      this.makeVisible()
      this?.text = this?.context?.getString(
        R.string.currency_symbol,
        it
      )
      result = true
    } else {
      this.makeInvisible()
    }
  } ?: kotlin.run {
    this.makeInvisible()
  }
  return result
}

/**
 * Shows non-blank text. Null or blank text hides the view, as GONE by default or as INVISIBLE when
 * isGone is false, and leaves its old text in place.
 */
fun TextView?.makeVisibleWithNonBlankText(
  text: String?,
  isGone: Boolean = true
) {
  text?.let {
    if (!it.isBlank()) {
      this.makeVisible()
      this?.text = text
    } else {
      if (isGone) {
        this.makeGone()
      } else {
        this.makeInvisible()
      }
    }
  } ?: kotlin.run {
    if (isGone) {
      this.makeGone()
    } else {
      this.makeInvisible()
    }
  }
}

/**
 * Always shows the view, even for null text, which becomes an empty string.
 */
fun TextView?.makeVisibleWithText(text: String?) {
  this?.visibility = View.VISIBLE
  this?.text = text ?: ""
}

/**
 * Null gives false, the same as true does, so a null value fails both not() and a check against
 * true.
 */
fun Boolean?.not(): Boolean {
  return this == false
}

/**
 * Null becomes an empty string; letNotBlank relies on this after its own blank check.
 */
fun String?.notNull(): String {
  return this ?: ""
}

/**
 * Keeps a view pinned at the visible bottom of a BottomSheetDialog while the sheet slides. The
 * receiver is cast to BottomSheetDialog, so another Dialog type throws ClassCastException, while
 * null does nothing.
 */
fun Dialog?.pinViewToBottom(viewToPin: android.view.View, parent: ViewGroup) {
  (this as BottomSheetDialog?)?.behavior?.apply {

    val notifySlide = object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(
        bottomSheet: android.view.View,
        newState: Int,
      ) {
        // no impl
      }

      override fun onSlide(
        bottomSheet: android.view.View,
        slideOffset: Float,
      ) {
        // The container height minus the sheet's top is the visible height of the sheet. Example:
        // a container of 2000, a sheet top of 1200 and a view height of 100 give y = 700. A view
        // laid out from the sheet's top then ends 800 px down, at the container's bottom.
        viewToPin.y = (
          (bottomSheet.parent as android.view.View).height -
            bottomSheet.top -
            viewToPin.height
          ).toFloat()
      }
    }

    // Sets one position after the next layout pass, so the view starts pinned before any slide. It
    // passes parent as the sheet, so parent's own parent height and parent's top decide that first
    // position.
    parent.post { notifySlide.onSlide(parent, 0f) }

    addBottomSheetCallback(notifySlide)
  }
}

/**
 * Inserts the price into the currency string resource; a null context returns the bare price.
 */
fun Context?.priceWithSymbol(price: String): String {
  return this?.getString(R.string.currency_symbol, price) ?: price
}

/**
 * For each match, replaces every occurrence of pattern + match + pattern with the match alone,
 * which removes the wrappers. Example: "Pay **50** now" with the match "50" and the pattern "**"
 * becomes "Pay 50 now".
 */
fun String?.replacePatternMatcher(matcher: Sequence<MatchResult>, pattern: String): String {
  var returnString = this ?: ""
  for (m: MatchResult in matcher) {
    returnString = returnString.replace("$pattern${m.value}$pattern", m.value)
  }
  return returnString
}

/**
 * Clamps the value into min..max, and null becomes min. Example: with 0..10, 12.0 gives 10.0 and
 * -3.0 gives 0.0.
 */
fun Double?.returnDoubleMinMaxRange(
  min: Double,
  max: Double
): Double {
  return when {
    this == null -> {
      min
    }

    this in min..max -> {
      this
    }

    this > max -> {
      max
    }

    else -> {
      min
    }
  }
}

/**
 * Builds a format string such as "%.2f" and formats the value with the default locale, rounding
 * half up. Example: 3.14159 with 2 gives "3.14"; some locales print a comma as the decimal
 * separator.
 */
fun Double.roundDecimal(digit: Int): String {
  return "%.".plus(digit)
    .plus(
      "f"
    ).format(this)
}

/**
 * Null, blank or unparsable text gives null instead of the IllegalArgumentException that
 * Color.parseColor throws.
 */
fun String?.safeParseColor(): Int? {
  return try {
    if (this.isNullOrBlank()) null else Color.parseColor(
      this
    )
  } catch (e: Exception) {
    null
  }
}

/**
 * Scrolls smoothly to pos, treating null as the first page.
 */
fun ViewPager2?.safeScrollToPos(pos: Int?) {
  this?.setCurrentItem(
    pos ?: 0,
    true
  )
}

/**
 * Active restores full opacity and enables the view; inactive dims it to alphaValue and disables
 * it.
 */
fun View?.setActiveState(
  isActive: Boolean = true,
  alphaValue: Float = 0.4f,
): Boolean? {

  this?.alpha = if (isActive) 1.0f else alphaValue
  this?.isEnabled = isActive
  return null
}

/**
 * A null id clears the background. Being infix, it can be written as view setBackground
 * R.drawable.name.
 */
infix fun View?.setBackground(idBackImg: Int?) {
  this?.background = idBackImg?.let {
    ContextCompat.getDrawable(
      this.context,
      it
    )
  }
}

/**
 * color is a color resource id, resolved through the view's context, not a color int.
 */
fun View?.setBackgroundTint(@ColorRes color: Int) {
  this?.backgroundTintList = ColorStateList.valueOf(
    ContextCompat.getColor(
      this.context,
      color
    )
  )
}

/**
 * Bolds every literal occurrence of subString and also colors it unless color is -1. -1 is also
 * the int value of opaque white, and here it means no color.
 */
fun TextView?.setBoldText(
  string: String?,
  subString: String?,
  color: Int = -1
) {
  val sb: Spannable = SpannableString(string ?: "")
  // A null string or a null subString gives no matches, so the text is set without styling.
  string.indexesOfAll(subString).forEach {
    sb.setSpan(
      StyleSpan(Typeface.BOLD),
      it,
      it + (subString ?: "").length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    if (color != -1) {
      sb.setSpan(
        ForegroundColorSpan(color),
        it,
        it + (subString ?: "").length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }
  this?.setText(sb, TextView.BufferType.SPANNABLE)
}

/**
 * Bolds the text between each pair of pattern wrappers and removes the wrappers. Example: "a *b*
 * c" with "*" shows "a b c" with b in bold.
 */
fun TextView?.setBoldTextBetween(string: String?, pattern: String) {
  val styleSpan = StyleSpan(Typeface.BOLD)
  setTextSpanStyle(string, pattern, styleSpan)
}

/**
 * Parses each color string and skips the ones that fail. Two or more colors make a gradient
 * background with the given corner radius. Exactly one color sets a plain background color without
 * rounding, and no valid color leaves the background unchanged.
 */
fun View?.setGradient(
  orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
  radius: Float = 0F,
  vararg colors: String
) {
  val colorspResult =
    arrayListOf<Int>().apply { colors.forEach { it.safeParseColor()?.let { p -> add(p) } } }
  when (colorspResult.size) {
    in 2..Int.MAX_VALUE -> {
      GradientDrawable(
        orientation,
        colorspResult.toIntArray()
      ).apply {
        cornerRadius = radius
        this@setGradient?.background = this
      }
    }

    1 -> {
      colorspResult.safeGetOrNull(0)?.run {
        this@setGradient?.setBackgroundColor(this)
      }
    }

    else -> {
      // no impl
    }
  }
}

/**
 * Tints the drawable with SRC_IN, which keeps its alpha shape and replaces its colors; color is a
 * resource id.
 */
fun ImageView?.setImageTint(@ColorRes color: Int) {
  this?.setColorFilter(
    ContextCompat.getColor(
      this.context,
      color
    ),
    PorterDuff.Mode.SRC_IN
  )
}

/**
 * Changes only the margins that are passed and keeps the others. A view whose layout params are
 * not MarginLayoutParams ends up unchanged, because the failing assignment is caught.
 */
fun View?.setMarginToView(
  left: Int? = null,
  rigth: Int? = null,
  top: Int? = null,
  bottom: Int? = null
) {
  try {
    val params = this?.layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
      left ?: params.leftMargin,
      top ?: params.topMargin,
      rigth ?: params.rightMargin,
      bottom ?: params.bottomMargin
    )
    this?.layoutParams = params
  } catch (e: Exception) {
  }
}

/**
 * A false condition removes the listener; View.setOnClickListener marks the view clickable even
 * when given null.
 */
fun View?.setOnClickListenerIf(
  clickListener: View.OnClickListener,
  condition: Boolean,
) {
  if (condition) {
    this?.setOnClickListener(clickListener)
  } else {
    this?.setOnClickListener(null)
  }
}

/**
 * Explicit sides win over start and end, and those win over the current padding. Example: passing
 * only top = 8 changes the top padding alone.
 */
fun View?.setPaddingToView(
  padding: Int? = null,
  top: Int? = null,
  bottom: Int? = null,
  right: Int? = null,
  left: Int? = null,
  start: Int? = null,
  end: Int? = null
) {
  padding?.let {//if padding is not null then all sections of view will have equal padding
    this?.setPadding(
      it,
      it,
      it,
      it
    )
    return
  }
  // start and end stand for left and right, as the app lays out left to right.
  val leftPadding = left ?: start ?: this?.paddingLeft ?: 0
  val rightPadding = right ?: end ?: this?.paddingRight ?: 0
  val topPadding = top ?: this?.paddingTop ?: 0
  val bottomPadding = bottom ?: this?.paddingBottom ?: 0
  this?.setPadding(
    leftPadding,
    topPadding,
    rightPadding,
    bottomPadding
  )
}

/**
 * Scales every literal occurrence of subString by relativeSize; for example, 1.5f draws it at 150%
 * of the surrounding text size.
 */
fun TextView?.setRelativeSizeText(string: String?, subString: String?, relativeSize: Float) {
  val sb: Spannable = SpannableString(string ?: "")
  string.indexesOfAll(subString).forEach {
    sb.setSpan(
      RelativeSizeSpan(relativeSize),
      it,
      it + (subString ?: "").length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
  }
  this?.setText(sb, TextView.BufferType.SPANNABLE)
}

/**
 * Function use to apply styling on span.
 * @param replacedMatcherString string which all the pattern is replaced.
 * @param matchWords pattern which to be replaced.
 * @param spanStyle applying styles.
 */
fun TextView?.setSpanStyle(
  replacedMatcherString: String,
  matchWords: Sequence<String>?,
  spanStyle: ParcelableSpan,
) {
  val getSpan = SpannableString(replacedMatcherString)
  // Each word is found in the unwrapped text, so every occurrence of that word gets the style,
  // whether it was wrapped or not. CharacterStyle.wrap gives each range its own span object,
  // because setting one object twice on a Spannable keeps only its last range. A span that is not
  // a CharacterStyle is shared as is.
  matchWords?.forEach { word ->
    replacedMatcherString.indexesOfAll(word).forEach { index ->
      val span = (spanStyle as? CharacterStyle)?.let { CharacterStyle.wrap(it) } ?: spanStyle
      getSpan.setSpan(span, index, index + word.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
  }
  this?.setText(
    getSpan,
    TextView.BufferType.SPANNABLE
  )
}

/**
 * Lets content draw behind the system bars and picks light or dark status bar icons. On each
 * insets pass, the listener colors the decor view and pads its top by the status bar height, so
 * content starts below the bar. The listener replaces any earlier one on decorView and returns the
 * insets unchanged.
 */
fun Activity?.setStatusBarColor(color: Int, isDarkMode: Boolean) {
  this?.window?.apply {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val insetsController = WindowInsetsControllerCompat(this, decorView)
    insetsController.isAppearanceLightStatusBars = !isDarkMode
    decorView.setOnApplyWindowInsetsListener { view, insets ->
      val statusBarSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
      } else {
        // Before API 30, the top system window inset from the decor view's root insets stands in
        // for the status bar height.
        this.decorView.rootWindowInsets.systemWindowInsetTop
      }
      view.setBackgroundColor(color)
      view.setPadding(view.paddingLeft, statusBarSize, view.paddingRight, view.paddingBottom)
      insets
    }
  }
}

/**
 * size is in dp, because the AbsoluteSizeSpan is created with dip set to true.
 */
fun TextView?.setTextSizeBetween(size: Int, string: String?, pattern: String) {
  val styleSpan = AbsoluteSizeSpan(size, true)
  setTextSpanStyle(string, pattern, styleSpan)
}

fun TextView?.setTextSpanStyle(string: String?, pattern: String, styleSpan: ParcelableSpan) {
  // The whole pattern is escaped before it is used as a regex in wordBetweenString. The unescaped
  // pattern is still used for the literal replacement.
  val replacedPattern = Regex.escape(pattern)
  // An empty pattern or null text sets the text without styling. The match sequence is walked
  // twice, once to strip the wrappers and once to list the words, so the regex runs twice.
  if (pattern.isEmpty().not() && string != null) {
    val matchedString = string.wordBetweenString(replacedPattern)
    setSpanStyle(
      string.replacePatternMatcher(matchedString, pattern),
      matchedString.map { it.value },
      styleSpan
    )
  } else {
    this?.text = string
  }
}

fun TextView.setTextWithCondition(
  condition: Boolean,
  onTrue: String,
  onFalse: String,
) {
  text = if (condition) onTrue else onFalse
}

/**
 * color is a color resource id despite its plain Int type; a raw color value throws
 * Resources.NotFoundException.
 */
fun TextView?.setTxtColor(color: Int) {
  this?.setTextColor(
    ContextCompat.getColor(
      this.context,
      color
    )
  )
}

/**
 * Underlines every literal occurrence of subString; null text shows as empty.
 */
fun TextView?.setUnderLineText(string: String?, subString: String?) {
  val sb: Spannable = SpannableString(string ?: "")
  string.indexesOfAll(subString).forEach {
    sb.setSpan(
      UnderlineSpan(),
      it,
      it + (subString ?: "").length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
  }
  this?.setText(sb, TextView.BufferType.SPANNABLE)
}

/**
 * Same effect as makeVisibleIf: true shows the view and false makes it GONE.
 */
fun View?.setVisibilityOnCondition(
  condition: Boolean,
) {
  if (condition) {
    this?.visibility = android.view.View.VISIBLE
  } else {
    this?.visibility = android.view.View.GONE
  }
}

fun View?.showGoneAnimation() {
  // The view is gone at once but drawn fading out while the animation runs; clearAnimation()
  // stops the fade.
  this?.startAnimation(AlphaAnimation(1.0f, 0f).apply { duration = 200 })
  this?.visibility = View.GONE
}

/**
 * Shows the view at once and animates alpha to 1 over 200 ms, so a fade is seen only when alpha
 * starts below 1.
 */
fun View?.showVisibleAnimation() {
  this?.animate()?.setDuration(200)?.alpha(1.0f)
  this?.visibility = View.VISIBLE
}

/**
 * Wraps the listener so that each tap runs it and then leaves the view disabled for a second,
 * through onSingleTap.
 */
fun View?.singleTapClickListener(execute: View.OnClickListener) {
  this?.setOnClickListener { view ->
    onSingleTap(
      execute,
      view,
      this
    )
  }
}

// Runs the click once, then keeps the view disabled for a short while to block repeated taps.
private fun onSingleTap(
  execute: View.OnClickListener,
  view: View,
  self: View,
) {
  // The listener is called with the view the extension was set on.
  execute.onClick(self)
  self.isEnabled = false
  // Re-enabling runs in the view-tree owner's lifecycleScope after 1000 ms. When no owner is
  // found, nothing schedules it.
  self.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
    delay(1000)
    self.isEnabled = true
  }
}

/**
 * Adds the strike-through flag while keeping the existing paint flags.
 */
fun TextView?.strikeThrough() {
  this?.paintFlags = (this?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Clears v1's top constraint first, then anchors v1's top to v2's top with the given pixel margin.
 */
fun ConstraintSet.topToTop(
  v1: View,
  v2: View,
  @Px margin: Int = 0
) {
  clear(v1.id, ConstraintSet.TOP)
  connect(
    v1.id,
    ConstraintSet.TOP,
    v2.id,
    ConstraintSet.TOP,
    margin
  )
}

/**
 * Switches the button's text, background and text color between the remove and add states.
 * setBackground here is the infix View? helper above, because an Int argument does not fit the
 * member that takes a Drawable.
 */
fun MaterialTextView.updateAddButton(isAdded: Boolean) {
  if (isAdded) { // accessory is in cart: offer removal
    text = context.getString(R.string.remove_from_cart)
    setBackground(R.drawable.btn_quantity_bg_red)
    setTextColor(ContextCompat.getColor(context, R.color.red))
  } else { // accessory is not in cart: offer adding
    text = context.getString(R.string.add_to_cart_with_symbol)
    setBackground(R.drawable.btn_totalbar_bg)
    setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
  }
}

/**
 * Example: "a *b* c *d*" with an escaped "*" finds "b", " c " and "d"; keeping indexes 0 and 2
 * leaves "b" and "d".
 */
fun String.wordBetweenString(wrapper: String): Sequence<MatchResult> {
  // Lookbehind and lookahead match the text between two wrappers without consuming them, and the
  // lazy group takes the shortest span. The wrapper is read as a regex, so callers must escape its
  // special characters. Text between a closing and the next opening wrapper also matches, so
  // only every other match is kept; "." also matches line breaks, so that text may span lines.
  return "(?<=$wrapper)(.*?)(?=$wrapper)".toRegex(RegexOption.DOT_MATCHES_ALL).findAll(
    this
  ).filterIndexed { index, _ -> index % 2 == 0 }
}

// The same helpers called with their receiver as the first argument, as many screens call them.
@JvmName("makeGoneOf")
fun makeGone(view: View?) = view.makeGone()

/**
 * Each wrapper carries a JvmName because without it, it would compile to the same static signature
 * as its extension, for example makeGoneIf(View, boolean).
 */
@JvmName("makeGoneIfOf")
fun makeGoneIf(view: View?, condition: Boolean) = view.makeGoneIf(condition)

@JvmName("makeInvisibleOf")
fun makeInvisible(view: View?) = view.makeInvisible()

@JvmName("makeVisibleOf")
fun makeVisible(view: View?) = view.makeVisible()

@JvmName("makeVisibleIfOf")
fun makeVisibleIf(view: View?, condition: Boolean) = view.makeVisibleIf(condition)

@JvmName("makeVisibleWithTextOf")
fun makeVisibleWithText(textView: TextView?, text: String?) = textView.makeVisibleWithText(text)

@JvmName("makeVisibleWithNonBlankTextOf")
fun makeVisibleWithNonBlankText(textView: TextView?, text: String?, isGone: Boolean = true) =
  textView.makeVisibleWithNonBlankText(text, isGone)

@JvmName("enableViewOf")
fun enableView(view: View?) = view.enableView()

@JvmName("disableViewOf")
fun disableView(view: View?, alphaValue: Float = 0.4f) = view.disableView(alphaValue)

@JvmName("setActiveStateOf")
fun setActiveState(view: View?, isActive: Boolean = true, alphaValue: Float = 0.4f) =
  view.setActiveState(isActive, alphaValue)

@JvmName("setBoldTextOf")
fun setBoldText(textView: TextView?, string: String?, subString: String?, color: Int = -1) =
  textView.setBoldText(string, subString, color)

/**
 * Like the extension, this leaves the measured text set on textView.
 */
@JvmName("calculateHeightOf")
fun calculateHeight(textView: TextView, text: CharSequence?, deviceWidth: Int) =
  textView.calculateHeight(text, deviceWidth)

@JvmName("handleEmptyWithNAOf")
fun handleEmptyWithNA(string: String?) = string.handleEmptyWithNA()

@JvmName("handleEmptyWithTextOf")
fun handleEmptyWithText(string: String?, text: String) = string.handleEmptyWithText(text)

@JvmName("handleInvalidRegNoWithEmptyOf")
fun handleInvalidRegNoWithEmpty(string: String?) = string.handleInvalidRegNoWithEmpty()

@JvmName("ifBlankOrNullOf")
fun ifBlankOrNull(string: String?, value: String) = string.ifBlankOrNull(value)

@JvmName("checkSeptFor13Of")
fun checkSeptFor13(string: String?) = string.checkSeptFor13()

@JvmName("changeDateToRequiredFormatISTOf")
fun changeDateToRequiredFormatIST(date: String?, currentFormat: String, requiredFormat: String) =
  date.changeDateToRequiredFormatIST(currentFormat, requiredFormat)

@JvmName("dateAsCalendarOf")
fun dateAsCalendar(date: String?, dateFormat: String) = date.dateAsCalendar(dateFormat)

@JvmName("boldSpannableStringOf")
fun boldSpannableString(string: String, end: Int) = string.boldSpannableString(end)

@JvmName("getImageMimeTypeOf")
fun getImageMimeType(path: String?) = path.getImageMimeType()

@JvmName("safeParseColorOf")
fun safeParseColor(color: String?) = color.safeParseColor()

@JvmName("roundDecimalOf")
fun roundDecimal(value: Double, digit: Int) = value.roundDecimal(digit)

@JvmName("doubleBtwRangeOrNAOf")
fun doubleBtwRangeOrNA(value: Double?, min: Double, max: Double) = value.doubleBtwRangeOrNA(min, max)

@JvmName("returnDoubleMinMaxRangeOf")
fun returnDoubleMinMaxRange(value: Double?, min: Double, max: Double) =
  value.returnDoubleMinMaxRange(min, max)

@JvmName("getToDpOf")
fun getToDp(value: Int) = value.getToDp()

@JvmName("safeGetOrNullOf")
fun <T> safeGetOrNull(list: List<T>, index: Int) = list.safeGetOrNull(index)

@JvmName("dimensionOf")
fun dimension(context: Context?, value: Int?) = context.dimension(value)

@JvmName("getDimensionSizeOf")
fun getDimensionSize(context: Context?, id: Int) = context.getDimensionSize(id)

@JvmName("priceWithSymbolOf")
fun priceWithSymbol(context: Context?, price: String) = context.priceWithSymbol(price)

/**
 * Plain-call form of context.getColorFromRes, without a JvmName.
 */
fun getColorFromRes(context: Context, @ColorRes colorRes: Int) = context.getColorFromRes(colorRes)

fun showLongToast(context: Context, str: String) = context.showLongToast(str)

@JvmName("changeMapTypeToOf")
fun changeMapTypeTo(map: GoogleMap?, changeMap: String) = map.changeMapTypeTo(changeMap)

@JvmName("attachSnapHelperOf")
fun attachSnapHelper(recyclerView: RecyclerView?) = recyclerView.attachSnapHelper()

@JvmName("findHolderPositionForOf")
fun findHolderPositionFor(recyclerView: RecyclerView?, value: Int?) =
  recyclerView.findHolderPositionFor(value)

/**
 * Returns the Job, or null when the owner is null.
 */
@JvmName("launchInStateOf")
fun launchInState(owner: LifecycleOwner?, timeDelay: Long = 0, execute: suspend () -> Unit) =
  owner.launchInState(timeDelay, execute)

/**
 * The extension form would compile to getBearing(LatLng, LatLng), the same signature as the
 * top-level getBearing, so it is renamed getBearingTo on the JVM.
 */
@JvmName("getBearingTo")
fun LatLng.getBearing(end: LatLng) = getBearing(this, end)
