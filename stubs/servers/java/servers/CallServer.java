// Stand-in for the app's socket.io call server: decrypts each request envelope {"en","data"} that
// SocketConfiguration.emitCallnn sends on "request" and answers on "response" with the JSON text
// that Dev_MainAct.call and FaceToFaceCall.call parse: register (id, nickname, login type,
// picture, socket id), config (config_data), find user (pair two waiting users, or wait), chat
// relay to the peer (and back to the sender as sent), stop finding (the peer is told);
// "Call_connect_with" tells both peers of a new pair.
package servers;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketConfiguration;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CallServer {
    public static final String REQUEST = SocketConfiguration.EVENT_REQUEST, RESPONSE = SocketConfiguration.EVENT_RESPONSE;
    public static final String ACTION_SENT = "send", ACTION_RECEIVED = "receive";
    private final Map<String, String> idByDevice = new HashMap<>();
    private final Map<String, SocketIOClient> clientById = new HashMap<>();
    private final Set<String> waiting = new LinkedHashSet<>();
    private final Map<String, String> peerOf = new HashMap<>();
    private int nextId = 1001;

    public void start() {
        Configuration config = new Configuration();
        config.setHostname(StandInServers.get("host"));
        config.setPort(StandInServers.port("call.port"));
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(config);
        server.addEventListener(REQUEST, String.class, (client, cipher, ack) -> {
            try {
                JSONObject envelope = new JSONObject(StandInServers.decrypt(cipher));
                handle(client, envelope.getString("en"), envelope.getJSONObject("data"));
            } catch (Exception e) {
                System.err.println("call server: bad request: " + e);
            }
        });
        server.addDisconnectListener(this::gone);
        server.start();
    }

    private synchronized void handle(SocketIOClient client, String en, JSONObject data) throws Exception {
        if (en.equals(StandInServers.get("event.register"))) {
            // A device without an id (no ANDROID_ID) is known by its connection.
            String device = data.optString("DeviceId").isEmpty() ? sid(client) : data.getString("DeviceId");
            String id = idByDevice.computeIfAbsent(device, d -> String.valueOf(nextId++));
            clientById.put(id, client);
            String name = data.optString("user_name");
            send(client, en, new JSONObject().put("Id", id).put("nickname", name.isEmpty() ? "Guest" + id : name)
                    .put("login_type", data.optString("login_type")).put("pp", data.optString("pp")).put("socketid", sid(client)));
        } else if (en.equals(StandInServers.get("event.config"))) {
            String signal = "ws://" + StandInServers.get("host") + ":" + StandInServers.get("signal.port");
            JSONObject config = new JSONObject().put("force_download", "0")
                    .put("s3_web_url", StandInServers.appServer()).put("GoogleRTC_server_url", "stun:" + StandInServers.get("host") + ":3478")
                    .put("web_socket_url", signal).put("certificate_download_flag", "0").put("certificate_download_path", "");
            send(client, en, new JSONObject().put("Id", data.optString("Id")).put("config_data", config));
        } else if (en.equals(StandInServers.get("event.find"))) {
            String from = data.getString("from");
            clientById.put(from, client);
            unpair(from, null);
            waiting.remove(from);
            String peer = waiting.stream().filter(w -> clientById.get(w).isChannelOpen()).findFirst().orElse(null);
            JSONObject reply = new JSONObject().put("socketid", sid(client)).put("from", from);
            if (peer == null) {
                waiting.add(from);
                send(client, en, reply.put("call_status", "0").put("to", ""));
                return;
            }
            waiting.remove(peer);
            peerOf.put(from, peer);
            peerOf.put(peer, from);
            send(client, en, reply.put("call_status", "1").put("to", peer));
            send(client, "Call_connect_with", new JSONObject().put("from ", from).put("to", peer));
            send(clientById.get(peer), "Call_connect_with", new JSONObject().put("from ", peer).put("to", from));
        } else if (en.equals(StandInServers.get("event.stop"))) {
            String from = data.getString("from");
            waiting.remove(from);
            unpair(from, en);
        } else if (en.equals(StandInServers.get("event.chat"))) {
            // The server's pairing names the peer; "to" serves while the server knows none.
            String from = data.getString("from");
            SocketIOClient peer = clientById.get(peerOf.getOrDefault(from, data.optString("to")));
            if (peer == null || !peer.isChannelOpen()) return;
            JSONObject message = new JSONObject().put("from", from).put("to", peerOf.getOrDefault(from, data.optString("to")))
                    .put("msg", data.getString("msg")).put("s_type", data.optString("s_type", "text"));
            send(peer, en, new JSONObject(message.toString()).put("action", ACTION_RECEIVED));
            send(client, en, message.put("action", ACTION_SENT));
        }
    }

    /** Ends the pair of id; with an event name, its peer is told that id left. */
    private void unpair(String id, String en) throws Exception {
        String peer = peerOf.remove(id);
        if (peer == null) return;
        peerOf.remove(peer);
        SocketIOClient peerClient = clientById.get(peer);
        if (en != null && peerClient != null) send(peerClient, en, new JSONObject().put("from", id).put("to", peer));
    }

    private synchronized void gone(SocketIOClient client) {
        for (String id : clientById.keySet().toArray(new String[0])) {
            if (clientById.get(id) != client) continue;
            clientById.remove(id);
            waiting.remove(id);
            try {
                unpair(id, StandInServers.get("event.stop"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static String sid(SocketIOClient client) {
        return client.getSessionId().toString();
    }

    private static void send(SocketIOClient client, String en, JSONObject data) throws Exception {
        client.sendEvent(RESPONSE, new JSONObject().put("en", en).put("data", data).toString());
    }
}
