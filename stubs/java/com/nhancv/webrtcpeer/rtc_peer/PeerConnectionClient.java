// Stand-in for nhancv webrtcpeer's PeerConnectionClient over the org.webrtc stand-in. No media and
// no network of its own: the offer and answer are opaque SDP text, each local description brings
// one opaque host ICE candidate, and ICE counts as connected once both descriptions are set and a
// remote candidate has arrived. Work runs on one executor thread; events reach
// PeerConnectionEvents there, in order.
package com.nhancv.webrtcpeer.rtc_peer;

import com.nhancv.webrtcpeer.rtc_peer.config.DefaultConfig;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionClient {
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceConnected();

        void onPeerConnectionClosed();

        void onPeerConnectionError(String description);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "PeerConnectionClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Random random = new Random();
    private final DefaultConfig config;
    private final PeerConnectionEvents events;
    private VideoCapturer videoCapturer;
    private VideoRenderer.Callbacks localRender, remoteRender;
    private SessionDescription localSdp, remoteSdp;
    private boolean remoteCandidate, iceConnected;
    private volatile boolean audioEnabled = true;

    public PeerConnectionClient(DefaultConfig config, PeerConnectionEvents events) {
        this.config = config;
        this.events = events;
    }

    public void createPeerConnection(EglBase.Context eglContext, VideoRenderer.Callbacks localRender,
                                     VideoRenderer.Callbacks remoteRender, VideoCapturer videoCapturer) {
        run(() -> {
            this.localRender = localRender;
            this.remoteRender = remoteRender;
            this.videoCapturer = videoCapturer;
            if (videoCapturer != null) {
                videoCapturer.startCapture(config.getVideoWidth(), config.getVideoHeight(), config.getVideoFps());
            }
        });
    }

    public void createOffer() {
        run(() -> setLocalDescription(SessionDescription.Type.OFFER));
    }

    public void createAnswer() {
        run(() -> {
            if (remoteSdp == null || remoteSdp.type != SessionDescription.Type.OFFER) {
                events.onPeerConnectionError("createAnswer: no remote offer");
                return;
            }
            setLocalDescription(SessionDescription.Type.ANSWER);
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        run(() -> {
            remoteSdp = sdp;
            checkIceConnected();
        });
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        run(() -> {
            remoteCandidate = true;
            checkIceConnected();
        });
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void switchCamera() {
        run(() -> {
            if (videoCapturer instanceof CameraVideoCapturer) {
                ((CameraVideoCapturer) videoCapturer).switchCamera();
            }
        });
    }

    public void close() {
        run(() -> {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
                videoCapturer.dispose();
                videoCapturer = null;
            }
            localRender = remoteRender = null;
            events.onPeerConnectionClosed();
        });
        executor.shutdown();
    }

    /** Work after close() is dropped. */
    private void run(Runnable work) {
        if (!executor.isShutdown()) {
            executor.execute(work);
        }
    }

    private void setLocalDescription(SessionDescription.Type type) {
        long session = Math.abs(random.nextLong());
        String sdp = "v=0\r\no=- " + session + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=sendrecv\r\n"
                + (videoCapturer != null ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:video\r\na=sendrecv\r\n" : "");
        localSdp = new SessionDescription(type, sdp);
        events.onLocalDescription(localSdp);
        // The host candidate is reported at once, in the same task as the description; WebRTC
        // gathers candidates asynchronously after a local description is set and may report
        // several or none.
        events.onIceCandidate(new IceCandidate("audio", 0, "candidate:" + (session % 100000) + " 1 udp 2122260223 127.0.0.1 "
                + (49152 + random.nextInt(16000)) + " typ host"));
        checkIceConnected();
    }

    private void checkIceConnected() {
        // No connectivity check is made here, whereas in WebRTC ICE connects only once a candidate
        // pair passes its checks.
        if (!iceConnected && localSdp != null && remoteSdp != null && remoteCandidate) {
            iceConnected = true;
            events.onIceConnected();
        }
    }
}
