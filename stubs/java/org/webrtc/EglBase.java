// Stand-in for WebRTC's org.webrtc.EglBase: no EGL on this host; create() hands out one shared
// context object that the renderers are initialised with; release() marks it released, once.
package org.webrtc;

public class EglBase {
    /** The shared rendering context (opaque). */
    public static class Context {
    }

    private final Context context = new Context();
    private boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        if (released) {
            throw new RuntimeException("This object has been released");
        }
        released = true;
    }
}
