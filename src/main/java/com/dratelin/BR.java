/*
 * Assigns each data binding variable name a fixed int id, from 0 to 171 with no gaps, 172 ids in
 * all, in name order by character code. Module BR classes extend this class, so a name such as
 * announcemetItem has the same id, 8, through com.dratelin.announcements.BR as here; the mappers'
 * convertBrIdToString turns these ids back into names.
 */
package com.dratelin;

/** Data binding variable ids; one id space shared by every module's BR. */
public class BR {
  /**
   * Id 0 is the one the data binding library uses for "every property", as
   * BaseObservable.notifyChange sends; it sorts first because the underscore comes before any
   * lowercase letter.
   */
  public static final int _all = 0;

  /**
   * Adding a variable renumbers every later name: one sorting between _all and activeCpay would
   * take 1 and push workexp to 172.
   */
  public static final int activeCpay = 1;

  public static final int activeSection = 2;

  public static final int activity = 3;

  public static final int adapter = 4;

  public static final int addVcrFragment = 5;

  public static final int alertDialogFragmentArgs = 6;

  public static final int alertDialogHandler = 7;

  /**
   * The announcements mapper's convertBrIdToString maps this id, 8, back to its name.
   */
  public static final int announcemetItem = 8;

  public static final int archived = 9;

  public static final int args = 10;

  /**
   * The assessments rows and details screen set binding variables named assessment,
   * assessmentDetails and assessments, which carry ids 11, 12 and 13 here.
   */
  public static final int assessment = 11;

  public static final int assessmentDetails = 12;

  public static final int assessments = 13;

  public static final int assignment = 14;

  public static final int assignmentDetails = 15;

  public static final int assignmentsItem = 16;

  public static final int attachment = 17;

  public static final int attachmentCommentsHandler = 18;

  public static final int attachmentDetailsHandler = 19;

  public static final int attendanceItem = 20;

  public static final int badge = 21;

  public static final int behaviour = 22;

  public static final int behavioursItem = 23;

  public static final int book = 24;

  public static final int callStudentBottomSheetFragmentArgs = 25;

  public static final int callStudentBottomSheetHandler = 26;

  public static final int canEditPassword = 27;

  public static final int canShowTeacherName = 28;

  public static final int card = 29;

  public static final int child = 30;

  public static final int choice = 31;

  public static final int classActivity = 32;

  public static final int classVisitItem = 33;

  public static final int comment = 34;

  public static final int course = 35;

  public static final int courseName = 36;

  public static final int coursesHandlers = 37;

  public static final int currentPosition = 38;

  public static final int currentRole = 39;

  public static final int currentTime = 40;

  public static final int dateBottomSheetFragment = 41;

  public static final int dateText = 42;

  public static final int deleting = 43;

  public static final int details = 44;

  public static final int discussionPost = 45;

  public static final int discussionRoom = 46;

  public static final int draft = 47;

  public static final int durationText = 48;

  /**
   * ePortfolio (49) precedes education (50) because the order compares character codes and
   * uppercase P sorts before lowercase d.
   */
  public static final int ePortfolio = 49;

  public static final int education = 50;

  public static final int enabled = 51;

  public static final int eport = 52;

  public static final int error = 53;

  public static final int errorMessage = 54;

  public static final int event = 55;

  public static final int experiences = 56;

  public static final int filterHandlers = 57;

  /**
   * Same rule: filterHandlers (57) precedes filterable (58), H before a.
   */
  public static final int filterable = 58;

  public static final int group = 59;

  public static final int handler = 60;

  public static final int handlers = 61;

  public static final int hasAttachment = 62;

  public static final int hasStudentGroup = 63;

  public static final int icon = 64;

  public static final int inbox = 65;

  public static final int invoice = 66;

  public static final int invoiceFilter = 67;

  public static final int invoiceType = 68;

  public static final int invoicesCartHandler = 69;

  public static final int invoicesHandler = 70;

  public static final int invoicesResponse = 71;

  public static final int isEtaleemPakistan = 72;

  public static final int isGlobalSchool = 73;

  public static final int lecture = 74;

  public static final int lectureHandlers = 75;

  public static final int lecturesText = 76;

  public static final int library = 77;

  /**
   * mPosition (78) sorts before maxProgress (79), P before a.
   */
  public static final int mPosition = 78;

  public static final int maxProgress = 79;

  public static final int message = 80;

  public static final int messageBottomSheetFragmentArgs = 81;

  public static final int messageBottomSheetHandler = 82;

  public static final int monthDay = 83;

  public static final int notification = 84;

  public static final int objective = 85;

  public static final int outbox = 86;

  public static final int parentChild = 87;

  public static final int parentContentLibraryFilter = 88;

  public static final int plan = 89;

  public static final int plansHandlers = 90;

  public static final int playingProgress = 91;

  public static final int position = 92;

  public static final int pref = 93;

  public static final int prefs = 94;

  public static final int preparation = 95;

  public static final int progress = 96;

  public static final int publicProfile = 97;

  public static final int question = 98;

  public static final int recipient = 99;

  public static final int recipientErrorText = 100;

  public static final int recipientSmsHandlers = 101;

  /**
   * recipientSmsHandlers (101) precedes recipients (102), S before s.
   */
  public static final int recipients = 102;

  public static final int repeatUntilText = 103;

  public static final int repeatUntilVisible = 104;

  public static final int report = 105;

  public static final int reportCardItem = 106;

  public static final int role = 107;

  public static final int roomDetails = 108;

  public static final int schedule = 109;

  public static final int scheduleBottomSheetHandler = 110;

  public static final int school = 111;

  public static final int schoolAmbassador = 112;

  public static final int searchSearchSmsReportFragmentArgs = 113;

  public static final int searchSmsReportHandlers = 114;

  public static final int section = 115;

  public static final int selectable = 116;

  public static final int selected = 117;

  public static final int selectedPosition = 118;

  public static final int selectedSchoolId = 119;

  public static final int selectedSemesterId = 120;

  public static final int sendSmsViewModel = 121;

  public static final int settings = 122;

  public static final int shareWithText = 123;

  public static final int shortcut = 124;

  public static final int showProgress = 125;

  public static final int skill = 126;

  /**
   * A name sorts before any longer name it begins, so skill (126) precedes skills (127), as
   * handler (60) precedes handlers (61).
   */
  public static final int skills = 127;

  public static final int slot = 128;

  public static final int smsHandlers = 129;

  public static final int smsReportHandlers = 130;

  public static final int state = 131;

  public static final int statistics = 132;

  public static final int student = 133;

  public static final int studentGroup = 134;

  public static final int studentGroupHandlers = 135;

  public static final int studentGroupsText = 136;

  public static final int studentStatus = 137;

  public static final int studentTripStatusBottomSheetHandler = 138;

  public static final int subAttachment = 139;

  public static final int supportTickets = 140;

  public static final int surveyItem = 141;

  public static final int switchRolesItem = 142;

  public static final int switchSchoolsItem = 143;

  public static final int switchSemesterItem = 144;

  public static final int template = 145;

  public static final int text = 146;

  public static final int thread = 147;

  public static final int threadGroupInfoUser = 148;

  public static final int threadGroupUser = 149;

  /**
   * AMPM sorts before Second, A before S; timeText (152) then precedes timeslot (153), T before s.
   */
  public static final int timeHourMinuteAMPMBottomSheetFragment = 150;

  public static final int timeHourMinuteSecondBottomSheetFragment = 151;

  public static final int timeText = 152;

  public static final int timeslot = 153;

  public static final int title = 154;

  public static final int topScoresSchool = 155;

  public static final int topScoresSchoolGroup = 156;

  public static final int trash = 157;

  public static final int trip = 158;

  public static final int tripItem = 159;

  public static final int tripLog = 160;

  public static final int tripStudent = 161;

  public static final int uploading = 162;

  public static final int user = 163;

  public static final int userImageUrl = 164;

  public static final int userRole = 165;

  public static final int vcrItem = 166;

  public static final int vendor = 167;

  public static final int viewModel = 168;

  public static final int weekDay = 169;

  public static final int weeklyPlanPreparation = 170;

  /**
   * As compile-time constants, these values are copied into each class that reads them when it is
   * compiled, so code built against older numbers keeps them until rebuilt.
   */
  public static final int workexp = 171;
}
