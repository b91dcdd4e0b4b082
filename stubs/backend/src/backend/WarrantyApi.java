// Stand-in for the app's backend API: warranty and the user's own insurance policy, from seed/warranty.json: the
// extended-warranty listing (eligibility by the odometer range the user picks, plans priced per cover), the
// active warranty's summary and its claim booking (an order for the chosen slot), a warranty claim on a past
// order raised as an escalation (central) (a return of an order's item goes the same way), and the policy upload (file received, processed on PUT, viewed, listed on
// the policy card, deleted).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class WarrantyApi {
    private WarrantyApi() {}

    /** Whether the user has an order (not cancelled) with the plan [id]: a bought plan is claimed, not added again. */
    static boolean bought(Store.Account a, String id) {
        for (JsonElement e : a.orders) {
            JsonObject o = e.getAsJsonObject();
            if (J.i(o, "status_id", 0) != OrderApi.CANCELLED && J.find(J.arr(o.get("items")), "id", id) != null) return true;
        }
        return false;
    }

    /** A seed plan in the warranty Service shape, priced for the car as the cart prices it (factor); claimable once [a] bought it. */
    static JsonObject plan(JsonObject svc, JsonObject sc, double f, Store.Account a) {
        boolean claim = bought(a, J.s(svc, "id"));
        return J.o("id", J.s(svc, "id"), "name", J.s(svc, "name"), "tab_title", J.s(svc, "tab_title"), "type", "warranty",
                "warranty_claimable", claim, "warranty_claim_text", claim ? "Claim warranty" : "",
                "retail_service_type_id", J.s(sc, "category_id"), "parent_id", J.s(sc, "category_id"), "sub_category_id", J.s(sc, "sub_category_id"),
                "service_sub_title", "", "price_bottom_text", "", "service_tag", "", "desc_snippets", svc.get("snippets"), "categories", svc.get("categories"),
                "coverage_details", J.o("title", J.s(svc, "coverage"), "cat_ids", J.a(), "sub_cat_ids", J.a(J.o("sub_cat_id", J.s(sc, "sub_category_id")))),
                "price_details", J.a(J.o("total", CatalogApi.price(svc, "price", f), "strike_through_price", CatalogApi.price(svc, "strike", f))));
    }

    /** A warranty plan of the seed as a cart row's service (CatalogApi.seedService), or null. */
    static JsonObject seedPlan(StandInServer s, String id) {
        for (JsonElement e : J.arr(J.obj(s.seed.get("warranty", "listing")).get("sub_categories"))) {
            JsonObject sc = e.getAsJsonObject();
            JsonObject svc = J.find(J.arr(sc.get("services")), "id", id);
            if (svc != null) return J.merge(svc, J.o("category_id", J.s(sc, "category_id"), "sub_category_id", J.s(sc, "sub_category_id"), "type", "warranty"));
        }
        return null;
    }

    /** The user's uploaded policy with this id, or null. */
    static JsonObject policy(Store.Account a, String id) {
        JsonElement all = a.misc.get("policies");
        return all == null ? null : J.find(all.getAsJsonArray(), "unique_id", id);
    }

    /** The read policy [id] of the user's car [userCarId] (InsuranceBreakUpDetailModel): the seed's policy for the car's registration. */
    static JsonObject detail(StandInServer s, Req q, String id, String userCarId) {
        JsonObject car = Store.car(q.acct, userCarId);
        return J.merge(J.o("policy_no", id.replace("pol", "POL-"), "registration_no", car == null ? "" : J.s(car, "registration_no", ""),
                "processing_pdf", false, "wrong_document", false, "car_brand", "", "car_model", "", "car_id", car == null ? "" : J.s(car, "car_id", "")),
                J.obj(s.seed.get("warranty", "policy")));
    }

    /** The list the user's account keeps under [key], made empty the first time. */
    static JsonArray kept(Store.Account a, String key) {
        if (!a.misc.has(key)) a.misc.add(key, new JsonArray());
        return a.misc.getAsJsonArray(key);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v1/oauth/customer/warranty_listing", q -> {
            JsonObject seed = J.obj(s.seed.get("warranty", "listing"));
            JsonObject data = J.o("show_car_details_section", true, "year_of_manufacture", J.s(seed, "year_of_manufacture"),
                    "identifier", J.s(seed, "identifier"), "extended_warranty", seed.get("extended_warranty"),
                    "car_detail_section", seed.get("car_detail_section"), "is_eligible", null, "invalid_reg_no", false, "invalid_reg_toast", "");
            String max = q.p("odometer_max_val", "");
            if (!max.isEmpty()) {
                boolean ok = Double.parseDouble(max) <= J.d(seed, "max_odometer", 0);
                data.addProperty("is_eligible", ok);
                data.add("warranty_eligibility_section", seed.get(ok ? "eligible" : "not_eligible"));
                JsonArray subs = new JsonArray();
                if (ok) for (JsonElement e : J.arr(seed.get("sub_categories"))) {
                    JsonObject sc = e.getAsJsonObject();
                    JsonArray plans = new JsonArray();
                    for (JsonElement p : J.arr(sc.get("services"))) plans.add(plan(p.getAsJsonObject(), sc, CatalogApi.factor(s, q), q.acct));
                    subs.add(J.o("sub_category_id", J.s(sc, "sub_category_id"), "category_id", J.s(sc, "category_id"), "name", J.s(sc, "name"),
                            "sub_text", J.s(sc, "sub_text"), "single_service_view", false, "services", plans));
                }
                data.add("service_sub_categories", subs);
            }
            return J.o("status", true, "message", "", "data", data);
        });
        r.on("GET", "v1/oauth/customer/warranty_summary", q -> {
            // The cover of the user's latest order of a plan (not cancelled): the plan, valid its years from the order's day; none: the empty summary.
            JsonObject sum = J.obj(s.seed.get("warranty", "summary")), order = null, plan = null;
            for (JsonElement e : q.acct.orders) for (JsonElement i : J.arr(e.getAsJsonObject().get("items"))) {
                JsonObject p = seedPlan(s, J.s(i.getAsJsonObject(), "id"));
                if (p != null && J.i(e.getAsJsonObject(), "status_id", 0) != OrderApi.CANCELLED) { order = e.getAsJsonObject(); plan = p; }
            }
            if (order == null) return new JsonObject();
            String till = Instant.ofEpochMilli((long) J.d(order, "created", 0)).atZone(ZoneId.systemDefault()).plusYears(J.i(plan, "years", 1))
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
            sum.getAsJsonObject("extended_warranty").addProperty("sub_title", J.s(plan, "name"));
            JsonObject user = J.merge(J.arr(sum.get("warranty_user_data")).get(0).getAsJsonObject(), J.o("order_id", J.s(order, "order_id"),
                    "warranty_tab_title", J.s(plan, "name"), "expires_at", till, "categories", plan.get("categories"), "coverage_data", J.o("title", J.s(plan, "name"),
                    "subtitle", J.s(plan, "coverage"), "tab_title", J.s(plan, "name"), "expiry_text", "Valid till " + till)));
            int made = J.arr(q.acct.misc.get("warranty_claims")).size();
            user.addProperty("total_claims_made", made);
            user.addProperty("claims_available", J.i(user, "total_claims_allowed", 0) - made);
            if (made >= J.i(user, "total_claims_allowed", 0)) sum.add("warranty_button", J.o("button_text", "No claims left", "disable_claim_button", true));
            return sum;
        });
        r.on("POST", "v1/oauth/customer/warranty_book_claim", q -> {
            JsonObject b = q.json();
            if (J.s(b, "pick_date", "").isEmpty() || J.s(b, "time_slot", "").isEmpty()) throw new Router.Fail("Pick a slot for your claim", 400);
            JsonObject address = J.find(q.acct.addresses, "id", J.s(b, "address_id", ""));
            if (address == null) address = J.obj(b.get("address"));
            if (J.s(address, "address_1", "").isEmpty()) throw new Router.Fail("Please add an address", 400);
            JsonObject cart = J.o("total", 0, "coupon_discount", 0, "gom_discount", 0, "coupon", "",
                    "all_services", J.a(J.o("id", "warranty_claim", "name", "Warranty claim", "type", "warranty", "price", 0, "count", 1)));
            JsonObject order = OrderApi.create(s, q, cart, address, J.s(b, "pick_date"), J.s(b, "time_slot"), "Free", false);
            kept(q.acct, "warranty_claims").add(J.s(order, "order_id"));
            return J.o("order_id", J.s(order, "order_id"));
        });
        r.on("POST", "central/escalations/detail/{order_id}", q -> {
            JsonObject o = J.find(q.acct.orders, "order_id", q.p("order_id"));
            if (o == null) throw new Router.Fail("Order not found", 404);
            JsonObject b = q.json();
            if (J.s(b, "remark", "").isBlank()) throw new Router.Fail("Tell us what went wrong", 400);
            if (!J.b(b, "warranty_claim")) {
                // A return of the order's item (the return sheets send source 13): kept on the order, whose detail shows it.
                b.addProperty("escalation_id", s.store.nextId());
                o.add("return_request", b);
                return J.o("id", Integer.parseInt(J.s(b, "escalation_id")));
            }
            if (!o.has("warranty_escalations")) o.add("warranty_escalations", new JsonArray());
            o.getAsJsonArray("warranty_escalations").add(b);
            return J.o("id", Integer.parseInt(s.store.nextId()));
        });
        r.on("POST", "v1/oauth/insurance/upload_policy", q -> {
            String file = q.form().getOrDefault("policy_pdf_file", "");
            if (!file.startsWith("file:") || file.equals("file:0")) throw new Router.Fail("Upload your policy PDF", 400);
            String id = "pol" + s.store.nextId();
            kept(q.acct, "uploads").add(id);
            return J.o("unique_id", id, "policy_status_path", "policy_status/" + q.p("user_car_id", "0").replace("\"", ""), "status", "uploaded",
                    "title", "Reading your policy", "text", "This may take a minute");
        });
        r.on("PUT", "v1/oauth/insurance/upload_policy", q -> {
            JsonObject b = q.json();
            String id = J.s(b, "unique_id", "");
            if (!J.arr(q.acct.misc.get("uploads")).contains(new com.google.gson.JsonPrimitive(id))) throw new Router.Fail("No such upload", 404);
            JsonObject seed = J.obj(s.seed.get("warranty", "policy"));
            String reg = J.s(J.obj(Store.car(q.acct, J.s(b, "user_car_id", ""))), "registration_no", "");
            if (policy(q.acct, id) == null) {
                kept(q.acct, "policies").add(J.o("unique_id", id, "registration_no", reg, "icon", "", "user_car_id", J.s(b, "user_car_id", ""),
                        "text", J.s(seed, "insurance_company") + " \u00b7 " + id.replace("pol", "POL-"), "car_name", "", "sub_text", "Valid till " + J.s(seed, "policy_upto")));
            }
            return detail(s, q, id, J.s(b, "user_car_id", ""));
        });
        r.on("GET", "v1/oauth/insurance/upload_policy", q -> {
            // The policy the user uploaded for the car of this registration number (View policy), else the latest one.
            JsonArray mine = J.arr(q.acct.misc.get("policies"));
            if (mine.size() == 0) throw new Router.Fail("No policy uploaded yet", 404);
            JsonObject p = J.find(mine, "registration_no", q.p("registration_no", ""));
            if (p == null) p = mine.get(mine.size() - 1).getAsJsonObject();
            return detail(s, q, J.s(p, "unique_id"), J.s(p, "user_car_id", ""));
        });
        r.on("DELETE", "v1/oauth/insurance/upload_policy", q -> {
            JsonObject p = policy(q.acct, q.p("unique_id", ""));
            if (p == null) throw new Router.Fail("No such policy", 404);
            q.acct.misc.getAsJsonArray("policies").remove(p);
            return J.o("policy_status", "deleted");
        });
    }
}
