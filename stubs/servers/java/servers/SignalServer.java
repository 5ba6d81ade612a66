// Stand-in for the app's WebSocket signalling server (what FaceToFacePresenter speaks), on
// loopback with Java-WebSocket. JSON text messages keyed by "id":
//   register {name}                      -> registerResponse {response: accepted|rejected, message}
//   call {from, to, sdpOffer}            -> to the callee: incomingCall {from, sdpOffer};
//                                           caller, when "to" is not registered: callResponse {response: rejected, message}
//   incomingCallResponse {from, callResponse, sdpAnswer}
//                                        -> to the caller: callResponse {response: accepted, sdpAnswer}
//                                           (or {response: rejected, message}); the caller's held ICE candidates follow to the callee
//   onIceCandidate {candidate}           -> to the peer: iceCandidate {candidate} (the caller's are held until the callee answers)
//   stop                                 -> to the peer: stopCommunication; the pair ends
// A closed connection unregisters its name and stops its call. A newer register of a name replaces
// the older one. SDP and ICE are relayed as they come (no media server).
package servers;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalServer extends WebSocketServer {
    /** One registered user: its connection, its peer, and whether the call was answered. */
    private static class User {
        final String name;
        final WebSocket socket;
        User peer;
        boolean answered;
        final List<JSONObject> heldCandidates = new ArrayList<>();

        User(String name, WebSocket socket) {
            this.name = name;
            this.socket = socket;
        }
    }

    private final Map<String, User> byName = new HashMap<>();
    private final Map<WebSocket, User> bySocket = new HashMap<>();

    public SignalServer(int port) {
        super(new InetSocketAddress(StandInServers.get("host"), port));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        try {
            JSONObject message = new JSONObject(text);
            User user = bySocket.get(conn);
            switch (message.getString("id")) {
                case "register":
                    register(conn, message.optString("name"));
                    break;
                case "call":
                    if (user != null) call(user, message);
                    break;
                case "incomingCallResponse":
                    if (user != null) answer(user, message);
                    break;
                case "onIceCandidate":
                    if (user != null && user.peer != null) {
                        JSONObject relay = message("iceCandidate").put("candidate", message.getJSONObject("candidate"));
                        if (user.answered) send(user.peer, relay);
                        else user.heldCandidates.add(relay);
                    }
                    break;
                case "stop":
                    if (user != null) stop(user);
                    break;
                default:
                    System.err.println("signal server: unknown message " + text);
            }
        } catch (JSONException e) {
            System.err.println("signal server: bad message " + text + ": " + e);
        }
    }

    private void register(WebSocket conn, String name) throws JSONException {
        if (name.isEmpty()) {
            conn.send(message("registerResponse").put("response", "rejected").put("message", "empty name").toString());
            return;
        }
        User old = byName.get(name);
        if (old != null) {
            stop(old);
            bySocket.remove(old.socket);
        }
        User user = new User(name, conn);
        byName.put(name, user);
        bySocket.put(conn, user);
        send(user, message("registerResponse").put("response", "accepted"));
    }

    private void call(User caller, JSONObject message) throws JSONException {
        User callee = byName.get(message.getString("to"));
        if (callee == null || callee == caller) {
            send(caller, message("callResponse").put("response", "rejected")
                    .put("message", "user " + message.getString("to") + " is not registered"));
            return;
        }
        stop(caller);
        stop(callee);
        caller.peer = callee;
        callee.peer = caller;
        send(callee, message("incomingCall").put("from", caller.name).put("sdpOffer", message.getString("sdpOffer")));
    }

    private void answer(User callee, JSONObject message) throws JSONException {
        User caller = byName.get(message.getString("from"));
        if (caller == null || caller.peer != callee) {
            return;
        }
        if (!"accept".equals(message.optString("callResponse"))) {
            send(caller, message("callResponse").put("response", "rejected").put("message", "user declined"));
            caller.peer = callee.peer = null;
            caller.heldCandidates.clear();
            return;
        }
        caller.answered = callee.answered = true;
        send(caller, message("callResponse").put("response", "accepted").put("sdpAnswer", message.getString("sdpAnswer")));
        for (JSONObject candidate : caller.heldCandidates) send(callee, candidate);
        caller.heldCandidates.clear();
    }

    /** Ends the user's call; its peer is told. */
    private void stop(User user) throws JSONException {
        User peer = user.peer;
        user.peer = null;
        user.answered = false;
        user.heldCandidates.clear();
        if (peer != null && peer.peer == user) {
            peer.peer = null;
            peer.answered = false;
            peer.heldCandidates.clear();
            send(peer, message("stopCommunication"));
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        User user = bySocket.remove(conn);
        if (user == null) return;
        if (byName.get(user.name) == user) byName.remove(user.name);
        try {
            stop(user);
        } catch (JSONException e) {
            System.err.println("signal server: " + e);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("signal server: " + ex);
    }

    @Override
    public void onStart() {
    }

    private static JSONObject message(String id) throws JSONException {
        return new JSONObject().put("id", id);
    }

    private static void send(User user, JSONObject message) {
        if (user.socket.isOpen()) user.socket.send(message.toString());
    }
}
