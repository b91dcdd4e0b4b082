// Stand-in for the app's backend API: plans and covers beside the service cart, from seed/plans.json: the
// roadside-assistance plan and its coupon (bought through checkout_without_cart_flow, CartApi), the Miles
// membership (page, coupon, join or a member's renewal = an online order paid through payment_successful, savings summary, renewal reminder), car
// insurance (previous-policy questions for the car, quotes priced for the car, the policy card with the policies
// the user uploaded) and roadside help (SOS services priced for the car, the chosen service's quote).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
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

    /** The roadside plan's coupon (applied on its page) off the plan's row of a cart that holds it, as its checkout without a cart has it; else -1. */
    static double rsaCoupon(StandInServer s, Req q, Store.Cart c) {
        JsonObject coupons = J.obj(s.seed.get("plans", "rsa_coupons"));
        String code = c.coupon.toUpperCase(Locale.ROOT);
        if (!coupons.has(code) || !code.equals(J.s(q.acct.misc, "rsa_coupon", ""))) return -1;
        String plan = J.s(J.arr(J.obj(s.seed.get("plans", "rsa")).get("service_data")).get(0).getAsJsonObject(), "id");
        for (JsonObject row : c.items.values())
            if (plan.equals(J.s(row, "id", ""))) return Math.min(J.i(coupons, code, 0), J.d(row, "price", 0));
        return -1;
    }

    /** The Miles coupon's discount, or a refusal. */
    static int milesCoupon(StandInServer s, String code) {
        JsonObject coupons = J.obj(J.obj(s.seed.get("plans", "miles")).get("coupons"));
        if (!coupons.has(code)) throw new Router.Fail("This coupon is not valid for Miles", 400);
        return J.i(coupons, code, 0);
    }

    /** The paid Miles order of the account (its membership), or null. */
    static JsonObject membership(Store.Account a) {
        for (JsonElement e : a.orders) {
            JsonObject o = e.getAsJsonObject();
            if (J.b(o, "miles") && J.b(o, "paid")) return o;
        }
        return null;
    }

    /** The membership's end: a year from its order, a year on for each renewal paid since (each further paid Miles order). */
    static String milesEnd(Store.Account a) {
        int years = 0;
        for (JsonElement e : a.orders) if (J.b(e.getAsJsonObject(), "miles") && J.b(e.getAsJsonObject(), "paid")) years++;
        return Instant.ofEpochMilli((long) J.d(membership(a), "created", 0)).atZone(ZoneId.systemDefault()).plusYears(years)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }

    /** A seed SOS service in the SOSServiceDataModel shape, priced for the car. */
    static JsonObject sosService(JsonObject svc, double f) {
        int price = CatalogApi.price(svc, "price", f);
        int strike = CatalogApi.price(svc, "strike", f);
        return J.o("id", J.i(svc, "id", 0), "name", J.s(svc, "name"), "description", "", "tax", 0, "image_url", "",
                "retail_service_type_id", J.i(svc, "retail_service_type_id", 0), "sub_category_id", J.i(svc, "sub_category_id", 0),
                "parent_id", J.i(svc, "retail_service_type_id", 0), "type", J.s(svc, "type"), "service_slug", "", "child_service_ids", "",
                "homepage_image_url", "", "services_assets", "", "is_brand_service", 0, "carousel_images", J.a(), "desc_tags", J.a(),
                "desc_snippets", svc.get("inclusion"),
                "desc_details", J.o("time_taken", J.s(svc, "time", ""), "inclusion", svc.get("inclusion"), "warranty", ""),
                "price_details", J.a(J.o("service_id", J.i(svc, "id", 0), "total", price, "strike_through_price", strike)));
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v5/oauth/customer/sos_services", q -> {
            JsonObject sos = J.obj(s.seed.get("plans", "sos"));
            double f = CatalogApi.factor(s, q);
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(sos.get("services"))) list.add(sosService(e.getAsJsonObject(), f));
            return J.o("title", J.s(sos, "title"), "availability_text", J.s(sos, "availability_text"), "strip_text", "",
                    "no_of_sos_orders_today", J.s(sos, "no_of_sos_orders_today"), "reviews_fb_path", "", "faqs_fb_path", "",
                    "tnc_fb_path", "", "across_assist_banner", sos.get("across_assist_banner"), "banners", J.a(), "banners_1", J.a(), "service_list", list);
        });
        r.on("POST", "v5/oauth/customer/select_sos_service", q -> {
            JsonObject b = q.json();
            double f = CatalogApi.factor(s, q);
            JsonArray chosen = new JsonArray();
            int total = 0;
            for (JsonElement e : J.arr(b.get("services"))) {
                JsonObject it = J.obj(e);
                JsonObject svc = J.find(J.arr(J.obj(s.seed.get("plans", "sos")).get("services")), "id", J.s(it, "id", ""));
                if (svc == null) throw new Router.Fail("This service is not offered for roadside help", 400);
                int price = CatalogApi.price(svc, "price", f);
                total += price * Math.max(1, J.i(it, "count", 1));
                chosen.add(J.o("id", J.i(svc, "id", 0), "title", J.s(svc, "name"), "type", J.s(svc, "type"), "brand", J.s(it, "brand", ""),
                        "count", Math.max(1, J.i(it, "count", 1)), "issues", "", "price", price));
            }
            if (chosen.size() == 0) throw new Router.Fail("Pick what happened to your car", 400);
            String eta = "45 mins";
            return J.o("cta", "\u20b9" + total, "eta", eta, "distance", "", "closest_garages", J.a(), "services", chosen,
                    "new_sos_flow", 1, "is_service_available", 1, "availability_info_strip", J.o("title", "Service available now",
                            "sub_title", "Help reaches you in " + eta), "pay_button_text", "Pay \u20b9" + total,
                    "prepayment_amount", String.valueOf(total), "pickup_limits", null, "last_payment_method", null, "miles_banner_data", null);
        });
        r.on("GET", "v1/oauth/customer/amc_services", q -> {
            JsonObject miles = J.obj(s.seed.get("plans", "miles"));
            JsonObject page = J.obj(miles.get("page"));
            page.add("dcpm", J.o("id", 701, "total", J.s(miles, "price"), "strike_through_price", J.s(miles, "strike"), "service_id", 701));
            page.addProperty("amc_already_purchased", membership(q.acct) != null ? "1" : "0");
            // Each service section lists the catalog services its seed names, priced for the car as the app reads them (dcpm).
            for (JsonElement e : J.arr(page.get("recomended_services"))) {
                JsonObject section = e.getAsJsonObject();
                JsonArray free = CatalogApi.byIds(s, q, J.s(section, "service_ids", ""));
                for (JsonElement f : free) {
                    f.getAsJsonObject().add("dcpm", J.arr(f.getAsJsonObject().get("package_details")).get(0));
                    f.getAsJsonObject().addProperty("amcDiscount", J.s(section, "category", ""));
                }
                section.add("data", free);
            }
            return page;
        });
        r.on("POST", "v1/oauth/customer/apply_coupon_on_miles", q -> {
            JsonObject b = q.json();
            int price = J.i(J.obj(s.seed.get("plans", "miles")), "price", 0);
            String code = J.s(b, "miles_coupon_code", "").trim().toUpperCase(Locale.ROOT);
            boolean remove = J.b(b, "remove_miles_coupon") || code.isEmpty();
            int off = remove ? 0 : milesCoupon(s, code);
            return J.o("miles_coupon_applied", !remove, "miles_coupon_code", remove ? "" : code, "miles_coupon_discount",
                    remove ? "" : "\u20b9" + off + " off", "show_coupon_toast", remove ? "" : code + " applied",
                    "top_button_text", "Join Miles", "bottom_button_text", "Join Miles", "miles_price", String.valueOf(price - off),
                    "override_values", false, "disable_sos_toggle", false, "miles_without_sos", false);
        });
        r.on("POST", "v2/oauth/customer/join_miles", q -> {
            JsonObject b = q.json();
            if (membership(q.acct) != null && !J.b(b, "is_renewal")) throw new Router.Fail("You are already a Miles member", 400);
            JsonObject miles = J.obj(s.seed.get("plans", "miles"));
            int price = J.i(miles, "price", 0);
            String code = J.s(b, "miles_coupon_code", "").trim().toUpperCase(Locale.ROOT);
            int off = J.b(b, "miles_coupon_applied") && !code.isEmpty() ? milesCoupon(s, code) : 0;
            JsonObject address = J.find(q.acct.addresses, "id", J.s(b, "address_id", ""));
            // No saved address chosen ("0"): the one the user added last, as the cart's checkout does.
            if (address == null && !q.acct.addresses.isEmpty()) address = q.acct.addresses.get(q.acct.addresses.size() - 1).getAsJsonObject();
            if (address == null) throw new Router.Fail("Please add an address", 400);
            JsonObject cart = J.o("total", price, "coupon_discount", off, "gom_discount", 0, "coupon", code,
                    "all_services", J.a(J.o("id", J.s(miles, "id"), "name", J.s(miles, "name"), "type", "amc", "price", price, "count", 1)));
            JsonObject order = OrderApi.create(s, q, cart, address, LocalDate.now().toString(), "", OrderApi.ONLINE, false);
            order.addProperty("miles", true);
            order.addProperty("awaiting_payment", true);
            String id = J.s(order, "order_id");
            double due = J.d(order, "final_amount", 0);
            JsonObject razor = CartApi.gatewayOrder(q, id, due, price);
            return new Router.Env(razor, "razorpayOrder", razor, "tokenRazorPayOrder", razor, "duplicate", null, "isCancelFlow", false);
        });
        r.on("GET", "v1/oauth/customer/miles_membership_summary", q -> {
            JsonObject m = membership(q.acct);
            if (m == null) throw new Router.Fail("Join Miles to see your savings", 400);
            double saved = 0;
            for (JsonElement e : q.acct.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!J.b(o, "miles") && J.d(o, "created", 0) >= J.d(m, "created", 0)) saved += J.d(o, "discount_amount", 0);
            }
            String until = milesEnd(q.acct);
            return J.o("section_title", "Your Miles insights", "valid_upto_text", "Valid till " + until, "expires_at", until,
                    "savings", J.o("title", "Saved with Miles", "text", J.money(saved)),
                    "sos_savings", null, "savings_text", "", "savings_magnitude_text", "", "redirection_title", "See Miles benefits",
                    "redirection_deeplink", "cyvirel.retail://app/?pagename=AMC", "orders_data", null);
        });
        r.on("GET", "v1/oauth/customer/amc_pop_up_page", q -> {
            // The Miles renewal reminder: the membership's end (milesEnd), the plan's price on the renew button.
            JsonObject miles = J.obj(s.seed.get("plans", "miles"));
            JsonObject page = J.obj(miles.get("reminder"));
            int price = J.i(miles, "price", 0), strike = J.i(miles, "strike", 0);
            JsonObject m = membership(q.acct);
            String until = m == null ? "" : milesEnd(q.acct);
            return J.o("identifier", J.s(miles, "id"), "top_text", m == null ? "Miles is not active on your car" : "Your Miles ends on " + until,
                    "tag", J.s(page, "tag"), "banner_title_text", J.s(page, "banner_title_text"),
                    "banner_sub_title_text", "Renew now and save $\u20b9" + (strike - price) + "$", "price", String.valueOf(price),
                    "strike_through_price", String.valueOf(strike), "total", "\u20b9" + price, "miles_coupon_applied", false,
                    "miles_coupon_code", "", "miles_coupon_discount", "", "benefits_data", J.o("title", "", "bottom_title", "",
                            "bottom_title_text", "", "benefits", page.get("benefits")));
        });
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
        r.on("GET", "v1/oauth/insurance/policy_card", q -> {
            JsonObject card = J.obj(s.seed.get("plans", "policy_card"));
            JsonElement mine = q.acct.misc.get("policies");
            card.add("uploaded_policies", mine == null ? J.a() : mine.deepCopy());
            // The latest uploaded policy can be deleted from the card (WarrantyApi keeps the uploads) and is viewed from
            // it; without one the card offers the upload with its features.
            if (mine != null && mine.getAsJsonArray().size() > 0) {
                JsonObject last = mine.getAsJsonArray().get(mine.getAsJsonArray().size() - 1).getAsJsonObject();
                J.merge(card, J.o("show_cancel_button", true, "show_cancel_text", "Delete policy", "unique_id", J.s(last, "unique_id"),
                        "features", null, "button_text", "View policy", "registration_no", J.s(last, "registration_no")));
            }
            return card;
        });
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
            int price = J.i(J.arr(J.obj(s.seed.get("plans", "rsa")).get("service_data")).get(0).getAsJsonObject(), "price", 0);
            return J.o("bottom_banner_text", "Roadside help for a year at \u20b9" + (price - off), "coupon_applied", true,
                    "coupon_discount", String.valueOf(off), "show_coupon_toast", code + " applied", "top_assist_coupon_code", code);
        });
    }
}
