// Stand-in for the ad SDK's StartAppSDK: lets the app run and shows no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
