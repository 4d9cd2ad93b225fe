// Stand-in for the Firebase Realtime Database client (not served by any registry): the callback
// for a location's or query's whole value.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
