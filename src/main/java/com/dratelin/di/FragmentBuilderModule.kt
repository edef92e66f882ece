/*
 * Makes each listed fragment, screen or bottom sheet injectable through dagger.android by
 * generating one Dagger subcomponent per fragment class. The abstract class is never instantiated.
 * Dagger's annotation processor reads each @ContributesAndroidInjector method and generates a
 * subcomponent that installs the modules named in its array and receives the fragment as its seed
 * instance. It then binds that subcomponent's factory into a map keyed by the method's return
 * type. At run time, an injection request for a fragment looks up a factory by the fragment's
 * runtime class, builds a fresh subcomponent from it, and fills the fragment's @Inject members.
 * The subcomponents are children of whichever component includes this module, so the listed
 * modules can also use that component's bindings.
 */
package com.dratelin.di

import androidx.fragment.app.Fragment

import com.dratelin.announcements.AnnouncementsFragment
import com.dratelin.announcements.AnnouncementsFragmentModule
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.announcements.announcementsdetails.AnnouncementsDetailsFragmentModule
import com.dratelin.asessments.AssessmentsFragment
import com.dratelin.asessments.AssessmentsFragmentModule
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsModule
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.assignments.AssignmentsFragment
import com.dratelin.assignments.AssignmentsFragmentModule
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.assignments.add.AddAssignmentModule
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.details.AssignmentDetailsFragmentModule
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule
import com.dratelin.assignments.solve.types.essaytype.EssayFragment
import com.dratelin.assignments.solve.types.essaytype.EssayFragmentModule
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragmentModule
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragmentModule
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragmentModule
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragmentModule
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragmentModule
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragmentModule
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.add.AddAttachmentFragmentModule
import com.dratelin.attachment.comments.AttachmentCommentsBottomSheetFragment
import com.dratelin.attachment.comments.AttachmentCommentsModule
import com.dratelin.attendance.AttendanceFragment
import com.dratelin.attendance.AttendanceFragmentModule
import com.dratelin.attendance.advisor.EditAttendanceFragment
import com.dratelin.attendance.advisor.EditAttendanceFragmentModule
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule
import com.dratelin.authentication.forgot.password.ForgetPasswordModule
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeModule
import com.dratelin.authentication.forgot.username.ForgetUserNameModule
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
import com.dratelin.behaviours.add.AddBehaviourFragment
import com.dratelin.behaviours.add.AddBehaviourFragmentModule
import com.dratelin.behaviours.behaviourdetails.BehaviourDetailsFragment
import com.dratelin.behaviours.behaviourdetails.BehaviourDetailsFragmentModule
import com.dratelin.behaviours.student.BehavioursStudentFragment
import com.dratelin.behaviours.student.BehavioursStudentFragmentModule
import com.dratelin.behaviours.teacher.BehavioursTeacherFragment
import com.dratelin.behaviours.teacher.BehavioursTeacherFragmentModule
import com.dratelin.books.BooksFragment
import com.dratelin.books.BooksFragmentModule
import com.dratelin.bustracking.bussupervisor.trip.TripsModule
import com.dratelin.bustracking.bussupervisor.triplog.TripLogModule
import com.dratelin.bustracking.guardian.livemap.LiveMapFragment
import com.dratelin.bustracking.guardian.livemap.LiveMapFragmentModule
import com.dratelin.bustracking.guardian.livetracking.LiveTripsFragment
import com.dratelin.bustracking.guardian.livetracking.LiveTripsModule
import com.dratelin.bustracking.guardian.tripslist.TripsStdsFragment
import com.dratelin.bustracking.guardian.tripslist.TripsStdsModule
import com.dratelin.bustracking.teacherbussupervisor.studentlist.StudentsBusTrackingFragment
import com.dratelin.bustracking.teacherbussupervisor.studentlist.StudentsBusTrackingModule
import com.dratelin.bustracking.teacherbussupervisor.studentlog.StudentLogFragment
import com.dratelin.bustracking.teacherbussupervisor.studentlog.StudentLogModule
import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetFragment
import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetModule
import com.dratelin.bustracking.teacherbussupervisor.trip.TripsFragment
import com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceFragment
import com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceModule
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragment
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.calendar.add.AddEventModule
import com.dratelin.calendar.student.AcademicCalenderStudentFragment
import com.dratelin.calendar.student.AcademicCalenderStudentModule
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetModule
import com.dratelin.callchildren.driver.DriverCallStudentFragment
import com.dratelin.callchildren.driver.DriverCallStudentModule
import com.dratelin.callchildren.guardian.GuardianCallStudentFragment
import com.dratelin.callchildren.guardian.GuardianCallStudentModule
import com.dratelin.chat.ChatFragment
import com.dratelin.chat.ChatFragmentModule
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule
import com.dratelin.chat.users.ChatUsersFragment
import com.dratelin.chat.users.ChatUsersFragmentModule
import com.dratelin.classvisits.ClassVisitsFragment
import com.dratelin.classvisits.ClassVisitsFragmentModule
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.classvisits.add.AddClassVisitFragmentModule
import com.dratelin.courses.CoursesFragment
import com.dratelin.courses.CoursesFragmentModule
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.courses.details.CourseDetailsFragmentModule
import com.dratelin.crealityactivity.ActivityFragment
import com.dratelin.crealityactivity.ActivityModule
import com.dratelin.digitallibrary.DigitalLibraryFragment
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule
import com.dratelin.discussionrooms.addpost.AddPostFragment
import com.dratelin.discussionrooms.addpost.AddPostFragmentModule
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment
import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule
import com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragment
import com.dratelin.discussionrooms.filter.SingleFiltrationModule
import com.dratelin.discussionrooms.student.StudentDiscussionFragment
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule
import com.dratelin.eportfolio.EPortfolioFragment
import com.dratelin.eportfolio.EPortfolioFragmentModule
import com.dratelin.eportfolio.add.AddEportfolioFragment
import com.dratelin.eportfolio.add.AddEportfolioFragmentModule
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.admin.AdminHomeFragmentModule
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionFragmentModule
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragmentModule
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragmentModule
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragmentModule
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule
import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule
import com.dratelin.home.advisor.AdviserHomeFragment
import com.dratelin.home.advisor.AdviserHomeFragmentModule
import com.dratelin.home.bussuper.BusSuperRolesHomeFragment
import com.dratelin.home.bussuper.BusSuperRolesHomeFragmentModule
import com.dratelin.home.driver.DriverRolesHomeFragment
import com.dratelin.home.driver.DriverRolesHomeFragmentModule
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.guardian.GuardianHomeFragmentModule
import com.dratelin.home.other.OtherRolesHomeFragment
import com.dratelin.home.other.OtherRolesHomeFragmentModule
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragment
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragmentModule
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragment
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragmentModule
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.student.StudentHomeFragmentModule
import com.dratelin.home.teacher.TeacherHomeFragment
import com.dratelin.home.teacher.TeacherHomeFragmentModule
import com.dratelin.homelocation.HomeLocationFragment
import com.dratelin.homelocation.HomeLocationFragmentModule
import com.dratelin.mailbox.MailboxFragment
import com.dratelin.mailbox.MailboxFragmentModule
import com.dratelin.mailbox.archived.ArchivedFragment
import com.dratelin.mailbox.archived.ArchivedFragmentModule
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.mailbox.details.MailboxDetailsFragmentModule
import com.dratelin.mailbox.details.studentsbottomsheet.StudentsBottomSheetFragment
import com.dratelin.mailbox.details.studentsbottomsheet.StudentsModule
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.draft.DraftFragmentModule
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.inbox.InboxFragmentModule
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.outbox.OutboxFragmentModule
import com.dratelin.mailbox.trash.TrashFragment
import com.dratelin.mailbox.trash.TrashFragmentModule
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.fragment.MainFragmentModule
import com.dratelin.mycard.MyCardFragment
import com.dratelin.mycard.MyCardFragmentModule
import com.dratelin.notification.NotificationListFragment
import com.dratelin.notification.NotificationListFragmentModule
import com.dratelin.offlinevideos.OfflineVideosFragment
import com.dratelin.offlinevideos.OfflineVideosFragmentModule
import com.dratelin.pakistan_clicker.activities.ActivitiesPakistanClickerFragment
import com.dratelin.pakistan_clicker.activities.ActivitiesPakistanClickerModule
import com.dratelin.pakistan_clicker.courses.CoursesPakistanClickerFragment
import com.dratelin.pakistan_clicker.courses.CoursesPakistanClickerModule
import com.dratelin.pakistan_clicker.details.QuestionDetailsPakistanClickerFragment
import com.dratelin.pakistan_clicker.details.QuestionDetailsPakistanClickerModule
import com.dratelin.pakistan_clicker.questions.QuestionsPakistanClickerFragment
import com.dratelin.pakistan_clicker.questions.QuestionsPakistanClickerModule
import com.dratelin.partnerscontentlibrary.ContentLibraryFragment
import com.dratelin.partnerscontentlibrary.ContentLibraryModule
import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragment
import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterModule
import com.dratelin.payments.cpayweb.CPayWebViewFragment
import com.dratelin.payments.cpayweb.CPayWebViewModule
import com.dratelin.payments.edit.InvoicesEditAmountBottomSheetFragment
import com.dratelin.payments.edit.InvoicesEditAmountModule
import com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment
import com.dratelin.payments.filter.InvoicesFilterModule
import com.dratelin.payments.invoices.InvoicesFragment
import com.dratelin.payments.invoices.InvoicesModule
import com.dratelin.payments.invoicescarts.InvoicesCartFragment
import com.dratelin.payments.invoicescarts.InvoicesCartModule
import com.dratelin.payments.students.StudentsPaymentsFragment
import com.dratelin.payments.students.StudentsPaymentsModule
import com.dratelin.profile.ProfileFragment
import com.dratelin.profile.ProfileFragmentModule
import com.dratelin.profile.education.EducationFragment
import com.dratelin.profile.education.EducationFragmentModule
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.dratelin.profile.education.addEducation.AddEducationModule
import com.dratelin.profile.experiences.ExperiencesFragment
import com.dratelin.profile.experiences.ExperiencesFragmentModule
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.dratelin.profile.experiences.addExperiences.AddExperienceModule
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.personal.PersonalFragmentModule
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.dratelin.profile.personal.addcity.AddCountryCityModule
import com.dratelin.profile.skill.SkillsFragment
import com.dratelin.profile.skill.SkillsFragmentModule
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.dratelin.profile.skill.addskill.AddModifySkillModule
import com.dratelin.reportcards.ReportCardsFragment
import com.dratelin.reportcards.ReportCardsFragmentModule
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule
import com.dratelin.schedule.ScheduleFragment
import com.dratelin.schedule.ScheduleFragmentModule
import com.dratelin.schedule.filter.ScheduleBottomSheetFragment
import com.dratelin.schedule.filter.ScheduleBottomSheetModule
import com.dratelin.schools.SchoolsFragment
import com.dratelin.schools.SchoolsFragmentModule
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.schools.sub.SubSchoolsFragmentModule
import com.dratelin.settings.SettingsFragment
import com.dratelin.settings.SettingsFragmentModule
import com.dratelin.sms.sendsms.SendSmsFragment
import com.dratelin.sms.sendsms.SendSmsModule
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragment
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragmentModule
import com.dratelin.sms.smsreport.SmsReportFragment
import com.dratelin.sms.smsreport.SmsReportFragmentModule
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragment
import com.dratelin.sms.smsreport.search.SearchSmsReportFragmentModule
import com.dratelin.support.SupportFragment
import com.dratelin.support.SupportFragmentModule
import com.dratelin.support.add.AddSupportTicketFragment
import com.dratelin.support.add.AddSupportTicketModule
import com.dratelin.support.details.SupportDetailsFragment
import com.dratelin.support.details.SupportDetailsFragmentModule
import com.dratelin.surveys.SurveysFragment
import com.dratelin.surveys.SurveysFragmentModule
import com.dratelin.switchroles.SwitchRolesFragment
import com.dratelin.switchroles.SwitchRolesFragmentModule
import com.dratelin.switchsemester.SwitchSemesterFragment
import com.dratelin.switchsemester.SwitchSemesterFragmentModule
import com.dratelin.teacher.QuestionListFragmentModule
import com.dratelin.teacher.QuestionsListFragment
import com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragment
import com.dratelin.teacher.filtrationbottomsheet.FiltrationModule
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragment
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogModule
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetModule
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetModule
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetModule
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetModule
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetModule
import com.dratelin.utils.views.fragments.listfragment.ListModule
import com.dratelin.utils.views.fragments.listfragment.MyListFragment
import com.dratelin.vcr.add.AddVcrFragment
import com.dratelin.vcr.add.AddVcrModule
import com.dratelin.vcr.admin.VcrAdminFragment
import com.dratelin.vcr.admin.VcrAdminModule
import com.dratelin.vcr.confirmvcr.VCRConfirmBottomSheet
import com.dratelin.vcr.confirmvcr.VCRConfirmModule
import com.dratelin.vcr.lecturefragment.LectureFragment
import com.dratelin.vcr.lecturefragment.LectureFragmentModule
import com.dratelin.vcr.student.VcrStudentFragment
import com.dratelin.vcr.student.VcrStudentModule
import com.dratelin.vcr.studentgroupfragment.StudentGroupFragment
import com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentModule
import com.dratelin.vcr.teacher.VcrTeacherFragment
import com.dratelin.vcr.teacher.VcrTeacherModule
import com.dratelin.vcr.teacherlist.TeacherListFragment
import com.dratelin.vcr.teacherlist.TeacherListModule
import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetFragment
import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetModule
import com.dratelin.weeklyplan.WeeklyPlanFragment
import com.dratelin.weeklyplan.WeeklyPlanFragmentModule
import com.dratelin.weeklyplan.assignmentsbottomsheet.AssignmentsBottomSheetFragment
import com.dratelin.weeklyplan.assignmentsbottomsheet.AssignmentsModule
import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsBottomSheetFragment
import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsModule
import com.dratelin.weeklyplan.examsbottomsheet.ExamsBottomSheetFragment
import com.dratelin.weeklyplan.examsbottomsheet.ExamsModule
import com.dratelin.weeklyplan.sectionsbottomsheet.SectionsBottomSheetFragment
import com.dratelin.weeklyplan.sectionsbottomsheet.SectionsModule
import com.dratelin.weeklyplan.timeslotsbottomsheet.TimeslotsBottomSheetFragment
import com.dratelin.weeklyplan.timeslotsbottomsheet.TimeslotsModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and has only abstract members, so it needs no constructor and Dagger never
 * creates an instance. Every binding comes from the annotations below at compile time. The entries
 * take effect only once some component lists this module. That component also needs
 * dagger.android's injection module, which declares the map of injector factories these entries
 * contribute to.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * Every entry has this shape. The return type becomes the map key. The modules array becomes
     * the generated subcomponent's module list. The method name only feeds the name of the
     * generated class, which combines FragmentBuilderModule with the method name. Renaming a
     * method changes nothing at run time, while changing its return type moves the entry to a
     * different key. The method must stay abstract, take no parameters and return a non-generic
     * type, or annotation processing fails.
     */
    @ContributesAndroidInjector(modules = [AddAssignmentModule::class])
    abstract fun bindAAddAssignmentFragment(): AddAssignmentFragment

    /**
     * The student and teacher calendar screens are distinct classes, so each has its own key and
     * its own module. AcademicCalenderStudentModule is installed only in this fragment's
     * subcomponent. It is not visible when the teacher calendar is injected, and the teacher's
     * module is not visible here.
     */
    @ContributesAndroidInjector(modules = [AcademicCalenderStudentModule::class])
    abstract fun bindAcademicCalenderStudentFragment(): AcademicCalenderStudentFragment

    /**
     * The injector is found by the exact runtime class name of the fragment being injected. A
     * subclass of AcademicCalenderTeacherFragment would not fall back to this entry and would need
     * an entry of its own with its own return type.
     */
    @ContributesAndroidInjector(modules = [AcademicCalenderTeacherModule::class])
    abstract fun bindAcademicCalenderTeacherFragment(): AcademicCalenderTeacherFragment

    /**
     * If a fragment is injected but no entry in this module or any other contributor to the same
     * map returns its class, dagger.android throws IllegalArgumentException when injection is
     * attempted. The build does not catch this, so a screen left out of this list fails only when
     * it is first injected.
     */
    @ContributesAndroidInjector(modules = [ActivitiesPakistanClickerModule::class])
    abstract fun bindActivitiesPakistanClickerFragment(): ActivitiesPakistanClickerFragment

    /**
     * The generated factory binds the ActivityFragment instance into its subcomponent. Bindings in
     * ActivityModule can therefore take ActivityFragment as a parameter without any provider for
     * it. The seed is bound only under this exact declared type, not under its supertypes.
     */
    @ContributesAndroidInjector(modules = [ActivityModule::class])
    abstract fun bindActivityFragment(): ActivityFragment

    /**
     * A new subcomponent is built each time a fragment is injected. Any unscoped object that
     * AddAttachmentFragmentModule provides is therefore created again for every
     * AddAttachmentFragment instance, including one the framework re-creates after a configuration
     * change.
     */
    @ContributesAndroidInjector(modules = [AddAttachmentFragmentModule::class])
    abstract fun bindAddAttachmentFragment(): AddAttachmentFragment

    @ContributesAndroidInjector(modules = [AddBehaviourFragmentModule::class])
    abstract fun bindAddBehaviourFragment(): AddBehaviourFragment

    /**
     * Any fragment class may be the return type of only one method across all contributors to the
     * factory map. A second method returning AddClassVisitFragment would contribute the same class
     * key twice, and Dagger would stop the build with a duplicate map key error.
     */
    @ContributesAndroidInjector(modules = [AddClassVisitFragmentModule::class])
    abstract fun bindAddClassVisitFragment(): AddClassVisitFragment

    /**
     * Bottom sheets are registered exactly like full-screen fragments. The factory map does not
     * care how a fragment is shown, only which class it is, so AddCountryCityBottomSheet is found
     * by its class like any other entry.
     */
    @ContributesAndroidInjector(modules = [AddCountryCityModule::class])
    abstract fun bindAddCountryCityBottomSheet(): AddCountryCityBottomSheet

    /**
     * AddDiscussionFragment and the other discussion-room entries each name their own module. None
     * of those modules is shared across the discussion entries here, so a binding that both the
     * add-room and add-post screens need has to come from the parent component or be listed in
     * both arrays.
     */
    @ContributesAndroidInjector(modules = [AddDiscussionFragmentModule::class])
    abstract fun bindAddDiscussionFragment(): AddDiscussionFragment

    /**
     * The profile editing sheets for education, experience, skill and country or city each pair
     * one sheet class with one module. Each sheet's graph is separate from that of the profile tab
     * fragment it belongs to, such as EducationFragment below.
     */
    @ContributesAndroidInjector(modules = [AddEducationModule::class])
    abstract fun bindAddEducationBottomSheet(): AddEducationBottomSheet

    @ContributesAndroidInjector(modules = [AddEportfolioFragmentModule::class])
    abstract fun bindAddEportfolioFragment(): AddEportfolioFragment

    /**
     * AddEventModule is consulted only while AddEventFragment is being injected. Its bindings
     * exist only inside that short-lived subcomponent and are not reachable from the calendar list
     * fragments above.
     */
    @ContributesAndroidInjector(modules = [AddEventModule::class])
    abstract fun bindAddEventFragment(): AddEventFragment

    @ContributesAndroidInjector(modules = [AddExperienceModule::class])
    abstract fun bindAddExperienceBottomSheet(): AddExperienceBottomSheet

    @ContributesAndroidInjector(modules = [AddModifySkillModule::class])
    abstract fun bindAddModifySkillBottomSheet(): AddModifySkillBottomSheet

    @ContributesAndroidInjector(modules = [AddPostFragmentModule::class])
    abstract fun bindAddPostFragment(): AddPostFragment

    @ContributesAndroidInjector(modules = [AddSupportTicketModule::class])
    abstract fun bindAddSupportTicketFragment(): AddSupportTicketFragment

    /**
     * The key here is VendorBottomSheetFragment, taken from the return type. The method name has
     * no part in matching, so look up an entry by its fragment class, not by method name.
     */
    @ContributesAndroidInjector(modules = [VendorBottomSheetModule::class])
    abstract fun bindAddVcrBottomSheetFragment(): VendorBottomSheetFragment

    /**
     * AddVcrModule and VendorBottomSheetModule go into separate subcomponents. Objects they create
     * are not shared between the add screen and the vendor sheet unless the object is provided by
     * the parent component.
     */
    @ContributesAndroidInjector(modules = [AddVcrModule::class])
    abstract fun bindAddVcrFragment(): AddVcrFragment

    /**
     * The admin-home entries from here through the week-absences one are independent keys. Each
     * fragment is injected only with its own module.
     */
    @ContributesAndroidInjector(modules = [AdminHomeAllSchoolActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeAllSchoolActiveUsersFragment(): AdminHomeAllSchoolActiveUsersFragment

    @ContributesAndroidInjector(modules = [AdminHomeContentStatisticFragmentModule::class])
    abstract fun bindAdminHomeContentStatisticsFragment(): AdminHomeContentStatisticsFragment

    /**
     * AdminHomeFragment's subcomponent installs only AdminHomeFragmentModule. The modules of the
     * neighbouring admin-home entries are not added to it, so its dependencies must resolve from
     * that one module plus the parent component.
     */
    @ContributesAndroidInjector(modules = [AdminHomeFragmentModule::class])
    abstract fun bindAdminHomeFragment(): AdminHomeFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveSectionFragmentModule::class])
    abstract fun bindAdminHomeSchoolActiveSectionsFragment(): AdminHomeSchoolActiveSectionsFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolActiveUsersFragment(): AdminHomeSchoolActiveUsersFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolAmbassadorsFragmentModule::class])
    abstract fun bindAdminHomeSchoolAmbassadorsFragment(): AdminHomeSchoolAmbassadorsFragment

    @ContributesAndroidInjector(modules = [AdminHomeSchoolGroupActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolGroupActiveUsersFragment(): AdminHomeSchoolGroupActiveUsersFragment

    /**
     * A module and its fragment need not share a name. This line alone pairs
     * AdminHomeOnlineNowFragmentModule with AdminHomeSchoolOnlineNowFragment, and neither appears
     * in any other entry here.
     */
    @ContributesAndroidInjector(modules = [AdminHomeOnlineNowFragmentModule::class])
    abstract fun bindAdminHomeSchoolOnlineNowFragment(): AdminHomeSchoolOnlineNowFragment

    @ContributesAndroidInjector(modules = [AdminHomeSmsUsageFragmentModule::class])
    abstract fun bindAdminHomeSchoolSmsUsageFragment(): AdminHomeSchoolSmsUsageFragment

    @ContributesAndroidInjector(modules = [AdminHomeWeekAbsencesFragmentModule::class])
    abstract fun bindAdminHomeSchoolWeekAbsencesFragment(): AdminHomeSchoolWeekAbsencesFragment

    /**
     * The role home screens (adviser, bus supervisor, driver, guardian, other roles, school
     * manager, school owner, student and teacher) each have a separate class and module. This
     * module makes every one of them injectable and holds no logic that picks between them.
     */
    @ContributesAndroidInjector(modules = [AdviserHomeFragmentModule::class])
    abstract fun bindAdviserHomeFragment(): AdviserHomeFragment

    /**
     * The shared dialog and picker fragments are keyed the same way as feature screens. Each shown
     * AlertDialogFragment instance gets its own graph built from AlertDialogModule.
     */
    @ContributesAndroidInjector(modules = [AlertDialogModule::class])
    abstract fun bindAlertDialogFragment(): AlertDialogFragment

    @ContributesAndroidInjector(modules = [AnnouncementsDetailsFragmentModule::class])
    abstract fun bindAnnouncementDetailsFragment(): AnnouncementDetailsFragment

    @ContributesAndroidInjector(modules = [AnnouncementsFragmentModule::class])
    abstract fun bindAnnouncementsFragment(): AnnouncementsFragment

    @ContributesAndroidInjector(modules = [ArchivedFragmentModule::class])
    abstract fun bindArchivedFragment(): ArchivedFragment

    @ContributesAndroidInjector(modules = [AssessmentsFragmentModule::class])
    abstract fun bindAssessmentFragment(): AssessmentsFragment

    /**
     * This method returns AssessmentsDetailsFragment, and only that return type decides the map
     * key and the class that receives AssessmentDetailsModule's bindings.
     */
    @ContributesAndroidInjector(modules = [AssessmentDetailsModule::class])
    abstract fun bindAssessmentsDetailsActivity(): AssessmentsDetailsFragment

    @ContributesAndroidInjector(modules = [AssignmentDetailsFragmentModule::class])
    abstract fun bindAssignmentDetailsFragment(): AssignmentDetailsFragment

    @ContributesAndroidInjector(modules = [AssignmentsModule::class])
    abstract fun bindAssignmentsBottomSheetFragment(): AssignmentsBottomSheetFragment

    @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
    abstract fun bindAssignmentsFragment(): AssignmentsFragment

    /**
     * The internal modifier limits only the Kotlin visibility of this abstract method. The
     * processor still generates the subcomponent, and the key stays
     * AttachmentCommentsBottomSheetFragment.
     */
    @ContributesAndroidInjector(modules = [AttachmentCommentsModule::class])
    internal abstract fun bindAttachmentCommentsBottomSheetFragment(): AttachmentCommentsBottomSheetFragment

    @ContributesAndroidInjector(modules = [AttachmentsModule::class])
    abstract fun bindAttachmentsBottomSheetFragment(): AttachmentsBottomSheetFragment

    /**
     * This entry keys AttendanceAttachmentBottomSheetFragment. The shorter method name does not
     * affect which class receives AttendanceAttachmentModule.
     */
    @ContributesAndroidInjector(modules = [AttendanceAttachmentModule::class])
    abstract fun bindAttendanceAttachmentFragment(): AttendanceAttachmentBottomSheetFragment

    @ContributesAndroidInjector(modules = [AttendanceFragmentModule::class])
    abstract fun bindAttendanceFragment(): AttendanceFragment

    /**
     * Returning the framework Fragment type makes the key the androidx Fragment class itself.
     * Lookup goes by the injected instance's exact runtime class, so this entry matches only an
     * instance whose class is Fragment. A subcomponent gets only the modules named on its own
     * method, so each question-type entry further down lists BaseQuestionTypeFragmentModule itself
     * rather than reaching it through this entry.
     */
    @ContributesAndroidInjector(modules = [BaseQuestionTypeFragmentModule::class])
    abstract fun bindBaseQuestionTypeFragment(): Fragment

    @ContributesAndroidInjector(modules = [BehaviourDetailsFragmentModule::class])
    abstract fun bindBehaviourDetailsFragment(): BehaviourDetailsFragment

    @ContributesAndroidInjector(modules = [BehavioursStudentFragmentModule::class])
    abstract fun bindBehavioursStudentFragment(): BehavioursStudentFragment

    @ContributesAndroidInjector(modules = [BehavioursTeacherFragmentModule::class])
    abstract fun bindBehavioursTeacherFragment(): BehavioursTeacherFragment

    @ContributesAndroidInjector(modules = [BooksFragmentModule::class])
    abstract fun bindBooksFragment(): BooksFragment

    @ContributesAndroidInjector(modules = [BusSuperRolesHomeFragmentModule::class])
    abstract fun bindBusSuperRolesHomeFragment(): BusSuperRolesHomeFragment

    @ContributesAndroidInjector(modules = [CPayWebViewModule::class])
    abstract fun bindCPayWebViewFragment(): CPayWebViewFragment

    @ContributesAndroidInjector(modules = [CallStudentBottomSheetModule::class])
    abstract fun bindCallStudentBottomSheetFragment(): CallStudentBottomSheetFragment

    /**
     * The chat screens (blocked users, chat list, group info, group users, messages and users) are
     * injected through six separate subcomponents. Anything they must share has to come from the
     * parent component, because a binding in one chat module exists only inside the subcomponent
     * that lists it.
     */
    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    @ContributesAndroidInjector(modules = [ChatGroupInfoFragmentModule::class])
    abstract fun bindChatGroupInfoFragment(): ChatGroupInfoFragment

    @ContributesAndroidInjector(modules = [ChatGroupUsersFragmentModule::class])
    abstract fun bindChatGroupUsersFragment(): ChatGroupUsersFragment

    @ContributesAndroidInjector(modules = [ChatMessagesFragmentModule::class])
    abstract fun bindChatMessagesFragment(): ChatMessagesFragment

    @ContributesAndroidInjector(modules = [ChatUsersFragmentModule::class])
    abstract fun bindChatUsersFragment(): ChatUsersFragment

    @ContributesAndroidInjector(modules = [ClassVisitsFragmentModule::class])
    abstract fun bindClassVisitsFragment(): ClassVisitsFragment

    /**
     * This is another internal entry. Visibility does not affect the key, so
     * ContentLibraryFragment is injected with ContentLibraryModule the same way as the public
     * entries.
     */
    @ContributesAndroidInjector(modules = [ContentLibraryModule::class])
    internal abstract fun bindContentLibraryFragment(): ContentLibraryFragment

    @ContributesAndroidInjector(modules = [CourseDetailsFragmentModule::class])
    abstract fun bindCourseDetailsFragment(): CourseDetailsFragment

    @ContributesAndroidInjector(modules = [CoursesFragmentModule::class])
    abstract fun bindCoursesFragment(): CoursesFragment

    @ContributesAndroidInjector(modules = [CoursesPakistanClickerModule::class])
    abstract fun bindCoursesPakistanClickerFragment(): CoursesPakistanClickerFragment

    @ContributesAndroidInjector(modules = [DigitalLibraryFragmentModule::class])
    abstract fun bindDigitalLibraryFragment(): DigitalLibraryFragment

    @ContributesAndroidInjector(modules = [DiscussionCommentsFragmentModule::class])
    abstract fun bindDiscussionCommentsFragment(): DiscussionCommentsFragment

    @ContributesAndroidInjector(modules = [DiscussionDetailsFragmentModule::class])
    abstract fun bindDiscussionDetailsFragment(): DiscussionDetailsFragment

    @ContributesAndroidInjector(modules = [DraftFragmentModule::class])
    abstract fun bindDraftFragmentFragment(): DraftFragment

    /**
     * The driver call screen, the guardian call screen and CallStudentBottomSheetFragment above
     * are three separate keys. Each is injected from its own module list, and none sees the
     * others' bindings.
     */
    @ContributesAndroidInjector(modules = [DriverCallStudentModule::class])
    abstract fun bindDriverCallChildFragment(): DriverCallStudentFragment

    @ContributesAndroidInjector(modules = [DriverRolesHomeFragmentModule::class])
    abstract fun bindDriverRolesHomeFragment(): DriverRolesHomeFragment

    @ContributesAndroidInjector(modules = [EPortfolioDetailsFragmentModule::class])
    abstract fun bindEPortfolioDetailsFragment(): EPortfolioDetailsFragment

    @ContributesAndroidInjector(modules = [EPortfolioFragmentModule::class])
    abstract fun bindEPortfolioFragment(): EPortfolioFragment

    /**
     * EditAttendanceFragment and TakeAttendanceFragment further down are separate attendance
     * classes, each with its own module. AttendanceFragment has a third entry of its own.
     */
    @ContributesAndroidInjector(modules = [EditAttendanceFragmentModule::class])
    abstract fun bindEditAttendanceFragment(): EditAttendanceFragment

    @ContributesAndroidInjector(modules = [EducationFragmentModule::class])
    abstract fun bindEducationFragment(): EducationFragment

    /**
     * Each question-type entry installs two modules in one subcomponent: the type's own module and
     * BaseQuestionTypeFragmentModule. The order inside the array has no effect. If both modules
     * bound the same type, Dagger would report a duplicate binding for this subcomponent at
     * compile time.
     */
    @ContributesAndroidInjector(modules = [EssayFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindEssayFragment(): EssayFragment

    @ContributesAndroidInjector(modules = [ExamsModule::class])
    abstract fun bindExamsBottomSheetFragment(): ExamsBottomSheetFragment

    @ContributesAndroidInjector(modules = [ExperiencesFragmentModule::class])
    abstract fun bindExperiencesFragment(): ExperiencesFragment

    /**
     * BaseQuestionTypeFragmentModule is installed afresh in every question-type subcomponent. Its
     * unscoped bindings are created separately for each question fragment instance, not shared
     * between them.
     */
    @ContributesAndroidInjector(modules = [FillBlankFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindFillBlankFragment(): FillBlankFragment

    @ContributesAndroidInjector(modules = [FiltrationModule::class])
    abstract fun bindFilterationBottomSheetFragment(): FiltrationBottomSheetFragment

    @ContributesAndroidInjector(modules = [ForgetPasswordModule::class])
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    @ContributesAndroidInjector(modules = [ForgetUserNameModule::class])
    abstract fun bindForgotUsernameBottomSheet(): ForgotUsernameBottomSheet

    /**
     * The general list fragment's key is MyListFragment, and ListModule is the only module in its
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun bindGeneralListFragment(): MyListFragment

    @ContributesAndroidInjector(modules = [GuardianCallStudentModule::class])
    abstract fun bindGuardianCallChildFragment(): GuardianCallStudentFragment

    @ContributesAndroidInjector(modules = [GuardianHomeFragmentModule::class])
    abstract fun bindGuardianHomeFragment(): GuardianHomeFragment

    @ContributesAndroidInjector(modules = [HomeLocationFragmentModule::class])
    abstract fun bindHomeLocationActivityActivity(): HomeLocationFragment

    /**
     * The seed bound here is HotspotFragment, bound only under that type. A binding in the shared
     * BaseQuestionTypeFragmentModule that asks for a Fragment or some common base type gets
     * nothing from the seed. Such a request needs a binding from HotspotFragmentModule or the
     * parent component.
     */
    @ContributesAndroidInjector(modules = [HotspotFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindHotspotFragment(): HotspotFragment

    @ContributesAndroidInjector(modules = [InboxFragmentModule::class])
    abstract fun bindInboxFragment(): InboxFragment

    /**
     * The invoice entries (cart, edit-amount sheet, filter sheet and list) each have a separate
     * module. The sheets do not inherit InvoicesModule's bindings from the invoice list, so
     * anything they share must come from the parent component.
     */
    @ContributesAndroidInjector(modules = [InvoicesCartModule::class])
    abstract fun bindInvoicesCartFragment(): InvoicesCartFragment

    @ContributesAndroidInjector(modules = [InvoicesEditAmountModule::class])
    abstract fun bindInvoicesEditAmountBottomSheetFragment(): InvoicesEditAmountBottomSheetFragment

    @ContributesAndroidInjector(modules = [InvoicesFilterModule::class])
    abstract fun bindInvoicesFilterBottomSheetFragment(): InvoicesFilterBottomSheetFragment

    @ContributesAndroidInjector(modules = [InvoicesModule::class])
    abstract fun bindInvoicesFragment(): InvoicesFragment

    @ContributesAndroidInjector(modules = [LectureFragmentModule::class])
    abstract fun bindLectureFragment(): LectureFragment

    @ContributesAndroidInjector(modules = [ListBottomSheetModule::class])
    abstract fun bindListBottomSheetFragment(): ListBottomSheetFragment

    @ContributesAndroidInjector(modules = [LiveMapFragmentModule::class])
    abstract fun bindLiveMapFragment(): LiveMapFragment

    @ContributesAndroidInjector(modules = [LiveTripsModule::class])
    abstract fun bindLiveTripsFragment(): LiveTripsFragment

    /**
     * MailboxDetailsFragment and the StudentsBottomSheetFragment entry further down are injected
     * independently. StudentsModule is installed only for the sheet, even though the sheet's
     * package sits under mailbox details.
     */
    @ContributesAndroidInjector(modules = [MailboxDetailsFragmentModule::class])
    abstract fun bindMailboxDetailsFragment(): MailboxDetailsFragment

    @ContributesAndroidInjector(modules = [MailboxFragmentModule::class])
    abstract fun bindMailboxFragment(): MailboxFragment

    /**
     * MainFragment is injected through the same factory map as every other entry. An entry's
     * position in this list does not affect lookup or the order in which fragments are injected.
     */
    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    /**
     * The matching, multiple-choice and multiple-select entries use the same two-module pairing as
     * the essay entry. A new question type needs an entry that names its own module, plus
     * BaseQuestionTypeFragmentModule if its members depend on the shared bindings.
     */
    @ContributesAndroidInjector(modules = [MatchingFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindMatchingFragment(): MatchingFragment

    @ContributesAndroidInjector(modules = [MessageBottomSheetModule::class])
    abstract fun bindMessageBottomSheetFragment(): MessageBottomSheetFragment

    @ContributesAndroidInjector(modules = [MultipleChoiceFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindMultipleChoiceFragment(): MultipleChoiceFragment

    @ContributesAndroidInjector(modules = [MultipleSelectFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindMultipleSelectFragment(): MultipleSelectFragment

    @ContributesAndroidInjector(modules = [MyCardFragmentModule::class])
    abstract fun bindMyCardFragment(): MyCardFragment

    @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
    abstract fun bindNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector(modules = [OfflineVideosFragmentModule::class])
    abstract fun bindOfflineVideosFragment(): OfflineVideosFragment

    @ContributesAndroidInjector(modules = [OtherRolesHomeFragmentModule::class])
    abstract fun bindOtherRolesHomeFragment(): OtherRolesHomeFragment

    @ContributesAndroidInjector(modules = [OutboxFragmentModule::class])
    abstract fun bindOutboxFragment(): OutboxFragment

    @ContributesAndroidInjector(modules = [PartnerLibraryFilterModule::class])
    abstract fun bindPartnerLibraryFilterFragment(): PartnerLibraryFilterFragment

    @ContributesAndroidInjector(modules = [PersonalFragmentModule::class])
    abstract fun bindPersonalFragment(): PersonalFragment

    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun bindProfileFragment(): ProfileFragment

    @ContributesAndroidInjector(modules = [QuestionDetailsPakistanClickerModule::class])
    abstract fun bindQuestionDetailsPakistanClickerFragment(): QuestionDetailsPakistanClickerFragment

    @ContributesAndroidInjector(modules = [QuestionListFragmentModule::class])
    abstract fun bindQuestionsListFragment(): QuestionsListFragment

    @ContributesAndroidInjector(modules = [QuestionsPakistanClickerModule::class])
    abstract fun bindQuestionsPakistanClickerFragment(): QuestionsPakistanClickerFragment

    @ContributesAndroidInjector(modules = [RecipientSmsFragmentModule::class])
    abstract fun bindRecipientSmsFragment(): RecipientSmsFragment

    @ContributesAndroidInjector(modules = [ReportCardDetailsFragmentModule::class])
    abstract fun bindReportCardDetailsFragment(): ReportCardDetailsFragment

    @ContributesAndroidInjector(modules = [ReportCardsFragmentModule::class])
    abstract fun bindReportCardsFragment(): ReportCardsFragment

    @ContributesAndroidInjector(modules = [ScheduleBottomSheetModule::class])
    abstract fun bindScheduleBottomSheetFragment(): ScheduleBottomSheetFragment

    @ContributesAndroidInjector(modules = [ScheduleFragmentModule::class])
    abstract fun bindScheduleFragment(): ScheduleFragment

    @ContributesAndroidInjector(modules = [SchoolManagerHomeFragmentModule::class])
    abstract fun bindSchoolManagerHomeFragment(): SchoolManagerHomeFragment

    @ContributesAndroidInjector(modules = [SchoolOwnerHomeFragmentModule::class])
    abstract fun bindSchoolOwnerHomeFragment(): SchoolOwnerHomeFragment

    @ContributesAndroidInjector(modules = [SearchSmsReportFragmentModule::class])
    abstract fun bindSearchSearchSmsReportFragment(): SearchSearchSmsReportFragment

    @ContributesAndroidInjector(modules = [SectionsModule::class])
    abstract fun bindSectionsBottomSheetFragment(): SectionsBottomSheetFragment

    /**
     * The date picker and the two time pickers each have their own class key. Each builds its own
     * subcomponent from its own module when injected, independent of the fragment that opens it.
     */
    @ContributesAndroidInjector(modules = [DateBottomSheetModule::class])
    abstract fun bindSelectDateBottomSheetFragment(): DateBottomSheetFragment

    @ContributesAndroidInjector(modules = [TimeHourMinuteAMPMBottomSheetModule::class])
    abstract fun bindSelectTimeBottomSheetFragment(): TimeHourMinuteAMPMBottomSheetFragment

    @ContributesAndroidInjector(modules = [TimeHourMinuteSecondBottomSheetModule::class])
    abstract fun bindSelectTimeHourMinuteSecondBottomSheetFragment(): TimeHourMinuteSecondBottomSheetFragment

    @ContributesAndroidInjector(modules = [SendSmsModule::class])
    abstract fun bindSendSmsFragment(): SendSmsFragment

    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [SingleFiltrationModule::class])
    abstract fun bindSingleFiltrationModule(): SingleFiltrationBottomSheetFragment

    @ContributesAndroidInjector(modules = [SkillsFragmentModule::class])
    abstract fun bindSkillsFragment(): SkillsFragment

    @ContributesAndroidInjector(modules = [SmsReportFragmentModule::class])
    abstract fun bindSmsReportFragment(): SmsReportFragment

    /**
     * The question-type fragments are keyed separately from SolveAssignmentFragment.
     * SolveAssignmentFragmentModule is therefore not installed in their subcomponents, and their
     * subcomponents are children of the component that installs this module, not of this
     * fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [SolveAssignmentFragmentModule::class])
    abstract fun bindSolveAssignmentFragment(): SolveAssignmentFragment

    @ContributesAndroidInjector(modules = [StudentDiscussionsFragmentModule::class])
    abstract fun bindStudentDiscussionFragment(): StudentDiscussionFragment

    @ContributesAndroidInjector(modules = [StudentGroupFragmentModule::class])
    abstract fun bindStudentGroupFragment(): StudentGroupFragment

    @ContributesAndroidInjector(modules = [StudentHomeFragmentModule::class])
    abstract fun bindStudentHomeFragment(): StudentHomeFragment

    @ContributesAndroidInjector(modules = [StudentLogModule::class])
    abstract fun bindStudentLogFragment(): StudentLogFragment

    @ContributesAndroidInjector(modules = [StudentTakeAttendanceModule::class])
    abstract fun bindStudentTakeAttendanceFragment(): StudentTakeAttendanceFragment

    @ContributesAndroidInjector(modules = [StudentTripStatusBottomSheetModule::class])
    abstract fun bindStudentTripStatusBottomSheetFragment(): StudentTripStatusBottomSheetFragment

    @ContributesAndroidInjector(modules = [StudentsModule::class])
    abstract fun bindStudentsBottomSheetFragment(): StudentsBottomSheetFragment

    @ContributesAndroidInjector(modules = [StudentsBusTrackingModule::class])
    abstract fun bindStudentsBusTrackingFragment(): StudentsBusTrackingFragment

    @ContributesAndroidInjector(modules = [StudentsPaymentsModule::class])
    abstract fun bindStudentsPaymentsFragment(): StudentsPaymentsFragment

    @ContributesAndroidInjector(modules = [SubSchoolsFragmentModule::class])
    abstract fun bindSubSchoolsFragment(): SubSchoolsFragment

    @ContributesAndroidInjector(modules = [SupportDetailsFragmentModule::class])
    abstract fun bindSupportDetailsFragment(): SupportDetailsFragment

    @ContributesAndroidInjector(modules = [SupportFragmentModule::class])
    abstract fun bindSupportFragment(): SupportFragment

    @ContributesAndroidInjector(modules = [SurveysFragmentModule::class])
    abstract fun bindSurveysFragmentFragment(): SurveysFragment

    @ContributesAndroidInjector(modules = [SwitchRolesFragmentModule::class])
    abstract fun bindSwitchRolesFragment(): SwitchRolesFragment

    /**
     * This method keys SchoolsFragment, and SubSchoolsFragment has its own separate entry above.
     * Each is injected only with the module on its own line.
     */
    @ContributesAndroidInjector(modules = [SchoolsFragmentModule::class])
    abstract fun bindSwitchSchoolsFragment(): SchoolsFragment

    @ContributesAndroidInjector(modules = [SwitchSemesterFragmentModule::class])
    internal abstract fun bindSwitchSemesterFragment(): SwitchSemesterFragment

    @ContributesAndroidInjector(modules = [TakeAttendanceFragmentModule::class])
    abstract fun bindTakeAttendanceFragment(): TakeAttendanceFragment

    @ContributesAndroidInjector(modules = [TeacherDiscussionsFragmentModule::class])
    abstract fun bindTeacherDiscussionFragment(): TeacherDiscussionFragment

    @ContributesAndroidInjector(modules = [TeacherHomeFragmentModule::class])
    abstract fun bindTeacherHomeFragment(): TeacherHomeFragment

    @ContributesAndroidInjector(modules = [TeacherListModule::class])
    abstract fun bindTeacherListFragment(): TeacherListFragment

    @ContributesAndroidInjector(modules = [TimeslotsModule::class])
    abstract fun bindTimeslotsBottomSheetFragment(): TimeslotsBottomSheetFragment

    @ContributesAndroidInjector(modules = [TrashFragmentModule::class])
    abstract fun bindTrashFragment(): TrashFragment

    /**
     * The trip log, trips and trips-students screens each pair with a different module. Some of
     * those modules come from packages other than the fragment's own, and only these lines join
     * them.
     */
    @ContributesAndroidInjector(modules = [TripLogModule::class])
    abstract fun bindTripLogFragment(): TripLogFragment

    @ContributesAndroidInjector(modules = [TripsModule::class])
    abstract fun bindTripsFragment(): TripsFragment

    @ContributesAndroidInjector(modules = [TripsStdsModule::class])
    abstract fun bindTripsStdsFragment(): TripsStdsFragment

    /**
     * TrueFalseFragment is the last of the question-type entries that also list
     * BaseQuestionTypeFragmentModule. Like the others, it gets its own subcomponent with both
     * modules installed.
     */
    @ContributesAndroidInjector(modules = [TrueFalseFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindTrueFalseFragment(): TrueFalseFragment

    /**
     * The VCR confirmation sheet and the admin, student and teacher VCR screens below are four
     * separate keys. Each has its own module and no shared subcomponent.
     */
    @ContributesAndroidInjector(modules = [VCRConfirmModule::class])
    abstract fun bindVCRConfirmBottomSheet(): VCRConfirmBottomSheet

    @ContributesAndroidInjector(modules = [VcrAdminModule::class])
    abstract fun bindVcrAdminFragment(): VcrAdminFragment

    @ContributesAndroidInjector(modules = [VcrStudentModule::class])
    abstract fun bindVcrStudentFragment(): VcrStudentFragment

    @ContributesAndroidInjector(modules = [VcrTeacherModule::class])
    abstract fun bindVcrTeacherFragment(): VcrTeacherFragment

    /**
     * This is internal like the other internal entries, which does not affect its key.
     * VerificationCodeBottomSheet gets only VerificationCodeModule plus the parent component's
     * bindings.
     */
    @ContributesAndroidInjector(modules = [VerificationCodeModule::class])
    internal abstract fun bindVerificationCodeBottomSheet(): VerificationCodeBottomSheet

    /**
     * A new fragment is added with another abstract method of this same shape, with a return type
     * no other method uses. The order of the methods is only a reading aid, since neither order
     * nor name affects the generated map.
     */
    @ContributesAndroidInjector(modules = [WeeklyPlanFragmentModule::class])
    abstract fun bindWeeklyPlanFragment(): WeeklyPlanFragment
}
