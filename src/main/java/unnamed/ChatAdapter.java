/*
 * Feeds a call's chat messages to a RecyclerView with one of two row layouts per message.
 * getItemViewType maps the action to a type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder writes the text into the row's call_chat_text view. The list is held by
 * reference, so setChatList or edits to the list appear only after the caller notifies the
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.globalrandomvideocall.R;

import java.util.ArrayList;

/**
 * Chat list of the call screen. A message whose action is "send" is this user's own and sits on
 * the right; any other action is the peer's and sits on the left.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
    public static final String ACTION_SENT = "send";
    private static final int TYPE_SENT = 1, TYPE_RECEIVED = 2;

    private final Context context;
    private ArrayList<ChatMessage> chatList;

    /**
     * action is the screen's last seen action; each message carries its own, which decides its side.
     */
    public ChatAdapter(Context context, ArrayList<ChatMessage> chatList, String action) {
        this.context = context;
        this.chatList = chatList;
    }

    public void setChatList(ArrayList<ChatMessage> chatList) {
        this.chatList = chatList;
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "Send" also goes right. A null action goes left, since
        // equalsIgnoreCase returns false for null.
        return ACTION_SENT.equalsIgnoreCase(chatList.get(position).getAction()) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SENT ? R.layout.call_chat_item_sent : R.layout.call_chat_item_received;
        return new ChatHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        // Both row layouts must contain call_chat_text, because ChatHolder looks it up in
        // whichever layout was inflated.
        holder.text.setText(chatList.get(position).getMsg());
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    static class ChatHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ChatHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.call_chat_text);
        }
    }
}
