/*
 * Shows a two-button AlertDialog through one shared instance and reports the tapped button to a
 * listener as an index.
 */
package app.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Two-button dialogs that report which button was pressed: 0 the first, 1 the second.
 */
public class DialogManager {

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A colour of 0 leaves that button in the theme's colour.
     */
    public void showDialog(Context context, String title, String content, boolean cancelable,
                           String firstText, String secondText, int firstColor, int secondColor,
                           OnButtonClickListener listener) {
        // The first label goes on the negative button and the second on the positive one, so
        // indexes 0 and 1 follow that mapping, not screen position. Either tap also closes the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(firstText, (d, which) -> listener.onClick(0))
                .setPositiveButton(secondText, (d, which) -> listener.onClick(1))
                .show();
        // Buttons exist only once show() has run, which is why the colours are set after it.
        if (firstColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(firstColor);
        }
        if (secondColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(secondColor);
        }
    }

    public interface OnButtonClickListener {
        void onClick(int index);
    }

    private abstract static class Holder {
        /**
         * Created on the first getInstance() call, when Holder is initialised.
         */
        static final DialogManager INSTANCE = new DialogManager();
    }
}
