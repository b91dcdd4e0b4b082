// Stand-in for the app's backend API: the accessories shop (categories, trending/combo/best-seller strips, product
// detail, pin-code delivery check, search, lists by ids and sort/filter) and the combo subscription page, from
// seed/accessories.json and the accessories of seed/catalog.json (the cart of accessories is in CartApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class AccessoriesApi {
    private AccessoriesApi() {}

    static JsonObject product(StandInServer s, String id) {
        return J.find(s.seed.arr("catalog", "accessories"), "id", id);
    }

    /** A product in the ServiceDetails shape (lists), with its count in the caller's accessories cart. */
    static JsonObject listed(StandInServer s, Req q, JsonObject a) {
        JsonObject sd = CatalogApi.service(s, a, 1.0, null);
        JsonObject inCart = q.acct.accCart.items.get(J.s(a, "id"));
        int count = inCart == null ? 0 : J.i(inCart, "count", 1);
        return J.merge(sd, J.o("count", count, "isAddToCart", count > 0 ? 1 : 0, "addToCart", count > 0 ? 1 : 0,
                "maxCounts", 5, "is_accessories", true, "deeplink", "cyvirel.retail://app/?pagename=ACCESSORIES_DETAIL_PAGE&id=" + J.s(a, "id")));
    }

    /** A strip of products (trending, combo, best sellers) in the PopularServiceModel shape. */
    static JsonObject strip(StandInServer s, String key, String title) {
        JsonArray items = new JsonArray();
        for (JsonElement id : s.seed.arr("accessories", key)) {
            JsonObject a = product(s, id.getAsString());
            if (a == null) continue;
            int price = J.i(a, "price", 0);
            int strike = J.i(a, "strike", price);
            String off = strike > price ? (100 - price * 100 / strike) + "% OFF" : "";
            items.add(J.o("id", J.i(a, "id", 0), "category_id", J.s(a, "category_id"), "parent_id", J.s(a, "category_id"),
                    "sub_category_id", J.s(a, "sub_category_id"), "retail_service_type_id", 0,
                    "name", J.s(a, "name"), "trending_name", J.s(a, "name"), "display_title", J.s(a, "name"),
                    "description", off, "trending_description", off,
                    // A trending card shows its product by the count line under its picture, as the catalog's trending cards do.
                    "trending_text", key.equals("trending") ? J.s(a, "name") + " orders" : "\u20b9" + price, "past_bookings", key.equals("trending") ? "1k+" : "",
                    "in_detail", 1, "image", "", "trending_image", "", "trending_image_v2", "", "monsoon_image", "",
                    "combo_image", "", "combo_bottom_text", J.s(a, "name") + " at \u20b9" + price, "weather_service_name", J.s(a, "name"),
                    "weather_service_url", "", "is_combo_service", key.equals("combo") ? 1 : 0,
                    "is_trending_service", key.equals("trending") ? 1 : 0, "trending_sort", items.size(), "trending_service_slug", "",
                    "deeplink", "cyvirel.retail://app/?pagename=ACCESSORIES_DETAIL_PAGE&id=" + J.s(a, "id") + "&category_id=" + J.s(a, "category_id"),
                    "is_accessories", true, "is_accessories_service", true, "post_data", null));
        }
        return J.o("data", items, "title", title, "subtitle", "", "title_v2", title, "subtitle_v2", "",
                "title_color", "#000000", "sub_title_color", "#555555", "bg_color", "#FFFFFF", "background_image", "",
                "title_color_v2", "#000000", "sub_title_color_v2", "#555555", "bg_color_v2", "#FFFFFF", "bottom_data", null);
    }

    /** The product page in the AccessoriesModel shape. */
    static JsonObject detail(StandInServer s, Req q, JsonObject a) {
        String id = J.s(a, "id");
        JsonObject inCart = q.acct.accCart.items.get(id);
        JsonObject price = J.o("service_id", id, "total", J.s(a, "price"), "strike_through_price", J.s(a, "strike"),
                "labour_cost", "0", "material_cost", J.s(a, "price"), "recommended_brand", "", "out_of_stock", false,
                "go_app_money_service_level", "0");
        JsonArray desc = new JsonArray();
        for (JsonElement d : J.arr(a.get("desc"))) desc.add(J.o("text", d.getAsString(), "icon", ""));
        return J.o("id", id, "name", J.s(a, "name"), "prim_name", J.s(a, "name"), "sec_name", "", "description", "",
                "parent_id", J.s(a, "category_id"), "retail_service_type_id", J.s(a, "category_id"),
                "sub_category_id", J.s(a, "sub_category_id"), "type", "accessories", "image_url", "", "carousel_images", J.a(),
                "price_details", J.a(price), "desc_details", J.o("interval", "", "time_taken", "", "warranty", "", "match", ""),
                "desc_details_with_order", desc, "delivery_details", J.a(), "check_pincode", true, "max_counts", 5,
                "is_count_service", 1, "is_out_of_stock", false, "already_notified", false, "isAddToCart", inCart == null ? 0 : 1,
                "count", inCart == null ? 0 : J.i(inCart, "count", 1), "similar_products_list", J.a());
    }

    static JsonObject byIds(StandInServer s, Req q, Iterable<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject a = product(s, id.trim());
            if (a != null) out.add(listed(s, q, a));
        }
        return J.o("data", out, "is_accessories", true, "display", 2);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v1/oauth/accessories/acc_categories", q -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : s.seed.arr("accessories", "categories")) {
                JsonObject c = e.getAsJsonObject();
                cats.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "category_name", J.s(c, "name"),
                        "description", J.s(c, "description"), "tag", "", "new_tag", "", "accessories_tag", "", "image", "",
                        "deeplink", "cyvirel.retail://app/?pagename=ACCESSORIES_LIST&category_id=" + J.s(c, "id")));
            }
            return J.o("dth_plus_installation_data", J.o("installation_services",
                    J.o("title", "Shop by category", "sub_title", "", "grid_number", "2", "data", cats)));
        });
        r.on("GET", "v1/oauth/accessories/acc_trending_services", q -> strip(s, "trending", "Trending Accessories"));
        r.on("GET", "v1/oauth/accessories/acc_combo_services", q -> strip(s, "combo", "Combo Offers"));
        r.on("GET", "v1/oauth/accessories/acc_top_selling_products", q -> strip(s, "best_sellers", "Best Sellers"));
        r.on("GET", "v1/oauth/accessories/acc_service_details_by_id", q -> {
            JsonObject a = product(s, q.p("service_id", q.p("id", "")));
            if (a == null) throw new Router.Fail("This product is no longer available", 404);
            return detail(s, q, a);
        });
        r.on("GET", "v1/oauth/accessories/check_deliverable_pincode", q -> {
            String pin = q.p("pin_code", "").trim();
            JsonObject hit = J.obj(J.obj(s.seed.get("accessories", "pincodes")).get(pin));
            if (hit.size() == 0) {
                return J.o("city_name", "", "has_cod", "0", "estimated_delivery", "", "delivery_available", false,
                        "message", "We do not deliver to " + pin + " yet", "text", null, "label", null);
            }
            return J.merge(hit, J.o("estimated_delivery", J.s(hit, "text"), "message", "", "delivery_available", true));
        });
        r.on("GET", "v1/oauth/accessories/acc_search", q -> {
            String text = q.p("search", q.p("q", q.p("keyword", ""))).trim().toLowerCase(Locale.ROOT);
            JsonArray hits = new JsonArray();
            for (JsonElement e : s.seed.arr("catalog", "accessories")) {
                JsonObject a = e.getAsJsonObject();
                if (text.isEmpty() || !J.s(a, "name").toLowerCase(Locale.ROOT).contains(text)) continue;
                hits.add(J.o("id", J.s(a, "id"), "category_id", J.s(a, "category_id"), "category_slug", "", "collection_name", "accessories",
                        "name", J.s(a, "name"), "product_id", J.i(a, "id", 0), "project", "accessories", "slug", "",
                        "deeplink", "cyvirel.retail://app/?pagename=ACCESSORIES_DETAIL_PAGE&id=" + J.s(a, "id") + "&category_id=" + J.s(a, "category_id"),
                        "retail_service_type_id", J.s(a, "category_id"), "sub_category_id", J.s(a, "sub_category_id"),
                        "cat_name", "", "image_url", "", "desc_snippets", a.get("desc")));
            }
            return hits;
        });
        r.on("GET", "v1/oauth/accessories/get_services_by_ids", q -> byIds(s, q, java.util.Arrays.asList(q.p("service_ids", "").split(","))));
        r.on("POST", "v1/oauth/accessories/acc_apply_sort_filter", q -> {
            JsonObject b = q.json();
            String cat = J.s(b, "category_id", "");
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : s.seed.arr("catalog", "accessories")) {
                JsonObject a = e.getAsJsonObject();
                if (cat.isEmpty() || cat.equals(J.s(a, "category_id"))) list.add(a);
            }
            String sort = (J.s(b, "sort", "") + J.s(b, "sort_by", "")).toLowerCase(Locale.ROOT);
            if (sort.contains("low")) list.sort((x, y) -> J.i(x, "price", 0) - J.i(y, "price", 0));
            if (sort.contains("high")) list.sort((x, y) -> J.i(y, "price", 0) - J.i(x, "price", 0));
            java.util.List<String> ids = new java.util.ArrayList<>();
            for (JsonObject a : list) ids.add(J.s(a, "id"));
            return byIds(s, q, ids);
        });
        r.on("GET", "v1/oauth/customer/combo_subscription_page", q -> {
            // The combo the request names; once the user has paid for it, it shows as active and its services claimable.
            JsonObject page = J.obj(s.seed.get("accessories", "combo_subscription"));
            String id = q.p("combo_service_id", "");
            if (J.find(J.arr(page.get("service_data")), "id", id) == null) throw new Router.Fail("This combo is not available", 404);
            boolean bought = false;
            for (JsonElement e : q.acct.orders) {
                JsonObject o = e.getAsJsonObject();
                if (J.b(o, "paid") && J.find(J.arr(o.get("items")), "id", id) != null) bought = true;
            }
            page.addProperty("activation_status", bought);
            page.addProperty("buy_now", !bought);
            page.addProperty("activation_title", bought ? "Your combo is active" : "");
            for (JsonElement e : J.arr(page.get("services_included"))) e.getAsJsonObject().addProperty("is_claimable", bought);
            return page;
        });
    }
}
