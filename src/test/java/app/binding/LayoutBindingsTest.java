/*
 * Inflates every generated view binding under Robolectric, then uses reflection over each
 * binding's public instance fields to check that every bound view exists and is not the root. It
 * also checks that selected fields point at views with the expected ids, and that the
 * three-argument inflate attaches the root to the given parent. Finally, binding a layout that
 * lacks a required view must throw a NullPointerException whose message names the missing id.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import app.resources.R;
import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void eachBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        // MaterialButton needs the app's MaterialComponents theme, as in the app's screens.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // One instance of each binding class; the expected count below is summed over all of them
        // in this order.
        List<ViewBinding> bindings = List.of(
                ActionButtonBinding.inflate(inflater),
                DualListRefreshBinding.inflate(inflater),
                RadioFormBinding.inflate(inflater),
                RefreshListBinding.inflate(inflater),
                SearchListBinding.inflate(inflater),
                SideBarContactsBinding.inflate(inflater),
                TitledListBinding.inflate(inflater),
                UserProfileBinding.inflate(inflater));
        int views = 0;
        for (ViewBinding binding : bindings) {
            // getFields returns public fields, inherited ones included; static fields are skipped
            // so that only per-instance view references are checked and counted.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    assertNotNull(field.toString(), view);
                    // Each counted field must be a view inside the layout, never the same object
                    // that getRoot returns.
                    assertTrue(field.toString(), view != binding.getRoot());
                    views++;
                }
            }
        }
        // Per-binding field counts in the order listed above, totalling 66; adding or removing a
        // view with an id in any of these layouts changes this sum.
        assertEquals(2 + 3 + 10 + 5 + 15 + 4 + 2 + 25, views);

        TitledListBinding titled = TitledListBinding.inflate(inflater);
        // The field name titleText differs from the layout id list_caption, so this ties that
        // field to that id.
        assertSame(titled.getRoot().findViewById(ViewIds.list_caption), titled.titleText);
        DualListRefreshBinding dual = DualListRefreshBinding.inflate(inflater);
        assertEquals(ViewIds.secondary_recycler_view, dual.bottomList.getId());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true the root is added to parent, so its parent must be the
        // FrameLayout.
        ActionButtonBinding attached = ActionButtonBinding.inflate(inflater, parent, true);
        assertSame(parent, attached.getRoot().getParent());
    }

    @Test
    public void missingViewIsNamedInTheError() {
        View other = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(ResourceIdsPrimary.titled_list, null);
        try {
            // The titled_list layout has no action_button view, so bind must fail.
            ActionButtonBinding.bind(other);
            throw new AssertionError("bound a layout without its views");
        } catch (NullPointerException e) {
            // The message ends with the resource name of the missing id.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/action_button"));
        }
    }
}
