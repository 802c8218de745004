// Stands in for Fabric (io.fabric.sdk.android): there is no crash-report service to start, so it sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    public static void with(Context context, Crashlytics... kits) {
    }
}
