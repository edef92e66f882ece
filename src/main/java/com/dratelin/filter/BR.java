package com.dratelin.filter;

/** Data binding variable ids; one id space shared by every module's BR. */
public class BR {
  public static final int _all = 0;

  public static final int activeCpay = 1;

  public static final int activeSection = 2;

  public static final int adapter = 3;

  public static final int addVcrFragment = 4;

  public static final int alertDialogFragmentArgs = 5;

  public static final int alertDialogHandler = 6;

  public static final int announcemetItem = 7;

  public static final int archived = 8;

  public static final int args = 9;

  public static final int assessment = 10;

  public static final int assessmentDetails = 11;

  public static final int assessments = 12;

  public static final int assignment = 13;

  public static final int assignmentDetails = 14;

  public static final int assignmentsItem = 15;

  public static final int attachment = 16;

  public static final int attachmentCommentsHandler = 17;

  public static final int attendanceItem = 18;

  public static final int badge = 19;

  public static final int behaviour = 20;

  public static final int behavioursItem = 21;

  public static final int callStudentBottomSheetFragmentArgs = 22;

  public static final int callStudentBottomSheetHandler = 23;

  public static final int canEditPassword = 24;

  public static final int canShowTeacherName = 25;

  public static final int card = 26;

  public static final int child = 27;

  public static final int choice = 28;

  public static final int classActivity = 29;

  public static final int comment = 30;

  public static final int course = 31;

  public static final int courseName = 32;

  public static final int coursesHandlers = 33;

  public static final int currentPosition = 34;

  public static final int currentRole = 35;

  public static final int currentTime = 36;

  public static final int dateBottomSheetFragment = 37;

  public static final int dateText = 38;

  public static final int deleting = 39;

  public static final int details = 40;

  public static final int discussionPost = 41;

  public static final int discussionRoom = 42;

  public static final int draft = 43;

  public static final int durationText = 44;

  public static final int ePortfolio = 45;

  public static final int education = 46;

  public static final int enabled = 47;

  public static final int eport = 48;

  public static final int error = 49;

  public static final int errorMessage = 50;

  public static final int event = 51;

  public static final int experiences = 52;

  public static final int filterHandlers = 53;

  public static final int filterable = 54;

  public static final int group = 55;

  public static final int handler = 56;

  public static final int handlers = 57;

  public static final int hasAttachment = 58;

  public static final int hasStudentGroup = 59;

  public static final int icon = 60;

  public static final int inbox = 61;

  public static final int invoice = 62;

  public static final int invoiceFilter = 63;

  public static final int invoiceType = 64;

  public static final int invoicesCartHandler = 65;

  public static final int invoicesHandler = 66;

  public static final int invoicesResponse = 67;

  public static final int isEtaleemPakistan = 68;

  public static final int isGlobalSchool = 69;

  public static final int lecture = 70;

  public static final int lectureHandlers = 71;

  public static final int lecturesText = 72;

  public static final int library = 73;

  public static final int mPosition = 74;

  public static final int maxProgress = 75;

  public static final int message = 76;

  public static final int messageBottomSheetFragmentArgs = 77;

  public static final int messageBottomSheetHandler = 78;

  public static final int monthDay = 79;

  public static final int notification = 80;

  public static final int objective = 81;

  public static final int outbox = 82;

  public static final int parentChild = 83;

  public static final int plan = 84;

  public static final int plansHandlers = 85;

  public static final int playingProgress = 86;

  public static final int position = 87;

  public static final int pref = 88;

  public static final int prefs = 89;

  public static final int preparation = 90;

  public static final int progress = 91;

  public static final int publicProfile = 92;

  public static final int question = 93;

  public static final int recipient = 94;

  public static final int recipientErrorText = 95;

  public static final int recipientSmsHandlers = 96;

  public static final int recipients = 97;

  public static final int repeatUntilText = 98;

  public static final int repeatUntilVisible = 99;

  public static final int report = 100;

  public static final int reportCardItem = 101;

  public static final int role = 102;

  public static final int roomDetails = 103;

  public static final int schedule = 104;

  public static final int scheduleBottomSheetHandler = 105;

  public static final int school = 106;

  public static final int schoolAmbassador = 107;

  public static final int searchSearchSmsReportFragmentArgs = 108;

  public static final int searchSmsReportHandlers = 109;

  public static final int section = 110;

  public static final int selectable = 111;

  public static final int selected = 112;

  public static final int selectedPosition = 113;

  public static final int selectedSchoolId = 114;

  public static final int selectedSemesterId = 115;

  public static final int sendSmsViewModel = 116;

  public static final int settings = 117;

  public static final int shareWithText = 118;

  public static final int shortcut = 119;

  public static final int showProgress = 120;

  public static final int skill = 121;

  public static final int skills = 122;

  public static final int slot = 123;

  public static final int smsHandlers = 124;

  public static final int smsReportHandlers = 125;

  public static final int state = 126;

  public static final int statistics = 127;

  public static final int student = 128;

  public static final int studentGroup = 129;

  public static final int studentGroupHandlers = 130;

  public static final int studentGroupsText = 131;

  public static final int studentStatus = 132;

  public static final int studentTripStatusBottomSheetHandler = 133;

  public static final int subAttachment = 134;

  public static final int supportTickets = 135;

  public static final int surveyItem = 136;

  public static final int switchRolesItem = 137;

  public static final int switchSchoolsItem = 138;

  public static final int switchSemesterItem = 139;

  public static final int template = 140;

  public static final int text = 141;

  public static final int thread = 142;

  public static final int threadGroupInfoUser = 143;

  public static final int threadGroupUser = 144;

  public static final int timeHourMinuteAMPMBottomSheetFragment = 145;

  public static final int timeHourMinuteSecondBottomSheetFragment = 146;

  public static final int timeText = 147;

  public static final int timeslot = 148;

  public static final int title = 149;

  public static final int topScoresSchool = 150;

  public static final int topScoresSchoolGroup = 151;

  public static final int trash = 152;

  public static final int trip = 153;

  public static final int tripItem = 154;

  public static final int tripLog = 155;

  public static final int uploading = 156;

  public static final int user = 157;

  public static final int userImageUrl = 158;

  public static final int userRole = 159;

  public static final int vcrItem = 160;

  public static final int viewModel = 161;

  public static final int weekDay = 162;

  public static final int weeklyPlanPreparation = 163;

  public static final int workexp = 164;
}
