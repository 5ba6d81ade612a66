/*
 * Keeps one process-wide socket.io client and passes its events to any number of listeners.
 * getInstance gives the singleton, and initSocket must run before SocketConnect or emitCallnn do
 * anything, because both check for a null socket and silently skip. Screens call registerClient to
 * start getting events and UnregisterClient to stop. The copy-on-write list lets the socket thread
 * loop over the listeners while screens change it.
 */
package com.taldetix.globalrandomvideocall.SocaketCall;

import com.taldetix.globalrandomvideocall.Application.Dev_AppController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.Socket;

/**
 * The one socket.io connection to the call server (Dev_AppController.getSocket(), at
 * UserPrefs.getSocketUrl()). Requests go out as the encrypted envelope on "request"; each server
 * message on "response" is the JSON text {"en": event, "data": {...}} and reaches every registered
 * listener's call(...). On each connect the listeners get GetChat(socket). Callbacks run on the
 * socket's event thread.
 */
public class SocketConfiguration {
    public static final String EVENT_REQUEST = "request";
    public static final String EVENT_RESPONSE = "response";

    private static SocketConfiguration instance;
    /**
     * Copy-on-write, so a listener that unregisters itself inside call() does not break the loop
     * that is delivering to it, because that loop walks the list as it was when it began.
     */
    private final List<SocketCallBackListener> listeners = new CopyOnWriteArrayList<>();
    private Socket socket;

    public static synchronized SocketConfiguration getInstance() {
        if (instance == null) {
            instance = new SocketConfiguration();
        }
        return instance;
    }

    /**
     * Takes the app's socket and hooks the connect and message events once. Without a socket URL
     * yet (or a bad one) it stays unset and a later call tries again.
     */
    public synchronized void initSocket() {
        if (socket != null) {
            return;
        }
        // The handlers below are attached only once a non-null socket is held, and the early
        // return above keeps them from being attached twice on repeated calls.
        socket = Dev_AppController.getSocket();
        if (socket == null) {
            return;
        }
        socket.on(Socket.EVENT_CONNECT, args -> {
            for (SocketCallBackListener listener : listeners) {
                listener.GetChat(socket);
            }
        });
        socket.on(EVENT_RESPONSE, args -> {
            for (SocketCallBackListener listener : listeners) {
                listener.call(args);
            }
        });
    }

    public void registerClient(SocketCallBackListener listener) {
        // Duplicates are ignored, so registering the same listener twice still gives one delivery
        // per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void UnregisterClient(SocketCallBackListener listener) {
        listeners.remove(listener);
    }

    public void SocketConnect() {
        if (socket != null && !socket.connected()) {
            socket.connect();
        }
    }

    public void emitCallnn(String encrypted) {
        if (socket != null) {
            socket.emit(EVENT_REQUEST, encrypted);
        }
    }

    public void DisconnectScoket() {
        if (socket != null) {
            socket.disconnect();
        }
    }
}
