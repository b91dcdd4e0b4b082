// Stand-in for the app's backend API: read-only seed data (small JSON files in stubs/backend/seed, or the folder
// named by the system property backend.seed).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

final class Seed {
    final Path dir;
    private final Map<String, JsonElement> cache = new HashMap<>();

    Seed(Path dir) {
        this.dir = dir;
        if (!Files.isDirectory(dir)) throw new IllegalStateException("seed folder not found: " + dir.toAbsolutePath());
    }

    static Path defaultDir() {
        return Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"));
    }

    String text(String file) {
        try {
            Path p = dir.resolve(file);
            return Files.exists(p) ? Files.readString(p, StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The parsed seed file name.json (cached; callers get copies where they change it). */
    synchronized JsonElement el(String name) {
        return cache.computeIfAbsent(name, n -> J.parse(text(n + ".json")));
    }

    JsonObject obj(String name) {
        return J.obj(el(name));
    }

    /** A member of a seed object: seed.get("catalog", "services"). */
    JsonElement get(String name, String key) {
        JsonElement e = obj(name).get(key);
        return e == null ? null : e.deepCopy();
    }

    JsonArray arr(String name, String key) {
        return J.arr(get(name, key));
    }

    JsonObject sub(String name, String key) {
        return J.obj(get(name, key));
    }
}
