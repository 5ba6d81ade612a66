/*
 * Builds but does not show an alert with a fixed title and message whose only OK button dismisses
 * it; the caller must call show() on the returned Dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * The "no internet" dialog.
 */
public class ConnectionDialog {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog create() {
            return new AlertDialog.Builder(context)
                    .setTitle("No Internet Connection")
                    .setMessage("Check your internet connection and try again.")
                    .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                    .create();
        }
    }
}
