package h1;

import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Stand-in for two things that R8 merged into one class: the messaging step that subscribes to a
 * topic ((String, int)), and FirebaseUI's class snapshot parser ((Class)), which fills a new
 * instance's public String fields from the node's children of the same names.
 */
public final class q_2<T> implements SnapshotParser<T> {
    public final String topic;
    public final Class<T> type;

    public q_2(String topic, int mergeTag) {
        this.topic = topic;
        this.type = null;
    }

    public q_2(Class<T> type) {
        this.topic = null;
        this.type = type;
    }

    public void subscribe(FirebaseMessaging.Topics topics) {
        topics.subscribed.add(topic);
    }

    @Override
    public T parseSnapshot(JSONObject node) {
        try {
            T item = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                // Only String fields are set, and the others keep their defaults, whereas
                // Firebase's class mapping also converts numbers, booleans and nested objects.
                if (field.getType() == String.class && node.has(field.getName())) {
                    field.set(item, node.getString(field.getName()));
                }
            }
            return item;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make a " + type.getName() + " of " + node, e);
        }
    }
}
