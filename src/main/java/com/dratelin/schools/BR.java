package com.dratelin.schools;

public class BR {
  public static final int _all = 0;

  public static final int selectedSchoolId = 1;

  public static final int switchSchoolsItem = 2;

}
