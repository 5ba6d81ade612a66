// Stand-in for nhancv webrtcpeer's SocketCallBack: the events of a SocketService connection.
package com.nhancv.webrtcpeer.rtc_comm.ws;

public interface SocketCallBack {
    void onOpen();

    void onMessage(String message);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception e);
}
