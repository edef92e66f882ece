package com.dratelin.utils;

public class BR {
  public static final int _all = 0;

  public static final int alertDialogFragmentArgs = 1;

  public static final int alertDialogHandler = 2;

  public static final int canShowTeacherName = 3;

  public static final int currentPosition = 4;

  public static final int currentTime = 5;

  public static final int dateBottomSheetFragment = 6;

  public static final int dateText = 7;

  public static final int deleting = 8;

  public static final int durationText = 9;

  public static final int enabled = 10;

  public static final int error = 11;

  public static final int errorMessage = 12;

  public static final int group = 13;

  public static final int hasStudentGroup = 14;

  public static final int icon = 15;

  public static final int lecturesText = 16;

  public static final int maxProgress = 17;

  public static final int messageBottomSheetFragmentArgs = 18;

  public static final int messageBottomSheetHandler = 19;

  public static final int playingProgress = 20;

  public static final int progress = 21;

  public static final int recipientErrorText = 22;

  public static final int repeatUntilText = 23;

  public static final int repeatUntilVisible = 24;

  public static final int school = 25;

  public static final int selectable = 26;

  public static final int selected = 27;

  public static final int selectedPosition = 28;

  public static final int shareWithText = 29;

  public static final int showProgress = 30;

  public static final int state = 31;

  public static final int studentGroupsText = 32;

  public static final int template = 33;

  public static final int text = 34;

  public static final int timeHourMinuteAMPMBottomSheetFragment = 35;

  public static final int timeHourMinuteSecondBottomSheetFragment = 36;

  public static final int timeText = 37;

  public static final int title = 38;

  public static final int uploading = 39;
}
