/*
 * Base for the screen tests. Each test registers answers by request path, opens an activity with
 * Robolectric, and then drives and reads it through these helpers. Before every test, startServer
 * points ApiConfig at a fresh MockWebServer and sets a token and uid u1, so answers for anything
 * the screen loads at start must be given before open. settle is the step every helper ends with:
 * it pumps the main looper until the OkHttp dispatcher has stayed idle, so callbacks from network
 * threads have reached the views before a test asserts.
 */
package com.chat.uikit.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.ApiConfig;
import com.chat.base.config.UserConfig;
import com.chat.base.net.OkHttpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Opens a screen against a MockWebServer that answers each path with the body a test gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ScreenTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * These are concurrent collections because the dispatcher runs on the server's thread, while
     * tests write answers and read calls on the test thread.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Every request the screen made, as "METHOD path?query".
     */
    protected final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The target keeps its query and loses only the leading slash, so recorded calls
                // and answer keys read like user/team/members?level=1&page=1&limit=20.
                String target = request.getPath().substring(1);
                calls.add(request.getMethod() + " " + target);
                requests.add(request);
                MockResponse answer = answers.get(target);
                if (answer == null) {
                    // When no answer matches the full target, the lookup falls back to the path
                    // before the query. This is how an answer without a query serves every page.
                    answer = answers.get(target.split("\\?")[0]);
                }
                return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        ApiConfig.baseUrl = server.url("/").toString();
        UserConfig.getInstance().setToken("token");
        // u1 is the uid that tests compare against when the screen must tell whether the reader
        // sent a packet.
        UserConfig.getInstance().setUid("u1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Points the app at a closed loopback port, so every request fails.
     */
    protected static void offline() {
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
    }

    /**
     * Answers the path (with its query, or without to answer any query) with the JSON body.
     */
    protected void answer(String path, String json) {
        answer(path, 200, json);
    }

    protected void answer(String path, int code, String json) {
        // A later answer for the same path replaces the earlier one, so a test can change what the
        // next request gets between steps.
        answers.put(path, new MockResponse().setResponseCode(code).setBody(json));
    }

    /**
     * Answers the path with the JSON body, but the connection drops halfway through it.
     */
    protected void answerCut(String path, String json) {
        answers.put(path, new MockResponse().setBody(json).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
    }

    /**
     * The JSON body of the last request to the path.
     */
    protected JSONObject sent(String path) {
        // Scans newest first and matches by prefix, so a path without a query finds the latest
        // request under it. Returns null when nothing matches.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getPath().substring(1).startsWith(path)) {
                return JSON.parseObject(requests.get(i).getBody().readUtf8());
            }
        }
        return null;
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        // setup runs the activity through create, start and resume, so the requests it starts on
        // open are already on their way when settle waits for them.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the requests finish and their answers reach the screen.
     */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // quiet counts consecutive passes with no running or queued call, and any busy pass resets
        // it to zero. The wait ends after three quiet passes in a row, about 150 ms of sleeps.
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(50);
        }
        // One last idle delivers anything posted by the final call's callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap a second after the last, so no repeat-tap guard drops it.
     */
    protected static void click(View view) throws Exception {
        tap(view);
        settle();
    }

    /**
     * A click whose requests are still on their way.
     */
    protected static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * What pulling the list down calls. The layout has no header to animate here, so its
     * listener is called as the gesture would call it.
     */
    protected static void pullToRefresh(SmartRefreshLayout layout) throws Exception {
        startRefresh(layout);
        settle();
    }

    /**
     * Pulls the list down and leaves its requests on their way.
     */
    protected static void startRefresh(SmartRefreshLayout layout) throws Exception {
        ((OnRefreshListener) listener(layout, "mRefreshListener")).onRefresh(layout);
    }

    /**
     * What scrolling past the list's end calls.
     */
    protected static void loadMore(SmartRefreshLayout layout) throws Exception {
        startLoadMore(layout);
        settle();
    }

    /**
     * Scrolls past the list's end and leaves the page's request on its way.
     */
    protected static void startLoadMore(SmartRefreshLayout layout) throws Exception {
        ((OnLoadMoreListener) listener(layout, "mLoadMoreListener")).onLoadMore(layout);
    }

    /**
     * Pulls the list down while the next page is on its way, and scrolls the list before any
     * answer comes.
     */
    protected static void refreshWhileAPageLoads(SmartRefreshLayout layout, RecyclerView list) throws Exception {
        startLoadMore(layout);
        startRefresh(layout);
        // The scroll comes before settle, so it happens while both requests are still unanswered.
        list.scrollBy(0, 5000);
        settle();
    }

    /**
     * Past the last page, scrolling to the end asks for nothing more.
     */
    protected void assertNoMorePages(SmartRefreshLayout layout) throws Exception {
        int requests = calls.size();
        loadMore(layout);
        Assert.assertEquals(requests, calls.size());
    }

    private static Object listener(SmartRefreshLayout layout, String name) throws Exception {
        // getDeclaredField throws NoSuchFieldException if SmartRefreshLayout declares no field by
        // that name.
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    protected static String toast() {
        // Returns the latest toast's text. If the screen shows no new toast, this still returns an
        // earlier one unless the shadow was reset.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The texts shown under the view, in order, joined by " | ".
     */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped along with all its children, so only what is visible
        // counts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels join the text. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
