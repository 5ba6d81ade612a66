// Stand-in for the other user of a random call (another phone running the app): it asks the
// config server for the event names and the call server's address, connects with socket.io,
// registers, gets the config (signalling address) and registers there too, asks to find a user
// and waits. Paired as the finder it calls its peer over signalling; called, it answers (SDP and
// ICE as opaque text). It answers each chat message of its peer with an echo, and when its peer
// stops it waits for the next one. Run it alone (main) or from a test (start).
package servers;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

public class OtherUser {
    public static final String ECHO = "Echo: ";
    /** Messages of the peer, in arrival order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final JSONObject events;
    private final Socket socket;
    private final CountDownLatch ready = new CountDownLatch(1);
    private volatile WebSocketClient signal;
    private volatile String id, peer, status;

    public static void main(String[] args) throws Exception {
        OtherUser user = start(args.length > 0 ? args[0] : StandInServers.appServer(), "Other phone");
        System.out.println("other user " + user.id() + " waiting for a call");
        Thread.currentThread().join();
    }

    /** Connects, registers (call and signalling servers) and asks to find a user; returns then. */
    public static OtherUser start(String appServer, String name) throws Exception {
        OtherUser user = new OtherUser(appServer, name);
        if (!user.ready.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("not registered");
        return user;
    }

    private OtherUser(String appServer, String name) throws Exception {
        String body = new JSONObject().put("package", HttpStandIn.PACKAGE).toString();
        events = new JSONObject(StandInServers.decrypt(post(appServer + "config/events", body)));
        JSONObject address = new JSONObject(post(appServer + "config/socket", body));
        socket = IO.socket(address.getString("URL") + ":" + address.getString("PORT"));
        socket.on(Socket.EVENT_CONNECT, a -> run(() -> emit("video_call_Mini_App_register", new JSONObject()
                .put("DeviceId", "other-" + name).put("user_name", name).put("pp", "").put("login_type", "NoLogin")
                .put("package", HttpStandIn.PACKAGE).put("d_type", "Android"))));
        socket.on(CallServer.RESPONSE, a -> run(() -> onMessage(new JSONObject(String.valueOf(a[0])))));
        socket.connect();
    }

    private void onMessage(JSONObject message) throws Exception {
        String en = message.getString("en");
        JSONObject data = message.getJSONObject("data");
        if (en.equals(events.getString("video_call_Mini_App_register"))) {
            id = data.getString("Id");
            emit("video_call_Mini_App_config", new JSONObject().put("Id", id).put("package", HttpStandIn.PACKAGE));
        } else if (en.equals(events.getString("video_call_Mini_App_config")) && signal == null) {
            signal = new WebSocketClient(new URI(data.getJSONObject("config_data").getString("web_socket_url"))) {
                public void onOpen(ServerHandshake handshake) {
                    OtherUser.run(() -> signal("register", "name", id));
                }

                public void onMessage(String text) {
                    OtherUser.run(() -> onSignal(new JSONObject(text)));
                }

                public void onClose(int code, String reason, boolean remote) {
                }

                public void onError(Exception e) {
                    e.printStackTrace();
                }
            };
            signal.connect();
        } else if (en.equals(events.getString("video_call_mini_app_video_find_user"))) {
            status = data.getString("call_status");
            if (status.equals("1")) {
                peer = data.getString("to");
                signal("call", "from", id, "to", peer, "sdpOffer", sdp("offer"));
            }
        } else if (en.equals("Call_connect_with")) {
            peer = data.getString("to");
            status = "1";
        } else if (en.equals(events.getString("video_call_mini_app_stopfind"))) {
            peer = null;
            findUser();
        } else if (en.equals(events.getString("app_send_stickers")) && data.getString("action").equals(CallServer.ACTION_RECEIVED)) {
            String msg = data.getString("msg");
            received.add(msg);
            if (!msg.startsWith(ECHO)) say(ECHO + msg);
        }
    }

    private void onSignal(JSONObject message) throws Exception {
        switch (message.getString("id")) {
            case "registerResponse":
                if (ready.getCount() > 0) findUser();
                ready.countDown();
                break;
            case "incomingCall":
                signal("incomingCallResponse", "from", message.getString("from"), "callResponse", "accept", "sdpAnswer", sdp("answer"));
                candidate();
                break;
            case "callResponse":
                if ("accepted".equals(message.getString("response"))) candidate();
                break;
        }
    }

    public String id() {
        return id;
    }

    /** The paired user's id, or null while waiting. */
    public String peer() {
        return peer;
    }

    /** The last find reply's call_status: "0" waiting, "1" paired. */
    public String status() {
        return status;
    }

    public void findUser() throws Exception {
        emit("video_call_mini_app_video_find_user", new JSONObject().put("from", id).put("package", HttpStandIn.PACKAGE));
    }

    public void say(String msg) throws Exception {
        emit("app_send_stickers", new JSONObject().put("from", id).put("to", peer == null ? "" : peer)
                .put("msg", msg).put("s_type", "text").put("package", HttpStandIn.PACKAGE));
    }

    /** Stops finding or ends the current call, as the app's close does. */
    public void stopFinding() throws Exception {
        peer = null;
        signal("stop");
        emit("video_call_mini_app_stopfind", new JSONObject().put("from", id).put("package", HttpStandIn.PACKAGE));
    }

    public void close() {
        if (signal != null) signal.close();
        socket.disconnect();
        socket.close();
    }

    private String sdp(String type) {
        return "v=0\r\no=other-" + id + " 1 2 IN IP4 127.0.0.1\r\ns=" + type + "\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n";
    }

    private void candidate() throws Exception {
        signal("onIceCandidate", "candidate", new JSONObject().put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host")
                .put("sdpMid", "0").put("sdpMLineIndex", 0));
    }

    private void signal(String messageId, Object... keysAndValues) throws Exception {
        JSONObject message = new JSONObject().put("id", messageId);
        for (int i = 0; i < keysAndValues.length; i += 2) message.put((String) keysAndValues[i], keysAndValues[i + 1]);
        if (signal != null && signal.isOpen()) signal.send(message.toString());
    }

    private void emit(String key, JSONObject data) throws Exception {
        JSONObject envelope = new JSONObject().put("en", events.getString(key)).put("data", data);
        socket.emit(CallServer.REQUEST, StandInServers.encrypt(envelope.toString()));
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void run(Step step) {
        try {
            step.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
