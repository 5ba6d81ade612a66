// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer: a SurfaceView that takes the renderer
// settings and counts the frames handed to it (no media is decoded or drawn on this host).
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoRenderer.Callbacks {
    private EglBase.Context eglContext;
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean hardwareScaler;
    private boolean mirror;
    private int framesRendered;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.eglContext = sharedContext;
        this.rendererEvents = rendererEvents;
        framesRendered = 0;
    }

    /**
     * Scaling type, hardware scaler and mirror are only stored here; WebRTC's renderer uses them
     * when it lays out and draws frames.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void release() {
        eglContext = null;
        rendererEvents = null;
    }

    @Override
    public void renderFrame(VideoRenderer.I420Frame frame) {
        if (eglContext == null) {
            return;
        }
        if (framesRendered++ == 0 && rendererEvents != null) {
            rendererEvents.onFirstFrameRendered();
        }
    }
}
