// Stand-in for nhancv webrtcpeer's ProxyRenderer: a renderer that hands each frame on to its
// current target, which can be swapped or cleared (null) at any time.
package com.nhancv.webrtcpeer.rtc_plugins;

import org.webrtc.VideoRenderer;

public class ProxyRenderer implements VideoRenderer.Callbacks {
    private VideoRenderer.Callbacks target;

    @Override
    public synchronized void renderFrame(VideoRenderer.I420Frame frame) {
        if (target != null) {
            target.renderFrame(frame);
        }
    }

    public synchronized void setTarget(VideoRenderer.Callbacks target) {
        this.target = target;
    }

    public synchronized VideoRenderer.Callbacks getTarget() {
        return target;
    }
}
