package com.dratelin.twofactorauthentication;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

}
