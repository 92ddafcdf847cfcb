package com.example.innovation_sj.ui.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the health-food tests share: starting a screen from the intent the app built, finding what it shows, toasts. */
public final class HealthScreens {

    /** Starts the screen of the intent (as the app built it) and runs the main looper until it shows the text. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent, String text) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            if (text != null && !Ui.runUntil(() -> shows(activity, text), 10000)) {
                throw new AssertionError(text + " not in " + Ui.texts(activity.getWindow().getDecorView()));
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent the app builds for a screen it starts with no extras (Nav.act). */
    public static Intent plain(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The screen the app started last. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static boolean shows(Activity activity, String text) {
        return Ui.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The shown view with the text under root, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The list row (item_layout) showing the text under root. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        while (view.getId() != com.example.innovation_sj.R.id.item_layout) view = (View) view.getParent();
        return view;
    }

    /** Clears the toasts, clicks the view, runs the main looper until a toast shows; returns its text. */
    public static String toastOf(View view) {
        ShadowToast.reset();
        view.performClick();
        Ui.runUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }
}
