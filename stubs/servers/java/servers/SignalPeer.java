// Stand-in for the other phone's side of the signalling (SignalServer's protocol, as
// FaceToFacePresenter speaks it): registers a name, answers every incoming call with an opaque SDP
// answer and one ICE candidate, can call a registered name, and stops. For OtherUser and tests.
package servers;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SignalPeer extends WebSocketClient {
    private final String name;
    private final CountDownLatch registered = new CountDownLatch(1);
    /** The user of the current call (null when none); set on incomingCall or call. */
    public volatile String peer;
    /** True once SDP is exchanged and a candidate of the peer has arrived. */
    public volatile boolean connected;
    /** True after the peer ended the call (stopCommunication). */
    public volatile boolean stoppedByPeer;
    private boolean answered, candidateSeen;

    /** Connects to ws://host:port of the signalling server and registers name; returns once accepted. */
    public static SignalPeer start(String url, String name) throws Exception {
        SignalPeer peer = new SignalPeer(url, name);
        peer.connectBlocking(10, TimeUnit.SECONDS);
        peer.send(new JSONObject().put("id", "register").put("name", name).toString());
        if (!peer.registered.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("not registered");
        return peer;
    }

    /** The server of this machine's settings. */
    public static SignalPeer start(String name) throws Exception {
        return start("ws://" + StandInServers.get("host") + ":" + StandInServers.get("signal.port"), name);
    }

    private SignalPeer(String url, String name) throws Exception {
        super(new URI(url));
        this.name = name;
    }

    public synchronized void call(String to) throws JSONException {
        reset(to);
        send(message("call").put("from", name).put("to", to).put("sdpOffer", sdp("offer")).toString());
        sendCandidate();
    }

    public synchronized void stop() throws JSONException {
        reset(null);
        send(message("stop").toString());
    }

    @Override
    public synchronized void onMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            switch (message.getString("id")) {
                case "registerResponse":
                    if ("accepted".equals(message.getString("response"))) registered.countDown();
                    break;
                case "incomingCall":
                    reset(message.getString("from"));
                    answered = true;
                    send(message("incomingCallResponse").put("from", peer).put("callResponse", "accept")
                            .put("sdpAnswer", sdp("answer")).toString());
                    sendCandidate();
                    break;
                case "callResponse":
                    answered = "accepted".equals(message.getString("response"));
                    break;
                case "iceCandidate":
                    candidateSeen = true;
                    break;
                case "stopCommunication":
                    reset(null);
                    stoppedByPeer = true;
                    break;
            }
            connected = peer != null && answered && candidateSeen;
        } catch (JSONException e) {
            System.err.println("signal peer: " + e);
        }
    }

    private void reset(String newPeer) {
        peer = newPeer;
        answered = candidateSeen = connected = stoppedByPeer = false;
    }

    private void sendCandidate() throws JSONException {
        send(message("onIceCandidate").put("candidate", new JSONObject().put("candidate",
                "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host").put("sdpMid", "audio").put("sdpMLineIndex", 0)).toString());
    }

    private String sdp(String kind) {
        return "v=0\r\no=- " + Math.abs((name + kind).hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=sendrecv\r\n";
    }

    private static JSONObject message(String id) throws JSONException {
        return new JSONObject().put("id", id);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
        System.err.println("signal peer: " + ex);
    }
}
