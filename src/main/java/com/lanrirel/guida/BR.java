package com.lanrirel.guida;

/**
 * The binding variable ids, as the data binding compiler generates them. The bindings use the ids
 * as plain numbers; only _all, the id of a change to every property, is read by name.
 */
public class BR {
  public static final int _all = 0;
  public static final int item = 15;
}
