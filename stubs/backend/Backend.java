// Stands in for the app's server (its PHP pages) in tests and local runs: in-memory records, http :80 and https :443 on 127.0.0.1.
package backend;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public final class Backend {
    static final String Q = "/android/quraan/", B = "/android/BloodBank/", KEY = "backend.records";
    /** While this System property is "true", every page answers 503 and stores nothing, as a server that is down. */
    public static final String DOWN = "backend.down";
    static final String[] TSJEEL = {"id", "moshtrek_code", "tsjeel_tareekh", "hefz_level", "moshtrek_name", "betaqh_num",
            "mohafzah", "welayah", "onwan", "jwal", "email", "molahzat"};
    static final String[] COMMENT = {"id", "comment_num", "comment_name", "comment_country", "comment_tareekh", "comment_txt", "comment_Myrep"};
    static final String[] EELAAN = {"id", "eelaan_num", "eelaan_txt"};
    static final String[] EELAAN_EG = {"id", "eelaan_num", "eelaan_tareekh", "eelaan_send_name", "eelaan_country", "eelaan_onwan",
            "eelaan_mareed_name", "eelaan_hospital", "eelaan_mareed_Numfile", "eelaan_faselah", "eelaan_twasol_phone"};

    /** Starts both listeners once per JVM. */
    public static void start() {
        records("tsjeel");
    }

    /** A table's records ("tsjeel", "comments", "eelaan", "eelaan_eg"), oldest first; kept in the System
     *  properties so that every class loader (each Robolectric sandbox) shares one server. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> records(String table) {
        synchronized (KEY.intern()) {
            Object db = System.getProperties().get(KEY);
            if (db == null) System.getProperties().put(KEY, db = open());
            return ((Map<String, List<Map<String, String>>>) db).get(table);
        }
    }

    private static Map<String, List<Map<String, String>>> open() {
        Map<String, List<Map<String, String>>> db = new HashMap<>();
        for (String t : new String[] {"tsjeel", "comments", "eelaan", "eelaan_eg"}) db.put(t, Collections.synchronizedList(new ArrayList<>()));
        try {
            char[] pw = "backend".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("stubs/backend/server.p12")) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            // Under Robolectric, Conscrypt's EC parameters break SunJSSE's engines: use Conscrypt there.
            Provider conscrypt = Security.getProvider("Conscrypt");
            SSLContext tls = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            tls.createSSLEngine(); // sets SunJSSE up before a later Conscrypt could spoil it
            for (int port : new int[] {80, 443}) {
                HttpServer s = bind(port == 443 ? tls : null, port);
                s.createContext("/", ex -> serve(db, ex));
                s.setExecutor(Executors.newCachedThreadPool());
                s.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
        return db;
    }

    private static HttpServer bind(SSLContext tls, int port) throws Exception {
        InetSocketAddress at = new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port);
        if (tls == null) return HttpServer.create(at, 50);
        HttpsServer s = HttpsServer.create(at, 50);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        return s;
    }

    /** Answers by method and path, whatever the host; a POST answers {"success":true} once stored. */
    private static void serve(Map<String, List<Map<String, String>>> db, HttpExchange ex) throws IOException {
        boolean post = "POST".equals(ex.getRequestMethod());
        Map<String, String> f = new HashMap<>();
        if (post) for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) f.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
        }
        List<Map<String, String>> t = db.get("tsjeel"), c = db.get("comments"), e = db.get("eelaan");
        String body, path = ex.getRequestURI().getPath();
        boolean down = Boolean.getBoolean(DOWN);
        // registrants' data and the admin's pages are served over TLS only
        if (down || !(ex instanceof HttpsExchange) && (path.contains("Tsjeel") || path.endsWith("cp.php"))) path = "";
        switch ((post ? "POST " : "GET ") + path) {
            case "POST " + Q + "Tsjeel_send.php": body = add(t, TSJEEL, f); break;
            case "POST " + Q + "New_comment_send.php": body = add(c, COMMENT, f); break;
            case "POST " + Q + "home_eelaan_send.php": body = add(e, EELAAN, f); break;
            case "POST " + B + "New_eelaan_eg_send.php": body = add(db.get("eelaan_eg"), EELAAN_EG, f); break;
            case "POST " + B + "Amuitcomments_cp.php": body = reply(c, f); break;
            case "GET " + Q + "Tsjeel_show.php": body = json(t, TSJEEL); break;
            case "GET " + Q + "New_comment_show.php": body = json(c, COMMENT); break;
            case "GET " + Q + "home_eelaan_show.php": body = json(e, EELAAN); break;
            case "GET " + Q + "eelaan_homepage.php": body = html(e, new String[] {"eelaan_txt"}, false); break;
            case "GET " + Q + "eelaan_homepage-cp.php": body = html(e, EELAAN, false); break;
            case "GET " + B + "Tsjeel_cp.php": body = html(t, TSJEEL, false); break;
            case "GET " + B + "Amuitcomments_cp.php": body = html(c, COMMENT, true); break;
            default: body = null;
        }
        byte[] out = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        String type = body == null ? "text/plain" : body.startsWith("<") ? "text/html" : "application/json";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(down ? 503 : body == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Stores the posted fields as a new record with the next id (the app's id fields are empty). */
    private static String add(List<Map<String, String>> rows, String[] keys, Map<String, String> f) {
        Map<String, String> r = new HashMap<>();
        for (String k : keys) r.put(k, f.getOrDefault(k, ""));
        synchronized (rows) {
            r.put("id", String.valueOf(rows.size() + 1));
            rows.add(r);
        }
        return "{\"success\":true}";
    }

    /** The admin's reply form: sets comment_Myrep of the comment with that id. */
    private static String reply(List<Map<String, String>> rows, Map<String, String> f) {
        synchronized (rows) {
            for (Map<String, String> r : rows) if (r.get("id").equals(f.get("id"))) {
                r.put("comment_Myrep", f.getOrDefault("comment_Myrep", ""));
                return "{\"success\":true}";
            }
        }
        return null;
    }

    private static String json(List<Map<String, String>> rows, String[] keys) {
        StringJoiner list = new StringJoiner(",", "{\"server_response\":[", "]}");
        synchronized (rows) {
            for (Map<String, String> r : rows) {
                StringJoiner o = new StringJoiner(",", "{", "}");
                for (String k : keys) o.add(quote(k) + ":" + quote(r.get(k)));
                list.add(o.toString());
            }
        }
        return list.toString();
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A page with a table of the records' columns; for comments each row gets a form that posts its reply. */
    private static String html(List<Map<String, String>> rows, String[] keys, boolean replyForm) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html dir=\"rtl\"><meta charset=\"utf-8\"><body><table border=\"1\"><tr>");
        for (String k : keys) b.append("<th>").append(k).append("</th>");
        synchronized (rows) {
            for (Map<String, String> r : rows) {
                b.append("</tr><tr>");
                for (String k : keys) b.append("<td>").append(esc(r.get(k))).append("</td>");
                if (replyForm) b.append("<td><form method=\"post\" action=\"").append(B).append("Amuitcomments_cp.php\">")
                        .append("<input type=\"hidden\" name=\"id\" value=\"").append(esc(r.get("id")))
                        .append("\"><input name=\"comment_Myrep\" value=\"").append(esc(r.get("comment_Myrep")))
                        .append("\"><button>رد</button></form></td>");
            }
        }
        return b.append("</tr></table></body></html>").toString();
    }
}
