// Stand-in for the app's backend API: plans and covers beside the service cart, from seed/plans.json: the
// roadside-assistance plan and its coupon (bought through checkout_without_cart_flow, CartApi) and car insurance
// (previous-policy questions for the car, quotes priced for the car).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class PlanApi {
    private PlanApi() {}

    /** Insurance quotes of the car in the ServiceSubCategoryModel shape, one group per cover type. */
    static JsonArray quotes(StandInServer s, Req q) {
        JsonObject seed = J.obj(s.seed.get("plans", "insurance_quotes"));
        JsonObject cat = J.obj(seed.get("category"));
        double f = CatalogApi.factor(s, q);
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(seed.get("sub_categories"))) {
            JsonObject sc = e.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonElement x : J.filter(J.arr(seed.get("services")), "sub_category_id", J.s(sc, "id"))) {
                JsonObject svc = CatalogApi.service(s, x.getAsJsonObject(), f, null);
                svc.addProperty("category_name", J.s(cat, "name"));
                services.add(svc);
            }
            out.add(J.o("category_id", J.i(cat, "id", 0), "category_name", J.s(cat, "name"), "sub_category_id", sc.get("id"),
                    "name", J.s(sc, "name"), "title", J.s(sc, "name"), "sub_title", "", "sub_cat_top_icon", "",
                    "sub_category_image", "", "sub_category_image_deeplink", "", "sub_cat_tab_icon", "",
                    "display_upload_policy_card", false, "is_tab_grid_view", false, "tab_grid_number", "1",
                    "booster_title", "", "booster_subtitle", "", "recommended_title", "", "recommended_sub_title", "",
                    "recommended_data", J.a(), "filter_and_sort_data", null, "services", services));
        }
        return out;
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v1/oauth/insurance/ins_prev_policy_info", q -> {
            JsonObject page = J.obj(s.seed.get("plans", "insurance_filter"));
            JsonObject[] type = CarApi.carType(s, q.p("car_id", ""));
            if (type == null) throw new Router.Fail("Select your car to get insurance quotes", 400);
            page.add("car_details", J.o("model_name", J.s(type[1], "name") + " " + J.s(type[0], "name"), "variant", J.s(type[2], "name"),
                    "registration_date", q.p("registration_no", ""), "company_name", J.s(type[1], "name"), "chassis_no", "", "engine_no", ""));
            page.add("user_car", Store.car(q.acct, q.p("user_car_id")));
            return page;
        });
        r.on("GET", "v1/oauth/insurance/ins_policy_listing", q -> quotes(s, q));
        r.on("GET", "v1/oauth/customer/across_assist_page", q -> {
            JsonObject page = J.obj(s.seed.get("plans", "rsa"));
            String code = J.s(q.acct.misc, "rsa_coupon", "");
            page.addProperty("coupon", code);
            return page;
        });
        r.on("POST", "v1/oauth/customer/apply_top_assist_coupon", q -> {
            JsonObject b = q.json();
            String code = J.s(b, "top_assist_coupon_code", "").trim().toUpperCase(Locale.ROOT);
            JsonObject coupons = J.obj(s.seed.get("plans", "rsa_coupons"));
            JsonObject banner = J.obj(J.obj(s.seed.get("plans", "rsa")).get("bottom_banner"));
            if (J.b(b, "remove_coupon") || code.isEmpty()) {
                q.acct.misc.remove("rsa_coupon");
                return J.o("bottom_banner_text", J.s(banner, "text"), "coupon_applied", false, "coupon_discount", "",
                        "show_coupon_toast", "", "top_assist_coupon_code", "");
            }
            if (!coupons.has(code)) throw new Router.Fail("This coupon is not valid for Top Assist", 400);
            int off = J.i(coupons, code, 0);
            q.acct.misc.addProperty("rsa_coupon", code);
            return J.o("bottom_banner_text", "Roadside help for a year at \u20b9" + (499 - off), "coupon_applied", true,
                    "coupon_discount", String.valueOf(off), "show_coupon_toast", code + " applied", "top_assist_coupon_code", code);
        });
    }
}
