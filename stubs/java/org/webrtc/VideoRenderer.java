// Stand-in for the old WebRTC org.webrtc.VideoRenderer: a sink of video frames (Callbacks). No
// media flows on this host, so a frame carries only its size.
package org.webrtc;

public class VideoRenderer {
    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    public static class I420Frame {
        public final int width;
        public final int height;

        public I420Frame(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
