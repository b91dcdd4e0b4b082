// Stand-in for the app's backend API: car utilities (city fuel prices with their trend, city traffic rules)
// from seed/utility.json picked by the city the request names, and the wallet passbook from the caller's
// account (the joining credit, referral bonuses and what orders used), the referral leaderboard from seed leaders and the caller.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class UtilityApi {
    private UtilityApi() {}

    static String price(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : String.format(java.util.Locale.ROOT, "%.2f", e.getAsDouble());
    }

    static Object fuel(JsonObject f, String name, String key, int idx) {
        if (f.get(key) == null || f.get(key).isJsonNull()) return null;
        JsonArray trend = J.arr(f.get("trend"));
        double today = f.get(key).getAsDouble();
        double before = trend.size() > 1 ? trend.get(1).getAsJsonArray().get(idx).getAsDouble() : today;
        double diff = today - before;
        return J.o("fuel_name", name, "price", price(f.get(key)), "variation", String.format(java.util.Locale.ROOT, "%.2f", Math.abs(diff)),
                "price_variation_flag", diff > 0 ? "up" : diff < 0 ? "down" : "");
    }

    /** The wallet's passbook, newest first: each order that used wallet money, each friend's referral bonus, the joining credit. */
    static JsonObject passbook(Store.Account a) {
        JsonArray rows = new JsonArray();
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            JsonObject o = a.orders.get(i).getAsJsonObject();
            double used = J.d(o, "go_app_money_discount", 0);
            if (used <= 0) continue;
            rows.add(J.o("transaction_id", "T" + J.s(o, "order_id"), "transaction_type", "D", "total_amount", J.money(used),
                    "channel", "app", "source", "Order", "remark", "Used on order #" + J.s(o, "order_id"),
                    "transaction_time", String.valueOf(System.currentTimeMillis() / 1000), "expiry_time", "",
                    "order_id", J.s(o, "order_id"), "user_id", a.id, "go_app_money_used", (long) used));
        }
        JsonArray refs = J.arr(a.misc.get("referrals"));
        for (int i = refs.size() - 1; i >= 0; i--) {
            JsonObject f = refs.get(i).getAsJsonObject();
            rows.add(J.o("transaction_id", "R" + J.s(f, "id"), "transaction_type", "C", "total_amount", J.money(AuthApi.REFERRAL_BONUS),
                    "channel", "app", "source", "Referral", "remark", "A friend joined with your code", "transaction_time", J.s(f, "time"),
                    "expiry_time", "", "order_id", "", "user_id", a.id, "go_app_money_used", (long) AuthApi.REFERRAL_BONUS));
        }
        rows.add(J.o("transaction_id", "T" + a.id, "transaction_type", "C", "total_amount", "150", "channel", "app",
                "source", "Bonus", "remark", "Welcome bonus", "transaction_time", "1704067200", "expiry_time", "1767225600", "order_id", "", "user_id", a.id, "go_app_money_used", 150));
        return J.o("go_app_money", J.money(a.wallet), "go_app_earning", J.money(150 + refs.size() * AuthApi.REFERRAL_BONUS),
                "rewards_data", null, "transacations", rows);
    }

    /** The referral leaderboard: the seed's leaders and the caller, ranked by points (the caller's: its friends' referral bonuses). */
    static JsonObject leaderboard(StandInServer s, Store.Account a) {
        JsonArray leaders = new JsonArray();
        int rank = 0, above = 0;
        int mine = (int) (J.arr(a.misc.get("referrals")).size() * AuthApi.REFERRAL_BONUS);
        for (JsonElement e : s.seed.arr("utility", "leaderboard")) {
            JsonObject l = e.getAsJsonObject();
            if (J.i(l, "referral_points", 0) > mine) above++;
            leaders.add(J.o("name", J.s(l, "name"), "referral_points", J.s(l, "referral_points"), "user_rank", String.valueOf(++rank),
                    "user_placement_title", "", "user_placement_text", ""));
        }
        JsonObject me = J.o("name", a.name.isEmpty() ? "You" : a.name, "referral_points", String.valueOf(mine), "user_rank", String.valueOf(above + 1),
                "user_placement_title", "Refer friends to climb up", "user_placement_text", "You are at rank " + (above + 1));
        return J.o("title_text", "Referral leaderboard", "content_text", "Top referrers this month", "leaderboard_data", leaders,
                "user_data", me, "leaderboard_rules", s.seed.sub("utility", "leaderboard_rules"), "can_claim_membership", false,
                "button_text", "Refer now", "message", "", "claim_title", "", "claim_text", "", "navigation_text", "View all");
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v2/oauth/customer/goapp_money_passbook", q -> passbook(q.acct));
        r.on("GET", "v1/oauth/customer/win_referral_miles", q -> leaderboard(s, q.acct));
        r.on("GET", "v1/oauth/vehicles/fuel_prices", q -> {
            JsonObject f = J.find(s.seed.arr("utility", "fuel_prices"), "city_id", q.p("city_id", "1"));
            if (f == null) throw new Router.Fail("Fuel prices are not available for this city", 404);
            JsonArray rows = new JsonArray();
            LocalDate day = LocalDate.now();
            for (JsonElement e : J.arr(f.get("trend"))) {
                JsonArray t = e.getAsJsonArray();
                rows.add(J.o("modified_date", day.toString(), "petrol_price", price(t.get(0)), "diesel_price", price(t.get(1)),
                        "cng_price", price(t.get(2))));
                day = day.minusDays(1);
            }
            return J.o("created_date", LocalDate.now().toString(), "day_type", "today", "state", J.s(f, "state"),
                    "district", J.s(f, "district"), "note", "Prices are per litre (CNG per kg)", "trend_title", "Last 7 days trend",
                    "petrol", fuel(f, "Petrol", "petrol", 0), "diesel", fuel(f, "Diesel", "diesel", 1), "cng", fuel(f, "CNG", "cng", 2),
                    "fuel_data", rows);
        });
        r.on("GET", "v1/oauth/vehicles/traffic_rules", q -> {
            JsonObject t = J.find(s.seed.arr("utility", "traffic_rules"), "city_id", q.p("city_id", "1"));
            if (t == null) throw new Router.Fail("Traffic rules are not available for this city", 404);
            return J.o("city_id", J.a(J.i(t, "city_id", 0)), "state", J.s(t, "state"), "rules", t.get("rules"),
                    "created_at", "", "updated_at", "", "disclaimer", J.s(s.seed.obj("utility"), "traffic_disclaimer"));
        });
    }
}
