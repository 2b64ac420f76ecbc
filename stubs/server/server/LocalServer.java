// Local stand-in for the app's outside servers (the sync/cloud server, the OpenAI-compatible model API and the update host): an HTTPS server on this machine that computes every answer from the request, its state and the files published on it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class LocalServer implements AutoCloseable {
    private final HttpsServer https;
    /** The update host's files by name: the APKs, described by android-version.json. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile JSONObject release;
    /** The sync / cloud account server, under /api/pelrilix. */
    public final SyncService sync = new SyncService();
    /** The OpenAI-compatible chat and embeddings API, at any base ending in /chat/completions or /embeddings. */
    public final ModelService model = new ModelService();

    /** One answer: status, content type and body. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, Object json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public LocalServer(int port, File keyStore, String password) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.start();
    }

    /** Publishes an APK; android-version.json then describes it, with its size and SHA-256. */
    public void publishApk(String name, String version, int versionCode, byte[] apk) throws Exception {
        files.put(name, apk);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) {
            hex.append(String.format("%02X", b));
        }
        release = new JSONObject().put("version", version).put("version_code", versionCode).put("apk", name)
                .put("apk_sha256", hex.toString()).put("apk_size", apk.length).put("min_android", 26);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(1);
        byte[] body;
        int status = 200;
        if (path.startsWith("/api/pelrilix/") || path.endsWith("/chat/completions") || path.endsWith("/embeddings")) {
            byte[] request = exchange.getRequestBody().readAllBytes();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Reply reply;
            try {
                reply = path.startsWith("/api/pelrilix/")
                        ? sync.handle(path.substring("/api/pelrilix".length()), auth, request)
                        : model.handle(path, auth, request);
            } catch (Exception e) {
                // Every exception from a service becomes a 400 here, even a fault of this server
                // itself; the OpenAI API answers its own faults with a 5xx status.
                reply = Reply.json(400, "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            body = reply.body;
            status = reply.status;
        } else if (name.equals("android-version.json") && release != null) {
            body = release.toString().getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(name)) {
            body = files.get(name);
        } else {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        https.stop(0);
    }
}
