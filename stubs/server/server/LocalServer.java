// Local stand-in for the app's outside servers (for now the update host): an HTTPS server on this machine that computes every answer from the request and the files published on it.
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
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        int status = 200;
        if (name.equals("android-version.json") && release != null) {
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
