package com.dratelin.core;

public class BR {
  public static final int _all = 0;

  public static final int currentPosition = 1;

  public static final int selectedPosition = 2;

  public static final int text = 3;
}
