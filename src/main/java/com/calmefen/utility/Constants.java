package com.calmefen.utility;

/**
 * Marker interface of the screens that implement it (MainActivity, RecentChatFragment). It holds
 * no values: nothing reads a constant from it.
 */
public interface Constants {
}
