package com.dratelin.di

import androidx.fragment.app.Fragment

import com.dratelin.announcements.AnnouncementsFragment
import com.dratelin.announcements.AnnouncementsFragmentModule
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.announcements.announcementsdetails.AnnouncementsDetailsFragmentModule
// NOT-BUILT: import com.dratelin.asessments.AssessmentsFragment
// NOT-BUILT: import com.dratelin.asessments.AssessmentsFragmentModule
// NOT-BUILT: import com.dratelin.asessments.assessmentdetails.AssessmentDetailsModule
// NOT-BUILT: import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
// NOT-BUILT: import com.dratelin.assignments.AssignmentsFragment
// NOT-BUILT: import com.dratelin.assignments.AssignmentsFragmentModule
// NOT-BUILT: import com.dratelin.assignments.add.AddAssignmentFragment
// NOT-BUILT: import com.dratelin.assignments.add.AddAssignmentModule
// NOT-BUILT: import com.dratelin.assignments.details.AssignmentDetailsFragment
// NOT-BUILT: import com.dratelin.assignments.details.AssignmentDetailsFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.SolveAssignmentFragment
// NOT-BUILT: import com.dratelin.assignments.solve.SolveAssignmentFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.essaytype.EssayFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.essaytype.EssayFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.hotspottype.HotspotFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.matchingtype.MatchingFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragmentModule
// NOT-BUILT: import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment
// NOT-BUILT: import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragmentModule
// NOT-BUILT: import com.dratelin.attachment.add.AddAttachmentFragment
// NOT-BUILT: import com.dratelin.attachment.add.AddAttachmentFragmentModule
// NOT-BUILT: import com.dratelin.attachment.comments.AttachmentCommentsBottomSheetFragment
// NOT-BUILT: import com.dratelin.attachment.comments.AttachmentCommentsModule
// NOT-BUILT: import com.dratelin.attendance.AttendanceFragment
// NOT-BUILT: import com.dratelin.attendance.AttendanceFragmentModule
// NOT-BUILT: import com.dratelin.attendance.advisor.EditAttendanceFragment
// NOT-BUILT: import com.dratelin.attendance.advisor.EditAttendanceFragmentModule
// NOT-BUILT: import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
// NOT-BUILT: import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule
// NOT-BUILT: import com.dratelin.attendance.teacher.TakeAttendanceFragment
// NOT-BUILT: import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule
import com.dratelin.authentication.forgot.password.ForgetPasswordModule
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeModule
import com.dratelin.authentication.forgot.username.ForgetUserNameModule
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
// NOT-BUILT: import com.dratelin.behaviours.add.AddBehaviourFragment
// NOT-BUILT: import com.dratelin.behaviours.add.AddBehaviourFragmentModule
// NOT-BUILT: import com.dratelin.behaviours.behaviourdetails.BehaviourDetailsFragment
// NOT-BUILT: import com.dratelin.behaviours.behaviourdetails.BehaviourDetailsFragmentModule
// NOT-BUILT: import com.dratelin.behaviours.student.BehavioursStudentFragment
// NOT-BUILT: import com.dratelin.behaviours.student.BehavioursStudentFragmentModule
// NOT-BUILT: import com.dratelin.behaviours.teacher.BehavioursTeacherFragment
// NOT-BUILT: import com.dratelin.behaviours.teacher.BehavioursTeacherFragmentModule
// NOT-BUILT: import com.dratelin.books.BooksFragment
// NOT-BUILT: import com.dratelin.books.BooksFragmentModule
// NOT-BUILT: import com.dratelin.bustracking.bussupervisor.trip.TripsModule
// NOT-BUILT: import com.dratelin.bustracking.bussupervisor.triplog.TripLogModule
// NOT-BUILT: import com.dratelin.bustracking.guardian.livemap.LiveMapFragment
// NOT-BUILT: import com.dratelin.bustracking.guardian.livemap.LiveMapFragmentModule
// NOT-BUILT: import com.dratelin.bustracking.guardian.livetracking.LiveTripsFragment
// NOT-BUILT: import com.dratelin.bustracking.guardian.livetracking.LiveTripsModule
// NOT-BUILT: import com.dratelin.bustracking.guardian.tripslist.TripsStdsFragment
// NOT-BUILT: import com.dratelin.bustracking.guardian.tripslist.TripsStdsModule
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlist.StudentsBusTrackingFragment
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlist.StudentsBusTrackingModule
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlog.StudentLogFragment
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlog.StudentLogModule
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetFragment
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetModule
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.trip.TripsFragment
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceFragment
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceModule
// NOT-BUILT: import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragment
// NOT-BUILT: import com.dratelin.calendar.add.AddEventFragment
// NOT-BUILT: import com.dratelin.calendar.add.AddEventModule
// NOT-BUILT: import com.dratelin.calendar.student.AcademicCalenderStudentFragment
// NOT-BUILT: import com.dratelin.calendar.student.AcademicCalenderStudentModule
// NOT-BUILT: import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
// NOT-BUILT: import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule
// NOT-BUILT: import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
// NOT-BUILT: import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetModule
// NOT-BUILT: import com.dratelin.callchildren.driver.DriverCallStudentFragment
// NOT-BUILT: import com.dratelin.callchildren.driver.DriverCallStudentModule
// NOT-BUILT: import com.dratelin.callchildren.guardian.GuardianCallStudentFragment
// NOT-BUILT: import com.dratelin.callchildren.guardian.GuardianCallStudentModule
import com.dratelin.chat.ChatFragment
import com.dratelin.chat.ChatFragmentModule
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule
// NOT-BUILT: import com.dratelin.chat.chatmessages.ChatMessagesFragment
// NOT-BUILT: import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule
import com.dratelin.chat.users.ChatUsersFragment
// NOT-BUILT: import com.dratelin.chat.users.ChatUsersFragmentModule
// NOT-BUILT: import com.dratelin.classvisits.ClassVisitsFragment
// NOT-BUILT: import com.dratelin.classvisits.ClassVisitsFragmentModule
// NOT-BUILT: import com.dratelin.classvisits.add.AddClassVisitFragment
// NOT-BUILT: import com.dratelin.classvisits.add.AddClassVisitFragmentModule
// NOT-BUILT: import com.dratelin.courses.CoursesFragment
// NOT-BUILT: import com.dratelin.courses.CoursesFragmentModule
// NOT-BUILT: import com.dratelin.courses.details.CourseDetailsFragment
// NOT-BUILT: import com.dratelin.courses.details.CourseDetailsFragmentModule
// NOT-BUILT: import com.dratelin.crealityactivity.ActivityFragment
// NOT-BUILT: import com.dratelin.crealityactivity.ActivityModule
// NOT-BUILT: import com.dratelin.digitallibrary.DigitalLibraryFragment
// NOT-BUILT: import com.dratelin.digitallibrary.DigitalLibraryFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.addpost.AddPostFragment
// NOT-BUILT: import com.dratelin.discussionrooms.addpost.AddPostFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
// NOT-BUILT: import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
// NOT-BUILT: import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.details.DiscussionDetailsFragment
// NOT-BUILT: import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragment
// NOT-BUILT: import com.dratelin.discussionrooms.filter.SingleFiltrationModule
// NOT-BUILT: import com.dratelin.discussionrooms.student.StudentDiscussionFragment
// NOT-BUILT: import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule
// NOT-BUILT: import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment
// NOT-BUILT: import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule
import com.dratelin.eportfolio.EPortfolioFragment
// NOT-BUILT: import com.dratelin.eportfolio.EPortfolioFragmentModule
// NOT-BUILT: import com.dratelin.eportfolio.add.AddEportfolioFragment
// NOT-BUILT: import com.dratelin.eportfolio.add.AddEportfolioFragmentModule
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
// NOT-BUILT: import com.dratelin.home.bussuper.BusSuperRolesHomeFragment
// NOT-BUILT: import com.dratelin.home.bussuper.BusSuperRolesHomeFragmentModule
import com.dratelin.home.driver.DriverRolesHomeFragment
import com.dratelin.home.driver.DriverRolesHomeFragmentModule
// NOT-BUILT: import com.dratelin.home.guardian.GuardianHomeFragment
// NOT-BUILT: import com.dratelin.home.guardian.GuardianHomeFragmentModule
import com.dratelin.home.other.OtherRolesHomeFragment
import com.dratelin.home.other.OtherRolesHomeFragmentModule
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragment
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragmentModule
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragment
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragmentModule
// NOT-BUILT: import com.dratelin.home.student.StudentHomeFragment
// NOT-BUILT: import com.dratelin.home.student.StudentHomeFragmentModule
// NOT-BUILT: import com.dratelin.home.teacher.TeacherHomeFragment
// NOT-BUILT: import com.dratelin.home.teacher.TeacherHomeFragmentModule
// NOT-BUILT: import com.dratelin.homelocation.HomeLocationFragment
// NOT-BUILT: import com.dratelin.homelocation.HomeLocationFragmentModule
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
// NOT-BUILT: import com.dratelin.offlinevideos.OfflineVideosFragment
// NOT-BUILT: import com.dratelin.offlinevideos.OfflineVideosFragmentModule
// NOT-BUILT: import com.dratelin.pakistan_clicker.activities.ActivitiesPakistanClickerFragment
// NOT-BUILT: import com.dratelin.pakistan_clicker.activities.ActivitiesPakistanClickerModule
// NOT-BUILT: import com.dratelin.pakistan_clicker.courses.CoursesPakistanClickerFragment
// NOT-BUILT: import com.dratelin.pakistan_clicker.courses.CoursesPakistanClickerModule
// NOT-BUILT: import com.dratelin.pakistan_clicker.details.QuestionDetailsPakistanClickerFragment
// NOT-BUILT: import com.dratelin.pakistan_clicker.details.QuestionDetailsPakistanClickerModule
// NOT-BUILT: import com.dratelin.pakistan_clicker.questions.QuestionsPakistanClickerFragment
// NOT-BUILT: import com.dratelin.pakistan_clicker.questions.QuestionsPakistanClickerModule
// NOT-BUILT: import com.dratelin.partnerscontentlibrary.ContentLibraryFragment
// NOT-BUILT: import com.dratelin.partnerscontentlibrary.ContentLibraryModule
// NOT-BUILT: import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragment
// NOT-BUILT: import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterModule
// NOT-BUILT: import com.dratelin.payments.cpayweb.CPayWebViewFragment
// NOT-BUILT: import com.dratelin.payments.cpayweb.CPayWebViewModule
// NOT-BUILT: import com.dratelin.payments.edit.InvoicesEditAmountBottomSheetFragment
// NOT-BUILT: import com.dratelin.payments.edit.InvoicesEditAmountModule
// NOT-BUILT: import com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment
// NOT-BUILT: import com.dratelin.payments.filter.InvoicesFilterModule
// NOT-BUILT: import com.dratelin.payments.invoices.InvoicesFragment
// NOT-BUILT: import com.dratelin.payments.invoices.InvoicesModule
// NOT-BUILT: import com.dratelin.payments.invoicescarts.InvoicesCartFragment
// NOT-BUILT: import com.dratelin.payments.invoicescarts.InvoicesCartModule
// NOT-BUILT: import com.dratelin.payments.students.StudentsPaymentsFragment
// NOT-BUILT: import com.dratelin.payments.students.StudentsPaymentsModule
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
// NOT-BUILT: import com.dratelin.reportcards.ReportCardsFragment
// NOT-BUILT: import com.dratelin.reportcards.ReportCardsFragmentModule
// NOT-BUILT: import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
// NOT-BUILT: import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule
// NOT-BUILT: import com.dratelin.schedule.ScheduleFragment
// NOT-BUILT: import com.dratelin.schedule.ScheduleFragmentModule
// NOT-BUILT: import com.dratelin.schedule.filter.ScheduleBottomSheetFragment
// NOT-BUILT: import com.dratelin.schedule.filter.ScheduleBottomSheetModule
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
// NOT-BUILT: import com.dratelin.support.SupportFragment
// NOT-BUILT: import com.dratelin.support.SupportFragmentModule
// NOT-BUILT: import com.dratelin.support.add.AddSupportTicketFragment
// NOT-BUILT: import com.dratelin.support.add.AddSupportTicketModule
// NOT-BUILT: import com.dratelin.support.details.SupportDetailsFragment
// NOT-BUILT: import com.dratelin.support.details.SupportDetailsFragmentModule
import com.dratelin.surveys.SurveysFragment
import com.dratelin.surveys.SurveysFragmentModule
import com.dratelin.switchroles.SwitchRolesFragment
import com.dratelin.switchroles.SwitchRolesFragmentModule
import com.dratelin.switchsemester.SwitchSemesterFragment
import com.dratelin.switchsemester.SwitchSemesterFragmentModule
// NOT-BUILT: import com.dratelin.teacher.QuestionListFragmentModule
// NOT-BUILT: import com.dratelin.teacher.QuestionsListFragment
// NOT-BUILT: import com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragment
// NOT-BUILT: import com.dratelin.teacher.filtrationbottomsheet.FiltrationModule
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
// NOT-BUILT: import com.dratelin.vcr.add.AddVcrFragment
// NOT-BUILT: import com.dratelin.vcr.add.AddVcrModule
// NOT-BUILT: import com.dratelin.vcr.admin.VcrAdminFragment
// NOT-BUILT: import com.dratelin.vcr.admin.VcrAdminModule
// NOT-BUILT: import com.dratelin.vcr.confirmvcr.VCRConfirmBottomSheet
// NOT-BUILT: import com.dratelin.vcr.confirmvcr.VCRConfirmModule
// NOT-BUILT: import com.dratelin.vcr.lecturefragment.LectureFragment
// NOT-BUILT: import com.dratelin.vcr.lecturefragment.LectureFragmentModule
// NOT-BUILT: import com.dratelin.vcr.student.VcrStudentFragment
// NOT-BUILT: import com.dratelin.vcr.student.VcrStudentModule
// NOT-BUILT: import com.dratelin.vcr.studentgroupfragment.StudentGroupFragment
// NOT-BUILT: import com.dratelin.vcr.studentgroupfragment.StudentGroupFragmentModule
// NOT-BUILT: import com.dratelin.vcr.teacher.VcrTeacherFragment
// NOT-BUILT: import com.dratelin.vcr.teacher.VcrTeacherModule
// NOT-BUILT: import com.dratelin.vcr.teacherlist.TeacherListFragment
// NOT-BUILT: import com.dratelin.vcr.teacherlist.TeacherListModule
// NOT-BUILT: import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetFragment
// NOT-BUILT: import com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetModule
// NOT-BUILT: import com.dratelin.weeklyplan.WeeklyPlanFragment
// NOT-BUILT: import com.dratelin.weeklyplan.WeeklyPlanFragmentModule
// NOT-BUILT: import com.dratelin.weeklyplan.assignmentsbottomsheet.AssignmentsBottomSheetFragment
// NOT-BUILT: import com.dratelin.weeklyplan.assignmentsbottomsheet.AssignmentsModule
// NOT-BUILT: import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsBottomSheetFragment
// NOT-BUILT: import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsModule
// NOT-BUILT: import com.dratelin.weeklyplan.examsbottomsheet.ExamsBottomSheetFragment
// NOT-BUILT: import com.dratelin.weeklyplan.examsbottomsheet.ExamsModule
// NOT-BUILT: import com.dratelin.weeklyplan.sectionsbottomsheet.SectionsBottomSheetFragment
// NOT-BUILT: import com.dratelin.weeklyplan.sectionsbottomsheet.SectionsModule
// NOT-BUILT: import com.dratelin.weeklyplan.timeslotsbottomsheet.TimeslotsBottomSheetFragment
// NOT-BUILT: import com.dratelin.weeklyplan.timeslotsbottomsheet.TimeslotsModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger only reads this class at compile time and is never instantiated. Each abstract method
 * below makes Dagger generate a subcomponent and an AndroidInjector factory for the method's
 * return type, and registers that factory in the map used for fragment injection.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * Every entry lists only the modules for its own screen. Bindings from the parent component
     * are still visible inside each generated subcomponent.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddAssignmentModule::class])
// NOT-BUILT:     abstract fun bindAAddAssignmentFragment(): AddAssignmentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AcademicCalenderStudentModule::class])
// NOT-BUILT:     abstract fun bindAcademicCalenderStudentFragment(): AcademicCalenderStudentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AcademicCalenderTeacherModule::class])
// NOT-BUILT:     abstract fun bindAcademicCalenderTeacherFragment(): AcademicCalenderTeacherFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ActivitiesPakistanClickerModule::class])
// NOT-BUILT:     abstract fun bindActivitiesPakistanClickerFragment(): ActivitiesPakistanClickerFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ActivityModule::class])
// NOT-BUILT:     abstract fun bindActivityFragment(): ActivityFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddAttachmentFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddAttachmentFragment(): AddAttachmentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddBehaviourFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddBehaviourFragment(): AddBehaviourFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddClassVisitFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddClassVisitFragment(): AddClassVisitFragment

    @ContributesAndroidInjector(modules = [AddCountryCityModule::class])
    abstract fun bindAddCountryCityBottomSheet(): AddCountryCityBottomSheet

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddDiscussionFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddDiscussionFragment(): AddDiscussionFragment

    @ContributesAndroidInjector(modules = [AddEducationModule::class])
    abstract fun bindAddEducationBottomSheet(): AddEducationBottomSheet

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddEportfolioFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddEportfolioFragment(): AddEportfolioFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddEventModule::class])
// NOT-BUILT:     abstract fun bindAddEventFragment(): AddEventFragment

    @ContributesAndroidInjector(modules = [AddExperienceModule::class])
    abstract fun bindAddExperienceBottomSheet(): AddExperienceBottomSheet

    @ContributesAndroidInjector(modules = [AddModifySkillModule::class])
    abstract fun bindAddModifySkillBottomSheet(): AddModifySkillBottomSheet

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddPostFragmentModule::class])
// NOT-BUILT:     abstract fun bindAddPostFragment(): AddPostFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddSupportTicketModule::class])
// NOT-BUILT:     abstract fun bindAddSupportTicketFragment(): AddSupportTicketFragment

    /**
     * The bound type is VendorBottomSheetFragment, and its subcomponent uses
     * VendorBottomSheetModule. Only the return type decides which instances this injector serves.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [VendorBottomSheetModule::class])
// NOT-BUILT:     abstract fun bindAddVcrBottomSheetFragment(): VendorBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AddVcrModule::class])
// NOT-BUILT:     abstract fun bindAddVcrFragment(): AddVcrFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeAllSchoolActiveUsersFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeAllSchoolActiveUsersFragment(): AdminHomeAllSchoolActiveUsersFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeContentStatisticFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeContentStatisticsFragment(): AdminHomeContentStatisticsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeFragment(): AdminHomeFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveSectionFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolActiveSectionsFragment(): AdminHomeSchoolActiveSectionsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveUsersFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolActiveUsersFragment(): AdminHomeSchoolActiveUsersFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeSchoolAmbassadorsFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolAmbassadorsFragment(): AdminHomeSchoolAmbassadorsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeSchoolGroupActiveUsersFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolGroupActiveUsersFragment(): AdminHomeSchoolGroupActiveUsersFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeOnlineNowFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolOnlineNowFragment(): AdminHomeSchoolOnlineNowFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeSmsUsageFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolSmsUsageFragment(): AdminHomeSchoolSmsUsageFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AdminHomeWeekAbsencesFragmentModule::class])
// NOT-BUILT:     abstract fun bindAdminHomeSchoolWeekAbsencesFragment(): AdminHomeSchoolWeekAbsencesFragment

    @ContributesAndroidInjector(modules = [AdviserHomeFragmentModule::class])
    abstract fun bindAdviserHomeFragment(): AdviserHomeFragment

    /**
     * AlertDialogFragment is keyed by its exact class. A subclass of it would need a separate
     * entry here.
     */
    @ContributesAndroidInjector(modules = [AlertDialogModule::class])
    abstract fun bindAlertDialogFragment(): AlertDialogFragment

    @ContributesAndroidInjector(modules = [AnnouncementsDetailsFragmentModule::class])
    abstract fun bindAnnouncementDetailsFragment(): AnnouncementDetailsFragment

    @ContributesAndroidInjector(modules = [AnnouncementsFragmentModule::class])
    abstract fun bindAnnouncementsFragment(): AnnouncementsFragment

    @ContributesAndroidInjector(modules = [ArchivedFragmentModule::class])
    abstract fun bindArchivedFragment(): ArchivedFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AssessmentsFragmentModule::class])
// NOT-BUILT:     abstract fun bindAssessmentFragment(): AssessmentsFragment

    /**
     * Dagger ignores method names and binds by the return type only. This entry registers
     * AssessmentsDetailsFragment, whatever the method is called.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [AssessmentDetailsModule::class])
// NOT-BUILT:     abstract fun bindAssessmentsDetailsActivity(): AssessmentsDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AssignmentDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindAssignmentDetailsFragment(): AssignmentDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AssignmentsModule::class])
// NOT-BUILT:     abstract fun bindAssignmentsBottomSheetFragment(): AssignmentsBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
// NOT-BUILT:     abstract fun bindAssignmentsFragment(): AssignmentsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AttachmentCommentsModule::class])
// NOT-BUILT:     abstract fun bindAttachmentCommentsBottomSheetFragment(): AttachmentCommentsBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AttachmentsModule::class])
// NOT-BUILT:     abstract fun bindAttachmentsBottomSheetFragment(): AttachmentsBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AttendanceAttachmentModule::class])
// NOT-BUILT:     abstract fun bindAttendanceAttachmentFragment(): AttendanceAttachmentBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [AttendanceFragmentModule::class])
// NOT-BUILT:     abstract fun bindAttendanceFragment(): AttendanceFragment

    /**
     * The injector map is keyed by the exact runtime class of the instance being injected. So this
     * entry applies only to an instance whose class is Fragment itself, not to any subclass. The
     * question-type fragments get BaseQuestionTypeFragmentModule through their own entries below,
     * not through this one.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindBaseQuestionTypeFragment(): Fragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [BehaviourDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindBehaviourDetailsFragment(): BehaviourDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [BehavioursStudentFragmentModule::class])
// NOT-BUILT:     abstract fun bindBehavioursStudentFragment(): BehavioursStudentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [BehavioursTeacherFragmentModule::class])
// NOT-BUILT:     abstract fun bindBehavioursTeacherFragment(): BehavioursTeacherFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [BooksFragmentModule::class])
// NOT-BUILT:     abstract fun bindBooksFragment(): BooksFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [BusSuperRolesHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindBusSuperRolesHomeFragment(): BusSuperRolesHomeFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [CPayWebViewModule::class])
// NOT-BUILT:     abstract fun bindCPayWebViewFragment(): CPayWebViewFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [CallStudentBottomSheetModule::class])
// NOT-BUILT:     abstract fun bindCallStudentBottomSheetFragment(): CallStudentBottomSheetFragment

    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    @ContributesAndroidInjector(modules = [ChatGroupInfoFragmentModule::class])
    abstract fun bindChatGroupInfoFragment(): ChatGroupInfoFragment

    @ContributesAndroidInjector(modules = [ChatGroupUsersFragmentModule::class])
    abstract fun bindChatGroupUsersFragment(): ChatGroupUsersFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ChatMessagesFragmentModule::class])
// NOT-BUILT:     abstract fun bindChatMessagesFragment(): ChatMessagesFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ChatUsersFragmentModule::class])
// NOT-BUILT:     abstract fun bindChatUsersFragment(): ChatUsersFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ClassVisitsFragmentModule::class])
// NOT-BUILT:     abstract fun bindClassVisitsFragment(): ClassVisitsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ContentLibraryModule::class])
// NOT-BUILT:     abstract fun bindContentLibraryFragment(): ContentLibraryFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [CourseDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindCourseDetailsFragment(): CourseDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [CoursesFragmentModule::class])
// NOT-BUILT:     abstract fun bindCoursesFragment(): CoursesFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [CoursesPakistanClickerModule::class])
// NOT-BUILT:     abstract fun bindCoursesPakistanClickerFragment(): CoursesPakistanClickerFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [DigitalLibraryFragmentModule::class])
// NOT-BUILT:     abstract fun bindDigitalLibraryFragment(): DigitalLibraryFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [DiscussionCommentsFragmentModule::class])
// NOT-BUILT:     abstract fun bindDiscussionCommentsFragment(): DiscussionCommentsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [DiscussionDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindDiscussionDetailsFragment(): DiscussionDetailsFragment

    @ContributesAndroidInjector(modules = [DraftFragmentModule::class])
    abstract fun bindDraftFragmentFragment(): DraftFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [DriverCallStudentModule::class])
// NOT-BUILT:     abstract fun bindDriverCallChildFragment(): DriverCallStudentFragment

    @ContributesAndroidInjector(modules = [DriverRolesHomeFragmentModule::class])
    abstract fun bindDriverRolesHomeFragment(): DriverRolesHomeFragment

    @ContributesAndroidInjector(modules = [EPortfolioDetailsFragmentModule::class])
    abstract fun bindEPortfolioDetailsFragment(): EPortfolioDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [EPortfolioFragmentModule::class])
// NOT-BUILT:     abstract fun bindEPortfolioFragment(): EPortfolioFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [EditAttendanceFragmentModule::class])
// NOT-BUILT:     abstract fun bindEditAttendanceFragment(): EditAttendanceFragment

    @ContributesAndroidInjector(modules = [EducationFragmentModule::class])
    abstract fun bindEducationFragment(): EducationFragment

    /**
     * Both modules are installed in the same subcomponent, so EssayFragment can use bindings from
     * either. A type bound in both modules is a duplicate binding and breaks the build.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [EssayFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindEssayFragment(): EssayFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ExamsModule::class])
// NOT-BUILT:     abstract fun bindExamsBottomSheetFragment(): ExamsBottomSheetFragment

    @ContributesAndroidInjector(modules = [ExperiencesFragmentModule::class])
    abstract fun bindExperiencesFragment(): ExperiencesFragment

    /**
     * This pairs the type-specific module with the shared question-type module, in the same way as
     * the essay entry. Neither module may rebind a type that the other already provides.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [FillBlankFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindFillBlankFragment(): FillBlankFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [FiltrationModule::class])
// NOT-BUILT:     abstract fun bindFilterationBottomSheetFragment(): FiltrationBottomSheetFragment

    @ContributesAndroidInjector(modules = [ForgetPasswordModule::class])
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    @ContributesAndroidInjector(modules = [ForgetUserNameModule::class])
    abstract fun bindForgotUsernameBottomSheet(): ForgotUsernameBottomSheet

    /**
     * MyListFragment gets its own subcomponent built from ListModule. Subclasses of MyListFragment
     * are not covered by this entry, because lookup uses the exact class.
     */
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun bindGeneralListFragment(): MyListFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [GuardianCallStudentModule::class])
// NOT-BUILT:     abstract fun bindGuardianCallChildFragment(): GuardianCallStudentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [GuardianHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindGuardianHomeFragment(): GuardianHomeFragment

    /**
     * The binding key is HomeLocationFragment, taken from the return type. The method name has no
     * effect on injection.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [HomeLocationFragmentModule::class])
// NOT-BUILT:     abstract fun bindHomeLocationActivityActivity(): HomeLocationFragment

    /**
     * This follows the same two-module pattern as the other question types, so the hotspot screen
     * sees the shared question-type bindings as well.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [HotspotFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindHotspotFragment(): HotspotFragment

    @ContributesAndroidInjector(modules = [InboxFragmentModule::class])
    abstract fun bindInboxFragment(): InboxFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [InvoicesCartModule::class])
// NOT-BUILT:     abstract fun bindInvoicesCartFragment(): InvoicesCartFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [InvoicesEditAmountModule::class])
// NOT-BUILT:     abstract fun bindInvoicesEditAmountBottomSheetFragment(): InvoicesEditAmountBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [InvoicesFilterModule::class])
// NOT-BUILT:     abstract fun bindInvoicesFilterBottomSheetFragment(): InvoicesFilterBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [InvoicesModule::class])
// NOT-BUILT:     abstract fun bindInvoicesFragment(): InvoicesFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [LectureFragmentModule::class])
// NOT-BUILT:     abstract fun bindLectureFragment(): LectureFragment

    @ContributesAndroidInjector(modules = [ListBottomSheetModule::class])
    abstract fun bindListBottomSheetFragment(): ListBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [LiveMapFragmentModule::class])
// NOT-BUILT:     abstract fun bindLiveMapFragment(): LiveMapFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [LiveTripsModule::class])
// NOT-BUILT:     abstract fun bindLiveTripsFragment(): LiveTripsFragment

    @ContributesAndroidInjector(modules = [MailboxDetailsFragmentModule::class])
    abstract fun bindMailboxDetailsFragment(): MailboxDetailsFragment

    @ContributesAndroidInjector(modules = [MailboxFragmentModule::class])
    abstract fun bindMailboxFragment(): MailboxFragment

    /**
     * MainFragment is injected through its own subcomponent. Screens it hosts use their own
     * entries, not this one.
     */
    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    /**
     * Matching uses the same two-module pattern. Removing BaseQuestionTypeFragmentModule here
     * would leave MatchingFragment's shared dependencies unresolved at compile time.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [MatchingFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindMatchingFragment(): MatchingFragment

    @ContributesAndroidInjector(modules = [MessageBottomSheetModule::class])
    abstract fun bindMessageBottomSheetFragment(): MessageBottomSheetFragment

    /**
     * Multiple choice also installs the shared question-type module next to its own module.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [MultipleChoiceFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindMultipleChoiceFragment(): MultipleChoiceFragment

    /**
     * Multiple select also installs the shared question-type module next to its own module.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [MultipleSelectFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindMultipleSelectFragment(): MultipleSelectFragment

    @ContributesAndroidInjector(modules = [MyCardFragmentModule::class])
    abstract fun bindMyCardFragment(): MyCardFragment

    @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
    abstract fun bindNotificationListFragment(): NotificationListFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [OfflineVideosFragmentModule::class])
// NOT-BUILT:     abstract fun bindOfflineVideosFragment(): OfflineVideosFragment

    @ContributesAndroidInjector(modules = [OtherRolesHomeFragmentModule::class])
    abstract fun bindOtherRolesHomeFragment(): OtherRolesHomeFragment

    @ContributesAndroidInjector(modules = [OutboxFragmentModule::class])
    abstract fun bindOutboxFragment(): OutboxFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [PartnerLibraryFilterModule::class])
// NOT-BUILT:     abstract fun bindPartnerLibraryFilterFragment(): PartnerLibraryFilterFragment

    @ContributesAndroidInjector(modules = [PersonalFragmentModule::class])
    abstract fun bindPersonalFragment(): PersonalFragment

    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun bindProfileFragment(): ProfileFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [QuestionDetailsPakistanClickerModule::class])
// NOT-BUILT:     abstract fun bindQuestionDetailsPakistanClickerFragment(): QuestionDetailsPakistanClickerFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [QuestionListFragmentModule::class])
// NOT-BUILT:     abstract fun bindQuestionsListFragment(): QuestionsListFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [QuestionsPakistanClickerModule::class])
// NOT-BUILT:     abstract fun bindQuestionsPakistanClickerFragment(): QuestionsPakistanClickerFragment

    @ContributesAndroidInjector(modules = [RecipientSmsFragmentModule::class])
    abstract fun bindRecipientSmsFragment(): RecipientSmsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ReportCardDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindReportCardDetailsFragment(): ReportCardDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ReportCardsFragmentModule::class])
// NOT-BUILT:     abstract fun bindReportCardsFragment(): ReportCardsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ScheduleBottomSheetModule::class])
// NOT-BUILT:     abstract fun bindScheduleBottomSheetFragment(): ScheduleBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ScheduleFragmentModule::class])
// NOT-BUILT:     abstract fun bindScheduleFragment(): ScheduleFragment

    @ContributesAndroidInjector(modules = [SchoolManagerHomeFragmentModule::class])
    abstract fun bindSchoolManagerHomeFragment(): SchoolManagerHomeFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [SchoolOwnerHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindSchoolOwnerHomeFragment(): SchoolOwnerHomeFragment

    @ContributesAndroidInjector(modules = [SearchSmsReportFragmentModule::class])
    abstract fun bindSearchSearchSmsReportFragment(): SearchSearchSmsReportFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [SectionsModule::class])
// NOT-BUILT:     abstract fun bindSectionsBottomSheetFragment(): SectionsBottomSheetFragment

    /**
     * Shared picker dialogs are registered once here. Every screen that shows them reuses this
     * single injector.
     */
    @ContributesAndroidInjector(modules = [DateBottomSheetModule::class])
    abstract fun bindSelectDateBottomSheetFragment(): DateBottomSheetFragment

    /**
     * The AM/PM time picker has its own entry, separate from the hour-minute-second picker below,
     * because each concrete class needs its own key.
     */
    @ContributesAndroidInjector(modules = [TimeHourMinuteAMPMBottomSheetModule::class])
    abstract fun bindSelectTimeBottomSheetFragment(): TimeHourMinuteAMPMBottomSheetFragment

    /**
     * The hour-minute-second picker has a separate class, so it needs its own injector entry.
     */
    @ContributesAndroidInjector(modules = [TimeHourMinuteSecondBottomSheetModule::class])
    abstract fun bindSelectTimeHourMinuteSecondBottomSheetFragment(): TimeHourMinuteSecondBottomSheetFragment

    @ContributesAndroidInjector(modules = [SendSmsModule::class])
    abstract fun bindSendSmsFragment(): SendSmsFragment

    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    /**
     * This binds SingleFiltrationBottomSheetFragment, not a module. The method name is not used
     * for lookup.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [SingleFiltrationModule::class])
// NOT-BUILT:     abstract fun bindSingleFiltrationModule(): SingleFiltrationBottomSheetFragment

    @ContributesAndroidInjector(modules = [SkillsFragmentModule::class])
    abstract fun bindSkillsFragment(): SkillsFragment

    @ContributesAndroidInjector(modules = [SmsReportFragmentModule::class])
    abstract fun bindSmsReportFragment(): SmsReportFragment

    /**
     * SolveAssignmentFragment is registered on its own. The question-type fragments it may show
     * are injected through their separate entries.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [SolveAssignmentFragmentModule::class])
// NOT-BUILT:     abstract fun bindSolveAssignmentFragment(): SolveAssignmentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentDiscussionsFragmentModule::class])
// NOT-BUILT:     abstract fun bindStudentDiscussionFragment(): StudentDiscussionFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentGroupFragmentModule::class])
// NOT-BUILT:     abstract fun bindStudentGroupFragment(): StudentGroupFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindStudentHomeFragment(): StudentHomeFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentLogModule::class])
// NOT-BUILT:     abstract fun bindStudentLogFragment(): StudentLogFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentTakeAttendanceModule::class])
// NOT-BUILT:     abstract fun bindStudentTakeAttendanceFragment(): StudentTakeAttendanceFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentTripStatusBottomSheetModule::class])
// NOT-BUILT:     abstract fun bindStudentTripStatusBottomSheetFragment(): StudentTripStatusBottomSheetFragment

    @ContributesAndroidInjector(modules = [StudentsModule::class])
    abstract fun bindStudentsBottomSheetFragment(): StudentsBottomSheetFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentsBusTrackingModule::class])
// NOT-BUILT:     abstract fun bindStudentsBusTrackingFragment(): StudentsBusTrackingFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [StudentsPaymentsModule::class])
// NOT-BUILT:     abstract fun bindStudentsPaymentsFragment(): StudentsPaymentsFragment

    @ContributesAndroidInjector(modules = [SubSchoolsFragmentModule::class])
    abstract fun bindSubSchoolsFragment(): SubSchoolsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [SupportDetailsFragmentModule::class])
// NOT-BUILT:     abstract fun bindSupportDetailsFragment(): SupportDetailsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [SupportFragmentModule::class])
// NOT-BUILT:     abstract fun bindSupportFragment(): SupportFragment

    @ContributesAndroidInjector(modules = [SurveysFragmentModule::class])
    abstract fun bindSurveysFragmentFragment(): SurveysFragment

    @ContributesAndroidInjector(modules = [SwitchRolesFragmentModule::class])
    abstract fun bindSwitchRolesFragment(): SwitchRolesFragment

    /**
     * This registers SchoolsFragment together with SchoolsFragmentModule. The key is the return
     * type, not the name.
     */
    @ContributesAndroidInjector(modules = [SchoolsFragmentModule::class])
    abstract fun bindSwitchSchoolsFragment(): SchoolsFragment

    @ContributesAndroidInjector(modules = [SwitchSemesterFragmentModule::class])
    internal abstract fun bindSwitchSemesterFragment(): SwitchSemesterFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TakeAttendanceFragmentModule::class])
// NOT-BUILT:     abstract fun bindTakeAttendanceFragment(): TakeAttendanceFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TeacherDiscussionsFragmentModule::class])
// NOT-BUILT:     abstract fun bindTeacherDiscussionFragment(): TeacherDiscussionFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TeacherHomeFragmentModule::class])
// NOT-BUILT:     abstract fun bindTeacherHomeFragment(): TeacherHomeFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TeacherListModule::class])
// NOT-BUILT:     abstract fun bindTeacherListFragment(): TeacherListFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TimeslotsModule::class])
// NOT-BUILT:     abstract fun bindTimeslotsBottomSheetFragment(): TimeslotsBottomSheetFragment

    @ContributesAndroidInjector(modules = [TrashFragmentModule::class])
    abstract fun bindTrashFragment(): TrashFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TripLogModule::class])
// NOT-BUILT:     abstract fun bindTripLogFragment(): TripLogFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TripsModule::class])
// NOT-BUILT:     abstract fun bindTripsFragment(): TripsFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TripsStdsModule::class])
// NOT-BUILT:     abstract fun bindTripsStdsFragment(): TripsStdsFragment

    /**
     * True/false also installs the shared question-type module next to its own module.
     */
// NOT-BUILT:     @ContributesAndroidInjector(modules = [TrueFalseFragmentModule::class, BaseQuestionTypeFragmentModule::class])
// NOT-BUILT:     abstract fun bindTrueFalseFragment(): TrueFalseFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [VCRConfirmModule::class])
// NOT-BUILT:     abstract fun bindVCRConfirmBottomSheet(): VCRConfirmBottomSheet

// NOT-BUILT:     @ContributesAndroidInjector(modules = [VcrAdminModule::class])
// NOT-BUILT:     abstract fun bindVcrAdminFragment(): VcrAdminFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [VcrStudentModule::class])
// NOT-BUILT:     abstract fun bindVcrStudentFragment(): VcrStudentFragment

// NOT-BUILT:     @ContributesAndroidInjector(modules = [VcrTeacherModule::class])
// NOT-BUILT:     abstract fun bindVcrTeacherFragment(): VcrTeacherFragment

    @ContributesAndroidInjector(modules = [VerificationCodeModule::class])
    internal abstract fun bindVerificationCodeBottomSheet(): VerificationCodeBottomSheet

// NOT-BUILT:     @ContributesAndroidInjector(modules = [WeeklyPlanFragmentModule::class])
// NOT-BUILT:     abstract fun bindWeeklyPlanFragment(): WeeklyPlanFragment
}
