// Stand-in for the Firebase Realtime Database client (not served by any registry): a location
// with an order, start/end bounds and a limit, read from the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Describes a location together with an order, number bounds and a limit, and works out its view
 * from the shared in-memory tree on every call. Each builder method returns a new Query, and each
 * added listener becomes a Registration that FirebaseDatabase refreshes after related writes.
 * Unlike the Firebase client, it has fewer ways to build a query: there is no orderByKey,
 * orderByValue or equalTo, and startAt and endAt accept only numbers.
 */
public class Query {

    final String path;
    private final String orderBy;
    private final Double start;
    private final Double end;
    private final int limit;
    private final boolean fromLast;

    Query(String path, String orderBy, Double start, Double end, int limit, boolean fromLast) {
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.fromLast = fromLast;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, start, end, limit, fromLast);
    }

    public Query startAt(double value) {
        return new Query(path, orderBy, value, end, limit, fromLast);
    }

    public Query endAt(double value) {
        return new Query(path, orderBy, start, value, limit, fromLast);
    }

    public Query limitToFirst(int count) {
        return new Query(path, orderBy, start, end, count, false);
    }

    public Query limitToLast(int count) {
        return new Query(path, orderBy, start, end, count, true);
    }

    public void addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.register(new Registration(this, listener));
    }

    public void addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.register(new Registration(this, listener));
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(key(), value());
        FirebaseDatabase.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        FirebaseDatabase.unregister(this, listener);
    }

    boolean isDefault() {
        return orderBy == null && start == null && end == null && limit == 0;
    }

    boolean sameParams(Query other) {
        return eq(orderBy, other.orderBy) && eq(start, other.start) && eq(end, other.end)
                && limit == other.limit && fromLast == other.fromLast;
    }

    String key() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The location's value as this query sees it: a leaf as it is, a node as its chosen children
     * in query order, null when there is nothing.
     */
    Object value() {
        Object node = FirebaseDatabase.read(path);
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = children();
        return children.isEmpty() ? null : children;
    }

    /**
     * The children in order (by the ordering child, then by key), kept between the bounds and cut
     * to the limit, each a copy.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> children() {
        Map<String, Object> result = new LinkedHashMap<>();
        Object node = FirebaseDatabase.read(path);
        if (!(node instanceof Map)) {
            return result;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            Object order = orderValue(entry);
            if ((start == null || compare(order, start) >= 0) && (end == null || compare(order, end) <= 0)) {
                entries.add(entry);
            }
        }
        Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int c = Query.compare(orderValue(a), orderValue(b));
                return c != 0 ? c : a.getKey().compareTo(b.getKey());
            }
        });
        if (limit > 0 && entries.size() > limit) {
            entries = fromLast ? entries.subList(entries.size() - limit, entries.size()) : entries.subList(0, limit);
        }
        for (Map.Entry<String, Object> entry : entries) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    private Object orderValue(Map.Entry<String, Object> entry) {
        if (orderBy == null) {
            return entry.getKey();
        }
        return entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get(orderBy) : null;
    }

    /**
     * Missing values first, then booleans, numbers, strings and nodes.
     */
    private static int compare(Object a, Object b) {
        int c = rank(a) - rank(b);
        if (c != 0 || a == null || a instanceof Map) {
            return c;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        return ((String) a).compareTo((String) b);
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A listener on a query. It keeps what it last reported and, on each refresh, posts only what
     * changed: a value listener the new value, a child listener each removed, added or changed
     * child in the query's range.
     */
    static final class Registration {
        private static final Object NOTHING_YET = new Object();

        final Query query;
        final Object listener;
        volatile boolean active = true;
        private Object last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
            this.last = listener instanceof ChildEventListener ? new LinkedHashMap<String, Object>() : NOTHING_YET;
        }

        @SuppressWarnings("unchecked")
        void refresh() {
            if (listener instanceof ValueEventListener) {
                Object now = query.value();
                if (last != NOTHING_YET && eq(last, now)) {
                    return;
                }
                last = now;
                final DataSnapshot snapshot = new DataSnapshot(query.key(), now);
                post(new Runnable() {
                    @Override
                    public void run() {
                        ((ValueEventListener) listener).onDataChange(snapshot);
                    }
                });
                return;
            }
            final ChildEventListener childListener = (ChildEventListener) listener;
            Map<String, Object> before = (Map<String, Object>) last;
            Map<String, Object> now = query.children();
            last = now;
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            String previous = null;
            // Only additions and changes are posted here, so a child whose place in the order
            // shifts never gets onChildMoved, which the Firebase client would send.
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                final String previousName = previous;
                if (!before.containsKey(entry.getKey())) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildAdded(snapshot, previousName);
                        }
                    });
                } else if (!entry.getValue().equals(before.get(entry.getKey()))) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildChanged(snapshot, previousName);
                        }
                    });
                }
                previous = entry.getKey();
            }
        }

        private void post(final Runnable event) {
            FirebaseDatabase.post(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        event.run();
                    }
                }
            });
        }
    }
}
