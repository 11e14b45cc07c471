/*
 * Sends a changed view hierarchy to the ad sessions whose views are in adViews and marks them
 * visible. doInBackground compares the JSON with the last one stored in the ViewHierarchyHolder
 * held in config, and returns null when nothing changed. In that case onPostExecute sends nothing
 * but still calls super, so the TaskQueue moves on.
 */
package app.ads;

import android.text.TextUtils;

import hierarchy.ViewHierarchyHolder;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import publisher.AdStatePublisher;

import registry.AdSessionRegistry;
import registry.ScriptBridge;

import session.AdSession;

import util.JsonUtils;

public final class ShowAdViewsTask extends AdViewsTask {

    public ShowAdViewsTask(ViewHierarchyHolder adSessionContext, HashSet adViews, JSONObject rootView, long nonce) {
        super(adSessionContext, adViews, rootView, nonce);
    }

    @Override
    public void onPostExecute(String jsonString) {

        // TextUtils.isEmpty is true for both null and "", so an unchanged hierarchy skips every
        // session.
        if (!TextUtils.isEmpty(jsonString)) {
            AdSessionRegistry sessionManager = AdSessionRegistry.instance;
            if (sessionManager != null) {
                for (AdSession session : Collections.unmodifiableCollection(sessionManager.sessions)) {
                    if (adViews.contains(session.adView)) {
                        AdStatePublisher aSession = session.statePublisher;
                        if (executeTime >= aSession.lastStateTime) {
                            // Unlike the hide task, the state is set and the JSON is sent even
                            // when the session is already visible.
                            aSession.adState = AdStatePublisher.AdState.AD_STATE_VISIBLE;
                            ScriptBridge.INSTANCE.invoke(aSession.getTarget(), "setNativeViewHierarchy", jsonString);
                        }
                    }
                }
            }
        }
        super.onPostExecute(jsonString);
    }

    @Override
    public String doInBackground(Object[] objects) {
        // Returns null when the hierarchy equals the last one sent, otherwise stores and returns it
        ViewHierarchyHolder hierarchy = (ViewHierarchyHolder) config;
        boolean isEqualToPreviousJSON = JsonUtils.isEqual(jsonObject, hierarchy.lastJson);
        String noMatchAsString = isEqualToPreviousJSON ? null : jsonObject.toString();
        if (noMatchAsString != null) {
            // The holder is updated only on a change, so the next comparison is against the last
            // hierarchy that was actually returned for sending.
            hierarchy.lastJson = jsonObject;
        }
        return noMatchAsString;
    }
}
