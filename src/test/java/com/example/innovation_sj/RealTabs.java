package com.example.innovation_sj;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for the tabs (shadows named in robolectric.properties). Robolectric's own shadows of TabHost,
 * TabHost.TabSpec, TabActivity and ActivityGroup only keep the tabs in a list and start no tab content; these empty
 * ones take their place, so the platform's code runs as on a device: TabMainActivity's tabs start their activities
 * through LocalActivityManager, each with TabMainActivity as its parent.
 */
public class RealTabs {
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    /** Robolectric's ShadowActivity answers getParent() from a field of its own; here it is the one the platform set. */
    @Implements(Activity.class)
    public static class Act extends ShadowActivity {
        @RealObject
        private Activity mActivity;

        @Implementation
        @Override
        protected Activity getParent() {
            return ReflectionHelpers.getField(mActivity, "mParent");
        }
    }

    @Implements(ActivityGroup.class)
    public static class Group extends Act {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends Group {
    }

    /** ActivityThread.startActivityNow asks it with the system context, which Robolectric leaves unset. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
