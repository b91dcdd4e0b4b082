// Stand-in for the app's backend API: car brands, models and fuel types (seed/cars.json; a "car type id" is one
// model with one fuel), the user's cars (kept in memory) and the plate lookup and owner message over every account's cars.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class CarApi {
    private CarApi() {}

    /** {model, brand, fuel} of a car type id, or null. */
    static JsonObject[] carType(StandInServer s, String carTypeId) {
        for (JsonElement m : s.seed.arr("cars", "models")) {
            for (JsonElement f : J.obj(m).getAsJsonArray("fuel")) {
                if (String.valueOf(carTypeId).equals(J.s(f.getAsJsonObject(), "car_type_id"))) {
                    JsonObject model = m.getAsJsonObject();
                    JsonObject brand = J.find(s.seed.arr("cars", "brands"), "id", J.s(model, "brand_id"));
                    return new JsonObject[] {model, brand, f.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** A model in the CarModel shape (popular cars, car search). */
    static JsonObject carModel(StandInServer s, JsonObject m) {
        JsonObject brand = J.find(s.seed.arr("cars", "brands"), "id", J.s(m, "brand_id"));
        JsonArray fuel = new JsonArray();
        for (JsonElement f : m.getAsJsonArray("fuel")) {
            JsonObject o = f.getAsJsonObject().deepCopy();
            o.add("carTypeId", o.get("car_type_id"));
            fuel.add(o);
        }
        return J.o("id", m.get("id"), "name", J.s(m, "name"), "status", 1, "brand_id", m.get("brand_id"),
                "type_id", fuel.size() > 0 ? fuel.get(0).getAsJsonObject().get("car_type_id") : null,
                "model_id", m.get("id"), "is_bike", "0",
                "model", J.o("id", m.get("id"), "image_path", J.s(m, "image_path"), "name", J.s(m, "name")),
                "brand", brand,
                "car_model_data", J.o("colors", J.a(), "transmission_type", m.get("transmission_type")),
                "fuel", fuel);
    }

    /** Adds a car of this type to the account (or returns the one it has) in the MyCarModel shape. */
    static JsonObject addCar(StandInServer s, Store.Account a, String carTypeId, String regNo, JsonElement transmission, String cityId) {
        JsonObject[] t = carType(s, carTypeId);
        if (t == null) throw new Router.Fail("Please select a valid car", 400);
        for (JsonElement e : a.cars) {
            JsonObject c = e.getAsJsonObject();
            if (carTypeId.equals(J.s(c, "car_type_id")) && (regNo.isEmpty() || regNo.equalsIgnoreCase(J.s(c, "registration_no", "")))) {
                a.currentCarId = J.s(c, "id");
                return c;
            }
        }
        String id = s.store.nextId();
        JsonObject model = t[0], brand = t[1], fuel = t[2];
        JsonObject car = J.o("id", id, "odometer_reading", "0", "registration_no", regNo.toUpperCase(Locale.ROOT).replace(" ", ""),
                "car_type_id", carTypeId, "user_id", a.id, "year", "",
                "selected_color", null,
                "selected_transmission", transmission == null || transmission.isJsonNull() ? J.arr(model.get("transmission_type")).get(0) : transmission,
                "car_tbl", J.o("id", carTypeId, "is_bike", "0",
                        "brand", J.o("name", J.s(brand, "name"), "is_luxury", J.s(brand, "is_luxury", "0")),
                        "model", J.o("name", J.s(model, "name"), "Segment", J.s(model, "Segment"), "image_path", J.s(model, "image_path"),
                                "colors", J.a(), "transmission_type", model.get("transmission_type")),
                        "car_type", J.o("name", J.s(fuel, "name"))),
                "is_obd_purchased", "0", "is_obd_activated", "0", "insurance_upto", "", "no_of_challans", "0",
                "obd_data", null, "is_commercial_verified", false, "is_private_verified", false,
                "is_warranty_car", false, "is_fastag_car", false, "odometer_measurement", "km", "obd_source", "",
                "enable_scan_and_notify", false, "check_registration_details", false, "is_amc", PlanApi.membership(a) != null);
        a.cars.add(car);
        a.currentCarId = id;
        if (cityId != null && !cityId.isEmpty()) a.cityId = cityId;
        return car;
    }

    /** Scan-and-notify opens to an owner whose car carries its registration number. */
    static boolean scanAndNotify(JsonObject car) {
        return !J.s(car, "registration_no", "").isEmpty();
    }

    static void register(StandInServer s) {
        Router r = s.router;
        r.on("GET", "v2/oauth/vehicles/get_brand_list", q -> s.seed.arr("cars", "brands"));
        r.on("GET", "v2/oauth/vehicles/get_models_by_brand", q -> {
            String brandId = q.p("brand_id");
            if (brandId == null) throw new Router.Fail("brand_id is required", 400);
            JsonArray out = new JsonArray();
            for (JsonElement e : J.filter(s.seed.arr("cars", "models"), "brand_id", brandId)) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("thumbnail", J.s(m, "image_path"));
                m.addProperty("year_of_manufacture", "");
                out.add(m);
            }
            return out;
        });
        r.on("GET", "v1/oauth/customer/popular-cars", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : s.seed.arr("cars", "popular")) {
                JsonObject m = J.find(s.seed.arr("cars", "models"), "id", id.getAsString());
                if (m != null) out.add(carModel(s, m));
            }
            return out;
        });
        r.on("GET", "v1/oauth/customer/search_car_by_name", q -> {
            String kw = q.p("keyword", q.p("name", "")).toLowerCase(Locale.ROOT).trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.arr("cars", "models")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject brand = J.find(s.seed.arr("cars", "brands"), "id", J.s(m, "brand_id"));
                String hay = (J.s(brand, "name", "") + " " + J.s(m, "name")).toLowerCase(Locale.ROOT);
                if (!kw.isEmpty() && hay.contains(kw)) out.add(carModel(s, m));
            }
            return out;
        });

        r.on("POST", "v2/oauth/customer/add_car", q -> {
            JsonObject b = q.json();
            String carTypeId = J.s(b, "car_type_id", "");
            if (carTypeId.isEmpty()) throw new Router.Fail("Please select your car", 400);
            String userCarId = J.s(b, "user_car_id", "");
            JsonObject car;
            JsonObject old = userCarId.isEmpty() ? null : J.find(q.acct.cars, "id", userCarId);
            if (old != null) {
                q.acct.cars.remove(old);
                car = addCar(s, q.acct, carTypeId, J.s(b, "registration_no", J.s(old, "registration_no", "")), b.get("selected_transmission"), J.s(b, "city_id"));
            } else {
                car = addCar(s, q.acct, carTypeId, J.s(b, "registration_no", ""), b.get("selected_transmission"), J.s(b, "city_id"));
            }
            if (b.has("selected_color")) car.add("selected_color", b.get("selected_color"));
            return J.o("car", car, "registration_no", J.s(car, "registration_no"), "user_id", q.acct.id, "car_created_by", "customer",
                    "driver_name", "", "driver_contact", "", "fleet_id", "", "car_type_id", carTypeId,
                    "imagePath", J.s(J.obj(J.obj(car.get("car_tbl")).get("model")), "image_path"),
                    "selected_color", car.get("selected_color"), "id", J.s(car, "id"));
        });
        r.on("GET", "v3/oauth/customer/get_car_list", q -> {
            // The app takes the first car as the chosen one: the car the request names, else the current one, leads.
            JsonArray cars = new JsonArray();
            JsonObject chosen = Store.car(q.acct, q.p("user_car_id"));
            if (chosen != null) cars.add(chosen.deepCopy());
            for (JsonElement e : q.acct.cars) if (e != chosen) cars.add(e.deepCopy());
            for (JsonElement e : cars) e.getAsJsonObject().addProperty("enable_scan_and_notify", scanAndNotify(e.getAsJsonObject()));
            return cars;
        });
        r.on("POST", "v1/oauth/customer/mobile/update_car", q -> {
            JsonObject car = J.find(q.acct.cars, "id", q.p("user_car_id"));
            if (car == null) throw new Router.Fail("Car not found", 404);
            String reg = q.p("registration_no");
            if (reg != null) {
                if (!reg.matches("[A-Za-z]{2}[0-9]{1,2}[A-Za-z]{0,3}[0-9]{1,4}")) throw new Router.Fail("Please enter a valid registration number", 400);
                car.addProperty("registration_no", reg.toUpperCase(Locale.ROOT));
            }
            if (q.p("odometer_reading") != null) car.addProperty("odometer_reading", q.p("odometer_reading"));
            if (q.p("year") != null) car.addProperty("year", q.p("year"));
            return J.o();
        });
        r.on("POST", "v1/oauth/customer/mobile/delete_car", q -> {
            JsonObject car = J.find(q.acct.cars, "id", q.p("car_id"));
            if (car == null) throw new Router.Fail("Car not found", 404);
            q.acct.cars.remove(car);
            if (q.acct.currentCarId.equals(J.s(car, "id"))) q.acct.currentCarId = "";
            return "Car deleted";
        });
        r.on("GET", "v1/oauth/customer/change_car_for_user", q -> J.o("order_id", "", "car", null));
        r.on("POST", "v1/oauth/customer/reg_validation", q -> {
            JsonObject b = q.json();
            JsonObject car = J.find(q.acct.cars, "id", J.s(b, "user_car_id"));
            if (car == null) throw new Router.Fail("Car not found", 404);
            car.addProperty("registration_no", J.s(b, "registration_no", "").toUpperCase(Locale.ROOT));
            car.addProperty("is_private_verified", true);
            return J.o("car_created_by", 1, "car_deleted", 0, "car_type_id", J.s(car, "car_type_id"), "deleted_at", null,
                    "driver_contact", "", "driver_name", "", "fleet_id", 0, "id", J.i(car, "id", 0),
                    "odometer_reading", J.i(car, "odometer_reading", 0), "registration_no", J.s(car, "registration_no"),
                    "user_id", q.acct.id, "year", J.i(car, "year", 0));
        });
        r.on("POST", "v3/oauth/customer/verify_com_veh", q -> {
            JsonObject car = J.find(q.acct.cars, "id", q.p("user_car_id"));
            if (car == null) car = Store.car(q.acct, null);
            if (car == null) throw new Router.Fail("Car not found", 404);
            car.addProperty("is_commercial_verified", true);
            return car;
        });
        r.on("GET", "v2/oauth/customer/verified-car-data", q -> {
            String reg = q.p("registration_no", "");
            JsonObject car = null;
            Store.Account owner = null;
            for (Store.Account a : s.store.byPhone.values()) {
                for (JsonElement e : a.cars) {
                    if (reg.equalsIgnoreCase(J.s(e.getAsJsonObject(), "registration_no"))) {
                        car = e.getAsJsonObject();
                        owner = a;
                    }
                }
            }
            JsonObject model = car == null ? null : J.obj(J.obj(car.get("car_tbl")).get("model"));
            return J.o("button_text", "Notify owner", "car", model == null ? "" : J.s(model, "name"),
                    "car_image", model == null ? "" : J.s(model, "image_path"), "error_text", car == null ? "Car not found" : "",
                    "found", car != null, "registration_no", reg, "reason_title", "Why do you want to reach the owner?", "footer_text", "",
                    "owner_name", owner == null ? "" : owner.name,
                    "send_text", J.a(J.o("text", "Your car's lights are on"), J.o("text", "Your car is blocking my way"),
                            J.o("text", "Your car's window is open")));
        });
        r.on("GET", "v2/oauth/customer/send-message-verified-car", q -> {
            String reg = q.p("registration_no", "");
            for (Store.Account a : s.store.byPhone.values()) {
                if (J.find(a.cars, "registration_no", reg.toUpperCase(Locale.ROOT)) != null) {
                    if (!a.misc.has("car_messages")) a.misc.add("car_messages", new JsonArray());
                    a.misc.getAsJsonArray("car_messages").add(J.o("registration_no", reg, "msg", q.p("msg", ""), "from", q.acct.id));
                    return "Message sent";
                }
            }
            throw new Router.Fail("Car not found", 404);
        });
    }
}
