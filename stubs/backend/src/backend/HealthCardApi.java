// Stand-in for the app's backend API: the car's inspection health card (seed/healthcard.json, for the car models
// it lists and with the user's odometer reading, dated twelve days back) and the services it recommends per inspected area.
package backend;

import com.google.gson.JsonObject;

final class HealthCardApi {
    private HealthCardApi() {}

    static void register(StandInServer s) {
        s.router.on("GET", "v5/oauth/customer/get-health-card-data", q -> {
            // Only a car model the seed has an inspection for has a card; it shows the user's own odometer reading.
            if (!s.seed.arr("healthcard", "car_ids").contains(new com.google.gson.JsonPrimitive(q.p("car_id", "")))) {
                throw new Router.Fail("No inspection report for this car yet", 404);
            }
            JsonObject card = s.seed.sub("healthcard", "card");
            JsonObject mine = Store.car(q.acct, q.p("user_car_id"));
            if (mine != null && J.i(mine, "odometer_reading", 0) > 0) card.addProperty("odometer_reading", J.s(mine, "odometer_reading"));
            card.addProperty("order_id", "HC" + q.acct.id + q.p("car_id", ""));
            card.add("created_at", J.o("$date", String.valueOf(System.currentTimeMillis() - 86_400_000L * 12)));
            return card;
        });
        s.router.on("GET", "v5/oauth/customer/health_card_recommended_service", q -> {
            JsonObject rec = J.obj(s.seed.sub("healthcard", "recommended").get(q.p("name", "")));
            if (rec.size() == 0) return J.o("title", "", "description", "", "data", J.a());
            return J.o("title", J.s(rec, "title"), "description", "", "data", CatalogApi.byIds(s, q, J.s(rec, "service_ids")));
        });
    }
}
