// Stand-in for the app's backend API: help and content for the caller (support chat with the caller's open
// order, blog pages), partner workshops and EV chargers near the point the request names (seed/content.json,
// by distance), and the DigiLocker client's document lists (issued: seed documents in the token holder's name;
// uploaded: what that holder uploaded).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ContentApi {
    private ContentApi() {}

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** The seed rows of [key] within [radius] metres of lat/lng, nearest first, each with its distance. */
    static List<JsonObject> near(StandInServer s, String key, String lat, String lng, double radius) {
        double la = num(lat), lo = num(lng);
        List<JsonObject> out = new ArrayList<>();
        if (Double.isNaN(la) || Double.isNaN(lo)) return out;
        for (JsonElement e : s.seed.arr("content", key)) {
            JsonObject g = e.getAsJsonObject();
            double m = metres(la, lo, num(J.s(g, "latitude")), num(J.s(g, "longitude")));
            if (m > radius) continue;
            g.addProperty("calculated_distance", String.format(Locale.ROOT, "%.1f km", m / 1000));
            g.addProperty("metres", m);
            out.add(g);
        }
        out.sort((x, y) -> Double.compare(J.d(x, "metres", 0), J.d(y, "metres", 0)));
        for (JsonObject g : out) g.remove("metres");
        return out;
    }

    static List<JsonObject> garages(StandInServer s, Req q) {
        double radius = num(q.p("radius", "50000"));
        return near(s, "garages", q.p("latitude", ""), q.p("longitude", ""), Double.isNaN(radius) ? 50000 : radius);
    }

    static JsonObject doc(String name, String doctype, String issuer, String uri, String date) {
        return J.o("name", name, "doctype", doctype, "issuer", issuer, "issuerid", "", "type", "file", "uri", uri,
                "date", date, "size", "", "parent", "", "description", name);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "workshop/garages", q -> J.o("data", J.a(garages(s, q)), "screen_info", J.o(
                "RETAIL_NEAR_GARAGE_TITLE", "Workshops near you", "RETAIL_NEAR_GARAGE_SUB_TITLE", "Partner workshops in your city",
                "RETAIL_NEAR_GARAGE_LOCATE_US", "Locate us"), "title_color", "", "sub_title_color", "", "bg_color", "", "bg_image", ""));
        r.on("GET", "v1/oauth/accessories/acc_workshop", q -> {
            List<JsonObject> list = garages(s, q);
            JsonArray images = new JsonArray();
            for (JsonObject g : list) images.add(J.s(g, "master_image", ""));
            return J.o("count", list.size(), "title", "Workshops near you", "sub_title", list.size() + " partner workshops",
                    "locate_us", "Locate us", "workshop_images", images, "workshops", J.a(list));
        });
        r.on("GET", "v1/oauth/customer/nearest_ev_data", q -> J.a(near(s, "ev_stations", q.p("lat", ""), q.p("long", ""), 25_000)));
        r.on("GET", "v2/oauth/customer/chat-services", q -> {
            JsonObject o = OrderApi.latestActive(q.acct);
            JsonObject active = o == null ? null : J.o("order_id", J.s(o, "order_id"), "order_type", "service",
                    "services", J.s(J.obj(J.arr(o.get("items")).size() > 0 ? J.arr(o.get("items")).get(0) : null), "name", ""),
                    "chat_type", "Order chat", "executive_name", "Service advisor", "user_id", q.acct.id,
                    "order_status", J.s(o, "status_name", ""), "pickup_date", J.s(o, "pick_date", ""), "time_slot", J.s(o, "time_slot", ""));
            return J.o("title", "Chat with us", "sub_title", o == null ? "We reply within minutes" : "About your order #" + J.s(o, "order_id"),
                    "icon", "", "deeplink", "", "url", "https://chat.example/?user=" + q.acct.id + (o == null ? "" : "&order=" + J.s(o, "order_id")),
                    "active_chat", active, "top_title", "How can we help you?", "top_icon", "", "chat_button_text", "Chat");
        });
        r.on("GET", "v1/oauth/customer/get-app-blog", q -> {
            JsonArray all = s.seed.arr("catalog", "blogs");
            int per = Math.max(1, J.i(J.o("n", q.p("per_page", "10")), "n", 10));
            int from = (Math.max(1, J.i(J.o("n", q.p("page", "1")), "n", 1)) - 1) * per;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + per); i++) page.add(all.get(i));
            return page;
        });
        // DigiLocker: the bearer token names the holder (an account of its own at the stand-in).
        r.on("GET", "2/files/issued", q -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : s.seed.arr("content", "digilocker_issued")) {
                JsonObject d = e.getAsJsonObject();
                // Every issued document gets the same fixed date in this stub, whereas DigiLocker
                // reports each document's own issue date.
                items.add(doc(J.s(d, "name"), J.s(d, "doctype"), J.s(d, "issuer"), "in.issued-" + q.acct.id + "-" + J.s(d, "doctype"), "01-01-2024"));
            }
            return J.o("items", items, "resource", "issued");
        });
        r.on("GET", "1/file/{uri}", q -> {
            for (JsonElement e : s.seed.arr("content", "digilocker_issued")) {
                JsonObject d = e.getAsJsonObject();
                if (q.p("uri").equals("in.issued-" + q.acct.id + "-" + J.s(d, "doctype"))) return Router.file(J.s(d, "name"));
            }
            JsonObject own = J.find(J.arr(q.acct.misc.get("digilocker_files")), "uri", q.p("uri"));
            if (own == null) throw new Router.Fail("Document not found", 404);
            return Router.file(J.s(own, "name"));
        });
        r.on("GET", "1/files", q -> J.o("directory", "/", "items", J.arr(q.acct.misc.get("digilocker_files")).deepCopy()));
        // This stub never reads the request body, so it keeps only a list entry named from the
        // last segment of the path header, with an empty size, whereas a DigiLocker upload stores
        // the file's content.
        r.on("POST", "1/file/upload", q -> {
            String path = q.header("path") == null ? "" : q.header("path");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isBlank()) throw new Router.Fail("Please name the document", 400);
            if (!q.acct.misc.has("digilocker_files")) q.acct.misc.add("digilocker_files", new JsonArray());
            JsonArray files = q.acct.misc.getAsJsonArray("digilocker_files");
            files.add(doc(name, "", "Uploaded by you", "in.uploaded-" + q.acct.id + "-" + files.size(), java.time.LocalDate.now().toString()));
            return Router.file(name);
        });
    }
}
