// Stand-in for the app's backend API: orders placed from the cart (kept in memory per account): latest order,
// history (paged), detail, status timeline, reschedule, cancel, rating, pay-after-service, GST number, car problems.
// An order is serviced once its pick-up date has passed; on the pick-up day its detail names the driver.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class OrderApi {
    private OrderApi() {}

    static final int PLACED = 5, RESCHEDULED = 10, COMPLETED = 50, CANCELLED = 0;
    /** The payment option of an order paid through the gateway whose orders the stand-in issues (the app reads it as paid online). */
    static final String ONLINE = "Razorpay";

    static JsonObject find(Store.Account a, String orderId) {
        return due(J.find(a.orders, "order_id", orderId == null ? "" : orderId.trim()));
    }

    /** An order still waiting for its service whose pick-up date has passed counts as serviced (completed). */
    static JsonObject due(JsonObject o) {
        int st = o == null ? CANCELLED : J.i(o, "status_id", 0);
        if ((st == PLACED || st == RESCHEDULED) && pickDate(o).isBefore(LocalDate.now())) {
            o.addProperty("status_id", COMPLETED);
            o.addProperty("status_name", "Completed");
            history(o, "Service completed");
        }
        return o;
    }

    static LocalDate pickDate(JsonObject o) {
        try {
            return LocalDate.parse(J.s(o, "pick_date", ""));
        } catch (RuntimeException e) {
            return LocalDate.MAX;
        }
    }

    /** The statuses an order goes through (the assistant host's order_status_data), or only the one of [key]. */
    static JsonArray statuses(String key) {
        JsonArray out = new JsonArray();
        Object[][] all = {{PLACED, "Order Placed", "Your pick-up is booked"}, {RESCHEDULED, "Pickup Rescheduled", "Your pick-up is moved"},
                {COMPLETED, "Completed", "Your car is serviced"}, {CANCELLED, "Cancelled", "Your order is cancelled"}};
        for (Object[] st : all) {
            if (!key.isEmpty() && !key.equals(String.valueOf(st[0]))) continue;
            out.add(J.o("id", String.valueOf(st[0]), "order_type", "1", "status_name", st[1], "status_text_1", st[1], "status_text_2", st[2],
                    "what_happens_next", J.a()));
        }
        return out;
    }

    /** The driver coming for an order whose pick-up is today, else null. */
    static JsonObject driver(JsonObject o) {
        int st = J.i(o, "status_id", 0);
        if ((st != PLACED && st != RESCHEDULED) || !pickDate(o).equals(LocalDate.now())) return null;
        return J.o("user_id", "driver" + J.s(o, "order_id"), "name", "Ravi Kumar", "mobile", "1800000002", "image_url", "",
                "text", "Your driver is on the way for the pick-up at " + J.s(o, "time_slot", ""),
                "inclusions", J.a("Pick-up from " + J.s(o, "address"), "Drop after the service"), "picked_up_at", null);
    }

    static JsonObject latestActive(Store.Account a) {
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            JsonObject o = due(a.orders.get(i).getAsJsonObject());
            int st = J.i(o, "status_id", 0);
            if (st != CANCELLED && st != COMPLETED) return o;
        }
        return null;
    }

    /** The pick-up time (epoch milliseconds): the order's day at the start of its slot (e.g. "10:00 AM - 12:00 PM"). */
    static long pickAt(JsonObject o) {
        LocalDate d = pickDate(o).equals(LocalDate.MAX) ? LocalDate.now() : pickDate(o);
        java.time.LocalTime t;
        try {
            t = java.time.LocalTime.parse(J.s(o, "time_slot", "").split(" - ")[0].trim(), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
        } catch (RuntimeException e) {
            t = java.time.LocalTime.MIDNIGHT;
        }
        return d.atTime(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String pickText(String date, String slot) {
        try {
            LocalDate d = LocalDate.parse(date);
            return d.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)) + ", " + slot;
        } catch (RuntimeException e) {
            return (date + ", " + slot).replaceAll("^, |, $", "");
        }
    }

    static void history(JsonObject o, String text) {
        String now = Instant.now().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH));
        o.getAsJsonArray("history").add(J.o("text", text, "time", now, "status_id", J.i(o, "status_id", 0)));
    }

    /** A new order from the cart (the CartResponse the caller saw). */
    static JsonObject create(StandInServer s, Req q, JsonObject cart, JsonObject address, String date, String slot, String payment, boolean acc) {
        double total = J.d(cart, "total", 0);
        double coupon = J.d(cart, "coupon_discount", 0);
        double gom = J.d(cart, "gom_discount", 0);
        JsonObject car = Store.car(q.acct, null);
        String id = String.valueOf(1000000000L + Long.parseLong(s.store.nextId()));
        String addr = (J.s(address, "address_1", "") + ", " + J.s(address, "address_2", "")).replaceAll(", $", "");
        JsonObject o = J.o("order_id", id, "status_id", PLACED, "status_name", "Order Placed",
                "items", cart.get("all_services"), "total", total, "discount_amount", coupon, "go_app_money_discount", gom,
                "final_amount", Math.max(0, total - coupon - gom), "coupon", J.s(cart, "coupon", ""),
                "payment_option", payment, "pick_date", date, "time_slot", slot, "address", addr,
                "address_id", J.s(address, "id", ""), "car", car == null ? null : car.deepCopy(),
                "created", System.currentTimeMillis(), "is_accessories", acc, "paid", false, "history", new JsonArray());
        history(o, "Order placed");
        q.acct.orders.add(o);
        return o;
    }

    static String statusText(JsonObject o) {
        switch (J.i(o, "status_id", 0)) {
            case PLACED: return "Pick-up on " + pickText(J.s(o, "pick_date", ""), J.s(o, "time_slot", ""));
            case RESCHEDULED: return "Pick-up rescheduled to " + pickText(J.s(o, "pick_date", ""), J.s(o, "time_slot", ""));
            case COMPLETED: return "Service completed";
            default: return "Order cancelled";
        }
    }

    static JsonArray updateItems(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(o.get("items"))) {
            JsonObject row = e.getAsJsonObject();
            out.add(J.o("object_id", J.s(row, "id"), "object_type", J.s(row, "type"), "package_id", J.i(row, "id", 0),
                    "package_name", J.s(row, "name"), "service_id", J.s(row, "id"), "service_name", J.s(row, "name"),
                    "update_item_name", J.s(row, "name"), "price", J.money(J.d(row, "price", 0)), "quantity", J.i(row, "count", 1),
                    "total", J.money(J.d(row, "price", 0)), "taxable_amount", J.money(J.d(row, "price", 0)),
                    "cgst_amount", "0", "sgst_amount", "0"));
        }
        return out;
    }

    static JsonObject feedback(JsonObject o, String userId) {
        JsonObject f = J.obj(o.get("feedback"));
        if (f.size() == 0) return null;
        return J.o("feedback_remark", J.s(f, "feedback_remark", ""), "no_of_stars", J.i(f, "no_of_stars", 0),
                "order_id", J.s(o, "order_id"), "user_id", userId, "what_went_wrong", J.s(f, "what_went_wrong", ""));
    }

    /** The return raised on the order (Escalation, as the detail's escalation card reads it), or null. */
    static JsonObject returnRequest(JsonObject o) {
        JsonObject r = J.obj(o.get("return_request"));
        if (r.size() == 0) return null;
        return J.o("escalation_id", J.s(r, "escalation_id"), "order_id", J.s(o, "order_id"), "remark", J.s(r, "remark", ""),
                "customer_remark", J.s(r, "remark", ""), "source_id", J.i(r, "source_id", 0), "status_id", J.i(r, "status_id", 0),
                "status", "Return requested", "esc_manager_name", "Service Buddy", "esc_images", r.get("esc_images"));
    }

    /** Keys the listing (OrderListingModel) and the detail (NewOrderHistoryModel) share. */
    static JsonObject common(JsonObject o, Store.Account a) {
        due(o);
        int st = J.i(o, "status_id", 0);
        boolean active = st != CANCELLED && st != COMPLETED;
        String date = J.s(o, "pick_date", "");
        long created = (long) J.d(o, "created", 0);
        return J.o("status_id", st, "status_name", J.s(o, "status_name"), "status_text", statusText(o),
                "status_color_code", st == CANCELLED ? "#D32F2F" : "#0A8F3C", "top_icon", "",
                "amount", J.money(J.d(o, "final_amount", 0)), "final_amount", J.money(J.d(o, "final_amount", 0)),
                "total_without_discount", J.money(J.d(o, "total", 0)), "discount_amount", J.money(J.d(o, "discount_amount", 0)),
                "go_app_money_discount", J.money(J.d(o, "go_app_money_discount", 0)), "subscription_discount", 0,
                "convenience_fee", "0", "tax_amount", "0", "slot_amount", "0", "payment_option", J.s(o, "payment_option"), "sub_payment_mode", J.s(o, "sub_payment_mode", ""),
                "payment_status", o.get("paid").getAsBoolean() ? "Paid" : "Pending",
                "is_online_payment", J.s(o, "payment_option").equals(ONLINE) ? 1 : 0, "is_prepaid", o.get("paid").getAsBoolean() ? 1 : 0,
                "is_subscription", 0, "car", o.get("car"), "car_id", J.s(J.obj(o.get("car")), "id", ""),
                "address", J.s(o, "address"), "estimated_pick_date_time_str", pickText(date, J.s(o, "time_slot", "")),
                "order_type", J.b(o, "is_accessories") ? 2 : 1, "is_fastag_order", null, "fastag_car_data", null,
                "status_list", J.a(), "order_feedback", feedback(o, a.id), "escalations", returnRequest(o), "refund_data", null,
                "garage_name", "Partner Workshop", "cr_name", "Service Buddy", "initial_problem", "",
                "show_retry_payment", J.s(o, "payment_option").equals(ONLINE) && !o.get("paid").getAsBoolean() && active,
                "in7days", System.currentTimeMillis() - created < 7L * 24 * 3600 * 1000, "is_only_miles", false,
                "rejected_text", "", "show_rejected_text", false, "banners", J.a(),
                "additional_amount_display_key", "", "additional_amount", "0", "extra_amount_display_key", "", "extra_amount", "0",
                "pickup_drop_fee_amount", "0", "pickup_drop_fee_display_key", "", "online_payment_discount", "0",
                "online_payment_discount_display_key", "", "line_item", null);
    }

    static JsonObject listing(JsonObject o, Store.Account a) {
        int st = J.i(o, "status_id", 0);
        boolean active = st != CANCELLED && st != COMPLETED;
        JsonObject l = common(o, a);
        return J.merge(l, J.o("order_id", J.s(o, "order_id"), "order_type_text", J.b(o, "is_accessories") ? "Accessories" : "Car Service",
                "completed_on_text", st == COMPLETED ? "Completed" : "", "update_items", updateItems(o),
                "updated_at", J.o("$date", Instant.ofEpochMilli((long) J.d(o, "created", 0)).toString()),
                "delivery_date", null, "payments", "", "otp", "", "verified", true,
                "rechedule", active, "rechedule_message", active ? "" : "This order can no longer be rescheduled",
                "rating_icon", "", "rating_title", st == COMPLETED && !o.has("feedback") ? "Rate our service" : "",
                "order_history_sections", J.a(), "order_list", J.a()));
    }

    static JsonObject detail(JsonObject o, Store.Account a) {
        int st = J.i(o, "status_id", 0);
        boolean active = st != CANCELLED && st != COMPLETED;
        JsonArray items = new JsonArray();
        for (JsonElement e : updateItems(o)) items.add(e);
        long created = (long) J.d(o, "created", 0);
        return J.merge(common(o, a), J.o("order_id", Long.parseLong(J.s(o, "order_id")), "lead_id", J.s(o, "order_id"),
                "name", a.name, "email", a.email, "phone", a.phone, "amount_paid", o.get("paid").getAsBoolean() ? (int) J.d(o, "final_amount", 0) : 0,
                "progress_percentage", st == COMPLETED ? 100 : active ? 10 : 0, "cr_picture", "", "cr_mobile", "1800000001",
                "is_on_leave", 0, "leave_text", "", "alt_cr_data", null, "return_spares", null,
                "top_status_text", statusText(o), "customer_care", "1800000001", "cr_description", "", "cr_whatsapp_msg", null,
                "order_faq_fire_base_path", "", "picked_date_time_str", Instant.ofEpochMilli(created).atZone(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)), "estimated_delivery", J.o("$date", String.valueOf(pickAt(o))),
                "car_type_id", J.s(J.obj(o.get("car")), "car_type_id", ""), "invoice_number", "INV" + J.s(o, "order_id"),
                "status_text_1", J.s(o, "status_name"), "status_text_2", statusText(o), "delivery_date", null,
                "pick_date", J.o("$date", J.s(o, "pick_date", "")), "rate_service_buddy_obj", null,
                "cancel_button_obj", active ? J.o("title", "Cancel order?", "text", "Tell us why you are cancelling", "is_enabled", true,
                        "remarks", J.a("Booked by mistake", "Found a better price", "Plans changed")) : null,
                "delivery_time", J.s(o, "time_slot", ""), "fleet_id", 0, "labour_cost", J.money(J.d(o, "total", 0)), "material_cost", "0",
                "location", J.s(o, "address"), "address_id", J.s(o, "address_id", ""),
                "arrival_mode", "walkin".equals(J.s(o, "pickup_mode", "")) ? 1 : 2,
                "lead_estimate_items", items, "update_items", items.deepCopy(), "gst_estimate_items", items.deepCopy(),
                "payments", J.a(), "whats_next", J.a(), "initial_problem_arr", J.a(),
                "reschedule", active, "reschedule_message", active ? "" : "This order can no longer be rescheduled",
                "customer_gst", J.s(a.misc, "gst", ""), "odometer_reading", J.s(J.obj(o.get("car")), "odometer_reading", "0"),
                "odometer_measurement", "km", "drive_data", driver(o), "garage_display_obj", null, "garage_data", null,
                "address_data", null, "city_data", null, "is_whatsapp_update", J.b(a.misc, "whatsapp"),
                "weather_info_strip", null, "display_membership_discount", null, "is_order_map_available", false,
                "miles_banner", null, "is_map_enable", false, "car_problems_data", o.get("car_problems"),
                "submitVisible", active, "firebase_faq_path", "",
                "show_rejected_text", st == CANCELLED, "rejected_text", st == CANCELLED ? J.s(o, "status_name") : "", "video_section", null, "show_acc_help_section", false,
                "car_safety_checks", null, "is_invoice_downloadable", st == COMPLETED, "recharge_amount", "0",
                "show_popup", false, "popup_detail", null, "created_at", J.o("$date", created)));
    }

    static JsonObject need(Req q, String orderId) {
        JsonObject o = find(q.acct, orderId);
        if (o == null) throw new Router.Fail("Order not found", 404);
        return o;
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v4/oauth/customer/latest_order_detail", q -> {
            JsonObject o = latestActive(q.acct);
            if (o == null && q.acct.orders.size() > 0) o = q.acct.orders.get(q.acct.orders.size() - 1).getAsJsonObject();
            if (o == null) return null;
            // The Help tab lists order_list: the account's orders still in progress, newest first.
            JsonArray active = new JsonArray();
            for (int i = q.acct.orders.size() - 1; i >= 0; i--) {
                JsonObject e = due(q.acct.orders.get(i).getAsJsonObject());
                int st = J.i(e, "status_id", 0);
                if (st != CANCELLED && st != COMPLETED) active.add(listing(e, q.acct));
            }
            JsonObject l = listing(o, q.acct);
            l.add("order_list", active);
            return l;
        });
        r.on("GET", "v4/oauth/customer/order_history", q -> {
            JsonArray out = new JsonArray();
            if (J.d(J.o("p", q.p("page", "1")), "p", 1) > 1) return out;
            String types = q.p("comma_separated_order_types", "");
            for (int i = q.acct.orders.size() - 1; i >= 0; i--) {
                JsonObject o = q.acct.orders.get(i).getAsJsonObject();
                String t = J.b(o, "is_accessories") ? "2" : "1";
                if (!types.isBlank() && !java.util.Arrays.asList(types.split(",")).contains(t)) continue;
                out.add(listing(o, q.acct));
            }
            return out;
        });
        r.on("GET", "v4/oauth/customer/order_detail", q -> detail(need(q, q.p("order_id")), q.acct));
        r.on("GET", "v1/oauth/orders/retail_order_status_history", q -> {
            JsonObject o = need(q, q.p("order_id"));
            JsonArray list = new JsonArray();
            JsonArray h = o.getAsJsonArray("history");
            for (int i = 0; i < h.size(); i++) {
                JsonObject e = h.get(i).getAsJsonObject();
                list.add(J.o("text", J.s(e, "text"), "time", J.s(e, "time"), "date", J.s(e, "time"), "state", "done",
                        "status_name", J.s(e, "text"), "action_url", "", "action_text", "", "status_id", J.i(e, "status_id", 0),
                        "isCompleted", true, "isCurrentStatus", i == h.size() - 1));
            }
            return J.a(J.o("date", J.s(o, "pick_date", ""), "list", list));
        });
        r.on("POST", "v4/oauth/customer/pickup_reschedule", q -> {
            JsonObject b = q.json();
            JsonObject o = need(q, J.s(b, "order_id"));
            int st = J.i(o, "status_id", 0);
            if (st == CANCELLED || st == COMPLETED) throw new Router.Fail("This order can no longer be rescheduled", 400);
            String date = J.s(b, "pick_date", ""), slot = J.s(b, "time_slot", "");
            if (date.isEmpty() || slot.isEmpty()) throw new Router.Fail("Please select a date and time slot", 400);
            o.addProperty("pick_date", date);
            o.addProperty("time_slot", slot);
            o.addProperty("status_id", RESCHEDULED);
            o.addProperty("status_name", "Pickup Rescheduled");
            history(o, "Pick-up rescheduled to " + pickText(date, slot));
            return J.o("order_id", J.s(o, "order_id"), "id", Long.parseLong(J.s(o, "order_id")), "user_id", q.acct.id,
                    "time_slot", slot, "pick_date", J.o("$date", LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                    "status_id", String.valueOf(RESCHEDULED), "rescheduled", "1", "amount", J.d(o, "final_amount", 0),
                    "payment_option", J.s(o, "payment_option"), "token_razorpay_order", null);
        });
        Router.Handler cancel = q -> {
            JsonObject b = q.json();
            JsonObject o = need(q, J.s(b, "order_id"));
            int st = J.i(o, "status_id", 0);
            if (st == CANCELLED) throw new Router.Fail("This order is already cancelled", 400);
            if (st == COMPLETED) throw new Router.Fail("A completed order cannot be cancelled", 400);
            String reason = J.s(b, "reason", "");
            if (reason.isBlank()) reason = J.s(b, "remark", "");
            if (reason.isBlank()) throw new Router.Fail("Please select a reason", 400);
            o.addProperty("status_id", CANCELLED);
            o.addProperty("status_name", "Cancelled");
            o.addProperty("cancel_reason", reason);
            history(o, "Order cancelled: " + reason);
            boolean refund = o.get("paid").getAsBoolean();
            q.acct.wallet += J.d(o, "go_app_money_discount", 0);
            return J.o("cancel_return_reason", reason, "current_status", CANCELLED, "refund_amount", refund ? (int) J.d(o, "final_amount", 0) : 0,
                    "refund_errors", J.a(), "refund_id", refund ? "rfnd_" + J.s(o, "order_id") : "", "refund_initiated", refund,
                    "refund_lock_acquired", false);
        };
        r.on("POST", "v1/oauth/customer/order_cancel_by_user", cancel);
        r.on("POST", "v1/oauth/accessories/acc_dth_cancel_order", cancel);
        r.on("GET", "v1/oauth/customer/get_feedback_options", q -> s.seed.sub("fixed", "feedback_options"));
        r.on("POST", "v1/oauth/customer/save-order-feedback", q -> {
            JsonObject b = q.json();
            JsonObject o = need(q, J.s(b, "order_id"));
            int stars = J.i(b, "no_of_stars", 0);
            if (stars < 1 || stars > 5) throw new Router.Fail("Please rate from 1 to 5 stars", 400);
            o.add("feedback", J.o("no_of_stars", stars, "feedback_remark", J.s(b, "feedback_remark", ""),
                    "what_went_wrong", J.s(b, "what_went_wrong", ""), "answers", b.get("feedback_response_list")));
            return "Thanks for your feedback";
        });
        r.on("GET", "v1/oauth/customer/generate_razorpay_order_id", q -> {
            JsonObject o = need(q, q.p("order_id"));
            return J.o("order_id", "order_rzp" + J.s(o, "order_id"), "paid_amount", (int) J.d(o, "final_amount", 0));
        });
        r.on("GET", "v1/oauth/orders/approve_order_estimate", q -> {
            JsonObject o = need(q, q.p("order_id"));
            o.addProperty("estimate", q.p("status", q.p("is_approved", "approved")));
            history(o, "Estimate " + J.s(o, "estimate"));
            return J.o();
        });
        r.on("GET", "v1/oauth/order/gst_bill", q -> {
            JsonObject o = need(q, q.p("order_id"));
            if (J.i(o, "status_id", 0) != COMPLETED) throw new Router.Fail("The bill is ready once the service is done", 400);
            return Router.file(q.p("bill_pdf_type", "") + " bill of order " + J.s(o, "order_id"));
        });
        r.on("GET", "v1/oauth/order/list_job_card_images", q -> {
            need(q, q.p("order_id"));
            return J.a();
        });
        r.on("PUT", "v4/oauth/customer/order_detail", q -> {
            JsonObject b = q.json();
            JsonObject o = need(q, J.s(b, "order_id"));
            o.addProperty("return_spare_parts", "true".equals(J.s(b, "return_spare_parts")));
            if (b.has("service_buddy_rating")) o.addProperty("service_buddy_rating", J.s(b, "service_buddy_rating"));
            return J.o("order_id", J.s(o, "order_id"), "return_spare_parts", o.get("return_spare_parts"));
        });
        r.on("POST", "v4/oauth/customer/order_detail", q -> {
            JsonObject b = q.json();
            JsonObject o = need(q, J.s(b, "order_id"));
            o.add("car_problems", J.o("car_problems", b.get("car_problems"), "remarks", J.s(b, "remarks", "")));
            return J.o("order_id", J.s(o, "order_id"), "message", "Car problems updated");
        });
        r.on("POST", "v1/oauth/customer/add_gst", q -> {
            String gst = q.p("customer_gst", "").trim().toUpperCase(Locale.ROOT);
            if (!gst.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][0-9A-Z]Z[0-9A-Z]")) throw new Router.Fail("Please enter a valid GST number", 400);
            q.acct.misc.addProperty("gst", gst);
            return J.o("customer_gst", gst);
        });
        r.on("GET", "whatsapp-status", q -> {
            q.acct.misc.addProperty("whatsapp", !"0".equals(q.p("type")) && !"false".equals(q.p("type")));
            return "updated";
        });
    }
}
