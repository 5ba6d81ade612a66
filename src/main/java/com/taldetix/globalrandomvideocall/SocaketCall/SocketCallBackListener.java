package com.taldetix.globalrandomvideocall.SocaketCall;

import io.socket.client.Socket;

/**
 * A screen that listens to the call server through SocketConfiguration.
 */
public interface SocketCallBackListener {
    /**
     * A server message; args[0] is its JSON text {"en": event, "data": {...}}.
     */
    void call(Object... args);

    /**
     * The socket, handed over each time it connects.
     */
    void GetChat(Socket socket);
}
