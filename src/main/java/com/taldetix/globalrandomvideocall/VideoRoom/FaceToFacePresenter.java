/*
 * Drives one peer-to-peer call. connectServer opens the signalling socket, and register names this
 * user. initPeerConfig fixes the two parties and the role and makes a fresh PeerConnectionClient,
 * and startCall attaches the view's renderers and camera. The peer client reports its local
 * description and ICE candidates back here, and they are forwarded to the server. Incoming server
 * messages feed remote descriptions and candidates into the client. View callbacks are posted to
 * the main thread and dropped if the view has detached, and disconnect tears everything down.
 */
package com.taldetix.globalrandomvideocall.VideoRoom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nhancv.webrtcpeer.rtc_comm.ws.SocketCallBack;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionClient;
import com.nhancv.webrtcpeer.rtc_peer.config.DefaultConfig;
import com.taldetix.globalrandomvideocall.WebSocketConfiguration.WebSocketConstData;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.function.Consumer;

import unnamed.BasePresenterActivity;

/**
 * Signalling of one call with the signalling server (WebSocketConstData.STREAM_HOST), JSON
 * messages keyed by "id":
 * <pre>
 * sent:     register {name}; call {from, to, sdpOffer}; incomingCallResponse {from, callResponse, sdpAnswer};
 *           onIceCandidate {candidate: {candidate, sdpMid, sdpMLineIndex}}; stop
 * received: registerResponse {response, message}; incomingCall {from, sdpOffer};
 *           callResponse {response, sdpAnswer | message}; iceCandidate {candidate}; stopCommunication
 * </pre>
 * The caller (initiator) sends its offer with "call"; the callee answers the offer that came with
 * "incomingCall". The view is called back on the UI thread.
 */
public class FaceToFacePresenter extends BasePresenterActivity.BasePresenter<FaceToFaceView>
        implements PeerConnectionClient.PeerConnectionEvents {
    private static final String TAG = FaceToFacePresenter.class.getSimpleName();

    private final Application application;
    /**
     * Socket and peer callbacks arrive off the UI thread, so every view call goes through this
     * handler in onView.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DefaultConfig defaultConfig = new DefaultConfig();
    /**
     * Volatile because socket callbacks read it on their own thread while disconnect clears it on
     * another. A null value makes send do nothing.
     */
    private volatile SocketService socketService;
    public volatile PeerConnectionClient peerConnectionClient;

    private String fromPeer, toPeer;
    private boolean initiator;
    /**
     * Guards startCall so the peer connection is created at most once per initPeerConfig, which
     * resets it to false.
     */
    private boolean callStarted;
    // The caller's offer, received with incomingCall
    private String remoteOffer;

    public FaceToFacePresenter(Application application) {
        this.application = application;
    }

    public void connectServer() {
        // STREAM_HOST is reloaded from the stored URL before each connection, so a URL saved after
        // an earlier connect is picked up.
        WebSocketConstData.data(application);
        SocketService service = new SocketService();
        socketService = service;
        service.connect(WebSocketConstData.STREAM_HOST, new SocketCallBack() {
            @Override
            public void onOpen() {
                onView(view -> view.socketConnect(true));
            }

            @Override
            public void onMessage(String message) {
                try {
                    handleMessage(new JSONObject(message));
                } catch (JSONException e) {
                    Log.e(TAG, "bad message: " + message, e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Only a connection lost on its own is reported; disconnect() clears socketService first.
                if (socketService == service) {
                    onView(view -> view.socketConnect(false));
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "signalling error", e);
            }
        });
    }

    private void handleMessage(JSONObject message) throws JSONException {
        switch (message.getString("id")) {
            case "registerResponse":
                // Any response other than exactly accepted counts as refused, and the server's
                // message is toasted before the status is passed on.
                boolean accepted = "accepted".equals(message.getString("response"));
                onView(view -> {
                    if (!accepted) {
                        view.logAndToast(message.optString("message"));
                    }
                    view.registerStatus(accepted);
                });
                break;
            case "incomingCall":
                // The offer is kept until startCall runs as callee and sets it as the remote
                // description.
                remoteOffer = message.getString("sdpOffer");
                String caller = message.getString("from");
                onView(view -> view.incomingCalling(caller));
                break;
            case "callResponse":
                if ("accepted".equals(message.getString("response"))) {
                    // Read once into a local so that a concurrent disconnect nulling the field
                    // between the check and the use has no effect.
                    PeerConnectionClient client = peerConnectionClient;
                    if (client != null) {
                        client.setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER, message.getString("sdpAnswer")));
                    }
                } else {
                    onView(view -> view.logAndToast(message.optString("message")));
                }
                break;
            case "iceCandidate":
                JSONObject candidate = message.getJSONObject("candidate");
                PeerConnectionClient client = peerConnectionClient;
                if (client != null) {
                    // The JSON fields candidate, sdpMid and sdpMLineIndex are reordered to fit the
                    // IceCandidate constructor, which takes mid, line index, then sdp.
                    client.addRemoteIceCandidate(new IceCandidate(candidate.getString("sdpMid"),
                            candidate.getInt("sdpMLineIndex"), candidate.getString("candidate")));
                }
                break;
            case "stopCommunication":
                onView(FaceToFaceView::stopCalling);
                break;
            default:
                Log.w(TAG, "unknown message: " + message);
        }
    }

    public void register(String name) {
        send(socketService, "register", "name", name);
    }

    /** Sets who calls whom; startCall then opens the peer connection. */
    public void initPeerConfig(String fromPeer, String toPeer, boolean initiator) {
        this.fromPeer = fromPeer;
        this.toPeer = toPeer;
        this.initiator = initiator;
        this.callStarted = false;
        // A previous call's client is closed first, so only one peer connection exists at a time.
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
        }
        peerConnectionClient = new PeerConnectionClient(defaultConfig, this);
    }

    /**
     * Opens the peer connection with the view's renderers and camera, then makes the offer (caller)
     * or answers the caller's offer (callee). Does nothing before initPeerConfig or a second time.
     */
    public void startCall() {
        // Also skipped when no view is attached, since the renderers, EGL context and capturer
        // come from the view. callStarted stays false in that case, so a later call can still
        // start.
        if (peerConnectionClient == null || callStarted || !isViewAttached()) {
            return;
        }
        callStarted = true;
        FaceToFaceView view = getView();
        peerConnectionClient.createPeerConnection(view.getEglBaseContext(), view.getLocalProxyRenderer(),
                view.getRemoteProxyRenderer(), view.createVideoCapturer());
        // The caller's createOffer and the callee's createAnswer both lead to onLocalDescription,
        // which sends call or incomingCallResponse depending on initiator.
        if (initiator) {
            peerConnectionClient.createOffer();
        } else {
            peerConnectionClient.setRemoteDescription(new SessionDescription(SessionDescription.Type.OFFER, remoteOffer));
            peerConnectionClient.createAnswer();
        }
    }

    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    /** Tells the server to stop, closes the connections, then lets the view close. */
    public void disconnect() {
        // Cleared before anything else so that peer callbacks arriving during teardown find no
        // service and send nothing.
        SocketService service = socketService;
        socketService = null;
        if (service != null) {
            // stop is sent before close so it goes out while the socket is still open.
            send(service, "stop");
            service.close();
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (isViewAttached()) {
            getView().disconnect();
        }
    }

    @Override
    public void onLocalDescription(SessionDescription sdp) {
        // One callback serves both roles. For example, with initiator true it sends {id: call,
        // from, to, sdpOffer}.
        if (initiator) {
            send(socketService, "call", "from", fromPeer, "to", toPeer, "sdpOffer", sdp.description);
        } else {
            send(socketService, "incomingCallResponse", "from", fromPeer, "callResponse", "accept",
                    "sdpAnswer", sdp.description);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        try {
            // Candidates are nested under candidate, using the same three fields handleMessage
            // reads from incoming ones.
            send(socketService, "onIceCandidate", "candidate", new JSONObject().put("candidate", candidate.sdp)
                    .put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex));
        } catch (JSONException e) {
            Log.e(TAG, "bad candidate", e);
        }
    }

    @Override
    public void onIceConnected() {
        onView(FaceToFaceView::startCallIng);
    }

    @Override
    public void onPeerConnectionClosed() {
        Log.d(TAG, "peer connection closed");
    }

    @Override
    public void onPeerConnectionError(String description) {
        onView(view -> view.logAndToast(description));
    }

    private void onView(Consumer<FaceToFaceView> action) {
        mainHandler.post(() -> {
            // Checked when the runnable runs, not when it is posted, because the view may detach
            // in between.
            if (isViewAttached()) {
                action.accept(getView());
            }
        });
    }

    /** Sends {"id": id, key: value, ...}; nothing once disconnected. */
    private static void send(SocketService service, String id, Object... keysAndValues) {
        if (service == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject().put("id", id);
            // The arguments must alternate key and value, and the keys must be Strings. For
            // example, send(s, register, name, n) yields {id: register, name: n}.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            service.sendMessage(json.toString());
        } catch (JSONException e) {
            Log.e(TAG, "cannot send " + id, e);
        }
    }
}
