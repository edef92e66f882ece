package com.dratelin.switchsemester;

public class BR {
  public static final int _all = 0;

  public static final int selectedSemesterId = 1;

  public static final int switchSemesterItem = 2;

}
