// Stand-in for the app's backend API (the service behind the app's Retrofit interfaces), served on this
// machine over plain HTTP; the app reaches it through the setting base_url in the shared preferences file
// CyviRel (NetworkBuilder), e.g. "http://localhost:<port>/api/".
//
// Start: StandInServer.start(0) in a test, or
//   java -cp <gson jar>:<classes> backend.StandInServer [port] [--https[=port]]
// It keeps in memory what the user creates (login, profile, cars, addresses, carts, orders, OBD settings ...)
// and answers catalog reads from the seed folder (stubs/backend/seed, or -Dbackend.seed=<folder>).
//
// The clients on fixed host names (ApiCentral, ApiWorkForce, ApiAi, ApiDiGiLocker) get the same handlers over
// HTTPS (startHttps, default port 443) with a certificate made at run time by the JDK's keytool; the JVM
// that runs the app then needs -Djdk.net.hosts.file=<dir>/hosts and -Djavax.net.ssl.trustStore=<dir>/truststore.p12
// (-Djavax.net.ssl.trustStorePassword=changeit), <dir> being the folder given to startHttps (see Https).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    final Seed seed;
    final Store store = new Store();
    final Router router;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });
    private Https https;
    /** Requests log to stdout when -Dbackend.log=true. */
    private final boolean log = Boolean.getBoolean("backend.log");

    private StandInServer(int port, Path seedDir) throws IOException {
        this.seed = new Seed(seedDir);
        this.router = new Router(seed);
        AuthApi.register(this);
        PlaceApi.register(this);
        CarApi.register(this);
        CatalogApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        ObdApi.register(this);
        FastagApi.register(this);
        ChallanApi.register(this);
        HealthCardApi.register(this);
        PlanApi.register(this);
        UtilityApi.register(this);
        WarrantyApi.register(this);
        PreferenceApi.register(this);
        AccessoriesApi.register(this);
        SosApi.register(this);
        ContentApi.register(this);
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile != null) Https.writeHosts(Path.of(hostsFile));
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the port (0 = a free one), with the seed folder of -Dbackend.seed or stubs/backend/seed. */
    public static StandInServer start(int port) {
        return start(port, Seed.defaultDir());
    }

    public static StandInServer start(int port, Path seedDir) {
        try {
            return new StandInServer(port, seedDir);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's base_url setting. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/api/";
    }

    /** The last OTP "sent" to the phone number (null if none). */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.otps.get(AuthApi.phone(phone));
        }
    }

    /**
     * Serves the same handlers over HTTPS for the fixed host names; writes hosts and truststore.p12 into dir.
     * Returns the port it listens on.
     */
    public int startHttps(int port, Path dir) {
        if (https == null) https = Https.start(this, port, dir);
        return https.port();
    }

    public void stop() {
        if (https != null) https.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    void serve(HttpExchange ex) throws IOException {
        Router.Reply reply;
        try {
            Req r = new Req(ex, Router.normalize(ex.getRequestURI().getPath()));
            synchronized (store) {
                r.acct = store.resolve(r);
                reply = router.dispatch(r);
            }
            if (log) System.out.println(r.method + " /" + r.path + " " + r.query + " -> " + reply.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Router.Reply.json(500, J.o("message", "Internal Server Error"));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        Integer httpsPort = null;
        for (String a : args) {
            if (a.startsWith("--https")) httpsPort = a.contains("=") ? Integer.parseInt(a.substring(a.indexOf('=') + 1)) : 443;
            else port = Integer.parseInt(a);
        }
        StandInServer s = start(port);
        System.out.println("Stand-in backend: base_url = " + s.baseUrl());
        if (httpsPort != null) {
            Path dir = Path.of(System.getProperty("java.io.tmpdir"), "standin-backend");
            int hp = s.startHttps(httpsPort, dir);
            System.out.println("HTTPS for the fixed hosts on port " + hp + "; client JVM flags: -Djdk.net.hosts.file="
                    + dir.resolve("hosts") + " -Djavax.net.ssl.trustStore=" + dir.resolve("truststore.p12")
                    + " -Djavax.net.ssl.trustStorePassword=changeit");
        }
        Thread.currentThread().join();
    }
}
