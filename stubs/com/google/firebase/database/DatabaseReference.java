// Stand-in for the Firebase Realtime Database client (not served by any registry): a location in
// the in-memory tree of FirebaseDatabase, written with setValue.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, null, null, null, 0, false);
    }

    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(name);
            }
        }
        return new DatabaseReference(joined.toString());
    }

    /**
     * A new child location under a unique key; nothing is written until it is set.
     */
    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public String getKey() {
        return key();
    }

    /**
     * Replaces the value here. Objects are stored as their public fields and getters (a getter
     * wins over a field of the same name), numbers as Long or Double; null or an empty object
     * deletes the location.
     */
    public void setValue(Object value) {
        FirebaseDatabase.write(path, toTree(value, System.currentTimeMillis()));
    }

    /**
     * Works out the new value from the current one and writes it with no other write between;
     * onComplete follows on the main thread.
     */
    public void runTransaction(final Transaction.Handler handler) {
        final DataSnapshot snapshot;
        synchronized (FirebaseDatabase.class) {
            Transaction.Result result = handler.doTransaction(new MutableData(key(), FirebaseDatabase.read(path)));
            FirebaseDatabase.write(path, result.data.value);
            snapshot = new DataSnapshot(key(), FirebaseDatabase.read(path));
        }
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(null, true, snapshot);
            }
        });
    }

    static Object toTree(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map && value.equals(ServerValue.TIMESTAMP)) {
            return now;
        }
        Map<String, Object> properties = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                properties.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            try {
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        properties.put(field.getName(), field.get(value));
                    }
                }
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix > 0 && name.length() > prefix && method.getParameterTypes().length == 0
                            && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                        properties.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method.invoke(value));
                    }
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot store " + value.getClass().getName(), e);
            }
        }
        Map<String, Object> node = new TreeMap<>();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object child = toTree(entry.getValue(), now);
            if (child != null) {
                node.put(entry.getKey(), child);
            }
        }
        return node.isEmpty() ? null : node;
    }
}
