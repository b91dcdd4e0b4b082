// Stand-in for the app's backend API: FASTag recharge (providers and partners from seed/fastag.json; the user's
// recharge cart kept in memory per account: vehicle, provider, amount, coupon, app money; checkout to a gateway order).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Keeps one FASTag recharge cart per account under the account's misc key fastag_cart. The add
 * handler strips spaces from the number, upper-cases it, checks it against REG_NO and checks the
 * biller code against the seed's providers, then replaces any earlier cart. The update, coupon and
 * app-money handlers need that cart (cart() fails with 400 otherwise), change it in place and call
 * priced, which writes the coupon and app-money discounts back into the stored cart. A coupon
 * counts only while the total reaches its min_total. App money is the smaller of the wallet and
 * what the coupon leaves: a total of 500 with a discount of 100 and a wallet of 1000 gives 400.
 * Checkout needs a logged-in account, reprices the cart, wraps the recharge as a one-service cart
 * for OrderApi.create, then asks CartApi for the gateway order.
 */
final class FastagApi {
    private FastagApi() {}

    static final String REG_NO = "[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{1,4}";

    static JsonObject cart(Req q) {
        JsonObject c = J.obj(q.acct.misc.get("fastag_cart"));
        if (c.size() == 0) throw new Router.Fail("Your FASTag cart is empty", 400);
        return c;
    }

    static JsonObject provider(StandInServer s, String billerCode) {
        return J.find(s.seed.sub("fastag", "info").getAsJsonArray("providers"), "billerCode", billerCode);
    }

    /** The recharge amount, checked against the seed's limits. */
    static String amount(StandInServer s, String amount) {
        JsonObject info = s.seed.sub("fastag", "info");
        double min = J.d(info, "min_recharge_value", 100), max = J.d(info, "max_recharge_value", 10000);
        double v;
        try {
            v = Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            throw new Router.Fail("Please enter a valid amount", 400);
        }
        if (v < min || v > max) {
            throw new Router.Fail("Recharge amount must be between ₹" + J.money(min) + " and ₹" + J.money(max), 400);
        }
        return J.money(v);
    }

    /** The vehicle on the tag: the user's car with that number, else the current car. */
    static JsonObject carData(StandInServer s, Req q, String regNo, JsonObject provider) {
        JsonObject car = null;
        for (JsonElement e : q.acct.cars) if (regNo.equalsIgnoreCase(J.s(e.getAsJsonObject(), "registration_no", ""))) car = e.getAsJsonObject();
        if (car == null) car = Store.car(q.acct, null);
        JsonObject tbl = car == null ? new JsonObject() : J.obj(car.get("car_tbl"));
        return J.o("brand", J.s(J.obj(tbl.get("brand")), "name", ""), "model", J.s(J.obj(tbl.get("model")), "name", ""),
                "car_icon", J.s(J.obj(tbl.get("model")), "image_path", ""), "fastag_balance", J.s(s.seed.obj("fastag"), "balance"),
                "fuel_engine", J.s(J.obj(tbl.get("car_type")), "name", ""), "gm_brand_id", "", "gm_car_id", car == null ? "" : J.s(car, "car_type_id", ""),
                "reg_no", regNo, "selected_provider", J.s(provider, "name"), "variant_id", "");
    }

    /** Totals after the coupon and app money, in the shape both FastagCartModel and CartResponse read. */
    static JsonObject priced(StandInServer s, Req q, JsonObject c) {
        double total = J.d(c, "total", 0);
        String code = J.s(c, "coupon", "");
        double coupon = 0;
        String message = "";
        JsonObject rule = J.obj(s.seed.sub("fastag", "coupons").get(code));
        if (!code.isEmpty() && rule.size() > 0 && total >= J.d(rule, "min_total", 0)) {
            coupon = J.d(rule, "discount", 0);
            message = J.s(rule, "message", "");
        }
        double gom = J.b(c, "use_wallet") ? Math.min(q.acct.wallet, Math.max(0, total - coupon)) : 0;
        c.addProperty("coupon_discount", J.money(coupon));
        c.addProperty("coupon_message", message);
        c.addProperty("gom_discount", J.money(gom));
        return c;
    }

    static JsonObject cartResponse(JsonObject c) {
        return J.o("coupon", J.s(c, "coupon", ""), "coupon_message", J.s(c, "coupon_message", ""),
                "coupon_discount", J.d(c, "coupon_discount", 0), "gom_discount", J.d(c, "gom_discount", 0),
                "total", J.d(c, "total", 0), "remove_coupon_toast", J.s(c, "remove_coupon_toast", ""),
                "all_services", J.a(), "services", J.a());
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v1/oauth/customer/fastag_recharge", q -> s.seed.sub("fastag", "info"));
        r.on("POST", "v1/oauth/customer/fastag_add_to_cart", q -> {
            JsonObject b = q.json();
            String regNo = J.s(b, "reg_no", "").replace(" ", "").toUpperCase(Locale.ROOT);
            if (!regNo.matches(REG_NO)) throw new Router.Fail("Please enter a valid registration number", 400);
            JsonObject provider = provider(s, J.s(b, "biller_code", ""));
            if (provider == null) throw new Router.Fail("Please select your FASTag provider", 400);
            String amount = J.s(b, "amount", "").isEmpty() ? J.s(s.seed.sub("fastag", "info"), "popular_amount") : amount(s, J.s(b, "amount"));
            JsonArray recommended = new JsonArray();
            for (JsonElement a : s.seed.arr("fastag", "recommended")) recommended.add(J.o("amount", a.getAsString(), "isSelected", false));
            JsonObject c = J.o("user_id", q.acct.id, "biller_code", J.s(provider, "billerCode"), "provider", J.s(provider, "name"),
                    "car_data", carData(s, q, regNo, provider), "recommended_recharge_list", recommended,
                    "coupon", "", "coupon_discount", "0", "coupon_message", "", "fastag_balance", J.s(s.seed.obj("fastag"), "balance"),
                    "fetch_and_pay", false, "gom_discount", "0", "validate_and_pay", true, "reg_no", regNo,
                    "top_icon", "", "top_text", J.s(s.seed.sub("fastag", "info"), "cart_top_text"),
                    "hide_discount_section", false, "total", amount, "created_at", String.valueOf(System.currentTimeMillis()));
            q.acct.misc.add("fastag_cart", c);
            return priced(s, q, c).deepCopy();
        });
        r.on("PUT", "v1/oauth/customer/fastag_update_cart", q -> {
            JsonObject b = q.json();
            JsonObject c = cart(q);
            String amount = amount(s, J.s(b, "amount", ""));
            JsonObject provider = provider(s, J.s(b, "biller_code", ""));
            if (provider != null) {
                c.addProperty("biller_code", J.s(provider, "billerCode"));
                c.addProperty("provider", J.s(provider, "name"));
            }
            c.addProperty("total", amount);
            return priced(s, q, c).deepCopy();
        });
        r.on("POST", "v1/oauth/customer/fastag_apply_coupon_discount", q -> {
            JsonObject b = q.json();
            JsonObject c = cart(q);
            if (J.b(b, "remove_coupon_discount")) {
                c.addProperty("coupon", "");
                c.addProperty("remove_coupon_toast", "Coupon removed");
                return cartResponse(priced(s, q, c));
            }
            String code = J.s(b, "coupon_code", "").trim().toUpperCase(Locale.ROOT);
            JsonObject rule = J.obj(s.seed.sub("fastag", "coupons").get(code));
            if (rule.size() == 0) throw new Router.Fail("This coupon is not valid", 400);
            if (J.d(c, "total", 0) < J.d(rule, "min_total", 0)) {
                throw new Router.Fail("This coupon needs a recharge of ₹" + J.money(J.d(rule, "min_total", 0)) + " or more", 400);
            }
            c.addProperty("coupon", code);
            c.addProperty("remove_coupon_toast", "");
            return cartResponse(priced(s, q, c));
        });
        r.on("GET", "v1/oauth/customer/fastag_apply_gom_discount", q -> {
            JsonObject c = cart(q);
            c.addProperty("use_wallet", Boolean.parseBoolean(q.p("action", "false")));
            return cartResponse(priced(s, q, c));
        });
        r.on("POST", "v1/oauth/customer/fastag_checkout", q -> {
            if (!q.acct.loggedIn) throw new Router.Fail("Please log in to recharge", 401);
            JsonObject c = priced(s, q, cart(q));
            double total = J.d(c, "total", 0);
            JsonObject asCart = J.o("total", total, "coupon", J.s(c, "coupon", ""), "coupon_discount", J.d(c, "coupon_discount", 0),
                    "gom_discount", J.d(c, "gom_discount", 0), "all_services", J.a(J.o("id", "fastag", "type", "fastag",
                            "name", "FASTag recharge " + J.s(c, "reg_no"), "price", total, "count", 1)));
            JsonObject order = OrderApi.create(s, q, asCart, new JsonObject(), "", "", OrderApi.ONLINE, false);
            order.addProperty("is_fastag", true);
            order.add("fastag_car_data", c.get("car_data").deepCopy());
            order.addProperty("awaiting_payment", true);
            String orderId = J.s(order, "order_id");
            double due = J.d(order, "final_amount", 0);
            JsonObject razor = CartApi.gatewayOrder(q, orderId, due, total);
            return new Router.Env(razor, "razorpayOrder", razor, "tokenRazorPayOrder", razor, "duplicate", null, "isCancelFlow", false);
        });
    }
}
