/*
 * Checks that the web page screen shows its title bar with the given title and loads the given url
 * into its X5WebView. The extras are put in a Bundle under the keys the callers use.
 */
package com.example.innovation_sj.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.x5webview.utils.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen every area opens (extras url, title, hasTitle as the callers put them). */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1:9/h5/agreement.html");
        bundle.putString("title", "用户协议");
        // hasTitle true is what should make the title bar show.
        bundle.putBoolean("hasTitle", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class).putExtras(bundle);
        X5WebViewActivity activity = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tv_title);
        // isShown also needs every ancestor to be visible, so this checks the whole title bar and
        // not only the text view.
        assertTrue(title.isShown());
        assertEquals("用户协议", title.getText().toString());
        // The url is loaded as given.
        assertEquals("http://127.0.0.1:9/h5/agreement.html", ((X5WebView) activity.findViewById(R.id.x5_webview)).getUrl());
    }
}
