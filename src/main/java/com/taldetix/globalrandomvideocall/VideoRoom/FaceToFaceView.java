/*
 * The contract between FaceToFacePresenter and the call screen. The screen supplies the EGL
 * context, the two renderer callbacks and a camera capturer, which startCall passes to the peer
 * connection. It receives connection, registration, call and error events back.
 */
package com.taldetix.globalrandomvideocall.VideoRoom;

import org.webrtc.EglBase;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

/**
 * What FaceToFacePresenter asks of the call screen. The presenter calls these on the UI thread.
 */
public interface FaceToFaceView {

    void setSwappedFeeds(boolean isSwappedFeeds);

    EglBase.Context getEglBaseContext();

    VideoRenderer.Callbacks getLocalProxyRenderer();

    VideoRenderer.Callbacks getRemoteProxyRenderer();

    void logAndToast(String msg);

    /** The presenter has closed the signalling connection and the peer connection. */
    void disconnect();

    /** The signalling server's answer to register. */
    void registerStatus(boolean status);

    void transactionToCalling(String from, String to, boolean initiator);

    /**
     * startCall calls this once for each peer connection it creates.
     */
    VideoCapturer createVideoCapturer();

    /** The peer has ended the call. */
    void stopCalling();

    /** Another user calls this one; toId is the caller. */
    void incomingCalling(String toId);

    /** The signalling connection is open (true) or was lost (false). */
    void socketConnect(boolean isConnect);

    /** Media is connected with the peer. */
    void startCallIng();
}
