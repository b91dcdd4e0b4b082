/*
 * Sends one app event to three analytics backends: Firebase, Branch and MoEngage. init stores a
 * context, the Firebase instance and a SharedPreferences file in companion fields shared by the
 * whole process. Until init runs, those fields are null and the safe calls turn logging into
 * no-ops. trackFireBaseEventLog is the entry point. It adds stored user and vehicle values to the
 * caller's Bundle and logs that Bundle to Firebase, plus luxury copies for two event names. It
 * then passes the same changed Bundle to the Branch mapping and to MoEngage, so both see the added
 * keys.
 */
package cyvirel.retail.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.razorpay.R
import cyvirel.retail.App
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import java.util.Locale

/*Analytics Class to Track User Interactions.
* => Logs events to Firebase, Branch and MoEngage.
* */
class FirebaseAnalyticsLog {

    /**
     * Every caller shares these fields. A later init call replaces all three.
     */
    companion object {
        private var context: Context? = null
        private var shared: SharedPreferences? = null
        // Firebase Analytics
        private var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Must run before any tracking call, or the other methods log nothing and add no stored
         * values to the Bundle.
         */
        fun init(context: Context) {
            this.context = context
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // Opens the preferences file named by R.string.app_name. The tracking methods read all
            // their user, city and vehicle values from this file.
            shared = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        }

        // Set Default User Properties Like Phone_Number, Gender, DOB
        fun setUserProperty(phoneNumber: String) {
            // Formats the phone number through the string resource, with phoneNumber as the format
            // argument. If init has not run, context is null and a null value is passed instead.
            firebaseAnalytics?.setUserProperty("phone_number", context?.resources?.getString(R.string.phone_number_with_space, phoneNumber));
            // Gender and dob come from preferences and fall back to an empty string when the key
            // is missing or init has not run.
            firebaseAnalytics?.setUserProperty("gender", shared?.getString("user_gender", "") ?: "");
            firebaseAnalytics?.setUserProperty("dob", shared?.getString("user_dob", "") ?: "");
        }

        // Track Every Events Logs And Update App Data Like User, Location, Car Details, And More...
        fun trackFireBaseEventLog(eventName: String, keyBundle: Bundle) {
            // Runs only after init. It writes into the caller's Bundle and overwrites any keys of
            // the same name. For example, a caller-supplied "user_id" is replaced by the stored
            // one, or by "" if none is stored.
            shared?.let {
                keyBundle.putString("user_id", it.getString("user_id", ""))
                // Defaults when nothing is stored: city "1", country "IN", amc "false", obd "0".
                keyBundle.putString("locationid", it.getString("selectedCityId", "1"))
                keyBundle.putString("country", it.getString("language_country_code", "IN"))
                keyBundle.putString("car_amc", it.getString("isAmc", "false"))
                keyBundle.putString("car_obd", it.getString("is_obd_activated", "0"))
                // Only an exact "loconav" keeps that value. A missing or different source,
                // including "", becomes "goconnect".
                keyBundle.putString("car_obd_device_type", if (it.getString("selectCarObdSource", "") == "loconav") "loconav" else "goconnect")

                // car_model and car_brand are set only when a non-empty value is stored, so a
                // caller's own value for these keys stays when nothing is stored.
                if((it.getString("selectedCar", "") ?: "").isNotEmpty()){
                    keyBundle.putString("car_model", it.getString("selectedCar", ""))
                }

                if((it.getString("selectedCarBrand", "") ?: "").isNotEmpty()){
                    keyBundle.putString("car_brand", it.getString("selectedCarBrand", ""))
                }

                // The same "selectedVehicle" preference is written under two keys with different
                // defaults. A missing value gives is_bike "0" but selectedVehicleType "".
                keyBundle.putString("is_bike", it.getString("selectedVehicle", "0"))
                keyBundle.putString("selectedVehicleType", it.getString("selectedVehicle", ""))
                keyBundle.putString("logged_status", it.getString("logged_status", ""))
            }
            // segment wise Firebase event call
            if (shared?.getString("car_segment", "") == "Luxury" && eventName == "add_to_cart") {
                firebaseAnalytics?.logEvent("luxury_atc", keyBundle)
            }
            // segment wise Firebase event call
            if (shared?.getString("car_segment", "") == "Luxury" && eventName == "purchase") {
                firebaseAnalytics?.logEvent("luxury_purchase", keyBundle)
            }
            // The main event is logged in every case once init has run, after any luxury copy.
            firebaseAnalytics?.logEvent(eventName, keyBundle)

            // Branch is called first, then MoEngage. Both receive the Bundle after the stored
            // values were added.
            trackBranchEvent(eventName,keyBundle)
            trackMoEngageEvent(eventName,keyBundle)
        }

        /**
         * Copies every Bundle entry into MoEngage properties. String values are added as strings.
         * Any other value goes through getDouble, which gives the stored double, or 0.0 for other
         * types such as Boolean or Int.
         */
        private fun addBundleAttribute(attributeBuilder: Properties, extras: Bundle) {
            for (key in extras.keySet()) {
                val value = extras.getString(key.toString())
                if (value != null) {
                    attributeBuilder.addAttribute(key.toString(), value)
                } else {
                    val valueDouble = extras.getDouble(key)
                    attributeBuilder.addAttribute(key, valueDouble)
                }
            }
        }

        /**
         * Skips MoEngage when param is null or init has not set a context. From
         * trackFireBaseEventLog, param is never null.
         */
        private fun trackMoEngageEvent(event: String, param: Bundle?) {

            val attributeBuilder: Properties = Properties()
            if(param!=null) {
                addBundleAttribute(attributeBuilder, param)

                context?.let {
                    MoEAnalyticsHelper.trackEvent(
                        it,
                        event,
                        attributeBuilder
                    )
                }
            }

        }

        // Log the matching Branch event for known event names
        private fun trackBranchEvent(event: String, param: Bundle?) {
            // Maps known event names to Branch calls. Any name not listed sends nothing to Branch.
            // Bundle.getString with a default returns that default when the key is missing or
            // holds a non-String value.
            if (param != null) {
                // The description carries the user id in the form "user_id=<id>". The value comes
                // from the Bundle after the stored values were added.
                if (event == "sign_up") {
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "sign_up",
                        "user_id=" + param!!.getString("user_id", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "login") {
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "login",
                        "user_id=" + param!!.getString("user_id", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "begin_checkout" || event == "acc_begin_checkout") {
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "begin_checkout",
                        "totalitems=" + param!!.getString(
                            "totalitems",
                            ""
                        ) + ",coupon_code=" + param!!.getString("coupon_code", ""),
                        param!!.getString("totalamount", "0.0").toDouble(),
                        "",
                        ""
                    )
                } else if (event == "view_cart" || event == "acc_view_cart") {
                    // Same field layout as checkout, with both view_cart names sharing the alias
                    // "view_cart".
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "view_cart",
                        "totalitems=" + param!!.getString(
                            "totalitems",
                            ""
                        ) + ",coupon_code=" + param!!.getString("coupon_code", ""),
                        param!!.getString("totalamount", "0.0").toDouble(),
                        "",
                        ""
                    )
                } else if (event == "select_date") {
                    // The raw date text goes into the description. No revenue is sent.
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "select_date",
                        param!!.getString("dateStr", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "select_time") {
                    // The raw time text goes into the description, the same way as select_date.
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "select_time",
                        param!!.getString("timeStr", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "payment_mode") {
                    // The payment method goes into the description, and the payment mode goes into
                    // the coupon field.
                    branchEventLog(
                        BranchEvent(event),
                        "",
                        "payment_mode",
                        param!!.getString("payment_method", ""),
                        0.0,
                        param!!.getString("payment_mode", ""),
                        ""
                    )
                } else if (event == "click_change_address") {
                    // Sends only the name and alias, with every other field empty.
                    branchEventLog(BranchEvent(event), "", "click_change_address", "", 0.0, "", "")
                } else if (event == "add_to_cart" || event == "acc_add_to_cart") {
                    // In the luxury segment an extra "luxury_atc" Branch event comes first. Its
                    // revenue comes from "value", while the main event below reads "price".
                    // getDouble gives 0.0 for either key if it holds a String.
                    if (shared?.getString("car_segment", "") == "Luxury") {
                        branchEventLog(
                            BranchEvent("luxury_atc"),
                            "",
                            event,
                            "category_id=" + param!!.getString(
                                "item_category",
                                ""
                            ) + ",service_name=" + param!!.getString(
                                "item_name",
                                ""
                            ) + ",service_id=" + param!!.getString("item_id", ""),
                            param!!.getDouble(
                                "value",
                                0.0
                            ),
                            "",
                            ""
                        )
                    }
                    // The Branch name is upper-cased with Locale.ROOT, so "acc_add_to_cart"
                    // becomes "ACC_ADD_TO_CART" on every device locale. The alias keeps the
                    // original name. location_id, car_model, IS_AMC and car_brand come from the
                    // keys added during the stored-values step.
                    branchEventLog(
                        BranchEvent(event.uppercase(Locale.ROOT)),
                        "",
                        event,
                        "category_id=" + param!!.getString(
                            "item_category",
                            ""
                        ) + ",service_name=" + param!!.getString(
                            "item_name",
                            ""
                        ) + ",service_id=" + param!!.getString(
                            "item_id",
                            ""
                        ) + ",location_id=" + param!!.getString(
                            "locationid",
                            ""
                        ) + ",car_model=" + param!!.getString(
                            "car_model",
                            ""
                        ) + ",IS_AMC=" + param!!.getString(
                            "car_amc",
                            ""
                        ) + ",car_brand=" + param!!.getString("car_brand", ""),
                        param!!.getDouble(
                            "price",
                            0.0
                        ),
                        "",
                        ""
                    )
                } else if (event == "view_item" || event == "acc_view_item") {
                    // Sends the category and the city id added during that step. Revenue is fixed
                    // at 0.0.
                    branchEventLog(
                        BranchEvent(event.uppercase(Locale.ROOT)),
                        "",
                        event,
                        "category_id=" + param!!.getString(
                            "category_id",
                            ""
                        ) + ",location_id=" + param!!.getString("locationid", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "view_item_list" || event == "acc_view_item_list") {
                    // Only the category id goes into the description. The name is upper-cased as
                    // above.
                    branchEventLog(
                        BranchEvent(event.uppercase(Locale.ROOT)),
                        "",
                        event,
                        "category_id=" + param!!.getString("category_id", ""),
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "purchase" || event == "acc_purchase") {
                    // In the luxury segment a "luxury_purchase" event comes first. The order id
                    // fills the affiliation slot, and the coupon and transaction id fill their own
                    // slots. Booleans are joined as text, for example
                    // ",is_first_purchase=true,is_accessories=false".
                    if (shared?.getString("car_segment", "") == "Luxury") {
                        branchEventLog(
                            BranchEvent("luxury_purchase"),
                            param!!.getString("order_id", ""),
                            event,
                            "category_id=" + param!!.getString(
                                "category_id",
                                ""
                            ) + ",service_name=" + param!!.getString(
                                "category_name",
                                ""
                            ) + ",service_id=" + param!!.getString(
                                "service_id",
                                ""
                            ) + ",is_first_purchase=" + param!!.getBoolean(
                                "is_first_purchase",
                                false
                            ) + ",is_accessories=" + param!!.getBoolean("is_accessories", false),
                            param!!.getDouble(
                                "price",
                                0.0
                            ),
                            param!!.getString("coupon", ""),
                            param!!.getString("transaction_id", "")
                        )
                    }
                    // Adds the city, car and amc keys that the luxury copy leaves out. The same
                    // order id, price, coupon and transaction id are reused. The key is written
                    // "is_amc" here but "IS_AMC" for add_to_cart.
                    branchEventLog(
                        BranchEvent(event.uppercase(Locale.ROOT)),
                        param!!.getString("order_id", ""),
                        event,
                        "category_id=" + param!!.getString(
                            "category_id",
                            ""
                        ) + ",service_name=" + param!!.getString(
                            "category_name",
                            ""
                        ) + ",service_id=" + param!!.getString(
                            "service_id",
                            ""
                        ) + ",location_id=" + param!!.getString(
                            "locationid",
                            ""
                        ) + ",car_model=" + param!!.getString(
                            "car_model",
                            ""
                        ) + ",is_amc=" + param!!.getString(
                            "car_amc",
                            ""
                        ) + ",car_brand=" + param!!.getString(
                            "car_brand",
                            ""
                        ) + ",is_first_purchase=" + param!!.getBoolean(
                            "is_first_purchase",
                            false
                        ) + ",is_accessories=" + param!!.getBoolean("is_accessories", false),
                        param!!.getDouble(
                            "price",
                            0.0
                        ),
                        param!!.getString("coupon", ""),
                        param!!.getString("transaction_id", "")
                    )
                } else if (event == "purchase_tyre") {
                    // The tyre purchase sends an empty description. In the luxury segment it also
                    // sends a "luxury_purchase" copy carrying the same order, price, coupon and
                    // transaction.
                    if (shared?.getString("car_segment", "") == "Luxury") {
                        branchEventLog(
                            BranchEvent("luxury_purchase"),
                            param!!.getString("order_id", ""),
                            event,
                            "",
                            param!!.getDouble(
                                "price",
                                0.0
                            ),
                            param!!.getString("coupon", ""),
                            param!!.getString("transaction_id", "")
                        )
                    }
                    // The name stays lower-case here, unlike the upper-cased generic purchase
                    // events.
                    branchEventLog(
                        BranchEvent("purchase_tyre"),
                        param!!.getString("order_id", ""),
                        event,
                        "",
                        param!!.getDouble("price", 0.0),
                        param!!.getString("coupon", ""),
                        param!!.getString("transaction_id", "")
                    )
                } else if (event == "purchase_periodic") {
                    // Same pattern as purchase_tyre, with an optional luxury copy before the main
                    // event.
                    if (shared?.getString("car_segment", "") == "Luxury") {
                        branchEventLog(
                            BranchEvent("luxury_purchase"),
                            param!!.getString("order_id", ""),
                            event,
                            "",
                            param!!.getDouble(
                                "price",
                                0.0
                            ),
                            param!!.getString("coupon", ""),
                            param!!.getString("transaction_id", "")
                        )
                    }
                    // The name stays lower-case, and the price goes straight into revenue.
                    branchEventLog(
                        BranchEvent("purchase_periodic"),
                        param!!.getString("order_id", ""),
                        event,
                        "",
                        param!!.getDouble("price", 0.0),
                        param!!.getString("coupon", ""),
                        param!!.getString("transaction_id", "")
                    )
                } else if (event == "miles_status") {
                    // The standard slots are reused for other data. The expiry date fills
                    // affiliation, milesSaving fills the description and the status fills coupon.
                    branchEventLog(
                        BranchEvent("miles_status"),
                        param!!.getString("miles_expiry_date", ""),
                        event, param!!.getString("milesSaving", ""),
                        0.0,
                        param!!.getString("miles_status", ""),
                        ""
                    )
                } else if (event == "tap_general_banner") {
                    // The banner's "DEEPLINK" value travels in the affiliation slot.
                    branchEventLog(
                        BranchEvent("tap_general_banner"),
                        param!!.getString("DEEPLINK", ""),
                        event,
                        "",
                        0.0,
                        "",
                        ""
                    )
                } else if (event == "tap_miles_membership") {
                    // These last four events carry only their name and alias.
                    branchEventLog(BranchEvent("tap_miles_membership"), "", event, "", 0.0, "", "")
                } else if (event == "mid_banner") {
                    branchEventLog(BranchEvent("mid_banner"), "", event, "", 0.0, "", "")
                } else if (event == "view_amc") {
                    branchEventLog(BranchEvent("view_amc"), "", event, "", 0.0, "", "")
                } else if (event == "view_miles_page") {
                    branchEventLog(BranchEvent("view_miles_page"), "", event, "", 0.0, "", "")
                }
            }

        }

     /**
      * Applies the fields every Branch event shares. Callers pass values by position, in this
      * order: affiliation, alias, description, revenue, coupon, transaction id. The currency is
      * always INR, and the search query is always empty.
      */
     private    fun branchEventLog(
            event: BranchEvent,
            affiliation: String,
            customerEventAlias: String,
            searchQuery: String,
            revenue: Double,
            coupon: String,
            transactionID: String
        ) {
             // user_id is read from preferences again and is null if init has not run. The event
             // is sent with App.applicationContext(), not the context stored by init.
             event.setAffiliation(affiliation)
                .setCustomerEventAlias(customerEventAlias)
                .setCurrency(CurrencyType.INR)
                .setDescription(searchQuery)
                .setSearchQuery("")
                .setCoupon(coupon)
                .setRevenue(revenue)
                .setTransactionID(transactionID)
                .addCustomDataProperty("user_id", shared?.getString("user_id", ""))
                .logEvent(App.applicationContext())
        }
    }
}
