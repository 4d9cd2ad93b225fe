// Stand-in for the Firebase Realtime Database client (not served by any registry): the
// server-timestamp placeholder.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    /**
     * Written as a value, the tree replaces it with the time of the write in milliseconds.
     */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
