/*
 * Marks every ad session whose view is in adViews as not visible and sends it the view hierarchy
 * JSON. The background step always serializes the JSON, with no comparison against earlier output.
 * The main-thread step updates the sessions and then calls super so the TaskQueue can start its
 * next task.
 */
package app.ads;

import hierarchy.ViewHierarchyHolder;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import publisher.AdStatePublisher;

import registry.AdSessionRegistry;
import registry.ScriptBridge;

import session.AdSession;

public final class HideAdViewsTask extends AdViewsTask {
    public HideAdViewsTask(ViewHierarchyHolder adSessionContext, HashSet adViews, JSONObject rootView, long nonce) {
        super(adSessionContext, adViews, rootView, nonce);
    }


    @Override
    public void onPostExecute(String jsonString) {
        AdSessionRegistry sessionManager = AdSessionRegistry.instance;
        if (sessionManager != null) {
            for (AdSession session : Collections.unmodifiableCollection(sessionManager.sessions)) {
                if (adViews.contains(session.adView)) {
                    AdStatePublisher aSession = session.statePublisher;
                    // Sessions whose state changed after this task's executeTime are skipped, so
                    // an older task cannot override a newer state.
                    if (executeTime >= aSession.lastStateTime) {
                        // The hierarchy is sent only when the state changes to not visible; a
                        // session already in that state receives nothing.
                        if (aSession.adState != AdStatePublisher.AdState.AD_STATE_NOTVISIBLE) {
                            aSession.adState = AdStatePublisher.AdState.AD_STATE_NOTVISIBLE;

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
        return jsonObject.toString();
    }
}
