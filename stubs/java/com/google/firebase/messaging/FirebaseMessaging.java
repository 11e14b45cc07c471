// A plain stand-in for Firebase Messaging (com.google.firebase.messaging), not the real library:
// no server is reached. Topic calls complete at once and successfully, and the topics subscribed
// are kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>(null, null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new Task<>(null, null);
    }
}
