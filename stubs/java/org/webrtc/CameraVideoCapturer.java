// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer: a capturer on one camera device of its
// enumerator; switchCamera moves to the next device. No frames are produced on this host.
package org.webrtc;

import java.util.Arrays;

public class CameraVideoCapturer implements VideoCapturer {
    public interface CameraEventsHandler {
    }

    private final CameraEnumerator enumerator;
    private String deviceName;
    private boolean capturing;

    public CameraVideoCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isCapturing() {
        return capturing;
    }

    /**
     * Only the stored name changes here; WebRTC's switchCamera takes a CameraSwitchHandler and
     * reopens the camera asynchronously.
     */
    public void switchCamera() {
        String[] names = enumerator.getDeviceNames();
        if (names.length > 1) {
            deviceName = names[(Arrays.asList(names).indexOf(deviceName) + 1) % names.length];
        }
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void dispose() {
        capturing = false;
    }
}
