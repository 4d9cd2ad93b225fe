// Stand-in for the Firebase Realtime Database client (not served by any registry): the data at a
// location while a transaction runs on it. A child is read from it; setValue replaces the whole.
package com.google.firebase.database;

import java.util.Map;

public class MutableData {

    private final String key;
    Object value;

    MutableData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public MutableData child(String path) {
        return new MutableData(path, value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    public <T> T getValue(Class<T> valueType) {
        return new DataSnapshot(key, value).getValue(valueType);
    }

    public void setValue(Object value) {
        this.value = DatabaseReference.toTree(value, System.currentTimeMillis());
    }
}
