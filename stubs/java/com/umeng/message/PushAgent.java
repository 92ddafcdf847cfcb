/** Stand-in for umeng push's PushAgent (cloud service, not contacted here): app starts are only logged and registering reports a failure, as no push service is reachable. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent sInstance;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "推送服务不可用");
    }

    public void onAppStart() {
        Log.d("PushAgent", "onAppStart");
    }
}
