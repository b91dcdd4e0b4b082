// Stand-in for the app's backend API: the connected-car device (linking by QR, expenses, emergency contacts,
// geofences, alert settings, anti-theft, do-not-track / auto status, frequently visited places; kept in memory
// per account), its trips, rating and health (seed/obd.json), and the car's state as the device reports it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class ObdApi {
    private ObdApi() {}

    static JsonObject settings(StandInServer s, Store.Account a, String name) {
        if (!a.obd.has(name)) a.obd.add(name, s.seed.get("obd", name));
        return J.obj(a.obd.get(name));
    }

    static JsonArray list(StandInServer s, Store.Account a, String name) {
        if (!a.obd.has(name)) a.obd.add(name, s.seed.get("obd", name));
        return J.arr(a.obd.get(name));
    }

    static JsonObject expenses(StandInServer s, Store.Account a) {
        JsonArray cats = s.seed.arr("obd", "expense_category");
        double total = 0;
        for (JsonElement e : a.expenses) total += J.d(e.getAsJsonObject(), "amount", 0);
        JsonArray stats = new JsonArray();
        for (JsonElement c : cats) {
            JsonObject cat = c.getAsJsonObject();
            double sum = 0;
            for (JsonElement e : a.expenses) {
                String spent = J.s(e.getAsJsonObject(), "category");
                // The add screen sends the category's name (its chips show the names).
                if (J.s(cat, "slug").equals(spent) || J.s(cat, "name").equalsIgnoreCase(spent)) sum += J.d(e.getAsJsonObject(), "amount", 0);
            }
            JsonObject st = cat.deepCopy();
            st.addProperty("expense_amount", J.money(sum));
            st.addProperty("expense_per", total == 0 ? "0" : J.money(Math.round(sum * 100 / total)));
            stats.add(st);
        }
        return J.o("cat_wise_stats", stats, "expense", a.expenses.deepCopy(), "total", J.money(total),
                "total_text", "Total expenses", "isSwitchEnabled", false);
    }

    /**
     * The car's drives in the app's ddMMyyyy window from..to (both days included). The seed dates each trip
     * "days_ago" with local HH:mm times; they are sent as the app parses them, "EEE, dd MMM yyyy HH:mm:ss z".
     */
    static JsonObject trips(StandInServer s, String from, String to) {
        JsonObject all = J.obj(s.seed.get("obd", "trips"));
        SimpleDateFormat day = new SimpleDateFormat("ddMMyyyy", Locale.US);
        SimpleDateFormat sent = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        Date first, last;
        try {
            first = day.parse(from);
            last = day.parse(to);
        } catch (ParseException e) {
            throw new Router.Fail("Please send from and to as ddMMyyyy", 400);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(all.get("data"))) {
            JsonObject t = e.getAsJsonObject();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, -t.remove("days_ago").getAsInt());
            Date d;
            try {
                d = day.parse(day.format(c.getTime()));
            } catch (ParseException x) {
                throw new IllegalStateException(x);
            }
            if (d.before(first) || d.after(last)) continue;
            for (String k : new String[]{"start_time", "end_time"}) {
                String[] hm = J.s(t, k).split(":");
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
                c.set(Calendar.SECOND, 0);
                t.addProperty(k, sent.format(c.getTime()));
            }
            t.addProperty("time_of_trip", J.s(t, "start_time"));
            t.addProperty("date_of_trip", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d));
            out.add(t);
        }
        all.add("data", out);
        return all;
    }

    /**
     * A drive in the latest-trip shape: the seed's trip details with the times and date of the asked drive of the last
     * 60 days (trip_id), or of today's newest.
     */
    static JsonObject latestTrip(StandInServer s, String tripId) {
        JsonObject latest = J.obj(s.seed.get("obd", "latest_trip"));
        JsonArray drives = recentDrives(s, tripId.isEmpty() ? 0 : 60);
        JsonObject t = tripId.isEmpty() ? (drives.size() > 0 ? drives.get(0).getAsJsonObject() : null) : J.find(drives, "trip_id", tripId);
        if (t == null) return latest;
        for (String k : new String[] {"trip_id", "start_time", "end_time", "date_of_trip"}) latest.add(k, t.get(k));
        latest.add("date", t.get("date_of_trip"));
        return latest;
    }

    /** The asked drive (trip_id) of the last 60 days, as the trip list serves it. */
    static JsonObject drive(StandInServer s, Req q) {
        JsonObject t = J.find(recentDrives(s, 60), "trip_id", q.p("trip_id", ""));
        if (t == null) throw new Router.Fail("Trip not found", 404);
        return t;
    }

    /** The drive's time [key] as the trip list sends it ("EEE, dd MMM yyyy HH:mm:ss z"). */
    static Date sentTime(JsonObject t, String key) {
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(J.s(t, key));
        } catch (ParseException x) {
            throw new IllegalStateException(x);
        }
    }

    /**
     * A drive's timeline as the trip map reads it: the drive's times, places and figures (average speed from its
     * distance and driving time), its path from start to end at that speed, and the speed bands of the account's
     * settings.
     */
    static JsonObject timeline(StandInServer s, Req q) {
        JsonObject t = drive(s, q);
        double km = J.d(t, "distance_travelled", 0);
        double min = J.d(t, "run_time", 0);
        String avg = J.money(min == 0 ? 0 : Math.round(km / min * 6000) / 100.0);
        double total = (sentTime(t, "end_time").getTime() - sentTime(t, "start_time").getTime()) / 1000.0;
        return J.o("data", t.get("start_time"), "trip_number", t.get("trip_number"), "start_time", t.get("start_time"),
                "end_time", t.get("end_time"), "start_loc", t.get("start_location"), "end_loc", t.get("end_location"),
                "start_address", t.get("start_address"), "end_address", t.get("end_address"), "distance_travelled", J.money(km),
                "run_time", min, "run_time_in_sec", min * 60, "total_time_in_sec", total, "idle_time_in_sec", Math.max(0, total - min * 60),
                "avg_speed", Double.parseDouble(avg), "top_speed", J.s(t, "top_speed", avg), "fuel_eff", J.s(t, "fuel_efficiency"),
                "path", J.a(J.s(t, "start_location"), J.s(t, "end_location")),
                "p_v2", J.a(J.a(J.s(t, "start_location"), avg), J.a(J.s(t, "end_location"), avg)),
                "speed_range", settings(s, q.acct, "settings").get("sr").deepCopy());
    }

    /** The drive's alerts (kind and place), stamped as the trip map reads them on the drive's day. */
    static JsonArray tripAlerts(StandInServer s, Req q) {
        JsonObject t = drive(s, q);
        SimpleDateFormat sent = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(t.get("alerts"))) {
            JsonObject a = e.getAsJsonObject();
            Calendar c = Calendar.getInstance();
            String[] hm = J.s(a, "time").split(":");
            c.setTime(sentTime(t, "start_time"));
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            out.add(J.o("type", J.s(a, "type"), "location", J.s(a, "location"), "time", sent.format(c.getTime())));
        }
        return out;
    }

    /**
     * The driver rating with the rewards of its streak: the seed's coupons, each open once the streak has lasted its
     * days, and the steps to use them.
     */
    static JsonObject driverRating(StandInServer s) {
        JsonObject rating = J.obj(s.seed.get("obd", "driver_rating"));
        JsonObject streak = rating.getAsJsonObject("streak_data");
        JsonObject rewards = J.obj(s.seed.get("obd", "streak_rewards"));
        int days = J.i(streak, "streak_count", 0);
        JsonArray coupons = new JsonArray();
        int won = 0;
        for (JsonElement e : J.arr(rewards.get("coupons"))) {
            JsonObject c = e.getAsJsonObject();
            boolean open = days >= J.i(c, "days", 0);
            if (open) won++;
            coupons.add(J.o("id", J.s(c, "id"), "title", J.s(c, "title"), "description", J.s(c, "description"), "is_enable", open));
        }
        rating.add("dr_coupon_data", J.o("streak_info", J.o("rating", J.s(streak, "avg_rating"), "title", days + " day streak",
                "sub_title", "Average rating " + J.s(streak, "avg_rating") + " this week", "streak_days", String.valueOf(days)),
                "coupons", coupons, "avail_coupon_flow", rewards.get("avail_coupon_flow"),
                "total_availed_coupons", won + (won == 1 ? " reward" : " rewards") + " won"));
        return rating;
    }

    /** A claimed streak reward: the code of the asked coupon (id) of the streak's rewards, once the streak lasts its days. */
    static JsonObject claimReward(StandInServer s, Req q) {
        JsonObject streak = J.obj(s.seed.get("obd", "driver_rating")).getAsJsonObject("streak_data");
        JsonObject c = J.find(J.arr(J.obj(s.seed.get("obd", "streak_rewards")).get("coupons")), "id", J.s(q.json(), "id", ""));
        if (c == null) throw new Router.Fail("Reward not found", 404);
        int days = J.i(c, "days", 0);
        if (J.i(streak, "streak_count", 0) < days) throw new Router.Fail("Keep your streak for " + days + " days to claim this reward", 400);
        return J.o("coupon_code", J.s(c, "code"), "coupon_description", J.s(c, "description"));
    }

    /** Where the realtime database keeps the state of the user's car's device (din): "/din/vin" as linked. */
    static JsonObject realtimeRef(StandInServer s, Req q) {
        String din = q.p("din", "");
        for (JsonElement e : q.acct.cars) {
            JsonObject d = J.obj(e.getAsJsonObject().get("obd_data"));
            if (J.s(d, "obd_din", "").equals(din)) return J.o("data", "/" + din + "/" + J.s(d, "obd_vin"),
                    "static", s.seed.get("obd", "static_content"), "feedback", "", "feedback_at", "");
        }
        throw new Router.Fail("No car is linked to device " + din, 404);
    }

    /** The drives from the given number of days ago to today, as the trip list serves them. */
    static JsonArray recentDrives(StandInServer s, int days) {
        SimpleDateFormat day = new SimpleDateFormat("ddMMyyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -days);
        return J.arr(trips(s, day.format(from.getTime()), day.format(new Date())).get("data"));
    }

    /** The device's stamp: India time, "yyyy-MM-dd HH:mm:ss" (the app reads them so). */
    static SimpleDateFormat ist() {
        SimpleDateFormat ist = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        ist.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        return ist;
    }

    /** Now as the device stamps its reports. */
    static String istNow() {
        return ist().format(new Date());
    }

    /**
     * The car's state: as its device last reported it (a drive under way "Running", else "Stopped"), or, before
     * any report, "Stopped" where the newest drive of the last 60 days ended, at the odometer the seed gives for
     * that end. Its vehicle health comes from the seed.
     */
    static JsonObject liveTracking(StandInServer s, Req q) {
        JsonObject out = J.obj(s.seed.get("obd", "live_tracking"));
        String din = q.p("din", "");
        JsonObject dev = J.obj(J.obj(q.acct.obd.get("devices")).get(din));
        if (dev.size() == 0) {
            double odo = J.d(out, "odometer", 0);
            SimpleDateFormat sent = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            SimpleDateFormat ist = ist();
            JsonObject last = null;
            Date lastEnd = null;
            try {
                for (JsonElement e : recentDrives(s, 60)) {
                    Date end = sent.parse(J.s(e.getAsJsonObject(), "end_time"));
                    if (lastEnd == null || end.after(lastEnd)) {
                        lastEnd = end;
                        last = e.getAsJsonObject();
                    }
                }
                if (last != null) {
                    dev.addProperty("status", "Stopped");
                    dev.add("start", J.o("start_time", ist.format(sent.parse(J.s(last, "start_time"))), "start_loc",
                            J.s(last, "start_location"), "start_odo", odo - J.d(last, "distance_travelled", 0)));
                    dev.add("current", J.o("cur_time", ist.format(lastEnd), "cur_loc", J.s(last, "end_location"),
                            "cur_odo", odo, "speed", "0", "orientation", "0"));
                }
            } catch (ParseException x) {
                throw new IllegalStateException(x);
            }
        }
        out.remove("odometer");
        if (dev.has("status")) out.add("stream", J.o("status", J.s(dev, "status"), "data",
                J.o("start", dev.get("start"), "current", dev.get("current"))));
        if (dev.has("extra_args")) out.add("extra_args", dev.get("extra_args"));
        out.addProperty("is_device_unplugged", J.b(dev, "is_device_unplugged"));
        out.addProperty("din", din);
        out.addProperty("vin", q.p("vin", ""));
        return out;
    }

    static JsonObject expenseFrom(Req q, String id) {
        String amount = q.p("amount", "");
        String cat = q.p("category", "");
        if (amount.isEmpty() || cat.isEmpty()) throw new Router.Fail("Please enter the amount and the category", 400);
        try {
            if (Double.parseDouble(amount) <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new Router.Fail("Please enter a valid amount", 400);
        }
        return J.o("expense_id", id, "amount", amount, "category", cat, "ts", expenseDate(q.p("date", "")),
                "din", q.p("din", ""), "vin", q.p("vin", ""), "image_tag", q.form().containsKey("image") ? "image" : "",
                "Encoded_image", "");
    }

    /**
     * The expense's day, sent as ddMMyyyy (today when none is sent), as the app reads it back: "EEE, dd MMM yyyy
     * HH:mm:ss zzz" at the start of that day, GMT.
     */
    static String expenseDate(String sent) {
        SimpleDateFormat day = new SimpleDateFormat("ddMMyyyy", Locale.US);
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        SimpleDateFormat ts = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        ts.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        try {
            return ts.format(sent.isEmpty() ? day.parse(day.format(new Date())) : day.parse(sent));
        } catch (ParseException e) {
            throw new Router.Fail("Please pick the expense's date", 400);
        }
    }

    static JsonArray contacts(Store.Account a) {
        return a.contacts.deepCopy();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * The device's alerts the stand-in holds for the car, newest first, each as the feed's item reads it (t the text,
     * l the place, ts "yyyy-MM-dd HH:mm:ss", tag the kind): the drives of the last days (a trip's id opens it), the
     * geofences set and the anti-theft slots armed.
     */
    static java.util.List<JsonObject> alerts(StandInServer s, Store.Account a, Req q, int days) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        SimpleDateFormat sent = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -days);
        for (JsonElement e : recentDrives(s, days)) {
            JsonObject t = e.getAsJsonObject();
            String ts;
            try {
                ts = stamp.format(sent.parse(J.s(t, "start_time")));
            } catch (ParseException x) {
                throw new IllegalStateException(x);
            }
            out.add(J.o("t", "Trip of " + J.s(t, "distance_travelled") + " km completed", "l",
                    J.s(t, "start_address") + " to " + J.s(t, "end_address"), "ts", ts, "tag", "trip", "trip_id", J.s(t, "trip_id")));
        }
        String since = stamp.format(from.getTime());
        for (JsonElement e : a.geofences) {
            JsonObject g = e.getAsJsonObject();
            if (J.s(g, "ts", "").compareTo(since) >= 0) out.add(J.o("t", "Geofence " + J.s(g, "name") + " set, " + J.s(g, "radius") + " m",
                    "l", J.s(g, "lat") + "," + J.s(g, "long"), "ts", J.s(g, "ts"), "tag", "geofence", "trip_id", ""));
        }
        for (JsonElement e : a.obd.has("anti_theft") ? J.arr(a.obd.get("anti_theft")) : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (J.b(t, "enable") && J.s(t, "ts", "").compareTo(since) >= 0) out.add(J.o("t", "Anti-theft alert " + J.s(t, "n")
                    + " armed", "l", J.s(t, "t", "").replace(",", " to "), "ts", J.s(t, "ts"), "tag", "anti_theft", "trip_id", ""));
        }
        for (JsonObject o : out) {
            o.addProperty("din", q.p("din", ""));
            o.addProperty("vin", q.p("vin", ""));
        }
        out.sort((x, y) -> J.s(y, "ts").compareTo(J.s(x, "ts")));
        return out;
    }

    /** The feed: the car's alerts of the last 30 days, newest first (up to limit), grouped by their day. */
    static JsonArray notifications(StandInServer s, Req q) {
        JsonArray feed = new JsonArray();
        java.util.List<JsonObject> all = alerts(s, q.acct, q, 30);
        int limit = Integer.parseInt(q.p("limit", "20"));
        for (JsonObject n : all.subList(0, Math.min(limit, all.size()))) {
            String date = J.s(n, "ts").substring(0, 10);
            JsonObject last = feed.size() > 0 ? feed.get(feed.size() - 1).getAsJsonObject() : null;
            if (last == null || !J.s(last, "date").equals(date)) feed.add(last = J.o("date", date, "data", new JsonArray()));
            last.getAsJsonArray("data").add(n);
        }
        return feed;
    }

    /** The week's summary: how many alerts of each kind the car had in the last 7 days. */
    static JsonArray weekly(StandInServer s, Req q) {
        JsonArray out = new JsonArray();
        java.util.List<JsonObject> week = alerts(s, q.acct, q, 7);
        String[][] kinds = {{"trip", "Trips"}, {"geofence", "Geofence alerts"}, {"anti_theft", "Anti-theft alerts"}};
        for (String[] k : kinds) {
            long n = week.stream().filter(a -> J.s(a, "tag").equals(k[0])).count();
            out.add(J.o("name", k[1], "count", String.valueOf(n), "icon", "", "color", ""));
        }
        return out;
    }

    static void register(StandInServer s) {
        Router r = s.router;
        Store st = s.store;

        // Linking the device: the QR's raw data names the device; the user's car becomes connected.
        r.on("POST", "v1/oauth/obd/common/force_linking", q -> {
            JsonObject b = q.json();
            String raw = J.s(b, "raw_data", "").trim();
            if (raw.length() < 6) throw new Router.Fail("Invalid QR code, please scan the code on the device", 400);
            JsonObject car = J.find(q.acct.cars, "id", J.s(b, "car_id", ""));
            if (car == null) car = Store.car(q.acct, null);
            if (car == null) throw new Router.Fail("Please add your car first", 400);
            String din = raw.replaceAll("[^A-Za-z0-9]", "");
            String vin = "VIN" + J.s(car, "id");
            car.addProperty("is_obd_purchased", "1");
            car.addProperty("is_obd_activated", "1");
            // GoConnect's devices carry its GOC code; any other device is served through loconav.
            car.addProperty("obd_source", raw.toUpperCase(Locale.ROOT).startsWith("GOC") ? "goconnect" : "loconav");
            st.byObdDin.put(din, q.acct);
            car.add("obd_data", J.o("car_id", J.s(car, "id"), "obd_din", din, "obd_vin", vin, "obd_device_id", din,
                    "user_id", q.acct.id, "name", q.acct.name, "phone", q.acct.phone, "email", q.acct.email));
            return J.o("din", din, "vin", vin);
        });

        // Getting the device: the steps of the do-it-yourself activation, the user's device order, and the
        // registration check of the car it goes into (update_car: the number is saved on the user's car).
        r.on("GET", "v4/oauth/customer/onboarding_flow_static", q -> s.seed.get("obd", "onboarding_flow"));
        r.on("GET", "v4/oauth/customer/get-user-obd-detail", q -> {
            JsonObject car = Store.car(q.acct, q.p("user_car_id"));
            boolean linked = car != null && "1".equals(J.s(car, "is_obd_activated"));
            return J.merge(J.obj(s.seed.get("obd", "obd_order")), J.o("is_obd_registered", linked ? "1" : "0",
                    "is_obd_connected", linked ? "1" : "0"));
        });

        // Vehicle health: the device's last readings with its trouble codes, and what each code means.
        r.on("GET", "v4/oauth/customer/loconav/live_tracking", q -> liveTracking(s, q));

        // The device itself (outside the program; no app screen calls this) reports to the server as the car goes:
        // ignition, place (lat,lng), odometer (km), speed, signal (csq) and whether it is plugged in.
        r.on("POST", "device/obd/{din}/report", q -> {
            String din = q.vars.get("din");
            // The device reports on its own, with no user's session: its car is the one it was last linked to.
            Store.Account a = st.byObdDin.get(din);
            if (a == null) throw new Router.Fail("No car is linked to device " + din, 404);
            JsonObject b = q.json();
            if (!a.obd.has("devices")) a.obd.add("devices", new JsonObject());
            JsonObject devices = a.obd.getAsJsonObject("devices");
            JsonObject dev = devices.has(din) ? devices.getAsJsonObject(din) : new JsonObject();
            devices.add(din, dev);
            String now = istNow();
            boolean on = J.b(b, "ignition");
            // A drive starts at the first report with the ignition on; it ends when the ignition goes off.
            if (!dev.has("start") || (on && !"Running".equals(J.s(dev, "status")))) {
                dev.add("start", J.o("start_time", now, "start_loc", J.s(b, "loc", ""), "start_odo", J.d(b, "odo", 0)));
            }
            dev.addProperty("status", on ? "Running" : "Stopped");
            dev.add("current", J.o("cur_time", now, "cur_loc", J.s(b, "loc", ""), "cur_odo", J.d(b, "odo", 0),
                    "speed", J.s(b, "speed", "0"), "orientation", J.s(b, "heading", "0")));
            dev.add("extra_args", J.o("csq", J.s(b, "csq", ""), "satellites", J.s(b, "satellites", ""), "fallback", "",
                    "reliable", true));
            dev.addProperty("is_device_unplugged", b.has("plugged") && !J.b(b, "plugged"));
            return dev.deepCopy();
        });
        r.on("POST", "v4/oauth/customer/get_dtc_data", q -> {
            JsonArray codes = J.arr(q.json().get("dtc_codes"));
            JsonArray out = new JsonArray();
            for (JsonElement d : s.seed.arr("obd", "dtc")) {
                if (codes.contains(d.getAsJsonObject().get("dtc_code"))) out.add(J.merge(d.getAsJsonObject().deepCopy(),
                        J.o("service_suggestion", CatalogApi.byIds(s, q, J.s(d.getAsJsonObject(), "suggestion_service_id")))));
            }
            return out;
        });

        r.on("GET", "v6/oauth/customer/common/expense/get_set_del_expense", q -> expenses(s, q.acct));
        r.on("POST", "v6/oauth/customer/common/expense/get_set_del_expense", q -> {
            q.acct.expenses.add(expenseFrom(q, st.nextId()));
            return J.o();
        });
        r.on("PUT", "v6/oauth/customer/common/expense/get_set_del_expense", q -> {
            JsonObject old = J.find(q.acct.expenses, "expense_id", q.p("expense_id"));
            if (old == null) throw new Router.Fail("Expense not found", 404);
            J.merge(old, expenseFrom(q, J.s(old, "expense_id")));
            return J.o();
        });
        r.on("DELETE", "v6/oauth/customer/common/expense/get_set_del_expense", q -> {
            JsonObject old = J.find(q.acct.expenses, "expense_id", q.p("expense_id", q.p("id")));
            if (old == null) throw new Router.Fail("Expense not found", 404);
            q.acct.expenses.remove(old);
            return J.o();
        });
        r.on("GET", "v4/oauth/customer/expense_category", q -> s.seed.arr("obd", "expense_category"));

        r.on("GET", "v4/oauth/customer/emergency_contacts", q -> contacts(q.acct));
        r.on("POST", "v4/oauth/customer/emergency_contacts", q -> {
            JsonArray in = J.arr(q.jsonEl());
            if (in.size() == 0) throw new Router.Fail("Please pick a contact", 400);
            for (JsonElement e : in) {
                JsonObject c = J.obj(e);
                String mobile = AuthApi.phone(J.s(c, "mobile"));
                if (mobile.isEmpty()) throw new Router.Fail("Please enter a valid mobile number", 400);
                if (J.find(q.acct.contacts, "mobile", mobile) != null) continue;
                if (q.acct.contacts.size() >= 3) throw new Router.Fail("You can add up to 3 emergency contacts", 400);
                q.acct.contacts.add(J.o("uuid", st.nextId(), "name", J.s(c, "name", ""), "mobile", mobile,
                        "contact_of", q.acct.id, "enable", true, "updated_at", java.time.Instant.now().toString()));
            }
            return contacts(q.acct);
        });
        r.on("DELETE", "v4/oauth/customer/emergency_contacts", q -> {
            JsonObject c = J.find(q.acct.contacts, "uuid", q.p("uuid", q.p("id")));
            if (c == null) c = J.find(q.acct.contacts, "mobile", AuthApi.phone(q.p("mobile")));
            if (c == null) throw new Router.Fail("Contact not found", 404);
            q.acct.contacts.remove(c);
            return contacts(q.acct);
        });

        r.on("GET", "v4/oauth/customer/loconav/geofence", q -> q.acct.geofences.deepCopy());
        r.on("POST", "v6/oauth/customer/common/settings/set_del_geofence", q -> {
            JsonObject b = q.json();
            String name = J.s(b, "name", "").trim();
            int radius = J.i(b, "radius", 0);
            if (name.isEmpty()) throw new Router.Fail("Please name the geofence", 400);
            if (radius <= 0) throw new Router.Fail("Please set a radius", 400);
            q.acct.geofences.add(J.o("id", st.nextId(), "name", name, "lat", J.d(b, "lat", 0), "long", J.d(b, "long", 0),
                    "radius", radius, "distance_unit", J.s(b, "distance_unit", "km"), "ts", now()));
            return q.acct.geofences.deepCopy();
        });
        r.on("PUT", "v6/oauth/customer/common/settings/set_del_geofence", q -> {
            JsonObject b = q.json();
            JsonObject g = J.find(q.acct.geofences, "id", J.s(b, "id", q.p("id")));
            if (g == null) throw new Router.Fail("Geofence not found", 404);
            for (String k : new String[] {"name", "lat", "long", "radius", "distance_unit"}) if (b.has(k)) g.add(k, b.get(k));
            return "Geofence updated";
        });
        r.on("DELETE", "v6/oauth/customer/common/settings/set_del_geofence", q -> {
            JsonObject g = J.find(q.acct.geofences, "id", q.p("id", q.p("geofence_id")));
            if (g == null) throw new Router.Fail("Geofence not found", 404);
            q.acct.geofences.remove(g);
            return "Geofence deleted";
        });

        r.on("GET", "v5/oauth/customer/customised_alerts", q -> list(s, q.acct, "customised_alerts"));
        r.on("PUT", "v5/oauth/customer/customised_alerts", q -> {
            JsonObject b = q.json();
            JsonArray alerts = list(s, q.acct, "customised_alerts");
            for (JsonElement e : alerts) {
                JsonObject a = e.getAsJsonObject();
                if (b.has(J.s(a, "key"))) a.addProperty("enable", b.get(J.s(a, "key")).getAsBoolean());
            }
            return alerts.deepCopy();
        });
        r.on("GET", "v4/oauth/customer/getsettings", q -> settings(s, q.acct, "settings"));
        Router.Handler auto = q -> {
            JsonObject a = settings(s, q.acct, "auto_status");
            for (var e : q.query.entrySet()) {
                if (a.has(e.getKey())) a.addProperty(e.getKey(), Boolean.parseBoolean(e.getValue()));
            }
            return a.deepCopy();
        };
        r.on("GET", "v4/oauth/customer/loconav/auto_status", auto);
        r.on("POST", "v4/oauth/customer/loconav/auto_status", auto);

        Router.Handler antiTheft = q -> {
            JsonArray list = list(s, q.acct, "anti_theft");
            JsonObject b = q.json();
            if (b.has("from") || b.has("days")) {
                JsonObject t = list.size() > 0 ? list.get(0).getAsJsonObject() : new JsonObject();
                if (list.size() == 0) list.add(t);
                t.addProperty("id", J.s(t, "id", "1"));
                t.addProperty("n", J.s(b, "name", "Night"));
                t.addProperty("t", J.s(b, "from", "") + "," + J.s(b, "to", ""));
                t.add("d", b.has("days") ? b.get("days") : J.a());
            }
            String enable = q.p("enable", q.p("status", q.p("is_active")));
            if (enable != null) {
                boolean on = enable.equals("1") || enable.equalsIgnoreCase("true");
                for (JsonElement e : list) {
                    if (on && !J.b(e.getAsJsonObject(), "enable")) e.getAsJsonObject().addProperty("ts", now());
                    e.getAsJsonObject().addProperty("enable", on);
                }
            }
            return list.deepCopy();
        };
        r.on("PUT", "v6/oauth/customer/common/settings/set_del_antitheft", antiTheft);
        r.on("PUT", "v4/oauth/customer/active_inactive_antitheft", antiTheft);
        r.on("PUT", "v4/oauth/customer/loconav/active_inactive_antitheft", antiTheft);
        r.on("POST", "v4/oauth/customer/antitheft_feedback", q -> {
            q.acct.misc.add("antitheft_feedback", q.json());
            return q.json();
        });

        r.on("GET", "v4/oauth/customer/loconav/most_visited_places", q -> {
            if (q.acct.places.size() == 0) q.acct.places.addAll(s.seed.arr("obd", "places"));
            return q.acct.places.deepCopy();
        });
        r.on("POST", "v4/oauth/customer/loconav/most_visited_places", q -> {
            JsonObject b = q.json();
            if (q.acct.places.size() == 0) q.acct.places.addAll(s.seed.arr("obd", "places"));
            JsonObject p = J.find(q.acct.places, "smart_location_id", J.s(b, "smart_location_id"));
            if (p == null) throw new Router.Fail("Place not found", 404);
            p.addProperty("name", J.s(b, "name", J.s(p, "name")));
            p.addProperty("reason", J.s(b, "reason", ""));
            return J.o();
        });

        r.on("GET", "v6/oauth/customer/common/trips/history", q -> trips(s, q.p("from", ""), q.p("to", "")));
        r.on("GET", "v4/oauth/customer/loconav/trip_modifications", q -> new Router.Env(J.o(), "message", "Your trips are up to date"));
        r.on("GET", "v6/oauth/customer/common/trips/latest", q -> latestTrip(s, ""));
        r.on("GET", "v4/oauth/customer/gettacurrent", q -> latestTrip(s, ""));
        r.on("GET", "v4/oauth/customer/gettatrip", q -> latestTrip(s, q.p("trip_id", "")));
        r.on("GET", "v6/oauth/customer/common/driver/rating", q -> driverRating(s));
        r.on("GET", "v4/oauth/customer/loconav/timeline", q -> timeline(s, q));
        r.on("GET", "v4/oauth/customer/loconav/alerts", q -> tripAlerts(s, q));
        r.on("GET", "v4/oauth/customer/loconav/static_content", q -> s.seed.get("obd", "static_content"));
        r.on("POST", "v4/oauth/customer/loconav/obd_coupon_create", q -> claimReward(s, q));
        r.on("GET", "v5/oauth/customer/getfbref", q -> realtimeRef(s, q));
        r.on("GET", "v4/oauth/customer/refresh_me", q -> s.seed.get("obd", "refresh_me"));
        r.on("GET", "v4/oauth/customer/get-obd-notification-data", q -> notifications(s, q));
        r.on("GET", "v4/oauth/customer/loconav/get-obd-notification-data", q -> notifications(s, q));
        r.on("GET", "v4/oauth/customer/weekly_notification", q -> weekly(s, q));
        r.on("GET", "v4/oauth/customer/loconav/weekly_notification", q -> weekly(s, q));
        r.on("GET", "v4/oauth/customer/firmware_update", q -> {
            JsonObject f = settings(s, q.acct, "firmware");
            f.getAsJsonObject("static").addProperty("device_id", q.p("din", ""));
            f.getAsJsonObject("static").addProperty("din", q.p("din", ""));
            return f.deepCopy();
        });
        r.on("PUT", "v4/oauth/customer/firmware_update", q -> {
            JsonObject f = settings(s, q.acct, "firmware");
            f.addProperty("updating", 1);
            f.addProperty("update_before_twt_minutes", true);
            return f.deepCopy();
        });
    }
}
