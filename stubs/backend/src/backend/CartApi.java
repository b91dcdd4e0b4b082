// Stand-in for the app's backend API: the service cart and the accessories cart (rows priced from the seed for
// the cart's car, totals from prices and counts), coupons, wallet, time slots, payment methods, checkout and
// payment confirmation (which turn the cart into an order). Cart rows use the CartServices column names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class CartApi {
    private CartApi() {}

    /** A cart row for a seed service or accessory with this count. */
    static JsonObject row(StandInServer s, Req q, String id, int count, JsonObject req, boolean acc) {
        JsonObject svc = acc ? J.find(s.seed.arr("catalog", "accessories"), "id", id) : CatalogApi.seedService(s, id);
        if (svc == null) return null;
        double f = acc ? 1.0 : CatalogApi.factor(s, q);
        int unit = CatalogApi.price(svc, "price", f);
        int unitStrike = CatalogApi.price(svc, "strike", f);
        return J.o("id", id, "name", J.s(svc, "name"), "title", J.s(svc, "name"), "secName", "",
                "brand", J.s(req, "brand", ""), "image", J.s(svc, "image", ""), "count", count,
                "discount", (double) (unitStrike - unit) * count, "price", unit * count, "strikeThroughPrice", unitStrike * count,
                "unitPrice", unit, "unitStrikeThroughPrice", unitStrike,
                "serviceTypeId", J.s(svc, "category_id", "0"), "subCategoryId", J.s(svc, "sub_category_id", "0"),
                "type", J.s(req, "type", J.s(svc, "type", acc ? "accessories" : "service")), "size", J.s(req, "size", ""),
                "issues", J.s(req, "issues", ""), "maxCounts", acc ? 5 : J.i(svc, "max_count", 1), "subscriptionCouponId", "", "amcDiscount", "0",
                "code", "", "isAmcInCart", false, "mileWithoutSos", false, "isWarrantyCart", false, "goAppMoney", 0,
                "warrantyJoinNowFlow", false, "preApprovedWarrantyOrder", false, "showWidgetBanner", false,
                "notRemoveable", false, "freeItem", false);
    }

    static Store.Cart cart(Req q, boolean acc) {
        return acc ? q.acct.accCart : q.acct.cart;
    }

    static double itemsTotal(Store.Cart c) {
        double t = 0;
        for (JsonObject row : c.items.values()) t += J.d(row, "price", 0);
        return t;
    }

    /** The coupon's discount on this total, or a refusal saying why it does not apply. */
    static double couponDiscount(StandInServer s, String code, double total) {
        JsonObject c = J.find(s.seed.arr("catalog", "coupons"), "code", code.toUpperCase(Locale.ROOT));
        if (c == null) throw new Router.Fail("Invalid coupon code", 400);
        double min = J.d(c, "min_order", 0);
        if (total < min) throw new Router.Fail("Add services worth \u20b9" + J.money(min) + " to use " + J.s(c, "code"), 400);
        if (c.has("flat")) return Math.min(J.d(c, "flat", 0), total);
        return Math.min(Math.floor(total * J.d(c, "percent", 0) / 100), J.d(c, "max", total));
    }

    /** The cart in the CartResponse / AccessoriesCartResponse shape. */
    static JsonObject cartJson(StandInServer s, Req q, boolean acc) {
        Store.Cart c = cart(q, acc);
        double total = itemsTotal(c);
        double coupon = 0;
        String couponMsg = "";
        if (!c.coupon.isEmpty()) {
            try {
                double plan = PlanApi.rsaCoupon(s, q, c);
                coupon = plan >= 0 ? plan : couponDiscount(s, c.coupon, total);
                couponMsg = "Coupon " + c.coupon + " applied";
            } catch (Router.Fail f) {
                couponMsg = f.getMessage();
                c.coupon = "";
            }
        }
        double gom = c.useWallet ? Math.min(q.acct.wallet, Math.max(0, total - coupon)) : 0;
        JsonArray rows = new JsonArray();
        for (JsonObject row : c.items.values()) rows.add(row.deepCopy());
        JsonObject car = Store.car(q.acct, null);
        return J.o("message", "", "status_code", "200", "coupon", c.coupon, "new_coupon_text", "", "coupon_message", couponMsg,
                "gom_description_text", "Use wallet balance \u20b9" + J.money(q.acct.wallet), "total_amc_discount", "0",
                "coupon_discount", coupon, "gom_discount", gom, "insurance_discount", 0.0, "insurance_subscription_discount", 0.0,
                "subscription_discount", 0.0, "is_subscription", false, "is_warranty_cart", false, "is_amc_in_cart", false,
                "all_services", rows, "total", total, "go_app_money", q.acct.wallet,
                "user_car", car == null ? J.a() : J.a(car), "is_combo_services_cart", 0, "amc_cart_strip", null,
                "amc_in_cart_coupon_text", "", "remove_coupon_toast", "", "audio_remarks_url", c.audioUrl,
                "time_slot", "", "pick_date", "", "is_reward_coupon_applied", false, "show_reward_section", false, "reward_data", null,
                "pick_up_and_drop_obj", null, "show_miles_savings", null, "banners", J.a(), "responseFrom", "server",
                "additional_amount_display_key", "", "additional_amount", "0", "additional_amount_info", "",
                "extra_amount_display_key", "", "extra_amount", "0", "extra_amount_info", "",
                "show_amc_pop_up_page", false, "show_widget_banner", false, "pickup_drop_fee_enabled", false,
                "pickup_mode", c.paymentMode.isEmpty() ? "pickup" : "pickup", "pickup_drop_fee_amount", "0",
                "pickup_drop_text", "", "pickup_drop_sub_text", "", "online_payment_discount", "0", "online_payment_discount_text", "",
                "miles_top_section", null, "is_dth_cart", acc && J.filter(rows, "type", "dth").size() > 0, "dth_checkout_price_check", null, "additional_cart_offer", null);
    }

    /** Applies an AddToCartRequest: a logged-in caller sends changed rows, a guest sends the whole cart. */
    static Object add(StandInServer s, Req q, boolean acc) {
        JsonObject b = q.json();
        Store.Cart c = cart(q, acc);
        boolean whole = !q.acct.loggedIn && J.s(b, "user_id", "").isEmpty();
        if (whole) c.items.clear();
        JsonArray items = new JsonArray();
        items.addAll(J.arr(b.get("services")));
        items.addAll(J.arr(b.get("purchase_items")));
        for (JsonElement id : J.arr(b.get("dtc_codes"))) items.add(J.o("id", id.getAsString(), "count", "1", "type", "diagnostics"));
        for (JsonElement e : items) {
            JsonObject it = J.obj(e);
            String id = J.s(it, "id", "");
            if (id.isEmpty()) continue;
            int count = J.i(it, "count", 1);
            if (count <= 0) {
                c.items.remove(id);
                continue;
            }
            JsonObject row = row(s, q, id, count, it, acc);
            if (row == null) throw new Router.Fail("This service is not available for your car", 400);
            c.items.put(id, row);
        }
        String mode = J.s(b, "selected_payment_mode", "");
        if (!mode.isEmpty()) c.paymentMode = mode;
        // The service mode the user picked on the cart (pickup or walkin) goes with the order placed from it.
        if (!J.s(b, "pickup_mode", "").isEmpty()) c.pickupMode = J.s(b, "pickup_mode", "");
        return cartJson(s, q, acc);
    }

    static Object remove(StandInServer s, Req q, boolean acc) {
        for (JsonElement id : J.arr(q.json().get("service_ids"))) cart(q, acc).items.remove(id.getAsString());
        return cartJson(s, q, acc);
    }

    static Object coupon(StandInServer s, Req q, boolean acc) {
        JsonObject b = q.json();
        Store.Cart c = cart(q, acc);
        if ("true".equals(J.s(b, "remove_coupon_discount"))) {
            c.coupon = "";
            return cartJson(s, q, acc);
        }
        String code = J.s(b, "coupon_code", "").trim();
        if (code.isEmpty()) throw new Router.Fail("Please enter a coupon code", 400);
        couponDiscount(s, code, itemsTotal(c));
        c.coupon = code.toUpperCase(Locale.ROOT);
        return cartJson(s, q, acc);
    }

    static Object wallet(StandInServer s, Req q, boolean acc) {
        cart(q, acc).useWallet = "true".equals(q.p("action"));
        return cartJson(s, q, acc);
    }

    /** Reprices the rows (after a change of car or city). */
    static Object reprice(StandInServer s, Req q, boolean acc) {
        Store.Cart c = cart(q, acc);
        for (String id : new java.util.ArrayList<>(c.items.keySet())) {
            JsonObject old = c.items.get(id);
            JsonObject row = row(s, q, id, J.i(old, "count", 1), old, acc);
            if (row == null) c.items.remove(id);
            else c.items.put(id, row);
        }
        return cartJson(s, q, acc);
    }

    static JsonObject slots() {
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        String[][] times = {{"09:00 AM - 11:00 AM", "9"}, {"11:00 AM - 01:00 PM", "11"}, {"01:00 PM - 03:00 PM", "13"}, {"03:00 PM - 05:00 PM", "15"}};
        for (int d = 0; d < 4; d++) {
            LocalDate day = today.plusDays(d);
            JsonArray slots = new JsonArray();
            for (String[] t : times) {
                boolean enabled = d > 0 || java.time.LocalTime.now().getHour() < Integer.parseInt(t[1]) - 1;
                slots.add(J.o("is_enable", enabled, "label", t[0], "color_code", "#0A8F3C", "time", t[0], "text", "",
                        "amount", "0", "isSelected", false));
            }
            days.add(J.o("date", day.toString(), "value", day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)),
                    "value2", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH),
                    "text", d == 0 ? "Today" : d == 1 ? "Tomorrow" : day.format(DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)),
                    "is_date_enable", true, "time_slots", slots,
                    "meridiem_time_slots", J.a(J.o("icon", "", "title", "Slots", "slots", slots.deepCopy())),
                    "token_lock", false, "token_text", "", "token_amount", 0, "token_text_line1", "", "category_ids", J.a()));
        }
        return J.o("time_slot_disable", false, "slot_data", days);
    }

    static boolean isCash(String mode) {
        String m = mode == null ? "" : mode.toLowerCase(Locale.ROOT);
        return m.isEmpty() || m.contains("cash") || m.contains("cod") || m.contains("after");
    }

    /** Places an order from the cart; answers the checkout envelope (razorpayOrder). */
    static Object checkout(StandInServer s, Req q, boolean acc) {
        return checkout(s, q, acc, true);
    }

    static Object checkout(StandInServer s, Req q, boolean acc, boolean needAddress) {
        JsonObject b = q.json();
        Store.Cart c = cart(q, acc);
        if (c.items.isEmpty()) throw new Router.Fail("Your cart is empty", 400);
        if (!q.acct.loggedIn) throw new Router.Fail("Please log in to place the order", 401);
        String addressId = J.s(b, "address_id", "");
        JsonObject address = J.find(q.acct.addresses, "id", addressId);
        if (address == null && b.has("address") && b.get("address").isJsonObject()) address = b.getAsJsonObject("address");
        if (address == null && !q.acct.addresses.isEmpty()) address = q.acct.addresses.get(0).getAsJsonObject();
        if (address == null && needAddress) throw new Router.Fail("Please add a pick-up address", 400);
        if (address == null) address = new JsonObject();
        String date = J.s(b, "pick_date", "");
        String slot = J.s(b, "time_slot", "");
        if (!acc && (date.isEmpty() || slot.isEmpty())) throw new Router.Fail("Please select a date and time slot", 400);
        JsonObject cartNow = cartJson(s, q, acc);
        String mode = J.s(b, "payment_mode", "");
        // The gateway chosen on the payment screen (sent with add-to-cart) decides; else the checkout's mode.
        boolean cash = c.paymentMode.isEmpty() ? isCash(mode) : isCash(c.paymentMode);
        JsonObject order = OrderApi.create(s, q, cartNow, address, date, slot, cash ? "Pay after service" : OrderApi.ONLINE, acc);
        order.addProperty("sub_payment_mode", J.s(b, "sub_payment_mode", ""));
        order.addProperty("pickup_mode", c.pickupMode);
        String orderId = J.s(order, "order_id");
        double due = J.d(order, "final_amount", 0);
        JsonObject razor;
        if (cash) {
            razor = J.o("id", orderId, "amount", J.money(due), "amount_due", J.money(due), "services_total", J.money(J.d(order, "total", 0)),
                    "currency", "INR", "notes", null, "duplicate_order", false, "is_combo_claim", false);
            order.addProperty("paid", false);
            c.items.clear();
            c.coupon = "";
            if (c.useWallet) q.acct.wallet -= J.d(order, "go_app_money_discount", 0);
            c.useWallet = false;
        } else {
            razor = gatewayOrder(q, orderId, due, J.d(order, "total", 0));
            order.addProperty("awaiting_payment", true);
        }
        // An order paid online waits on the screen that placed it, which confirms the payment (or offers a retry).
        return new Router.Env(razor, "razorpayOrder", razor, "tokenRazorPayOrder", razor, "duplicate", null, "isCancelFlow", !cash);
    }

    /** Confirms an online payment: the order is paid and the cart emptied. */
    static Object paid(StandInServer s, Req q, boolean acc) {
        JsonObject b = q.json();
        JsonObject order = OrderApi.find(q.acct, J.s(b, "order_id", ""));
        if (order == null) throw new Router.Fail("Order not found", 404);
        order.addProperty("paid", true);
        order.remove("awaiting_payment");
        Store.Cart c = cart(q, acc);
        c.items.clear();
        c.coupon = "";
        if (c.useWallet) q.acct.wallet -= J.d(order, "go_app_money_discount", 0);
        c.useWallet = false;
        return J.o("id", J.s(order, "order_id"), "amount", J.money(J.d(order, "final_amount", 0)), "notes",
                J.o("order_id", J.s(order, "order_id"), "user_id", q.acct.id), "is_combo_claim", false);
    }

    /** The gateway order (RazorPayResponse shape) that pays [due] for the order [orderId]. */
    static JsonObject gatewayOrder(Req q, String orderId, double due, double servicesTotal) {
        return J.o("id", "order_rzp" + orderId, "amount", String.valueOf((long) (due * 100)), "amount_due", J.money(due),
                "services_total", J.money(servicesTotal), "currency", "INR",
                "notes", J.o("order_id", orderId, "user_id", q.acct.id, "is_token_payment", false, "hidden", J.o("email", true, "contact", true)),
                "upiOrder", null, "duplicate_order", false, "is_combo_claim", false);
    }

    /** The cart's "people also book": the catalog's other services of the categories in the cart, priced for the car. */
    static Object peopleAlsoBook(StandInServer s, Req q) {
        Store.Cart c = cart(q, false);
        java.util.Set<String> cats = new java.util.HashSet<>();
        for (String id : c.items.keySet()) {
            JsonObject svc = J.find(CatalogApi.services(s), "id", id);
            if (svc != null) cats.add(J.s(svc, "category_id"));
        }
        double factor = CatalogApi.factor(s, q);
        JsonArray out = new JsonArray();
        for (JsonElement e : CatalogApi.services(s)) {
            JsonObject svc = e.getAsJsonObject();
            if (cats.contains(J.s(svc, "category_id")) && !c.items.containsKey(J.s(svc, "id"))) out.add(CatalogApi.service(s, svc, factor, q.acct));
        }
        return J.o("title", "People also book", "description", "Often booked with the services in your cart", "data", out);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        for (boolean acc : new boolean[] {false, true}) {
            String p = acc ? "v1/oauth/accessories/acc_" : null;
            r.on(acc ? "GET" : "GET", acc ? p + "get_user_cart" : "v2/oauth/customer/get_user_cart_v4", q -> cartJson(s, q, acc));
            r.on("POST", acc ? p + "add_to_cart" : "v2/oauth/customer/add_to_cart_v4", q -> add(s, q, acc));
            r.on("POST", acc ? p + "remove_from_cart" : "v2/oauth/customer/remove_from_cart_v4", q -> remove(s, q, acc));
            if (!acc) r.on("GET", "v5/oauth/customer/people_pair_boosters", q -> peopleAlsoBook(s, q));
            r.on("POST", acc ? p + "apply_coupon_discount" : "v3/oauth/customer/apply_coupon_discount", q -> coupon(s, q, acc));
            r.on("GET", acc ? p + "apply_gom_discount" : "v3/oauth/customer/apply_gom_discount", q -> wallet(s, q, acc));
            r.on("POST", acc ? p + "checkout" : "v4/oauth/customer/checkout", q -> checkout(s, q, acc));
            r.on("POST", acc ? p + "payment_successful" : "v1/oauth/customer/payment_successful", q -> paid(s, q, acc));
        }
        r.on("POST", "v2/oauth/customer/change_cart_city_v4", q -> {
            q.acct.cityId = q.p("city_id", q.acct.cityId);
            return reprice(s, q, false);
        });
        r.on("POST", "v2/oauth/customer/change_cart_car_v4", q -> {
            JsonObject car = J.find(q.acct.cars, "id", q.p("user_car_id"));
            if (car == null) throw new Router.Fail("Car not found", 404);
            q.acct.currentCarId = J.s(car, "id");
            return reprice(s, q, false);
        });
        r.on("GET", "v3/oauth/customer/add_to_cart_from_notifications", q -> {
            String id = q.p("service_id", q.p("id", ""));
            JsonObject row = row(s, q, id, 1, new JsonObject(), false);
            if (row == null) throw new Router.Fail("This service is not available for your car", 400);
            q.acct.cart.items.put(id, row);
            String coupon = q.p("coupon", "");
            if (!coupon.isEmpty()) q.acct.cart.coupon = coupon.toUpperCase(Locale.ROOT);
            return cartJson(s, q, false);
        });
        r.on("POST", "v3/oauth/customer/combo_add_to_cart", q -> {
            for (JsonElement id : J.arr(q.json().get("service_ids"))) {
                JsonObject row = row(s, q, id.getAsString(), 1, new JsonObject(), false);
                if (row != null) q.acct.cart.items.put(id.getAsString(), row);
            }
            return cartJson(s, q, false);
        });
        r.on("GET", "v2/oauth/customer/get_suggested_services", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : s.seed.arr("catalog", "trending")) {
                if (q.acct.cart.items.containsKey(id.getAsString())) continue;
                JsonObject row = row(s, q, id.getAsString(), 1, new JsonObject(), false);
                // Not in the cart yet: none of it is booked (count 0), priced for one.
                if (row != null) { row.addProperty("count", 0); out.add(row); }
            }
            return J.o("services", out, "is_amc_in_cart", false, "is_warranty_cart", false);
        });
        r.on("POST", "v1/oauth/customer/cart_audio_remarks", q -> {
            q.acct.cart.audioUrl = "https://files.example/remarks/" + q.acct.id + ".m4a";
            return J.o("audio_remarks_url", q.acct.cart.audioUrl);
        });
        r.on("DELETE", "v1/oauth/customer/cart_audio_remarks", q -> {
            q.acct.cart.audioUrl = "";
            return J.o();
        });
        r.on("GET", "v5/oauth/customer/get_time_slots", q -> slots());
        r.on("GET", "v3/oauth/customer/get_payment_offers", q -> {
            JsonArray offers = new JsonArray();
            double total = itemsTotal(q.acct.cart);
            for (JsonElement e : s.seed.arr("catalog", "coupons")) {
                JsonObject c = e.getAsJsonObject();
                int remaining = (int) Math.max(0, J.d(c, "min_order", 0) - total);
                offers.add(J.o("id", J.s(c, "code"), "code", J.s(c, "code"), "display_name", J.s(c, "title"),
                        "description", J.s(c, "title"), "detail_page_coupon_text", J.s(c, "title"), "detail_page_coupon_sub_text", "",
                        "discount_side_text", "", "code_not_required", false, "voucher_image", "", "logo_image", "", "strip_text", "",
                        "offer_coupon_icon_type", "", "terms", J.a("Minimum order \u20b9" + J.money(J.d(c, "min_order", 0))),
                        "remaining_amount", remaining));
            }
            return J.o("title", "Offers", "sub_title", "", "offers", offers, "unavailable_offers", J.a(), "payment_offers", J.a());
        });
        r.on("GET", "v5/oauth/customer/payment_methods_v2", q -> s.seed.sub("fixed", "payment_methods"));
        r.on("GET", "v1/oauth/customer/go-app-money", q -> J.o("go_app_money", J.money(q.acct.wallet),
                "go_app_earning", J.s(UtilityApi.passbook(q.acct), "go_app_earning"),
                "customer_code", AuthApi.refCode(q.acct), "referred_users_data", null, "how_to_info", null));
        r.on("POST", "v1/oauth/customer/checkout_without_cart_flow", q -> {
            // A single purchase (warranty claim, assistance plan) outside the cart: a one-off cart of the given rows.
            Store.Cart saved = new Store.Cart();
            saved.items.putAll(q.acct.cart.items);
            saved.coupon = q.acct.cart.coupon;
            q.acct.cart.items.clear();
            q.acct.cart.coupon = J.s(q.json(), "coupon", "");
            try {
                for (JsonElement e : J.arr(q.json().get("services"))) {
                    JsonObject it = J.obj(e);
                    JsonObject row = row(s, q, J.s(it, "id", ""), Math.max(1, J.i(it, "count", 1)), it, false);
                    if (row == null) {
                        row = it.deepCopy();
                        row.addProperty("count", Math.max(1, J.i(it, "count", 1)));
                        if (!row.has("price")) row.addProperty("price", J.i(q.json(), "total", 0));
                    }
                    q.acct.cart.items.put(J.s(row, "id", s.store.nextId()), row);
                }
                JsonObject b = q.json();
                if (J.s(b, "pick_date", "").isEmpty()) b.addProperty("pick_date", LocalDate.now().plusDays(1).toString());
                if (J.s(b, "time_slot", "").isEmpty()) b.addProperty("time_slot", "09:00 AM - 11:00 AM");
                return checkout(s, q, false, false);
            } finally {
                q.acct.cart.items.clear();
                q.acct.cart.items.putAll(saved.items);
                q.acct.cart.coupon = saved.coupon;
            }
        });
        r.on("POST", "v1/oauth/customer/non_gcity_order", q -> {
            JsonObject b = q.json();
            q.acct.cart.items.clear();
            q.acct.misc.add("workshop_referral", b);
            return J.o("message", "Thanks! We will reach out to the workshop.", "order_id", s.store.nextId());
        });
        r.on("POST", "v1/oauth/accessories/acc_notify_me", q -> {
            q.acct.notified.add(q.json());
            return J.o("message", "We will notify you when it is back in stock");
        });
    }
}
