package com.dratelin;

/** Data binding variable ids; one id space shared by every module's BR. */
public class BR {
  public static final int _all = 0;

  public static final int activeCpay = 1;

  public static final int activeSection = 2;

  public static final int activity = 3;

  public static final int adapter = 4;

  public static final int addVcrFragment = 5;

  public static final int alertDialogFragmentArgs = 6;

  public static final int alertDialogHandler = 7;

  public static final int announcemetItem = 8;

  public static final int archived = 9;

  public static final int args = 10;

  public static final int assessment = 11;

  public static final int assessmentDetails = 12;

  public static final int assessments = 13;

  public static final int assignment = 14;

  public static final int assignmentDetails = 15;

  public static final int assignmentsItem = 16;

  public static final int attachment = 17;

  public static final int attachmentCommentsHandler = 18;

  public static final int attendanceItem = 19;

  public static final int badge = 20;

  public static final int behaviour = 21;

  public static final int behavioursItem = 22;

  public static final int book = 23;

  public static final int callStudentBottomSheetFragmentArgs = 24;

  public static final int callStudentBottomSheetHandler = 25;

  public static final int canEditPassword = 26;

  public static final int canShowTeacherName = 27;

  public static final int card = 28;

  public static final int child = 29;

  public static final int choice = 30;

  public static final int classActivity = 31;

  public static final int classVisitItem = 32;

  public static final int comment = 33;

  public static final int course = 34;

  public static final int courseName = 35;

  public static final int coursesHandlers = 36;

  public static final int currentPosition = 37;

  public static final int currentRole = 38;

  public static final int currentTime = 39;

  public static final int dateBottomSheetFragment = 40;

  public static final int dateText = 41;

  public static final int deleting = 42;

  public static final int details = 43;

  public static final int discussionPost = 44;

  public static final int discussionRoom = 45;

  public static final int draft = 46;

  public static final int durationText = 47;

  public static final int ePortfolio = 48;

  public static final int education = 49;

  public static final int enabled = 50;

  public static final int eport = 51;

  public static final int error = 52;

  public static final int errorMessage = 53;

  public static final int event = 54;

  public static final int experiences = 55;

  public static final int filterHandlers = 56;

  public static final int filterable = 57;

  public static final int group = 58;

  public static final int handler = 59;

  public static final int handlers = 60;

  public static final int hasAttachment = 61;

  public static final int hasStudentGroup = 62;

  public static final int icon = 63;

  public static final int inbox = 64;

  public static final int invoice = 65;

  public static final int invoiceFilter = 66;

  public static final int invoiceType = 67;

  public static final int invoicesCartHandler = 68;

  public static final int invoicesHandler = 69;

  public static final int invoicesResponse = 70;

  public static final int isEtaleemPakistan = 71;

  public static final int isGlobalSchool = 72;

  public static final int lecture = 73;

  public static final int lectureHandlers = 74;

  public static final int lecturesText = 75;

  public static final int library = 76;

  public static final int mPosition = 77;

  public static final int maxProgress = 78;

  public static final int message = 79;

  public static final int messageBottomSheetFragmentArgs = 80;

  public static final int messageBottomSheetHandler = 81;

  public static final int monthDay = 82;

  public static final int notification = 83;

  public static final int objective = 84;

  public static final int outbox = 85;

  public static final int parentChild = 86;

  public static final int parentContentLibraryFilter = 87;

  public static final int plan = 88;

  public static final int plansHandlers = 89;

  public static final int playingProgress = 90;

  public static final int position = 91;

  public static final int pref = 92;

  public static final int prefs = 93;

  public static final int preparation = 94;

  public static final int progress = 95;

  public static final int publicProfile = 96;

  public static final int question = 97;

  public static final int recipient = 98;

  public static final int recipientErrorText = 99;

  public static final int recipientSmsHandlers = 100;

  public static final int recipients = 101;

  public static final int repeatUntilText = 102;

  public static final int repeatUntilVisible = 103;

  public static final int report = 104;

  public static final int reportCardItem = 105;

  public static final int role = 106;

  public static final int roomDetails = 107;

  public static final int schedule = 108;

  public static final int scheduleBottomSheetHandler = 109;

  public static final int school = 110;

  public static final int schoolAmbassador = 111;

  public static final int searchSearchSmsReportFragmentArgs = 112;

  public static final int searchSmsReportHandlers = 113;

  public static final int section = 114;

  public static final int selectable = 115;

  public static final int selected = 116;

  public static final int selectedPosition = 117;

  public static final int selectedSchoolId = 118;

  public static final int selectedSemesterId = 119;

  public static final int sendSmsViewModel = 120;

  public static final int settings = 121;

  public static final int shareWithText = 122;

  public static final int shortcut = 123;

  public static final int showProgress = 124;

  public static final int skill = 125;

  public static final int skills = 126;

  public static final int slot = 127;

  public static final int smsHandlers = 128;

  public static final int smsReportHandlers = 129;

  public static final int state = 130;

  public static final int statistics = 131;

  public static final int student = 132;

  public static final int studentGroup = 133;

  public static final int studentGroupHandlers = 134;

  public static final int studentGroupsText = 135;

  public static final int studentStatus = 136;

  public static final int studentTripStatusBottomSheetHandler = 137;

  public static final int subAttachment = 138;

  public static final int supportTickets = 139;

  public static final int surveyItem = 140;

  public static final int switchRolesItem = 141;

  public static final int switchSchoolsItem = 142;

  public static final int switchSemesterItem = 143;

  public static final int template = 144;

  public static final int text = 145;

  public static final int thread = 146;

  public static final int threadGroupInfoUser = 147;

  public static final int threadGroupUser = 148;

  public static final int timeHourMinuteAMPMBottomSheetFragment = 149;

  public static final int timeHourMinuteSecondBottomSheetFragment = 150;

  public static final int timeText = 151;

  public static final int timeslot = 152;

  public static final int title = 153;

  public static final int topScoresSchool = 154;

  public static final int topScoresSchoolGroup = 155;

  public static final int trash = 156;

  public static final int trip = 157;

  public static final int tripItem = 158;

  public static final int tripLog = 159;

  public static final int tripStudent = 160;

  public static final int uploading = 161;

  public static final int user = 162;

  public static final int userImageUrl = 163;

  public static final int userRole = 164;

  public static final int vcrItem = 165;

  public static final int vendor = 166;

  public static final int viewModel = 167;

  public static final int weekDay = 168;

  public static final int weeklyPlanPreparation = 169;

  public static final int workexp = 170;
}
