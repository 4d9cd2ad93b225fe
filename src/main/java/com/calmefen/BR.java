/*
 * Holds a single integer constant, _all, set to zero.
 */
package com.calmefen;

public class BR {
  public static final int _all = 0;
}
