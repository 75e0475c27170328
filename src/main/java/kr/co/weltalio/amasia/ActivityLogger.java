/*
 * Logs each activity lifecycle transition through the shared Logger. Every entry is tagged with
 * the activity's class and the callback's name, and carries an empty message. No callback changes
 * activity state or keeps data between calls, so call order matters only for the order of the log.
 */
package kr.co.weltalio.amasia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixsalio.libs.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Kotlin's null check throws if the activity is null; the creation bundle is left
        // unchecked because it is null when the activity starts fresh.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityCreated", "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityDestroyed", "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityPaused", "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityResumed", "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, this callback requires the save-state bundle to be non-null.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivitySaveInstanceState", "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityStarted", "");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.INSTANCE.logClassTagged(activity.getClass(), "onActivityStopped", "");
    }
}
