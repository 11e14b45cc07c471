// A plain stand-in for Firebase Messaging's RemoteMessage, not the real library: a message with
// its data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data == null ? Collections.<String, String>emptyMap() : data;
    }
}
