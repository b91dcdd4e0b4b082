// Stand-in for the app's backend API: service cities (seed, nearest to the given point) and the user's
// saved addresses (kept in memory).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PlaceApi {
    private PlaceApi() {}

    static JsonObject city(StandInServer s, String id) {
        JsonObject c = J.find(s.seed.arr("places", "cities"), "id", id);
        return c == null ? null : c.deepCopy();
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "get_cities_v1", q -> {
            double lat = parse(q.p("lat"));
            double lng = parse(q.p("long"));
            JsonArray cities = s.seed.arr("places", "cities");
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonElement e : cities) {
                JsonObject c = e.getAsJsonObject();
                double km = km(lat, lng, J.d(c, "latitude", 0), J.d(c, "longitude", 0));
                if (String.valueOf(J.s(c, "id")).equals(q.p("city_id"))) km = -1;
                if (km < bestKm) {
                    bestKm = km;
                    best = c;
                }
            }
            boolean near = Double.isNaN(lat) || bestKm <= 80;
            if (best != null && near) q.acct.cityId = J.s(best, "id");
            return J.o("city", best, "is_avilable", near && best != null,
                    "message", near ? "" : "We are not in your city yet",
                    "is_bike_available", false,
                    "geolatitude", Double.isNaN(lat) ? J.d(best, "latitude", 0) : lat,
                    "geolongitude", Double.isNaN(lng) ? J.d(best, "longitude", 0) : lng);
        });

        r.on("GET", "v1/oauth/customer/address", q -> {
            JsonArray list = q.acct.addresses.deepCopy();
            if ("true".equals(q.p("give_recommended_user_address_only"))) {
                for (JsonElement e : list) if (J.obj(e).get("recommended").getAsBoolean()) return e;
                return list.size() > 0 ? list.get(0) : null;
            }
            return list;
        });
        Router.Handler add = q -> {
            JsonObject b = q.json();
            String line1 = J.s(b, "address_1", "").trim();
            // Onboarding and the city pickers save the chosen city alone when the device names no street.
            if (line1.isEmpty() && J.s(b, "city", "").trim().isEmpty()) throw new Router.Fail("Please enter your house / flat number", 400);
            JsonObject a = address(J.s(b, "id"), b);
            a.addProperty("id", s.store.nextId());
            for (JsonElement e : q.acct.addresses) e.getAsJsonObject().addProperty("recommended", false);
            a.addProperty("recommended", true);
            q.acct.addresses.add(a);
            return a;
        };
        r.on("POST", "v1/oauth/customer/address", add);
        r.on("PUT", "v1/oauth/customer/address", q -> {
            JsonObject b = q.json();
            JsonObject old = J.find(q.acct.addresses, "id", J.s(b, "id"));
            if (old == null) throw new Router.Fail("Address not found", 404);
            JsonObject upd = address(J.s(old, "id"), b);
            for (String k : upd.keySet()) if (!upd.get(k).isJsonNull()) old.add(k, upd.get(k));
            // The address sheet's tap-to-select makes the address the preferred one.
            if (J.b(b, "is_selection_change")) {
                for (JsonElement e : q.acct.addresses) e.getAsJsonObject().addProperty("recommended", e == old);
            }
            return old;
        });
        r.on("DELETE", "v1/oauth/customer/address", q -> {
            JsonObject old = J.find(q.acct.addresses, "id", q.p("id"));
            if (old == null) throw new Router.Fail("Address not found", 404);
            q.acct.addresses.remove(old);
            // AddressDeleteResponse.show: the preferred address's text after the delete (the newest one when the
            // deleted one was preferred; "" when none is left), which the preferences header shows.
            JsonObject pref = null;
            for (JsonElement e : q.acct.addresses) if (J.b(e.getAsJsonObject(), "recommended")) pref = e.getAsJsonObject();
            if (pref == null && q.acct.addresses.size() > 0) {
                pref = q.acct.addresses.get(q.acct.addresses.size() - 1).getAsJsonObject();
                pref.addProperty("recommended", true);
            }
            return J.o("show", pref == null ? "" : J.s(pref, "address_1", ""));
        });
        r.on("PATCH", "v1/oauth/customer/address", q -> {
            JsonObject hit = J.find(q.acct.addresses, "id", q.p("address_id"));
            if (hit == null) throw new Router.Fail("Address not found", 404);
            for (JsonElement e : q.acct.addresses) e.getAsJsonObject().addProperty("recommended", e == hit);
            return hit;
        });
    }

    /** An AddressModel from an AddAddressModel body. */
    static JsonObject address(String id, JsonObject b) {
        return J.o("id", id, "address_1", J.s(b, "address_1"), "address_2", J.s(b, "address_2", ""),
                "landmark", J.s(b, "landmark", ""), "city", J.s(b, "city", ""), "state", J.s(b, "state", ""),
                "pin_code", J.s(b, "pin_code", ""), "object_id", J.s(b, "object_id", ""),
                "latitude", J.s(b, "latitude", "0"), "longitude", J.s(b, "longitude", "0"),
                "address_type", J.s(b, "address_type", "Home"), "is_dth_serviceable", true,
                "deliverable_address", true, "recommended", false);
    }

    private static double parse(String v) {
        try {
            return v == null || v.isBlank() ? Double.NaN : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        if (Double.isNaN(lat1) || Double.isNaN(lng1)) return 0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
