// Stand-in for the app's PHP backend, whose hosts can't be had here: a small server on 127.0.0.1,
// http on port 80 and https on port 443, that keeps users, deposits and withdrawals in memory, loaded
// at start from seed.json, and computes every answer from them. The handler is chosen by the last
// name in the path, whatever the host and folders before it. The app's hosts reach it through the
// hosts file beside this one (-Djdk.net.hosts.file) and trust it through the trust store it makes at
// start with keytool (-Djavax.net.ssl.trustStore=WORK_DIR/truststore.p12, password changeit).
//
//   java -cp ANDROID_ALL_JAR StubBackend.java serve SEED_JSON WORK_DIR
//   java -cp ANDROID_ALL_JAR StubBackend.java wait      (returns once both ports answer)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubBackend {
    static final int[] PORTS = {80, 443};
    static final String PASSWORD = "changeit";
    static JSONArray users, deposits, withdrawals;

    public static void main(String[] args) throws Exception {
        if (args[0].equals("wait")) {
            waitForPorts();
            return;
        }
        JSONObject seed = new JSONObject(Files.readString(Path.of(args[1])));
        users = seed.getJSONArray("users");
        deposits = seed.getJSONArray("deposits");
        withdrawals = seed.getJSONArray("withdrawals");
        SSLContext ssl = makeCertificate(Path.of(args[2]));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http;
        HttpsServer https;
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, PORTS[0]), 0);
            https = HttpsServer.create(new InetSocketAddress(loopback, PORTS[1]), 0);
        } catch (IOException e) {
            System.err.println("[stub-backend] cannot listen on 127.0.0.1:80 and :443 (" + e
                    + "): it needs root, and no other server on those ports");
            System.exit(1);
            return;
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", StubBackend::handle);
            server.start();
        }
        System.out.println("[stub-backend] listening on http://127.0.0.1:80 and https://127.0.0.1:443 with "
                + users.length() + " users, " + deposits.length() + " deposits, " + withdrawals.length() + " withdrawals");
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String[] names = exchange.getRequestURI().getPath().split("/");
        String name = names.length == 0 ? "" : names[names.length - 1];
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int status = 200;
        Object answer;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
            JSONObject user;
            switch (name) {
                case "user_api.php":
                    if ("getUserType".equals(query.get("action"))) {
                        user = find(users, "uid", query.get("userId"));
                        status = user == null ? 404 : 200;
                        answer = user == null ? error("User not found") : new JSONObject().put("userType", user.getString("userType"));
                    } else if ("login".equals(query.get("action"))) {
                        user = find(users, "email", body.optString("email"));
                        boolean valid = user != null && user.getString("password").equals(body.optString("password"));
                        status = valid ? 200 : 401;
                        answer = valid ? new JSONObject().put("userId", user.getString("uid"))
                                .put("email", user.getString("email")).put("userType", user.getString("userType"))
                                : error("Invalid email or password");
                    } else {
                        status = 400;
                        answer = error("Unknown action");
                    }
                    break;
                case "fetchUsers.php":
                    answer = users;
                    break;
                case "updateUserType.php":
                    user = find(users, "uid", body.optString("userId"));
                    if (user == null) {
                        answer = error("User not found");
                    } else {
                        user.put("userType", body.getString("userType"));
                        answer = message("User type updated");
                    }
                    break;
                case "fetchDeposit.php":
                    answer = deposits;
                    break;
                case "submitDeposit.php":
                    answer = submit(deposits, body, "Deposit request submitted");
                    break;
                case "updateDepositStatus.php":
                    answer = settle(deposits, body, "depositAmount", 1);
                    break;
                case "fetchWithdraw.php":
                    answer = withdrawals;
                    break;
                case "submitWithdraw.php":
                    answer = submit(withdrawals, body, "Withdraw request submitted");
                    break;
                case "updateWithdrawStatus.php":
                    answer = settle(withdrawals, body, "withdrawAmount", -1);
                    break;
                default:
                    status = 404;
                    answer = error("No such file: " + name);
            }
        } catch (JSONException e) {
            status = 400;
            answer = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("[stub-backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    /** Stores a request as Pending, stamped with the time it came in. */
    static JSONObject submit(JSONArray requests, JSONObject body, String done) throws JSONException {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        requests.put(new JSONObject(body.toString()).put("orderStatus", "Pending").put("orderTime", now));
        return message(done);
    }

    /** Sets the status of the user's pending request of that amount; Completed moves sign * amount into mainAmount.
     *  When none is pending, the message says it was not updated and error gives the reason, as the adapters read it. */
    static JSONObject settle(JSONArray requests, JSONObject body, String amountField, int sign) throws JSONException {
        String email = body.getString("email");
        double amount = body.getDouble(amountField);
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.getJSONObject(i);
            if (request.getString("email").equals(email) && request.getString("orderStatus").equals("Pending")
                    && request.getDouble(amountField) == amount) {
                request.put("orderStatus", body.getString("orderStatus"));
                JSONObject user = find(users, "email", email);
                if (body.getString("orderStatus").equals("Completed") && user != null) {
                    user.put("mainAmount", user.getDouble("mainAmount") + sign * amount);
                }
                return message("Status updated successfully");
            }
        }
        return message("Status not updated").put("error", "No pending request of " + amount + " for " + email);
    }

    static JSONObject find(JSONArray rows, String field, String value) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(field).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject message(String text) {
        return new JSONObject(Map.of("message", text));
    }

    static JSONObject error(String text) {
        return new JSONObject(Map.of("error", text));
    }

    /** A new self-signed certificate for the https hosts: WORK_DIR/keystore.p12 for the server, truststore.p12 for the app. */
    static SSLContext makeCertificate(Path dir) throws Exception {
        Files.createDirectories(dir);
        Path keystore = dir.resolve("keystore.p12");
        Path certificate = dir.resolve("backend.cer");
        Path truststore = dir.resolve("truststore.p12");
        for (Path p : new Path[] {keystore, certificate, truststore}) {
            Files.deleteIfExists(p);
        }
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        keytool(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=app.example", "-ext", "SAN=dns:app.example,dns:server.example,dns:backend.example",
                "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", PASSWORD);
        keytool(keytool, "-exportcert", "-alias", "backend", "-keystore", keystore.toString(), "-storepass", PASSWORD,
                "-file", certificate.toString());
        keytool(keytool, "-importcert", "-noprompt", "-alias", "backend", "-file", certificate.toString(),
                "-storetype", "PKCS12", "-keystore", truststore.toString(), "-storepass", PASSWORD);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        return ssl;
    }

    static void keytool(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    static void waitForPorts() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        for (int port : PORTS) {
            while (true) {
                try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
                    break;
                } catch (IOException e) {
                    if (System.currentTimeMillis() > deadline) {
                        System.err.println("[stub-backend] nothing answers on 127.0.0.1:" + port + " after 60 s");
                        System.exit(1);
                    }
                    Thread.sleep(200);
                }
            }
        }
        System.out.println("[stub-backend] ready");
    }
}
