package com.dratelin.main;

public class BR {
  public static final int _all = 0;

  public static final int child = 1;

  public static final int pref = 2;

  public static final int user = 3;

}
