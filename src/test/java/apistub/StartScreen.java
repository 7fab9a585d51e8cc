/*
 * Before the test, starts ApiStubServer from stubs/apistub/seed.json, points ApiConfig.baseUrl at
 * it, and stores a token and uid from its user entry; it stops the server afterwards. The test
 * builds the chosen activity in com.chat.uikit.user from system properties and lets
 * ScreenTest.settle() run. It then reports the shown texts, any toast and any started activity,
 * and draws the decor view into a PNG.
 */
package apistub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.ApiConfig;
import com.chat.base.config.UserConfig;
import com.chat.uikit.user.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * The start command (see README): opens one screen of the app against the REST stand-in, the way
 * the app would, prints its visible texts and writes a PNG of it under target/.
 * <pre>mvn test -Dtest=StartScreen -Dscreen=RedPacketOpenActivity -Dextras=packet_no=RP1001</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartScreen {

    private ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiStubServer(Paths.get("stubs/apistub/seed.json"));
        server.start();
        ApiConfig.baseUrl = server.baseUrl();
        // The session a login would leave behind.
        UserConfig.getInstance().setToken(server.user().getString("token"));
        UserConfig.getInstance().setUid(server.user().getString("uid"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "WithdrawActivity");
        // Defaults to WithdrawActivity when -Dscreen is absent; an unknown name throws
        // ClassNotFoundException.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.chat.uikit.user." + screen));
        // With no -Dextras, the split yields one empty item, which has no "=" and is skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            // The limit of 2 keeps any later "=" in the value: "a=b=c" gives key a and value
            // "b=c".
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                // Digit strings such as "count=3" go in as int extras; a number outside the int
                // range throws NumberFormatException.
                if (pair[1].matches("-?\\d+")) {
                    intent.putExtra(pair[0], Integer.parseInt(pair[1]));
                } else {
                    intent.putExtra(pair[0], pair[1]);
                }
            }
        }
        // setup() takes the activity from create through resume to visible, so the decor view has
        // the size set by the qualifiers before it is printed and drawn.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ScreenTest.settle();

        System.out.println("== " + screen + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent().getShortClassName() + " " + next.getExtras());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One file per screen name, overwritten on each run.
        File png = new File("target/" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, since isShown also checks the view's ancestors.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
