package com.dratelin.notification;

public class BR {
  public static final int _all = 0;

  public static final int notification = 1;

}
