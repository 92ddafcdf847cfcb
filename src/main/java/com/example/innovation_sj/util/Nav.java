/*
 * Static helpers build explicit Intents for an activity class, optionally with extras or
 * task-clearing flags, and pass them to openIntent. openIntent starts the activity only when one
 * resolves and otherwise shows a short failure toast. The startActivityForResult variants skip
 * that check and call the activity directly.
 */
package com.example.innovation_sj.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Navigation utilities class used for starting activities.
 */
public class Nav
{
    /**
     * The platform line separator, read from the system property once at class load.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void act(Activity activity, Class<?> activityClass)
    {
        Intent intent = new Intent(activity, activityClass);
        openIntent(activity, intent);
    }

    public static void actAndClearTop(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // CLEAR_TASK together with NEW_TASK empties the current task, so the started activity
        // becomes its only entry and Back does not return to earlier screens.
        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP | intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        openIntent(activity, intent);
    }

    public static void actAndClearTop(Activity activity, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(activity, activityClass);
        // Unlike the overload above, this one has no CLEAR_TASK, so only activities above an
        // existing instance of the target in the task are cleared.
        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP | intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        openIntent(activity, intent);
    }

    public static void actAuth(Activity activity, Class<?> activityClass)
    {
        Intent intent = new Intent(activity, activityClass);
        openIntent(activity, intent);
    }

    public static void act(Activity activity, Class<?> activityClass, Bundle listBundle)
    {
        Intent intent = new Intent(activity, activityClass).putExtras(listBundle);
        openIntent(activity, intent);
    }

    public static void act(Activity activity, Class<?> activityClass, Bundle listBundle, int FORCE_REFRESH_CODE) {
        Intent intent = new Intent(activity, activityClass).putExtras(listBundle);
        // The request code comes back in the caller's onActivityResult. There is no resolve check
        // here, so a missing activity throws ActivityNotFoundException.
        activity.startActivityForResult(intent, FORCE_REFRESH_CODE);
    }
    public static void act(Activity activity, Class<?> activityClass, int FORCE_REFRESH_CODE) {
        Intent intent = new Intent(activity, activityClass);
        activity.startActivityForResult(intent, FORCE_REFRESH_CODE);
    }

    public static void openIntent(Context context, Intent intent)
    {
        try
        {
            // resolveActivity returns null when no activity can handle the intent. The catch turns
            // an ActivityNotFoundException from startActivity into the same toast.
            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                context.startActivity(intent);
            }
            else{
                Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
            }
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
        }
    }
}
