/*
 * Opens a merchant page in the app's web screen and calls its JavaScript bridge by reflection, as
 * the page's own script would. callBridge takes the object registered as "Android" on the shadow
 * WebView and invokes the @JavascriptInterface method whose name and argument count match. The
 * first test follows the started intent into the video player and checks that it requests the
 * stream by index code and plays it. The second opens the web video screen, then uses that
 * screen's bridge to load a merchant page in the same view.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.x5webview.utils.X5WebView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H1 and H4: the camera stream and the web video page a merchant page opens through window.Android. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPageVideoTest {

    @Test
    public void aCameraWithoutAnAddressGetsItsStreamByIndexCodeAndPlays() {
        X5WebViewActivity page = merchantPage();
        // The address argument is empty, so the player has to ask the server for the stream by the
        // index code; the type 5010 is passed through as the player's type extra.
        callBridge(page, "openCameraVideo", "", "知味观后厨", "33010200001310000001", "5010", "", "");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(YytVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5010", intent.getStringExtra("type"));

        YytVideoPlayerActivity player = Robolectric.buildActivity(YytVideoPlayerActivity.class, intent).setup().get();
        View video = player.findViewById(R.id.video_player);
        // The player shows its playing text once the stream request has been answered.
        assertTrue(Ui.runUntil(() -> Ui.texts(video).contains("正在播放"), 10_000));
        assertTrue(Ui.texts(video).contains("知味观后厨"));
        assertEquals("33010200001310000001", TestServer.get().lastRequest("zsaop/hikmessMonitor/queryMonitor5010Rtsp").param("indexCode"));
    }

    @Test
    public void theWebVideoPageOpensAndItsPageOpensTheMerchant() {
        X5WebViewActivity page = merchantPage();
        // The bridge starts the web video screen with this url, and the screen then loads it.
        callBridge(page, "openWebVideo", "http://127.0.0.1:9/h5/video.html");
        Intent intent = shadowOf(page).getNextStartedActivity();
        WebVideoActivity video = Robolectric.buildActivity(WebVideoActivity.class, intent).setup().get();
        X5WebView web = video.findViewById(R.id.x5_webview);
        assertEquals("http://127.0.0.1:9/h5/video.html", web.getUrl());

        // Passing "3" loads merchant 3's baseinfo page in the same web view.
        callBridge(video, web, "actionFromJsWithParam", "3", "");
        assertTrue(web.getUrl().contains("/company/baseinfo?") && web.getUrl().contains("&id=3&"));
    }

    /** A merchant page in the app's web screen (extras url, title, hasTitle as the merchant rows put them). */
    public static X5WebViewActivity merchantPage() {
        TestServer.get();
        // Builds the same extras a merchant row sets: url, title and hasTitle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:9/h5/merchant.html").putExtra("title", "知味观").putExtra("hasTitle", true);
        return Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
    }

    /** Calls window.Android.method(args) on the page as its JavaScript does: only methods marked @JavascriptInterface are reachable. */
    public static void callBridge(X5WebViewActivity page, String method, String... args) {
        // Uses the page's own x5_webview as the view whose bridge is called.
        callBridge(page, page.findViewById(R.id.x5_webview), method, args);
    }

    private static void callBridge(android.app.Activity activity, X5WebView web, String method, String... args) {
        // getView() unwraps the X5WebView to the Android WebView whose shadow keeps the registered
        // bridge objects.
        Object bridge = shadowOf((WebView) web.getView()).getJavascriptInterface("Android");
        try {
            for (Method m : bridge.getClass().getMethods()) {
                // The first method matching the name, argument count and annotation wins; all
                // arguments are strings.
                if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                    // The cast passes each string as its own argument.
                    m.invoke(bridge, (Object[]) args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Access errors and exceptions thrown by the bridge method both fail the test.
            throw new AssertionError(e);
        }
        // Reached only when no annotated method matches the name and argument count.
        throw new AssertionError("window.Android." + method + Arrays.toString(args) + " is not offered");
    }
}
