/*
 * Drives PermissionRequester through a denied camera request in a Robolectric FragmentActivity,
 * recording callback events in order. After the denial the requester shows an AlertDialog with the
 * given message. The positive button opens this app's system details settings and reports
 * onDialogResult(false); the negative button opens nothing and reports onDialogResult(true). The
 * results list lives for the whole test, so it is cleared between the two rounds.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    /**
     * Callback events in arrival order, written as "permission <granted>" or "dialog
     * <negativeSelected>".
     */
    private final List<String> results = new ArrayList<>();

    private void requestAndDeny(FragmentActivity activity) {
        PermissionRequester.getInstance().requestPermissions(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                results.add("permission " + granted);
            }

            @Override
            public void onDialogResult(boolean negativeSelected) {
                results.add("dialog " + negativeSelected);
            }
        }, activity, "需要相机权限", Manifest.permission.CAMERA);
        // The system's answer, as its permission screen would give it back.
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The request goes out as a started activity intent; answering it with RESULT_OK and a
        // DENIED result for CAMERA hands the requester a refusal.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private void press(FragmentActivity activity, int button) {
        // Takes the most recent dialog, so each round must raise a fresh dialog before a button is
        // pressed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("需要相机权限", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs work posted by the click before the caller checks results and started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deniedRequestAsksAndSecondButtonOpensAppSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        requestAndDeny(activity);
        // Only the permission callback has fired so far; the dialog answer comes after a button
        // press.
        assertEquals(List.of("permission false"), results);

        press(activity, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals(List.of("permission false", "dialog false"), results);

        results.clear();
        requestAndDeny(activity);
        press(activity, DialogInterface.BUTTON_NEGATIVE);
        // The negative button starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("permission false", "dialog true"), results);
    }
}
