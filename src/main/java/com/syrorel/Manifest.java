/*
 * Holds the app's custom permission name as a string constant.
 */
package com.syrorel;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.syrorel.permission.MAPS_RECEIVE";
  }
}
