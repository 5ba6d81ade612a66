// Stand-in for nhancv webrtcpeer's DefaultConfig: the peer connection settings the call screen
// reads (Camera2 and capture to texture on, as WebRTC's defaults) and the capture size.
package com.nhancv.webrtcpeer.rtc_peer.config;

public class DefaultConfig {
    public boolean isUseCamera2() {
        return true;
    }

    public boolean isCaptureToTexture() {
        return true;
    }

    public int getVideoWidth() {
        return 1280;
    }

    public int getVideoHeight() {
        return 720;
    }

    public int getVideoFps() {
        return 30;
    }
}
