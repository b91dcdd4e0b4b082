// Stand-in for the app's backend API: country config, OTP login (an OTP per phone number, checked on verify,
// giving a bearer token), one-tap login, logout, the user's profile and the home answer's referral message (with the user's code).
package backend;

import com.google.gson.JsonObject;

final class AuthApi {
    private AuthApi() {}

    /** The last ten digits of a phone number ("" when there are fewer than ten). */
    static String phone(String raw) {
        String d = raw == null ? "" : raw.replaceAll("\\D", "");
        return d.length() < 10 ? "" : d.substring(d.length() - 10);
    }

    static void register(StandInServer s) {
        Router r = s.router;
        Store st = s.store;

        r.on("GET", "server_config", q -> J.merge(s.seed.sub("fixed", "server_config"), J.o("base_url", s.baseUrl())));
        r.on("GET", "get_mobile_no_from_device_id", q -> {
            Store.Account a = st.byDevice.get(q.header("deviceid"));
            return J.o("mobile", a == null ? "" : a.phone);
        });

        r.on("POST", "v2/send_otp", q -> {
            String phone = phone(q.p("number"));
            if (phone.isEmpty()) throw new Router.Fail("Please enter a valid mobile number", 400);
            String otp = st.newOtp();
            st.otps.put(phone, otp);
            System.out.println("[stand-in backend] OTP for " + phone + ": " + otp);
            boolean known = st.byPhone.containsKey(phone);
            return J.o("otp", 0, "is_signup_user", !known, "is_login_user", known);
        });
        Router.Handler verify = q -> {
            String phone = phone(q.p("number"));
            String otp = q.p("otp", "");
            if (phone.isEmpty()) throw new Router.Fail("Please enter a valid mobile number", 400);
            if (otp.isEmpty()) throw new Router.Fail("Please enter the OTP", 400);
            String sent = st.otps.get(phone);
            if (sent == null) throw new Router.Fail("OTP expired, please request a new one", 400);
            if (!sent.equals(otp)) throw new Router.Fail("Invalid OTP", 400);
            st.otps.remove(phone);
            return loggedIn(s, q, phone);
        };
        r.on("POST", "v2/verify_login", verify);
        r.on("POST", "v2/verify_login_with_car", verify);
        Router.Handler oneTap = q -> {
            String phone = phone(q.p("number"));
            if (phone.isEmpty() || q.p("payload", "").isEmpty() || q.p("signature", "").isEmpty()) {
                throw new Router.Fail("Verification failed, please log in with OTP", 400);
            }
            JsonObject u = loggedIn(s, q, phone);
            Store.Account a = st.byPhone.get(phone);
            if (a.name.isEmpty()) a.name = (q.p("first_name", "") + " " + q.p("last_name", "")).trim();
            if (a.email.isEmpty()) a.email = q.p("email", "");
            u.addProperty("name", a.name);
            u.addProperty("email", a.email);
            return u;
        };
        r.on("POST", "v2/verify_truecaller", oneTap);
        r.on("POST", "v2/verify_truecaller_with_car", oneTap);
        r.on("POST", "verify_prirador_login", q -> {
            throw new Router.Fail("WhatsApp login is not available, please log in with OTP", 400);
        });
        r.on("POST", "v1/oauth/customer/logout_user", q -> {
            st.logout(q.acct, q);
            return J.o("status", "logged out");
        });

        r.on("GET", "v3/oauth/customer/get-user-details", q -> user(s, q.acct, false));
        r.on("POST", "v1/oauth/customer/update_profile", q -> {
            Store.Account a = q.acct;
            JsonObject b = q.json();
            String email = J.s(b, "email", a.email);
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Router.Fail("Please enter a valid email", 400);
            a.name = J.s(b, "name", a.name);
            a.email = email;
            a.gender = J.s(b, "gender", a.gender);
            a.dob = J.s(b, "dob", a.dob);
            return J.o("gstin", J.s(a.misc, "gst", ""), "gocoins_claim_popup", null);
        });
        r.on("POST", "v1/oauth/customer/save_user_device_fcm_details", q -> "saved");
        r.on("POST", "v1/oauth/customer/logged_in_again", q -> greeting(q.acct));
        r.on("GET", "v2/oauth/customer/additional-services", q -> J.merge(s.seed.sub("fixed", "v2/oauth/customer/additional-services").deepCopy(),
                J.o("accounts_top_text_data", greeting(q.acct))));
        // The home answer's referral message carries the caller's own code; its amount is the referral bonus.
        r.on("GET", "v2/oauth/customer/offer-banners", q -> J.merge(s.seed.sub("fixed", "v2/oauth/customer/offer-banners").deepCopy(),
                J.o("referral_data", J.o("title", "Use my referral code " + refCode(q.acct) + " when you sign up", "amount", J.money(REFERRAL_BONUS)))));
        r.on("GET", "v1/oauth/customer/ios_delete_user", q -> {
            st.logout(q.acct, q);
            st.byPhone.values().remove(q.acct);
            return J.o();
        });
        Router.Handler refCode = q -> {
            String code = q.p("ref_code", q.p("referral_code", q.p("code", "")));
            JsonObject u = user(s, q.acct, false);
            boolean ok = code.matches("[A-Za-z0-9]{4,12}") && !code.equalsIgnoreCase(q.acct.refCode)
                    && s.store.byPhone.values().stream().anyMatch(a -> code.equalsIgnoreCase(a.refCode));
            u.addProperty("errorCode", ok ? 0 : 1);
            u.addProperty("errorMessage", ok ? "" : "Invalid referral code");
            u.addProperty("toast_message", ok ? "Referral code applied" : "Invalid referral code");
            return u;
        };
        // The Refer tab decides on the envelope's status: a refused code is answered as a failure with its message.
        r.on("GET", "v2/verify_ref_code", q -> {
            JsonObject u = (JsonObject) refCode.handle(q);
            if (J.i(u, "errorCode", 0) == 1) throw new Router.Fail(J.s(u, "errorMessage"), 1);
            return u;
        });
        r.on("GET", "v2/oauth/customer/verified-referral-code", refCode);
    }

    /** Logs the phone in (car from the request added when given) and answers the User model with its token. */
    private static JsonObject loggedIn(StandInServer s, Req q, String phone) {
        Store.Account a = s.store.login(phone, q);
        String carTypeId = q.p("car_type_id", "");
        if (!carTypeId.isEmpty()) {
            CarApi.addCar(s, a, carTypeId, q.p("registration_no", ""), q.json().get("selected_transmission"), q.p("city_id", a.cityId));
        }
        String ref = q.p("ref_code", "");
        if (!ref.isEmpty() && a.isNew && !a.misc.has("used_ref_code")) referred(s, a, ref);
        if (!ref.isEmpty()) a.misc.addProperty("used_ref_code", ref);
        return user(s, a, true);
    }

    static final double REFERRAL_BONUS = 100;

    /** A new account joining with another account's referral code earns that account the referral bonus. */
    private static void referred(StandInServer s, Store.Account friend, String code) {
        for (Store.Account a : s.store.byPhone.values()) {
            if (a == friend || !code.equalsIgnoreCase(a.refCode)) continue;
            a.wallet += REFERRAL_BONUS;
            if (!a.misc.has("referrals")) a.misc.add("referrals", new com.google.gson.JsonArray());
            a.misc.getAsJsonArray("referrals").add(J.o("id", friend.id, "time", String.valueOf(System.currentTimeMillis() / 1000)));
        }
    }

    /** The account's own referral code, the one friends join with. */
    static String refCode(Store.Account a) {
        if (a.refCode.isEmpty()) a.refCode = "CY" + a.id;
        return a.refCode;
    }

    static JsonObject user(StandInServer s, Store.Account a, boolean withToken) {
        refCode(a);
        JsonObject car = Store.car(a, null);
        JsonObject addr = a.addresses.size() == 0 ? null : a.addresses.get(0).getAsJsonObject();
        JsonObject city = PlaceApi.city(s, a.cityId);
        return J.o(
                "id", a.id, "name", a.name, "email", a.email, "mobile", a.phone, "gender", a.gender,
                "dob", a.dob.isEmpty() ? null : J.o("$date", a.dob),
                "customer_code", "C" + a.id, "custom_token", "", "phone_verified", 1,
                "go_app_money", J.money(a.wallet), "go_app_earning", "0.0",
                "user_exist", a.isNew ? 0 : 1, "app_login", 1,
                "access_token", withToken ? J.o("token", J.s(a.misc, "token")) : null,
                "is_amc", PlanApi.membership(a) != null, "car", car == null ? null : car.deepCopy(),
                "address", addr == null ? null : J.o("id", J.s(addr, "id"), "address_1", J.s(addr, "address_1"),
                        "address_2", J.s(addr, "address_2"), "landmark", J.s(addr, "landmark"), "city", J.s(addr, "city"),
                        "latitude", J.s(addr, "latitude"), "longitude", J.s(addr, "longitude"), "state", J.s(addr, "state")),
                "city_data", city == null ? null : J.o("city", city, "is_avilable", true, "is_bike_available", false,
                        "geolatitude", J.d(city, "latitude", 0), "geolongitude", J.d(city, "longitude", 0)),
                "whatsapp_flag", 0, "referral_image", "", "referral_code_exist", a.misc.has("used_ref_code"),
                "show_hard_update_popup", false, "text", "", "sub_text", "", "button_text", "", "release_points", J.a(),
                "hide_signup_info_page", !a.name.isEmpty(), "errorCode", 0, "errorMessage", "", "toast_message", "",
                "error", null, "is_bike_available", "0", "ref_code", a.refCode,
                "claim_email_gocoins", false, "claim_name_gocoins", false,
                "email_gocoins_obj", J.o("text", "", "sub_text", ""), "name_gocoins_obj", J.o("text", "", "sub_text", ""),
                "is_signup_user", a.isNew, "is_login_user", !a.isNew, "is_profile_incomplete", a.name.isEmpty() || a.email.isEmpty());
    }

    /** The Account tab's greeting; the app puts the name in place of "{}". */
    static JsonObject greeting(Store.Account a) {
        String top = a.name.isEmpty() ? "Hello there" : "Hello {}";
        return J.o("accounts_top_text", top, "deeplink", "", "deleted_text", "", "deleted_top_text", "",
                "is_deleted", false, "name", a.name, "normal_top_text", top);
    }
}
