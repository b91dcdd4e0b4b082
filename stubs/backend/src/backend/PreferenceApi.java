// Stand-in for the app's backend API: the user's service preferences (return of old spare parts, the
// preferred address), kept in memory per account.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PreferenceApi {
    private PreferenceApi() {}

    static void register(StandInServer s) {
        Router r = s.router;
        // PreferredServiceModel: only the sections this user has (no order yet: no service buddy or workshop).
        r.on("GET", "v1/oauth/customer/get_cr_feedback", q -> {
            Store.Account a = q.acct;
            JsonObject addr = null;
            for (JsonElement e : a.addresses) if (J.b(e.getAsJsonObject(), "recommended")) addr = e.getAsJsonObject();
            JsonObject pref = J.o("new_header_icon", "", "new_user", a.orders.size() == 0,
                    "return_spare_parts", J.o("text", "Return old spare parts to me",
                            "value", !"0".equals(J.s(a.misc, "pref_return_spare_parts", "1")), "feedback_type", "return_spare_parts"));
            if (addr != null) {
                pref.add("preferred_address_data", J.o("icon", "", "title", "Preferred address", "edit_icon", "",
                        "address_label", J.s(addr, "address_type", "Home"), "address", J.s(addr, "address_1", ""), "show_section", true));
            }
            return pref;
        });
        r.on("POST", "v1/oauth/customer/save_cr_feedback", q -> {
            JsonObject b = q.json();
            String type = J.s(b, "feedback_type", "");
            if (type.isEmpty()) throw new Router.Fail("Please choose a preference", 400);
            q.acct.misc.addProperty("pref_" + type, J.s(b, "feedback_value", ""));
            return J.o("feedback_type", type, "selected_value", J.s(b, "feedback_value", ""), "success_toast", "Preference saved");
        });
    }
}
