// Stand-in for the Firebase Realtime Database client (com.google.firebase.database, not served by
// any registry): one in-memory tree shared by the whole process, with listeners called back on the
// main thread as it changes. Nothing is sent to or kept on a server.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /**
     * Holds the root node under the key "", so the root is written like any other child.
     */
    private static final Map<String, Object> top = new TreeMap<>();
    private static final List<Query.Registration> registrations = new ArrayList<>();
    private static long lastPushTime;
    private static long pushCount;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    static synchronized Object read(String path) {
        Object node = top;
        for (String name : names(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }

    /**
     * Puts the value (already in tree form, null to delete) at the path, drops the maps left
     * empty, then lets every listener on a path above or below the write see the new data.
     */
    @SuppressWarnings("unchecked")
    static synchronized void write(String path, Object value) {
        List<String> names = names(path);
        Map<String, Object> node = top;
        for (int i = 0; i < names.size() - 1; i++) {
            Object next = node.get(names.get(i));
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                node.put(names.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = names.get(names.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
        prune(top, names, 0);
        for (Query.Registration registration : registrations) {
            if (related(registration.query.path, path)) {
                registration.refresh();
            }
        }
    }

    static synchronized void register(Query.Registration registration) {
        registrations.add(registration);
        registration.refresh();
    }

    /**
     * A plain reference removes the listener from every query at its location; a query removes
     * it from the same query only.
     */
    static synchronized void unregister(Query query, Object listener) {
        for (Iterator<Query.Registration> it = registrations.iterator(); it.hasNext(); ) {
            Query.Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(query.path)
                    && (query.isDefault() || query.sameParams(registration.query))) {
                registration.active = false;
                it.remove();
            }
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Keys that sort in the order they were made: 8 characters of the time, then 12 of a counter
     * that only grows, so two keys made in the same millisecond stay in order.
     */
    static synchronized String pushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
        }
        long count = pushCount;
        for (int i = 19; i >= 8; i--, count /= 64) {
            key[i] = PUSH_CHARS.charAt((int) (count % 64));
        }
        return new String(key);
    }

    private static List<String> names(String path) {
        List<String> names = new ArrayList<>();
        names.add("");
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static void prune(Map<String, Object> node, List<String> names, int index) {
        Object child = node.get(names.get(index));
        if (child instanceof Map) {
            if (index + 1 < names.size()) {
                prune((Map<String, Object>) child, names, index + 1);
            }
            if (((Map<?, ?>) child).isEmpty() && index > 0) {
                node.remove(names.get(index));
            }
        }
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }
}
