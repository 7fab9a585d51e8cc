/*
 * request() answers at once with true when every permission is already held. Otherwise it attaches
 * a headless RequestFragment to the activity, gives it a fresh AsyncSubject and has it ask. The
 * fragment's result callback pushes one value into that subject and completes it.
 */
package com.chat.base.utils.rxpermissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * Asks for runtime permissions and emits whether every one of them is granted.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // An empty permissions array leaves this true, so the call returns true without asking.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        // A headless fragment asks, so the answer comes back to it rather than to the activity.
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions below runs on
            // an added fragment. A fragment left from an earlier request is found by its tag and
            // reused.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // An AsyncSubject emits its last value only on completion, to early and late subscribers
        // alike, so subscribing after the answer still delivers it.
        AsyncSubject<Boolean> result = AsyncSubject.create();
        fragment.result = result;
        fragment.requestPermissions(permissions, 42);
        return result;
    }

    public static class RequestFragment extends Fragment {
        AsyncSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, which is given when the request is interrupted, counts as
            // denied.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.onNext(granted);
                result.onComplete();
                // Cleared so that a further callback emits nothing.
                result = null;
            }
        }
    }
}
