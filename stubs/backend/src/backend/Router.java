// Stand-in for the app's backend API: a plain router (method + path pattern -> handler) that wraps each answer
// in the envelope the app's interface declares for that endpoint (seed/routes.txt, made from the Retrofit
// interfaces: ServerResponse "S", ServerRazorPayResponse "R", ServerOBDResponse "O", ServerSOSResponse "SOS",
// an unwrapped model "RAW", or a file "FILE").
//
// Envelope keys: status, data, message, error, errorCode (ServerResponse and ServerRazorPayResponse, which adds
// razorpayOrder, tokenRazorPayOrder, duplicate, isCancelFlow); status, data, message (OBD and SOS envelopes).
// A refusal is sent with HTTP 200 and status false, so callApiWithState turns it into
// Result.Failure(error ?: message, errorCode) (OBD: the HTTP code; SOS: 0).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Router {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal the app shows as an error (message + errorCode). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    /** A raw answer (status, type, bytes), sent as it is. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Data plus extra envelope keys (razorpayOrder, tokenRazorPayOrder, duplicate, isCancelFlow, message ...). */
    static final class Env {
        final Object data;
        final JsonObject extra;

        Env(Object data, Object... kv) {
            this.data = data;
            this.extra = J.o(kv);
        }
    }

    static final class Route {
        final String method;
        final String[] segs;
        final String kind;
        final String shape;
        Handler handler;

        Route(String method, String path, String kind, String shape) {
            this.method = method;
            this.segs = path.split("/");
            this.kind = kind;
            this.shape = shape;
        }

        boolean matches(String m, String[] p, Req r) {
            if (!method.equals(m) || segs.length != p.length) return false;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) continue;
                if (!segs[i].equals(p[i])) return false;
            }
            if (r != null) {
                for (int i = 0; i < segs.length; i++) {
                    if (segs[i].startsWith("{")) r.vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Seed seed;

    Router(Seed seed) {
        this.seed = seed;
        for (String line : seed.text("routes.txt").split("\n")) {
            String[] f = line.trim().split(" ");
            if (f.length < 4 || find(f[0], f[1]) != null) continue;
            routes.add(new Route(f[0], f[1], f[2], f[3]));
        }
    }

    private Route find(String method, String path) {
        for (Route r : routes) if (r.method.equals(method) && String.join("/", r.segs).equals(path)) return r;
        return null;
    }

    /** Registers a handler; the envelope comes from routes.txt (an unlisted path gets a ServerResponse). */
    void on(String method, String path, Handler h) {
        Route r = find(method, path);
        if (r == null) {
            r = new Route(method, path, "S", "O");
            routes.add(r);
        }
        r.handler = h;
    }

    /** Strips the base prefixes (/api/, the DigiLocker /public/oauth2/) and the slashes around the path. */
    static String normalize(String rawPath) {
        String p = rawPath == null ? "" : rawPath.trim().replace("%20", "");
        while (p.contains("//")) p = p.replace("//", "/");
        p = p.replaceAll("^/+", "").replaceAll("/+$", "");
        if (p.startsWith("api/")) p = p.substring(4);
        else if (p.equals("api")) p = "";
        if (p.startsWith("public/oauth2/")) p = p.substring(14);
        return p.trim();
    }

    Reply dispatch(Req r) {
        String[] p = r.path.split("/");
        Route hit = null;
        for (Route rt : routes) {
            if (rt.matches(r.method, p, null)) {
                hit = rt;
                if (rt.handler != null) break;
            }
        }
        if (hit == null) return Reply.json(404, J.o("message", "", "status", false));
        hit.matches(r.method, p, r);
        try {
            Object out;
            if (hit.handler != null) {
                out = hit.handler.handle(r);
            } else {
                out = fixedOrEmpty(hit);
            }
            if (out instanceof Reply) return (Reply) out;
            return wrap(hit, out);
        } catch (Fail f) {
            return failure(hit.kind, f.getMessage(), f.code);
        } catch (Exception e) {
            e.printStackTrace();
            return failure(hit.kind, "Internal Server Error", 500);
        }
    }

    /** seed/fixed.json answers an endpoint that has no handler ("METHOD path" or "path"), else empty data. */
    Object fixedOrEmpty(Route rt) {
        String path = String.join("/", rt.segs);
        JsonObject fixed = seed.obj("fixed");
        JsonElement f = fixed.get(rt.method + " " + path);
        if (f == null) f = fixed.get(path);
        if (f != null) return f.deepCopy();
        return empty(rt.kind, rt.shape);
    }

    static Object empty(String kind, String shape) {
        if (kind.equals("FILE")) return file("document");
        switch (shape) {
            case "L": return new JsonArray();
            case "STR": return "";
            default: return new JsonObject();
        }
    }

    /** A one-page PDF that prints the title. */
    static Reply file(String title) {
        String text = "BT /F1 18 Tf 72 770 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\n"
                + "% " + title + "\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Reply(200, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static Reply wrap(Route rt, Object out) {
        JsonObject extra = null;
        if (out instanceof Env) {
            extra = ((Env) out).extra;
            out = ((Env) out).data;
        }
        JsonElement data = J.t(out);
        if (rt.kind.equals("RAW")) return Reply.json(200, data);
        if (rt.kind.equals("FILE")) return file("document");
        JsonObject env = new JsonObject();
        env.addProperty("status", true);
        env.addProperty("message", "");
        env.add("data", data);
        if (rt.kind.equals("S") || rt.kind.equals("R")) {
            env.add("error", JsonNull.INSTANCE);
            env.addProperty("errorCode", 0);
        }
        if (extra != null) J.merge(env, extra);
        return Reply.json(200, env);
    }

    static Reply failure(String kind, String message, int code) {
        if (kind.equals("RAW") || kind.equals("FILE")) {
            return Reply.json(code >= 400 && code < 600 ? code : 400, J.o("error", message, "message", message));
        }
        JsonObject env = J.o("status", false, "message", message, "data", null);
        if (kind.equals("S") || kind.equals("R")) {
            env.addProperty("error", message);
            env.addProperty("errorCode", code);
        }
        // The connected-car calls (ServerOBDResponse) tell a refusal by the HTTP status, as the app reads them.
        if (kind.equals("O")) return Reply.json(code >= 400 && code < 600 ? code : 400, env);
        return Reply.json(200, env);
    }
}
