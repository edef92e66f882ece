/*
 * Supplies the app's repositories to Dagger. Each @Provides method takes one or more DAOs,
 * sometimes Prefs or another repository, wraps them in the matching Impl class, and returns that
 * object as its interface type. Because every method is also @Singleton, Dagger builds each
 * repository at most once per singleton-scoped component and hands that one instance to every
 * injection site. A few repositories are built from others: AuthenticationRepository needs
 * UserRepository and SettingsRepository, and ChatServiceRepository needs ChatRepository. Dagger
 * orders construction from these parameter types, not from the order the methods appear in the
 * file. This module provides no DAO and no Prefs; it only consumes them.
 */
package com.dratelin.di

import com.dratelin.data.activity.ActivityRepository
import com.dratelin.data.activity.ActivityRepositoryImpl
import com.dratelin.data.daos.activity.RemoteActivityDao
import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.daos.asessments.RemoteAssessmentsDao
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.attachment.RemoteAttachmentAmazonS3Dao
import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.attendance.RemoteAttendancesDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.daos.books.RemoteBooksDao
import com.dratelin.data.daos.calendar.RemoteCalendarDao
import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.classactivities.LocalClassActivityDao
import com.dratelin.data.daos.classactivities.RemoteClassActivityDao
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.daos.courses.RemoteCoursesDao
import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
import com.dratelin.data.daos.discussions.RemoteDiscussionDao
import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.daos.home.RemoteOnlineNowDao
import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao
import com.dratelin.data.daos.homeloction.RemoteW3WDao
import com.dratelin.data.daos.invoice.RemoteInvoiceDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.offlinevideos.LocalCoursesDao
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao
import com.dratelin.data.daos.offlinevideos.RemoteOfflineDao
import com.dratelin.data.daos.parent.RemoteParentChildsDao
import com.dratelin.data.daos.partner_content_library.ContentLibraryDao
import com.dratelin.data.daos.profile.RemoteProfileDao
import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.sms.SmsDao
import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao
import com.dratelin.data.daos.trip.RemoteTripDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import com.dratelin.data.repositories.announcements.AnnouncementsRepositoryImpl
import com.dratelin.data.repositories.assessments.AssessmentRepositoryImpl
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3Repository
import com.dratelin.data.repositories.attachment.AttachmentAmazonS3RepositoryImpl
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.attachment.AttachmentRepositoryImpl
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.repositories.attendance.AttendanceRepositoryImpl
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.authentication.AuthenticationRepositoryImpl
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.behaviours.BehavioursRepositoryImpl
import com.dratelin.data.repositories.books.BooksRepository
import com.dratelin.data.repositories.books.BooksRepositoryImpl
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.dratelin.data.repositories.calendar.CalendarRepositoryImpl
import com.dratelin.data.repositories.callchild.CallChildRepository
import com.dratelin.data.repositories.callchild.CallChildRepositoryImpl
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepositoryImpl
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import com.dratelin.data.repositories.classactivities.ClassActivityRepository
import com.dratelin.data.repositories.classactivities.ClassActivityRepositoryImpl
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import com.dratelin.data.repositories.classvisits.ClassVisitsRepositoryImpl
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.courses.CoursesRepositoryImpl
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepositoryImpl
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepositoryImpl
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepositoryImpl
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.HomeRepositoryImpl
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.home.OnlineNowRepositoryImpl
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import com.dratelin.data.repositories.homelocation.HomeLocationRepositoryImpl
import com.dratelin.data.repositories.invoices.InvoicesRepository
import com.dratelin.data.repositories.invoices.InvoicesRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.mailbox.MailboxRepositoryImpl
import com.dratelin.data.repositories.mycard.MyCardRepositoryImpl
import com.dratelin.data.repositories.mycard.MyCradRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepositoryImpl
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.parent.ParentChildRepositoryImpl
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepository
import com.dratelin.data.repositories.partnerscontentlibrary.ContentLibraryRepositoryImpl
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.profile.ProfileRepositoryImpl
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepositoryImpl
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.data.repositories.reportcards.ReportCardsRepositoryImpl
import com.dratelin.data.repositories.schedule.ScheduleRepository
import com.dratelin.data.repositories.schedule.ScheduleRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.sms.SmsRepository
import com.dratelin.data.repositories.sms.SmsRepositoryImpl
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.support.SupportRepositoryImpl
import com.dratelin.data.repositories.surveys.SurveysRepository
import com.dratelin.data.repositories.surveys.SurveysRepositoryImpl
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepositoryImpl
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepositoryImpl
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepositoryImpl
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RepositoriesModule {

    /**
     * Dagger resolves all four parameters by type. The UserRepository and SettingsRepository
     * received here are therefore the singletons built by provideUserRepository and
     * provideSettingsRepository further down. If either of those ever took
     * AuthenticationRepository as a parameter, Dagger would reject the graph as a dependency cycle
     * at compile time.
     */
    @Singleton
    @Provides
    fun provideAuthenticationRepository(
            remoteAuthenticationDao: RemoteAuthenticationDao,
            userRepository: UserRepository,
            prefs: Prefs,
            settingsRepository: SettingsRepository): AuthenticationRepository {
        // Arguments are positional. The call passes settingsRepository third and prefs fourth, the
        // reverse of the parameter list, so the call, not the parameter list, sets the order the
        // constructor sees. Reordering the parameters above changes nothing; reordering this call
        // does.
        return AuthenticationRepositoryImpl(remoteAuthenticationDao, userRepository,
                settingsRepository, prefs)
    }


    /**
     * This is the UserRepository that provideAuthenticationRepository consumes. It combines a
     * remote DAO, a local DAO and Prefs. Because it is a singleton, the authentication repository
     * and every other injection site of UserRepository share the same object.
     */
    @Provides
    @Singleton
    fun provideUserRepository(remoteUserDao: RemoteUserDao, localUserDao: LocalUserDao,
                              prefs: Prefs): UserRepository {
        return UserRepositoryImpl(remoteUserDao, localUserDao, prefs)
    }

    /**
     * Binds MyCardRepositoryImpl under the return type MyCradRepository, spelled exactly as here.
     * Only that return type is bound: an injection site asking for MyCardRepositoryImpl directly,
     * or for any differently spelled interface, finds no binding from this method.
     */
    @Provides
    @Singleton
    fun provideMyCradRepository(remoteMyCardDao: RemoteMyCardDao): MyCradRepository {
        return MyCardRepositoryImpl(remoteMyCardDao)
    }

    /**
     * A single remote DAO in, one ProfileRepositoryImpl out. The public-profile repository further
     * down is a separate binding with its own DAO type.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(remoteProfileDao: RemoteProfileDao): ProfileRepository {
        return ProfileRepositoryImpl(remoteProfileDao)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(remoteHomeDao: RemoteHomeDao): HomeRepository {
        return HomeRepositoryImpl(remoteHomeDao)
    }

    /**
     * The parameter is named remoteAsessmentsDao but typed RemoteAssessmentsDao. Only the type
     * matters for resolution. The type consumers inject is AssessmentsRepoistory, spelled as in
     * the return type.
     */
    @Provides
    @Singleton
    fun provideAsessmentRepository(remoteAsessmentsDao: RemoteAssessmentsDao): AssessmentsRepoistory {
        return AssessmentRepositoryImpl(remoteAsessmentsDao)
    }

    @Provides
    @Singleton
    fun provideDigitalLibraryRepository(remoteDigitalLibraryDao: RemoteDigitalLibraryDao): DigitalLibraryRepository {
        return DigitalLibraryRepositoryImpl(remoteDigitalLibraryDao)
    }
    /**
     * Besides its remote DAO it takes Prefs. The same Prefs type is also handed to the user,
     * mailbox, courses, chat, chat service, switch roles, switch schools, switch semesters,
     * settings and notification repositories.
     */
    @Provides
    @Singleton
    fun provideVcrRepository(remoteVcrDao: RemoteVcrDao, prefs: Prefs): VcrRepository {
        return VcrRepositoryImpl(remoteVcrDao, prefs)
    }

    /**
     * The method name says trip, but the bound type is BusSupervisorRepository. It is written
     * fully qualified, yet it is the same class the import names. Injection sites must request
     * BusSupervisorRepository, and the DAO type fed to it is RemoteTripDao.
     */
    @Provides
    @Singleton
    fun provideTripRepository(remoteTripDao: RemoteTripDao): com.dratelin.data.repositories.trip.BusSupervisorRepository {
        return BusSupervisorRepositoryImpl(remoteTripDao)
    }

    /**
     * Pairs RemoteAssignmentsDao with LocalLastQuestionDao. Both need a binding in the component,
     * or Dagger reports a missing binding at compile time rather than at runtime.
     */
    @Provides
    @Singleton
    fun provideAssignmentsRepository(
        remoteAssignmentsDao: RemoteAssignmentsDao,
        localLastQuestionDao: LocalLastQuestionDao
    ): AssignmentsRepository {
        return AssignmentsRepositoryImpl(remoteAssignmentsDao, localLastQuestionDao)
    }

    /**
     * Both attachment providers name their parameter attachmentDao, but the types differ.
     * RemoteAttachmentDao feeds AttachmentRepository here, and RemoteAttachmentAmazonS3Dao feeds
     * AttachmentAmazonS3Repository below, so the two repositories never receive each other's DAO.
     */
    @Provides
    @Singleton
    fun provideAttachmentRepository(attachmentDao: RemoteAttachmentDao): AttachmentRepository {
        return AttachmentRepositoryImpl(attachmentDao)
    }

    /**
     * A separate singleton from AttachmentRepository. Injecting AttachmentRepository never yields
     * this object, and the reverse holds too, because the bindings are keyed on different return
     * types.
     */
    @Provides
    @Singleton
    fun provideAmazonS3AttachmentRepository(attachmentDao: RemoteAttachmentAmazonS3Dao): AttachmentAmazonS3Repository {
        return AttachmentAmazonS3RepositoryImpl(attachmentDao)
    }


    @Provides
    @Singleton
    fun provideCalendarRepository(remoteCalendarDao: RemoteCalendarDao): CalendarRepository {
        return CalendarRepositoryImpl(remoteCalendarDao)
    }

    /**
     * Single-DAO binding. Calendar, schedule and weekly plan each get their own repository and DAO
     * type here, with no shared dependency between them.
     */
    @Provides
    @Singleton
    fun provideWeeklyPlanRepository(remoteWeeklyPlanDao: RemoteWeeklyPlanDao): WeeklyPlanRepository {
        return WeeklyPlanRepositoryImpl(remoteWeeklyPlanDao)
    }

    @Provides
    @Singleton
    fun provideDiscussionRoomsRepository(remoteDiscussionDao: RemoteDiscussionDao): DiscussionRoomsRepository {
        return DiscussionRoomsRepositoryImpl(remoteDiscussionDao)
    }

    @Provides
    @Singleton
    fun provideBehavioursRepository(remoteBehavioursDao: RemoteBehavioursDao): BehavioursRepository {
        return BehavioursRepositoryImpl(remoteBehavioursDao)
    }

    /**
     * Takes three dependencies, remote DAO, local DAO and Prefs, and passes them to the
     * constructor in that same order.
     */
    @Provides
    @Singleton
    fun provideMailboxRepository(
        remoteMailboxDao: RemoteMailboxDao,
        localMailboxDao: LocalMailboxDao,
        prefs: Prefs
    ): MailboxRepository {
        return MailboxRepositoryImpl(remoteMailboxDao, localMailboxDao, prefs)
    }
    /**
     * Return and constructor types are fully qualified even though the same names are imported.
     * They resolve to the same classes, so the binding is the imported AnnouncementsRepository.
     */
    @Provides
    @Singleton
    fun provideAnnouncementsRepository(remoteAnnouncementsDao: RemoteAnnouncementsDao): com.dratelin.data.repositories.announcements.AnnouncementsRepository {
        return com.dratelin.data.repositories.announcements.AnnouncementsRepositoryImpl(remoteAnnouncementsDao)
    }


    /**
     * Courses uses RemoteCoursesDao here. The LocalCoursesDao taken by
     * provideOfflineVideosRepository is a different type, so the two repositories do not share a
     * courses DAO.
     */
    @Provides
    @Singleton
    fun provideCoursesRepository(remoteCoursesDao: RemoteCoursesDao, prefs: Prefs): CoursesRepository {
        return CoursesRepositoryImpl(remoteCoursesDao, prefs)
    }
    @Provides
    @Singleton
    fun provideAttendanceRepository(remoteAttendancesDao: RemoteAttendancesDao): AttendanceRepository {
        return AttendanceRepositoryImpl(remoteAttendancesDao)
    }


    /**
     * Built from two remote DAOs of different types, RemoteHomeLocationDao and RemoteW3WDao. Each
     * needs its own binding, and they are passed in parameter order.
     */
    @Provides
    @Singleton
    fun provideHomeLocationRepository(
        remoteHomeLocationDao: RemoteHomeLocationDao,
        remoteW3WDao: RemoteW3WDao
    ): HomeLocationRepository {
        return HomeLocationRepositoryImpl(remoteHomeLocationDao, remoteW3WDao)
    }


    /**
     * This singleton ChatRepository is also what Dagger injects into provideChatServiceRepository.
     * Chat screens and the chat service repository therefore work on one shared instance.
     */
    @Provides
    @Singleton
    fun provideChatRepository(
        remoteChatDao: RemoteChatDao,
        prefs: Prefs
    ): ChatRepository {
        return ChatRepositoryImpl(remoteChatDao, prefs)
    }

    /**
     * Requires ChatRepository, so Dagger always builds provideChatRepository's result before
     * calling this method.
     */
    @Provides
    @Singleton
    fun provideChatServiceRepository(
        remoteChatServiceDao: RemoteChatServiceDao,
        prefs: Prefs,
        chatRepository: ChatRepository
    ): ChatServiceRepository {
        // The call places chatRepository second and prefs third, which differs from the parameter
        // list. The constructor receives them in the order written on this line.
        return ChatServiceRepositoryImpl(remoteChatServiceDao, chatRepository, prefs)
    }

    /**
     * Takes the same RemoteChatDao type as provideChatRepository. Whether both repositories get
     * one DAO object or two depends on how RemoteChatDao itself is scoped, not on this module.
     */
    @Provides
    @Singleton
    fun provideChatBlockedUsersRepository(
        remoteChatDao: RemoteChatDao
    ): ChatBlockedUsersRepository {
        return ChatBlockedUsersRepositoryImpl(remoteChatDao)
    }

    /**
     * Switch roles, switch schools and switch semesters follow one pattern: their own remote DAO
     * plus Prefs, passed to the constructor in that order.
     */
    @Provides
    @Singleton
    fun provideSwitchRolesRepository(
        remoteSwitchRolesDao: RemoteSwitchRolesDao,
        prefs: Prefs
    ): SwitchRolesRepository {
        return SwitchRolesRepositoryImpl(remoteSwitchRolesDao, prefs)
    }


    @Provides
    @Singleton
    fun provideScheduleRepository(remoteScheduleDao: RemoteScheduleDao): ScheduleRepository {
        return ScheduleRepositoryImpl(remoteScheduleDao)
    }

    /**
     * Same shape as provideSwitchRolesRepository, with RemoteSwitchSchoolsDao in place of the
     * roles DAO.
     */
    @Provides
    @Singleton
    fun provideSwitchSchoolsRepository(
        remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao,
        prefs: Prefs
    ): SwitchSchoolsRepository {
        return SwitchSchoolsRepositoryImpl(remoteSwitchSchoolsDao, prefs)
    }

    /**
     * The parameter is typed RemoteEPortfolioDao, with a capital P. The lowercase p in the
     * parameter and method names has no effect on resolution.
     */
    @Provides
    @Singleton
    fun provideEportfolioRepository(remoteEportfolioDao: RemoteEPortfolioDao): EPortfolioRepository {
        return EPortfolioRepositoryImpl(remoteEportfolioDao)
    }

    /**
     * The return type is singular, SwitchSemesterRepository, while the DAO type is plural,
     * RemoteSwitchSemestersDao. Consumers must inject the singular name.
     */
    @Provides
    @Singleton
    fun provideSwitchSemestersRepository(
        remoteSwitchSemestersDao: RemoteSwitchSemestersDao,
        prefs: Prefs
    ): SwitchSemesterRepository {
        return SwitchSemesterRepositoryImpl(remoteSwitchSemestersDao, prefs)
    }

    @Provides
    @Singleton
    fun provideLecturesRepository(remoteLecturesDao: RemoteLecturesDao): LecturesRepository {
        return LecturesRepositoryImpl(remoteLecturesDao)
    }
    @Provides
    @Singleton
    fun provideSupportRepository(remoteSupportDao: RemoteSupportDao): SupportRepository {
        return SupportRepositoryImpl(remoteSupportDao)
    }

    @Provides
    @Singleton
    fun provideSurveysRepository(remoteSurveysDao: RemoteSurveysDao): SurveysRepository {
        return SurveysRepositoryImpl(remoteSurveysDao)
    }
    /**
     * Single-DAO binding whose body ends with a blank line before the closing brace; the return
     * statement is its only step.
     */
    @Provides
    @Singleton
    fun provideReportCardsRepository(remoteReportCardsDao: RemoteReportCardsDao): ReportCardsRepository {
        return ReportCardsRepositoryImpl(remoteReportCardsDao)

    }

    /**
     * The return type, ClassVisitsRepository, is what consumers inject.
     */
    @Provides
    @Singleton
    fun provideClassVisitsRepository(remoteClassVisitsDao: RemoteClassVisitsDao): ClassVisitsRepository {
        return ClassVisitsRepositoryImpl(remoteClassVisitsDao)
    }

    /**
     * Dagger binds this by its return type, SettingsRepository, not by the name.
     * Renaming the method does not change any injection site.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(remoteSettingsDao: RemoteSettingsDao, prefs: Prefs,
                           remoteNotificationDao: RemoteNotificationsDao): SettingsRepository {
        // The notification DAO goes before prefs, the reverse of the parameter order. This method
        // returns SettingsRepository, and that return type is what
        // AuthenticationRepository receives.
        return SettingsRepositoryImpl(remoteSettingsDao, remoteNotificationDao, prefs)
    }

    /**
     * The DAO type is RemoteParentChildsDao, as spelled, and the bound type is
     * ParentChildRepository.
     */
    @Provides
    @Singleton
    fun provideParentChildRepository(remoteParentChildsDao: RemoteParentChildsDao): ParentChildRepository {
        return ParentChildRepositoryImpl(remoteParentChildsDao)
    }


    /**
     * A binding separate from ProfileRepository, built from its own RemotePublicProfileDao.
     */
    @Provides
    @Singleton
    fun providePublicProfileRepository(remotePublicProfileDao: RemotePublicProfileDao): PublicProfileRepository {
        return PublicProfileRepositoryImpl(remotePublicProfileDao)
    }


    /**
     * This binds NotificationRepository. RemoteNotificationsDao is also taken by
     * provideSettingsRepository, so both repositories depend on the same DAO type.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(remoteNotificationsDao: RemoteNotificationsDao, prefs: Prefs): NotificationRepository {
        // Prefs is passed second, matching the parameter order; the settings repository passes its
        // notification DAO and Prefs in a different arrangement.
        return NotificationRepositoryImpl(remoteNotificationsDao, prefs)
    }


    /**
     * Takes RemoteOnlineNowDao, which sits in the same DAO package as RemoteHomeDao. It is still a
     * distinct binding, so HomeRepository and OnlineNowRepository stay independent.
     */
    @Provides
    @Singleton
    fun provideOnlineNowRepository(remoteOnlineNowDao: RemoteOnlineNowDao): OnlineNowRepository {
        return OnlineNowRepositoryImpl(remoteOnlineNowDao)
    }

    @Provides
    @Singleton
    fun provideCallChildRepository(remoteCallChildDao: RemoteCallChildDao): CallChildRepository {
        return CallChildRepositoryImpl(remoteCallChildDao)
    }

    /**
     * The only provider with two local DAOs, LocalOfflineVideosDao and LocalCoursesDao, plus
     * RemoteOfflineDao. All three are passed in parameter order.
     */
    @Provides
    @Singleton
    fun provideOfflineVideosRepository(
        localOfflineVideosDao: LocalOfflineVideosDao,
        localCoursesDao: LocalCoursesDao,
        remoteOfflineDao: RemoteOfflineDao
    ): OfflineVideosRepository {
        return OfflineVideosRepositoryImpl(
            localOfflineVideosDao, localCoursesDao,
            remoteOfflineDao
        )
    }

    /**
     * SmsDao carries no Remote or Local prefix, but Dagger treats it like any other DAO type and
     * injects whatever binding the component has for it.
     */
    @Provides
    @Singleton
    fun provideSmsRepository(smsDao: SmsDao): SmsRepository {
        return SmsRepositoryImpl(smsDao)
    }

    @Provides
    @Singleton
    fun provideBooksRepository(remoteBooksDao: RemoteBooksDao): BooksRepository {
        return BooksRepositoryImpl(remoteBooksDao)
    }

    /**
     * ActivityRepository and its Impl are imported from com.dratelin.data.activity, not the
     * repositories package the other bindings use. The import decides which class is bound.
     */
    @Provides
    @Singleton
    fun provideActivityRepository(remoteActivityDao: RemoteActivityDao): ActivityRepository {
        return ActivityRepositoryImpl(remoteActivityDao)
    }

    /**
     * Dagger resolves the parameter by its type, ContentLibraryDao, only.
     */
    @Provides
    @Singleton
    fun provideContentLibraryRepository(contentLibraryDao: ContentLibraryDao): ContentLibraryRepository {
        return ContentLibraryRepositoryImpl(contentLibraryDao)
    }


    /**
     * Pairs a remote and a local class-activity DAO. Both bindings must exist, and the constructor
     * receives them remote first.
     */
    @Provides
    @Singleton
    fun provideClassActivityRepository(
        remoteClassActivityDao: RemoteClassActivityDao,
        localClassActivityDao: LocalClassActivityDao
    ): ClassActivityRepository {
        return ClassActivityRepositoryImpl(remoteClassActivityDao, localClassActivityDao)
    }


    /**
     * The DAO type is singular, RemoteInvoiceDao, and the repository type is plural,
     * InvoicesRepository. Both are used exactly as spelled.
     */
    @Provides
    @Singleton
    fun provideInvoicesRepository(remoteInvoiceDao: RemoteInvoiceDao): InvoicesRepository {
        return InvoicesRepositoryImpl(remoteInvoiceDao)
    }
}
