// Stand-in for the app's backend API: catalog reads (service categories, services priced for the car, home
// sections, search, FAQs, blogs, videos, offers) from seed/catalog.json, picked by the ids the request carries.
// Models missing from the app's tree (ServiceDetails, HomeCategoryModel) are written with the Kotlin property
// names their callers read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CatalogApi {
    private CatalogApi() {}

    static JsonArray services(StandInServer s) {
        return s.seed.arr("catalog", "services");
    }

    static JsonObject seedService(StandInServer s, String id) {
        return J.find(services(s), "id", id) != null ? J.find(services(s), "id", id) : WarrantyApi.seedPlan(s, id);
    }

    /** The price factor of the car the request names (car_id / car_type_id), else of the caller's car. */
    static double factor(StandInServer s, Req q) {
        String carType = q.p("car_id", q.p("car_type_id", ""));
        if (carType.isEmpty()) {
            JsonObject car = Store.car(q.acct, q.p("user_car_id"));
            carType = car == null ? "" : J.s(car, "car_type_id", "");
        }
        JsonObject[] t = CarApi.carType(s, carType);
        return t == null ? 1.0 : J.d(t[0], "price_factor", 1.0);
    }

    static int price(JsonObject svc, String key, double factor) {
        return (int) (Math.round(J.d(svc, key, 0) * factor / 10.0) * 10 - (J.d(svc, key, 0) % 10 == 9 ? 1 : 0));
    }

    /** A seed service in the ServiceDetails shape, priced for the car. */
    static JsonObject service(StandInServer s, JsonObject svc, double factor, Store.Account a) {
        int price = price(svc, "price", factor);
        int strike = price(svc, "strike", factor);
        String id = J.s(svc, "id");
        JsonObject inCart = a == null ? null : a.cart.items.get(id);
        int count = inCart == null ? 0 : J.i(inCart, "count", 1);
        String cat = J.s(svc, "category_id");
        JsonObject category = J.find(s.seed.arr("catalog", "categories"), "id", cat);
        JsonArray desc = J.arr(svc.get("desc"));
        JsonObject priceRow = J.o("service_id", id, "package_id", id, "total", String.valueOf(price),
                "strike_through_price", String.valueOf(strike), "material_cost", "0", "labour_cost", String.valueOf(price),
                "go_app_money_service_level", "0", "goAppMoneyServiceLevel", "0");
        return J.o("id", id, "name", J.s(svc, "name"), "title", J.s(svc, "name"), "primaryName", J.s(svc, "name"), "secName", "",
                "parent_id", cat, "category_id", cat, "cateid", cat, "retail_service_type_id", cat, "service_type_id", cat,
                "serviceTypeId", cat, "category_name", J.s(category, "name", ""),
                "subCatId", J.s(svc, "sub_category_id"), "sub_category_id", J.s(svc, "sub_category_id"),
                "type", J.s(svc, "type", "service"), "brand", "", "count", count, "maxCounts", J.i(svc, "max_count", 1), "isCountService", J.i(svc, "max_count", 1) > 1 ? 1 : 0,
                "isAddToCart", count > 0 ? 1 : 0, "addToCart", count > 0 ? 1 : 0,
                "price", price, "strikeThroughPrice", strike, "strike_through_price", String.valueOf(strike),
                "totalPrice", String.valueOf(price), "discountText", strike > price ? (100 - price * 100 / strike) + "% OFF" : "",
                "image_url", J.s(svc, "image", ""), "carousel_images", J.arr(svc.get("carousel")), "banners", J.a(),
                "desc_snippets", desc, "inclusion", desc, "snippets", snippets(desc),
                "descdetails", J.o("inclusion", desc, "interval", "", "time_taken", J.s(svc, "time", ""),
                        "timeTaken", J.s(svc, "time", ""), "warranty", J.s(svc, "warranty", ""), "recommendations", "", "match", ""),
                "service_tag", J.s(svc, "tag", ""), "overallRating", J.s(svc, "rating", ""),
                "package_details", J.a(priceRow), "price_details", J.a(priceRow), "add_on_services", J.a(),
                "isOutOfStock", false, "alreadyNotified", false, "isBrandService", 0, "goAppMoney", 0,
                "amcDiscount", "0", "isAmcEnable", false, "isBoosterService", 0, "tnc", J.a(), "tyreSize", "");
    }

    /** The HTML that tyre and battery rows show for their inclusions: one bulleted line each. */
    static String snippets(JsonArray desc) {
        StringBuilder html = new StringBuilder();
        for (JsonElement e : desc) html.append(html.length() == 0 ? "" : "<br>").append("&#8226; ").append(e.getAsString());
        return html.toString();
    }

    static JsonArray servicesOf(StandInServer s, Req q, String key, String value) {
        double f = factor(s, q);
        JsonArray out = new JsonArray();
        for (JsonElement e : services(s)) {
            JsonObject svc = e.getAsJsonObject();
            if (value == null || value.equals(J.s(svc, key))) out.add(service(s, svc, f, q.acct));
        }
        return out;
    }

    static JsonArray byIds(StandInServer s, Req q, String ids) {
        double f = factor(s, q);
        JsonArray out = new JsonArray();
        for (String id : ids.split("[,\\s]+")) {
            JsonObject svc = seedService(s, id.replace("[", "").replace("]", "").replace("\"", ""));
            if (svc != null) out.add(service(s, svc, f, q.acct));
        }
        return out;
    }

    /** The app link that opens a category's service list. */
    static String listLink(String categoryId) {
        return "cyvirel.retail://app/?pagename=SERVICES_LIST&category_id=" + categoryId;
    }

    static JsonObject category(StandInServer s, JsonObject c, Req q) {
        return J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "category_name", J.s(c, "name"),
                "description", J.s(c, "description"), "tag", J.s(c, "tag"), "new_tag", J.s(c, "tag"),
                "accessories_tag", "", "image", "", "deeplink", listLink(J.s(c, "id")),
                "services_details", servicesOf(s, q, "category_id", J.s(c, "id")));
    }

    /** A list of services in the PopularServiceModel shape (trending, combos, weather). */
    static JsonObject popular(StandInServer s, Req q, String listKey, String title) {
        JsonArray items = new JsonArray();
        for (JsonElement id : s.seed.arr("catalog", listKey)) {
            JsonObject svc = seedService(s, id.getAsString());
            if (svc == null) continue;
            JsonObject sd = service(s, svc, factor(s, q), q.acct);
            items.add(J.o("id", J.i(svc, "id", 0), "category_id", J.s(svc, "category_id"), "parent_id", J.s(svc, "category_id"),
                    "sub_category_id", J.s(svc, "sub_category_id"), "retail_service_type_id", J.i(svc, "category_id", 0),
                    "name", J.s(svc, "name"), "trending_name", J.s(svc, "name"), "display_title", J.s(svc, "name"),
                    "description", J.s(sd, "discountText"), "trending_description", J.s(sd, "discountText"),
                    "trending_text", J.s(svc, "name") + " bookings", "past_bookings", "1k+", "in_detail", 1, "image", "", "trending_image", "",
                    "trending_image_v2", "", "monsoon_image", "", "combo_image", "", "combo_bottom_text", J.s(svc, "name") + ", " + J.s(sd, "discountText"),
                    "weather_service_name", J.s(svc, "name"), "weather_service_url", "", "is_combo_service", listKey.equals("combo") ? 1 : 0,
                    "is_trending_service", listKey.equals("trending") ? 1 : 0, "trending_sort", items.size(), "trending_service_slug", "",
                    "deeplink", listLink(J.s(svc, "category_id")),
                    "is_accessories", false, "is_accessories_service", false, "post_data", null));
        }
        return J.o("data", items, "title", title, "subtitle", "", "title_v2", title, "subtitle_v2", "",
                "title_color", "#000000", "sub_title_color", "#555555", "bg_color", "#FFFFFF", "background_image", "",
                "title_color_v2", "#000000", "sub_title_color_v2", "#555555", "bg_color_v2", "#FFFFFF", "bottom_data", null);
    }

    static JsonArray faqs(StandInServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.arr("catalog", "faqs")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.add("gridItems", J.a());
            f.addProperty("isVisible", false);
            list.add(f);
        }
        return list;
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v4/oauth/customer/get-service-categories", q -> {
            JsonArray cats = new JsonArray();
            for (JsonElement c : s.seed.arr("catalog", "categories")) cats.add(category(s, c.getAsJsonObject(), q));
            return J.o("title", "Our Services", "subtitle", "Pick a service for your car", "model", cats, "additionalCategory", null,
                    "gridModel", J.a(J.o("title", "Our Services", "grid", 3, "data", cats)), "gridNumber", "3");
        });
        r.on("GET", "v2/oauth/customer/get-services-details-by-category", q -> {
            String cat = q.p("category_id", "");
            JsonObject found = J.find(s.seed.arr("catalog", "categories"), "id", cat);
            if (found == null) found = J.find(s.seed.arr("catalog", "categories"), "slug", q.p("link", "-"));
            // Category "0" (a partner workshop's Book now): every category, as each partner workshop does all services.
            List<JsonObject> cats = new ArrayList<>();
            if (found != null) cats.add(found);
            else if ("0".equals(cat)) for (JsonElement e : s.seed.arr("catalog", "categories")) cats.add(e.getAsJsonObject());
            else throw new Router.Fail("Category not found", 404);
            JsonArray out = new JsonArray();
            for (JsonObject c : cats)
            for (JsonElement e : J.filter(s.seed.arr("catalog", "sub_categories"), "category_id", J.s(c, "id"))) {
                JsonObject sc = e.getAsJsonObject();
                out.add(J.o("category_id", J.i(c, "id", 0), "category_name", J.s(c, "name"), "sub_category_id", sc.get("id"),
                        "id", sc.get("id"), "name", J.s(sc, "name"), "title", J.s(sc, "name"), "sub_title", "",
                        "sub_cat_top_icon", "", "sub_category_image", "", "sub_category_image_deeplink", "", "sub_cat_tab_icon", "",
                        "display_upload_policy_card", false, "is_tab_grid_view", false, "tab_grid_number", "1",
                        "booster_title", "", "booster_subtitle", "", "recommended_title", "", "recommended_sub_title", "",
                        "recommended_data", J.a(), "filter_and_sort_data", null,
                        "services", servicesOf(s, q, "sub_category_id", J.s(sc, "id"))));
            }
            return out;
        });
        r.on("GET", "v1/oauth/customer/get_service_by_ids", q -> J.o("services", byIds(s, q, q.p("service_ids", q.p("ids", "")))));
        r.on("POST", "v3/oauth/customer/get_services_by_ids", q -> {
            JsonArray ids = J.arr(q.json().get("service_ids"));
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : ids) sb.append(e.getAsString()).append(',');
            return J.o("services", byIds(s, q, sb.toString()));
        });
        r.on("GET", "v4/oauth/customer/get_service_by_id", q -> {
            JsonObject svc = seedService(s, q.p("service_id", q.p("id", "")));
            if (svc == null) throw new Router.Fail("Service not found", 404);
            return service(s, svc, factor(s, q), q.acct);
        });
        r.on("GET", "v1/oauth/customer/search_top_services", q -> byIds(s, q, "102,201,601"));
        r.on("GET", "v3/oauth/customer/global-search", q -> {
            String kw = q.p("keyword", q.p("search", q.p("q", ""))).toLowerCase(Locale.ROOT).trim();
            JsonArray hits = new JsonArray();
            for (JsonElement e : services(s)) {
                JsonObject svc = e.getAsJsonObject();
                if (kw.isEmpty() || !J.s(svc, "name").toLowerCase(Locale.ROOT).contains(kw)) continue;
                hits.add(J.o("id", J.s(svc, "id"), "category_id", J.s(svc, "category_id"), "category_slug", "", "collection_name", "services",
                        "name", J.s(svc, "name"), "product_id", J.i(svc, "id", 0), "project", "retail", "slug", "",
                        "is_accessories", false, "is_accessories_service", false,
                        "deeplink", "cyvirel.retail://app/?pagename=SERVICE_DETAIL_PAGE&id=" + J.s(svc, "id")
                                + "&category_id=" + J.s(svc, "category_id"),
                        "retail_service_type_id", J.s(svc, "category_id"), "sub_category_id", J.s(svc, "sub_category_id"),
                        "cat_name", "", "image_url", "", "desc_snippets", svc.get("desc")));
            }
            return J.o("retail", hits, "tb", J.a(), "sub_category", J.a(), "category", J.a());
        });
        r.on("POST", "v1/oauth/customer/odometer_reading_recommended", q -> {
            int km = J.i(q.json(), "odometer_reading", 0);
            JsonArray list = byIds(s, q, km >= 20000 ? "103" : km >= 10000 ? "102" : "101");
            return J.o("category_id", 1, "name", "Recommended for " + km + " km", "title", "Recommended for your car",
                    "services", list, "recommended_data", list);
        });

        r.on("GET", "v2/oauth/customer/trending-services", q -> popular(s, q, "trending", "Trending Services"));
        r.on("GET", "v2/oauth/customer/combo-services", q -> popular(s, q, "combo", "Combo Deals"));
        r.on("GET", "v5/oauth/customer/weather-services", q -> popular(s, q, "weather", "Services for the Season"));
        r.on("GET", "v1/oauth/customer/get_home_services", q -> {
            JsonArray sections = new JsonArray();
            for (JsonElement c : s.seed.arr("catalog", "categories")) {
                JsonObject cat = c.getAsJsonObject();
                sections.add(J.o("title", J.s(cat, "name"), "sub_title", J.s(cat, "description"), "image", "", "show_arrow", true,
                        "deeplink", listLink(J.s(cat, "id")), "is_grid", false,
                        "services_list", servicesOf(s, q, "category_id", J.s(cat, "id")), "product_list", J.a()));
            }
            return J.o("all_service_data_section", sections);
        });
        r.on("GET", "v1/oauth/accessories/acc_service_listing_by_category", q -> {
            JsonArray items = new JsonArray();
            String cat = q.p("category_id", "");
            for (JsonElement e : s.seed.arr("catalog", "accessories")) {
                JsonObject a = e.getAsJsonObject();
                // A partner workshop's Book now asks for its category: the accessories the workshops fit.
                if (cat.isEmpty() || cat.equals(J.s(a, "category_id")) || cat.equals(J.s(a, "workshop_category_id"))) items.add(service(s, a, 1.0, null));
            }
            return J.o("data", J.a(J.o("category_id", 0, "category_name", "Accessories", "name", "Accessories", "title", "Accessories",
                    "services", items, "recommended_data", J.a())), "is_accessories", true, "display", "list",
                    "is_tab_grid_view", false, "tab_grid_number", "2", "is_dth_service", true, "filter_and_sort_data", null,
                    "is_sub_cat_sort_filter", false, "is_multi_select", false);
        });
        Router.Handler faq = q -> {
            String sid = q.p("service_id", "");
            String cat = q.p("category_id", "");
            JsonObject one = J.o("title", "Frequently Asked Questions", "service_id", sid, "category_id", cat,
                    "sub_category_id", q.p("sub_category_id", ""), "icon", "", "sub_title", "", "list", faqs(s), "isselected", false);
            // The list form for the help page, which asks for it (is_list); one FAQ block for any other page.
            if (!"1".equals(q.p("is_list", ""))) return one;
            return J.a(one);
        };
        r.on("GET", "v2/oauth/customer/get_faq", faq);
        // The assistant host's one read: the "api" key picks the answer (only the SOS FAQ/terms one is an object).
        r.on("GET", "firebase_realtime_data", q -> {
            if ("order_status_data".equals(q.p("api"))) return OrderApi.statuses(q.p("key", ""));
            if ("sos_faq_tnc".equals(q.p("api"))) {
                return J.o("faq", faqs(s), "tnc", J.o("text", "Terms and conditions", "subTitle", "",
                        "bullets", J.a("Help reaches you within the time shown for your city", "Parts are charged as per the bill")));
            }
            return J.a();
        });
        r.on("GET", "v1/oauth/customer/service_list_video", q -> J.merge(s.seed.sub("fixed", "service_list_video"),
                J.o("video", J.filter(s.seed.arr("catalog", "videos"), "category_id", q.p("category_id", "")))));
        r.on("GET", "v1/oauth/customer/homepage_live_strip", q -> {
            JsonArray strips = new JsonArray();
            JsonObject o = OrderApi.latestActive(q.acct);
            if (o != null) {
                strips.add(J.o("title", "Order #" + J.s(o, "order_id") + ": " + J.s(o, "status_name"),
                        "sub_title", J.s(o, "estimated_pick_date_time_str", ""), "type", "order", "view_type", 1,
                        "slug", "order", "button_text", "Track", "deeplink", "?pagename=ORDERSTATUS&order_id=" + J.s(o, "order_id"),
                        "app_code", "", "icon", "", "is_cancellable", false, "is_cancellable_local", false,
                        "show_popup", false, "popup_detail", null, "post_data", null, "allow_next_order", true, "goAppMoney", ""));
            }
            return J.o("homepage_live_strip_data", strips, "sos_live_strip", SosApi.strips(q.acct));
        });
        r.on("POST", "v1/oauth/customer/homepage_live_strip", q -> J.o());
        r.on("GET", "v1/oauth/customer/service_due", q -> {
            JsonObject car = Store.car(q.acct, null);
            boolean due = car != null && J.i(car, "odometer_reading", 0) >= 10000;
            return J.merge(s.seed.sub("fixed", "service_due"), J.o("service_overdue", due));
        });
    }
}
