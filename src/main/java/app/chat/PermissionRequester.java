/*
 * Requests runtime permissions through RxPermissions and, on a denial, shows a dialog that offers
 * to open the app's settings page. The callback hears the permission result and, after a denial,
 * the dialog choice. One instance is shared through a lazily loaded Holder.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.utils.rxpermissions.RxPermissions;

import app.base.R;
import app.theme.ThemeUtils;

public class PermissionRequester {

    private PermissionRequester() {}

    public static PermissionRequester getInstance() {
        return Holder.INSTANCE;
    }

    public void requestPermissions(
            final PermissionCallback callback,
            final FragmentActivity activity,
            final String deniedMessage,
            String... permissions
    ) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions).subscribe(granted -> {
            if (!granted) {
                DialogManager.getInstance().showDialog(activity, activity.getString(R.string.dialog_title),
                        deniedMessage, false, activity.getString(R.string.cancel),
                        activity.getString(R.string.go_to_settings), 0,
                        ThemeUtils.primaryColor,
                        which -> {
                            // Choice 1 opens the system details page for this package; every
                            // choice is then reported, with choice 0 passed as negativeSelected
                            // true.
                            if (which == 1) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                            }
                            callback.onDialogResult(which == 0);
                        });
            }
            // Called for both outcomes; on a denial it comes in addition to the onDialogResult
            // call from the dialog.
            callback.onPermissionResult(granted);
        });
    }

    public interface PermissionCallback {
        void onPermissionResult(boolean granted);

        void onDialogResult(boolean negativeSelected);
    }

    private abstract static class Holder {
        static final PermissionRequester INSTANCE = new PermissionRequester();
    }
}
