// Stand-in for the app's backend API: roadside help (SOS) orders: the checkout of the chosen service (an order
// that waits for its online payment, with the gateway order to pay, or placed at once when it is free), the order
// after the gateway paid it, and the user's latest SOS order with its status steps and service buddy.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class SosApi {
    private SosApi() {}

    /** One field of the multipart body: the app sends each request field as its JSON. */
    static JsonElement part(Req q, String name) {
        String v = q.form().get(name);
        return v == null ? JsonNull.INSTANCE : J.parse(v);
    }

    static String text(Req q, String name) {
        JsonElement e = part(q, name);
        return e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static JsonObject latest(Store.Account a) {
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            JsonObject o = a.orders.get(i).getAsJsonObject();
            if (J.b(o, "sos")) return o;
        }
        return null;
    }

    /** The SOS tab's strip for the latest SOS order still on its way (HomePageLiveStripModel), or none. */
    static JsonArray strips(Store.Account a) {
        JsonObject o = latest(a);
        if (o == null || J.b(o, "awaiting_payment") || J.i(o, "status_id", 0) == OrderApi.CANCELLED) return J.a();
        return J.a(J.o("title", "Help is on the way for order #" + J.s(o, "order_id"), "sub_title", "", "type", "sos", "view_type", 1,
                "slug", "sos", "button_text", "Track", "deeplink", "cyvirel.retail://app/?pagename=SOSORDERTRACK", "app_code", "", "icon", "",
                "is_cancellable", false, "is_cancellable_local", false, "show_popup", false, "popup_detail", null, "post_data", null,
                "allow_next_order", false, "goAppMoney", ""));
    }

    /** The order in the SOSPlaceOrderResponseModel shape. */
    static JsonObject reply(JsonObject o, JsonObject razor) {
        boolean paid = o.get("paid").getAsBoolean();
        JsonArray steps = J.a(J.o("status_id", 1, "text", "Request received", "status_name", "Request received", "action_text", "", "action_url", ""));
        if (paid || !J.b(o, "awaiting_payment")) steps.add(J.o("status_id", 2, "text", "Help dispatched", "status_name", "Help dispatched",
                "action_text", "Estimate", "action_url", ""));
        JsonArray services = new JsonArray();
        for (JsonElement e : J.arr(o.get("items"))) {
            JsonObject it = e.getAsJsonObject();
            services.add(J.o("id", J.i(it, "id", 0), "title", J.s(it, "name"), "type", "sos", "count", J.i(it, "count", 1),
                    "price", (int) J.d(it, "price", 0)));
        }
        return J.o("order_id", J.s(o, "order_id"), "amount", J.money(J.d(o, "final_amount", 0)),
                "amount_due", paid ? "0" : J.money(J.d(o, "final_amount", 0)), "amount_paid", paid ? J.money(J.d(o, "final_amount", 0)) : "0",
                "payment_mode", J.s(o, "payment_option"), "creation_time", J.s(o, "time_slot"), "creation_date", J.s(o, "pick_date"),
                "sos_status_fb_path", "", "faqs_fb_path", "", "status_data", steps, "services", services,
                "sos_banner_a", "", "sos_banner_b", "", "cr_data", J.o("cr_name", "Service Buddy", "cr_description", "", "cr_mobile", "9000000000", "cr_picture", ""),
                "razorpay_order", razor);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("POST", "v5/oauth/customer/sos_checkout", q -> {
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement e : J.arr(part(q, "services"))) {
                JsonObject it = J.obj(e);
                JsonObject svc = J.find(J.arr(J.obj(s.seed.get("plans", "sos")).get("services")), "id", J.s(it, "id", ""));
                if (svc == null) throw new Router.Fail("This service is not offered for roadside help", 400);
                int price = CatalogApi.price(svc, "price", CatalogApi.factor(s, q));
                int count = Math.max(1, J.i(it, "count", 1));
                total += price * count;
                items.add(J.o("id", J.s(svc, "id"), "name", J.s(svc, "name"), "type", "sos", "price", price, "count", count));
            }
            if (items.size() == 0) throw new Router.Fail("Pick what happened to your car", 400);
            JsonObject address = J.obj(part(q, "address"));
            boolean free = !part(q, "sos_new_flow").isJsonPrimitive() || part(q, "sos_new_flow").getAsInt() == 0;
            String date = text(q, "pick_date").isEmpty() ? LocalDate.now().toString() : text(q, "pick_date");
            JsonObject cart = J.o("total", total, "coupon_discount", 0, "gom_discount", 0, "coupon", "", "all_services", items);
            JsonObject o = OrderApi.create(s, q, cart, address, date, text(q, "time_slot"), free ? "cash" : OrderApi.ONLINE, false);
            o.addProperty("sos", true);
            if (free) return reply(o, null);
            o.addProperty("awaiting_payment", true);
            String id = J.s(o, "order_id");
            double due = J.d(o, "final_amount", 0);
            JsonObject razor = CartApi.gatewayOrder(q, id, due, total);
            return reply(o, razor);
        });
        r.on("POST", "v1/oauth/customer/sos_prepayment_success", q -> {
            // The order and its gateway order, under the model's field names (order_id / r_id in the app's other form).
            String id = text(q, "orderId").isEmpty() ? text(q, "order_id") : text(q, "orderId");
            String rzp = text(q, "razorPayId").isEmpty() ? text(q, "r_id") : text(q, "razorPayId");
            JsonObject o = OrderApi.find(q.acct, id);
            if (o == null || !J.b(o, "sos")) throw new Router.Fail("Order not found", 404);
            if (!("order_rzp" + J.s(o, "order_id")).equals(rzp)) throw new Router.Fail("Payment does not match the order", 400);
            o.addProperty("paid", true);
            o.remove("awaiting_payment");
            OrderApi.history(o, "Help dispatched");
            return reply(o, null);
        });
        r.on("GET", "v5/oauth/customer/sos_order_detail", q -> {
            JsonObject o = latest(q.acct);
            if (o == null) throw new Router.Fail("No roadside help booked yet", 404);
            return reply(o, null);
        });
    }
}
