/*
 * Process-wide holder of one signalling SocketService that is reused while connected.
 * SocketConnect either hands back the open service at once, or closes any stale one and starts a
 * new connection that calls the listener from onOpen. Incoming messages on this connection are
 * dropped.
 */
package com.taldetix.globalrandomvideocall.WebSocketConfiguration;

import android.util.Log;

import com.nhancv.webrtcpeer.rtc_comm.ws.SocketCallBack;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

/**
 * The app's connection to the signalling server at WebSocketConstData.STREAM_HOST. SocketConnect
 * hands the connected SocketService to the listener; while it stays open, later calls hand over
 * the same one.
 */
public class WebsocketConfigurations {
    private static final String TAG = WebsocketConfigurations.class.getSimpleName();
    private static WebsocketConfigurations instance;
    private SocketService socketService;

    public interface WebSocketConnectListener {
        void WebSocketConnected(SocketService socketService);
    }

    public static synchronized WebsocketConfigurations getInstance() {
        if (instance == null) {
            instance = new WebsocketConfigurations();
        }
        return instance;
    }

    public synchronized void SocketConnect(WebSocketConnectListener listener) {
        // An open service is handed over synchronously on the calling thread; otherwise the
        // listener is called later, from onOpen.
        if (socketService != null && socketService.isConnected()) {
            listener.WebSocketConnected(socketService);
            return;
        }
        if (socketService != null) {
            // A service that exists but is not connected is closed before it is replaced, so at
            // most one is kept.
            socketService.close();
        }
        SocketService service = new SocketService();
        socketService = service;
        service.connect(WebSocketConstData.STREAM_HOST, new SocketCallBack() {
            @Override
            public void onOpen() {
                // The captured service, not the field, is handed over, so the listener gets the
                // one that opened even if a later call has replaced the field.
                listener.WebSocketConnected(service);
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.d(TAG, "closed: " + reason);
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "signalling connection failed", e);
            }
        });
    }
}
