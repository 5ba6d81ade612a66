// Stand-in for nhancv webrtcpeer's SocketService: a small WebSocket client for JSON text messages,
// handing on to Java-WebSocket (org.java-websocket). Its events reach the SocketCallBack on the
// client's own (daemon) thread.
package com.nhancv.webrtcpeer.rtc_comm.ws;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

public class SocketService {
    private WebSocketClient client;

    public void connect(String url, SocketCallBack callBack) {
        try {
            client = new WebSocketClient(new URI(url)) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    callBack.onOpen();
                }

                @Override
                public void onMessage(String message) {
                    callBack.onMessage(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    callBack.onClose(code, reason, remote);
                }

                @Override
                public void onError(Exception e) {
                    callBack.onError(e);
                }
            };
            client.setDaemon(true);
            client.connect();
        } catch (Exception e) {
            callBack.onError(e);
            callBack.onClose(-1, String.valueOf(e.getMessage()), false);
        }
    }

    public boolean isConnected() {
        return client != null && client.isOpen();
    }

    /** Sends one JSON text message; dropped when the connection is not open. */
    public void sendMessage(String message) {
        if (isConnected()) {
            client.send(message);
        }
    }

    public void close() {
        if (client != null) {
            client.close();
        }
    }
}
