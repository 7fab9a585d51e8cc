// Stand-in for AndroidX View Binding's runtime (not served by the registries here): the type that
// the generated-style binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
