package com.dratelin.switchroles;

public class BR {
  public static final int _all = 0;

  public static final int currentRole = 1;

  public static final int switchRolesItem = 2;

}
