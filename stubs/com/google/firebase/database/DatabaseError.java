// Stand-in for the Firebase Realtime Database client (not served by any registry): the error a
// cancelled listener receives. The in-memory tree never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
