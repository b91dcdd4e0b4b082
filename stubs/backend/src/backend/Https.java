// Stand-in for the app's backend API over HTTPS, for the clients on fixed host names (ApiCentral, ApiWorkForce,
// ApiAi, ApiDiGiLocker and the Malaysia hosts). The key pair is made at run time with the JDK's keytool (nothing
// binary is kept in the repository). Into the given folder it writes:
//   keystore.p12    the server's key and self-signed certificate (names below as subject alternative names)
//   truststore.p12  that certificate alone (password changeit)
//   hosts           the host names mapped to the loopback address
// The JVM that runs the app points at them with
//   -Djdk.net.hosts.file=<dir>/hosts -Djavax.net.ssl.trustStore=<dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// (the JVM caches a failed lookup for a while, so the stand-in writes the hosts file named by jdk.net.hosts.file
// as soon as it starts, before the app resolves any of those names; HTTPS itself may be started later).
// Those URLs use the default port, so the server must listen on 443 for the app to reach it unchanged.
package backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Https {
    static final String[] HOSTS = {"central.carservice.example", "eapp.carservice.example", "ai.carservice.example",
            "api.digitallocker.gov.in", "mly.central.carservice.example", "mly.carservice.example", "service.example"};
    static final String PASSWORD = "changeit";

    private final HttpsServer server;

    private Https(HttpsServer server) {
        this.server = server;
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    /** Writes the hosts file: the fixed host names (and localhost) mapped to the loopback address. */
    static void writeHosts(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        StringBuilder hosts = new StringBuilder();
        for (String h : HOSTS) hosts.append("127.0.0.1 ").append(h).append('\n');
        hosts.append("127.0.0.1 localhost\n");
        Files.writeString(file, hosts.toString());
    }

    static Https start(StandInServer s, int port, Path dir) {
        try {
            Files.createDirectories(dir);
            Path ks = dir.resolve("keystore.p12");
            Path ts = dir.resolve("truststore.p12");
            Path cer = dir.resolve("standin.cer");
            if (!Files.exists(ks) || !Files.exists(ts)) {
                Files.deleteIfExists(ks);
                Files.deleteIfExists(ts);
                StringBuilder san = new StringBuilder("SAN=dns:localhost");
                for (String h : HOSTS) san.append(",dns:").append(h);
                keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=stand-in backend", "-ext", san.toString(), "-storetype", "PKCS12",
                        "-keystore", ks.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
                keytool("-exportcert", "-alias", "standin", "-keystore", ks.toString(), "-storepass", PASSWORD, "-file", cer.toString());
                keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cer.toString(), "-storetype", "PKCS12",
                        "-keystore", ts.toString(), "-storepass", PASSWORD);
            }
            writeHosts(dir.resolve("hosts"));

            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) {
                store.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ctx));
            server.createContext("/", s::serve);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
            return new Https(server);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend: HTTPS could not start on port " + port, e);
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        for (String a : args) cmd.add(a);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }
}
