/*
 * Immutable pair of a chat line's text and action; ChatAdapter reads the action to choose the
 * row's side and the text to fill it.
 */
package unnamed;

/**
 * One chat line of a call: the text and the call server's action ("send" for this user's own
 * message, "receive" for the peer's).
 */
public class ChatMessage {
    private final String msg;
    private final String action;

    public ChatMessage(String msg, String action) {
        this.msg = msg;
        this.action = action;
    }

    public String getMsg() {
        return msg;
    }

    public String getAction() {
        return action;
    }
}
