// A plain stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), not the real
// library. No server is asked: a "short" link is the long link the builder was given, and the
// pending dynamic link of an intent is the intent's own data URI, unchanged (null data without one).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return new Task<>(intent.getData() == null ? null : new PendingDynamicLinkData(intent.getData()), null);
    }
}
