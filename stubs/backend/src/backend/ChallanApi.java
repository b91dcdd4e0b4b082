// Stand-in for the app's backend API: the registration (RC) and traffic-challan lookup by vehicle number (vehicles,
// their RC and challans from seed/challans.json; any other well-formed number is found with no challans), in the
// ChallanResponseModel shape. With update_car=true the number is also saved on the user's car (car_update_info).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class ChallanApi {
    private ChallanApi() {}

    static void register(StandInServer s) {
        s.router.on("GET", "v1/oauth/vehicles/car_registration", q -> {
            String reg = q.p("rc_number", "").toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
            if (!reg.matches(FastagApi.REG_NO)) throw new Router.Fail("Please enter a valid registration number", 400);
            JsonObject seed = s.seed.obj("challans");
            JsonObject vehicle = J.obj(seed.getAsJsonObject("vehicles").get(reg));
            JsonArray challans = J.arr(vehicle.get("challans")).deepCopy();
            double total = 0;
            for (int i = 0; i < challans.size(); i++) total += J.d(challans.get(i).getAsJsonObject(), "amount", 0);
            long now = System.currentTimeMillis();
            JsonObject out = J.o("rc_details", J.o("isDataFound", true, "vehicleNumber", reg,
                            "response", vehicle.has("rc") ? J.obj(vehicle.get("rc")).deepCopy() : null, "createdAt", now, "updatedAt", now),
                    "challan_msg", challans.size() == 0 ? J.s(seed, "no_challan_msg") : "",
                    "challan_details", challans.size() == 0 ? null : J.o("isDataFound", true, "vehicleNumber", reg, "response", challans,
                            "totalAmount", total, "createdAt", now, "updatedAt", now),
                    "enable_scan_and_notify", false, "is_insurance_expired", false, "vehicle_type", "", "vehicle_category", "",
                    "toast_message", "", "skip_vahan_api", "true".equals(q.p("skip_vahan_api")));
            if ("true".equals(q.p("update_car"))) {
                JsonObject car = Store.car(q.acct, q.p("user_car_id"));
                JsonObject other = J.find(q.acct.cars, "registration_no", reg);
                if (car == null) {
                    out.add("car_update_info", J.o("status", false, "message", "Please add your car first", "errorCode", 400, "data", null));
                } else if (other != null && other != car) {
                    out.add("car_update_info", J.o("status", false, "message", "This car is already registered", "errorCode", 1111, "data", null));
                } else {
                    car.addProperty("registration_no", reg);
                    out.add("car_update_info", J.o("status", true, "message", "", "errorCode", 0, "data", car.deepCopy()));
                }
            }
            JsonObject own = J.find(q.acct.cars, "registration_no", reg);
            out.addProperty("enable_scan_and_notify", own != null && CarApi.scanAndNotify(own));
            return out;
        });
    }
}
