// Stand-in for WebRTC's org.webrtc.VideoCapturer: a video source that is started and stopped; no
// frames are produced on this host.
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}
