// Stand-in for the app's HTTP back end: the app-data API (Retrofit GET api/getappsdata/<app id>,
// answered from the data file stubs/servers/appdata.json) and the config server (Volley POSTs
// {"package": ...}: config/events answers the socket event names encrypted with the app's AES/CBC
// scheme, config/socket answers {"URL","PORT"} of the call server).
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class HttpStandIn {
    public static final String PACKAGE = "com.taldetix.globalrandomvideocall";
    public static final String APP_ID = "APP_ID_PLACEHOLDER";
    private final Path appData = Path.of(System.getProperty("servers.appdata", "stubs/servers/appdata.json"));

    public void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(StandInServers.get("host"), StandInServers.port("http.port")), 0);
        server.createContext("/api/getappsdata/", ex -> {
            String id = ex.getRequestURI().getPath().substring("/api/getappsdata/".length());
            if (!ex.getRequestMethod().equals("GET") || !id.equals(APP_ID)) send(ex, 404, "text/plain", "unknown app");
            else send(ex, 200, "application/json; charset=utf-8", Files.readString(appData));
        });
        server.createContext("/config/events", ex -> {
            if (packageOf(ex) == null) { send(ex, 404, "text/plain", "unknown package"); return; }
            JSONObject names = new JSONObject();
            try {
                names.put("video_call_Mini_App_register", StandInServers.get("event.register"));
                names.put("video_call_Mini_App_config", StandInServers.get("event.config"));
                names.put("video_call_mini_app_video_find_user", StandInServers.get("event.find"));
                names.put("video_call_mini_app_stopfind", StandInServers.get("event.stop"));
                names.put("app_send_stickers", StandInServers.get("event.chat"));
                send(ex, 200, "text/plain; charset=utf-8", StandInServers.encrypt(names.toString()));
            } catch (Exception e) {
                send(ex, 500, "text/plain", String.valueOf(e));
            }
        });
        server.createContext("/config/socket", ex -> {
            if (packageOf(ex) == null) { send(ex, 404, "text/plain", "unknown package"); return; }
            try {
                JSONObject socket = new JSONObject().put("URL", "http://" + StandInServers.get("host")).put("PORT", StandInServers.get("call.port"));
                send(ex, 200, "application/json; charset=utf-8", socket.toString());
            } catch (Exception e) {
                send(ex, 500, "text/plain", String.valueOf(e));
            }
        });
        server.start();
    }

    /** The "package" of a POSTed JSON body when it is this app's, else null. */
    private static String packageOf(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            String pkg = new JSONObject(body).getString("package");
            return ex.getRequestMethod().equals("POST") && pkg.equals(PACKAGE) ? pkg : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
