package com.example.innovation_sj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.example.innovation_sj.server.AppServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (mvn -q test-compile exec:java@start): the app-server stand-in on a free loopback port, app.server set
 * to it and app.rsa.publicKey to its public key, the app booted in Robolectric with its manifest and MainApp, the
 * launcher activity launched, the main looper run past the splash, and the current activity and the visible texts
 * of its screen printed. With -Dstart.again=true the app is launched a second time in the same sandbox (a later start).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer(0);
        System.setProperty("app.server", server.url());
        System.setProperty("app.rsa.publicKey", server.publicKey());
        System.out.println("app-server: " + server.url());
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        print(launch(app));
        if (Boolean.getBoolean("start.again")) {
            print(launch(app));
        }
    }

    /** Launches the launcher activity and opens each activity the app starts, running the main looper 3 s past each. */
    private static Activity launch(Application app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null) {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            run(3000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return current;
    }

    /** Runs the main looper for the given time, 100 ms at a time, letting the app-server's answers come in. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        System.out.println("当前界面: " + activity.getClass().getName());
        List<String> texts = Ui.texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(Ui.texts(dialog.getWindow().getDecorView()));
        }
        texts.removeIf(String::isEmpty);
        System.out.println("界面文字: " + (texts.isEmpty() ? "（无）" : String.join(" | ", texts)));
    }
}
