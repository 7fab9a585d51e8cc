/*
 * Writes error-level messages to Logcat, all under the tag "App".
 */
package app.chat;

import android.util.Log;

public abstract class AppLog {

    public static void error(String message) {
        Log.e("App", message);
    }
}
