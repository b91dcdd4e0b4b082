// Stand-in for the app's backend API: what users create, kept in memory (accounts by phone, sessions by
// token, OTPs sent, and per account: profile, cars, addresses, carts, orders, OBD data and settings).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {
    static final class Cart {
        /** service id -> cart row (CartServices keys). */
        final Map<String, JsonObject> items = new LinkedHashMap<>();
        String coupon = "";
        boolean useWallet;
        String paymentMode = "";
        String pickupMode = "";
        String audioUrl = "";
    }

    static final class Account {
        final String id;
        String phone = "";
        String name = "";
        String email = "";
        String gender = "";
        String dob = "";
        String refCode = "";
        boolean loggedIn;
        boolean isNew = true;
        double wallet = 150;
        String cityId = "";
        String currentCarId = "";
        final JsonArray cars = new JsonArray();
        final JsonArray addresses = new JsonArray();
        final Cart cart = new Cart();
        final Cart accCart = new Cart();
        final JsonArray orders = new JsonArray();
        final JsonArray expenses = new JsonArray();
        final JsonArray contacts = new JsonArray();
        final JsonArray geofences = new JsonArray();
        final JsonArray places = new JsonArray();
        final JsonArray notified = new JsonArray();
        /** Connected-car settings by name (alerts, anti_theft, auto_status, firmware ...). */
        final JsonObject obd = new JsonObject();
        /** Anything else the user saved (whatsapp, gst, feedback, preferences ...). */
        final JsonObject misc = new JsonObject();

        Account(String id) {
            this.id = id;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    final Map<String, Account> byPhone = new HashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Account> byDevice = new HashMap<>();
    /** The account whose car a connected-car device (by its din) was last linked to. */
    final Map<String, Account> byObdDin = new HashMap<>();
    final Map<String, Account> guests = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    String newToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /**
     * The account a call acts for: the bearer token's; else the account logged in on this device (the app's
     * HTTP client may keep the headers it was built with); else the device's guest account.
     */
    Account resolve(Req r) {
        String token = r.token();
        if (token != null) {
            Account a = byToken.get(token);
            if (a == null) {
                a = new Account(nextId());
                a.loggedIn = true;
                a.isNew = false;
                byToken.put(token, a);
            }
            return a;
        }
        String dev = r.header("deviceid");
        if (dev == null || dev.isBlank()) dev = "-";
        Account a = byDevice.get(dev);
        if (a != null) return a;
        return guests.computeIfAbsent(dev, d -> new Account(nextId()));
    }

    /** Logs the phone's account in on this device; the guest's cart moves over when the account has none. */
    Account login(String phone, Req r) {
        Account a = byPhone.get(phone);
        if (a == null) {
            a = new Account(nextId());
            a.phone = phone;
            byPhone.put(phone, a);
        } else {
            a.isNew = false;
        }
        Account guest = resolve(r);
        if (guest != a && !guest.loggedIn) {
            if (a.cart.items.isEmpty()) a.cart.items.putAll(guest.cart.items);
            if (a.accCart.items.isEmpty()) a.accCart.items.putAll(guest.accCart.items);
            if (a.cityId.isEmpty()) a.cityId = guest.cityId;
            guest.cart.items.clear();
            guest.accCart.items.clear();
        }
        a.loggedIn = true;
        String token = newToken();
        byToken.put(token, a);
        a.misc.addProperty("token", token);
        String dev = r.header("deviceid");
        if (dev != null && !dev.isBlank()) byDevice.put(dev, a);
        return a;
    }

    void logout(Account a, Req r) {
        byToken.values().removeIf(x -> x == a);
        byDevice.values().removeIf(x -> x == a);
    }

    /**
     * The account's car by user-car id, else its current car, else its first car (or null); the account's cars are
     * served with is_amc: whether the account holds a paid Miles membership.
     */
    static JsonObject car(Account a, String userCarId) {
        boolean member = PlanApi.membership(a) != null;
        for (var e : a.cars) e.getAsJsonObject().addProperty("is_amc", member);
        JsonObject hit = null;
        for (var e : a.cars) {
            JsonObject c = e.getAsJsonObject();
            if (userCarId != null && userCarId.equals(J.s(c, "id"))) return c;
            if (hit == null || a.currentCarId.equals(J.s(c, "id"))) hit = c;
        }
        return hit;
    }
}
