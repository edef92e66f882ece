/*
 * Supplies the dependency graph with the app's data-access objects, built in one of two ways: a
 * Retrofit instance turns each network interface into a working implementation, and accessor
 * methods on Database return the local ones. Every provider is singleton-scoped, so within the
 * owning component all consumers share one proxy or one local DAO per type. Most remote providers
 * take the unqualified Retrofit binding. Five (AmazonS3, Chat, W3w, Notification, OnlineNow) take
 * a qualifier-tagged Retrofit instead, so their calls go through a separately configured client.
 * No provider calls another, so the order of declaration has no effect.
 */
package com.dratelin.di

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
import com.dratelin.data.database.Database
import com.dratelin.data.qualifiers.AmazonS3
import com.dratelin.data.qualifiers.Chat
import com.dratelin.data.qualifiers.Notification
import com.dratelin.data.qualifiers.OnlineNow
import com.dratelin.data.qualifiers.W3w
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Declared as an object, so the component needs no module instance supplied when it is built. The
 * module holds no state; every input arrives as a provider parameter resolved by Dagger.
 */
@Module
object DaosModule {

    /**
     * Dagger keys each binding by return type plus qualifier, not by function name. A second
     * unqualified provider returning RemoteAuthenticationDao would be a duplicate-binding error at
     * compile time.
     */
    @Provides
    @Singleton
    fun provideRemoteAuthenticationDao(retrofit: Retrofit): RemoteAuthenticationDao {
        // Retrofit.create returns a dynamic proxy implementing the interface. It fails immediately
        // only if the class is not a usable interface; the annotations on each endpoint method are
        // by default parsed the first time that method is called.
        return retrofit.create(RemoteAuthenticationDao::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalUserDao(database: Database): LocalUserDao {
        // The DAO comes from the injected Database rather than from Retrofit, so its lifetime and
        // storage are tied to that single Database binding.
        return database.localUserDao()
    }

    @Provides
    @Singleton
    fun provideRemoteUserDao(retrofit: Retrofit): RemoteUserDao {
        return retrofit.create(RemoteUserDao::class.java)
    }

    /**
     * Consumers depend on the RemoteAssessmentsDao type, never on this function's name, so
     * renaming the function does not affect injection sites.
     */
    @Provides
    @Singleton
    fun provideRemotAssessmentsDao(retrofit: Retrofit): RemoteAssessmentsDao {
        return retrofit.create(RemoteAssessmentsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteMyCardDao(retrofit: Retrofit): RemoteMyCardDao {
        return retrofit.create(RemoteMyCardDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteVcrDao(retrofit: Retrofit): RemoteVcrDao {
        return retrofit.create(RemoteVcrDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteTripDao(retrofit: Retrofit): RemoteTripDao {
        return retrofit.create(RemoteTripDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteHomeDao(retrofit: Retrofit): RemoteHomeDao {
        return retrofit.create(RemoteHomeDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteDigitalLibraryDao(retrofit: Retrofit): RemoteDigitalLibraryDao {
        return retrofit.create(RemoteDigitalLibraryDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao {
        return retrofit.create(RemoteAssignmentsDao::class.java)
    }

    /**
     * This provider and the next both serve attachment interfaces but resolve different Retrofit
     * bindings, so the two proxies can target different clients.
     */
    @Provides
    @Singleton
    fun provideRemoteAttachmentDao(retrofit: Retrofit): RemoteAttachmentDao {
        return retrofit.create(RemoteAttachmentDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteAttachmentAmazonS3Dao(@AmazonS3 retrofit: Retrofit): RemoteAttachmentAmazonS3Dao {
        return retrofit.create(RemoteAttachmentAmazonS3Dao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteCalendarDao(retrofit: Retrofit): RemoteCalendarDao {
        return retrofit.create(RemoteCalendarDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteWeeklyPlanDao(retrofit: Retrofit): RemoteWeeklyPlanDao {
        return retrofit.create(RemoteWeeklyPlanDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteDiscussionDao(retrofit: Retrofit): RemoteDiscussionDao {
        return retrofit.create(RemoteDiscussionDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteBehavioursDao(retrofit: Retrofit): RemoteBehavioursDao {
        return retrofit.create(RemoteBehavioursDao::class.java)
    }

    /**
     * The remote and local mailbox DAOs are separate bindings; whatever coordinates network
     * results with local storage has to inject both.
     */
    @Provides
    @Singleton
    fun provideRemoteMailboxDao(retrofit: Retrofit): RemoteMailboxDao {
        return retrofit.create(RemoteMailboxDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAnnouncementsDao(retrofit: Retrofit): RemoteAnnouncementsDao {
        return retrofit.create(RemoteAnnouncementsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalMailboxDao(database: Database): LocalMailboxDao {
        // As with LocalUserDao, the singleton scope caches the first result of localMailboxDao(),
        // so later injections reuse the same object.
        return database.localMailboxDao()
    }

    @Singleton
    @Provides
    fun provideRemoteCoursesDao(retrofit: Retrofit): RemoteCoursesDao {
        return retrofit.create(RemoteCoursesDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteAttendancesDao(retrofit: Retrofit): RemoteAttendancesDao {
        return retrofit.create(RemoteAttendancesDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteHomeLocationDao(retrofit: Retrofit): RemoteHomeLocationDao {
        return retrofit.create(RemoteHomeLocationDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteChatDao(retrofit: Retrofit): RemoteChatDao {
        return retrofit.create(RemoteChatDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteChatServiceDao(@Chat retrofit: Retrofit): RemoteChatServiceDao {
        return retrofit.create(RemoteChatServiceDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteW3WDao(@W3w retrofit: Retrofit): RemoteW3WDao {
        return retrofit.create(RemoteW3WDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSwitchRolesDao(retrofit: Retrofit): RemoteSwitchRolesDao {
        return retrofit.create(RemoteSwitchRolesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteScheduleDao(retrofit: Retrofit): RemoteScheduleDao {
        return retrofit.create(RemoteScheduleDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSwitchSchoolsDao(retrofit: Retrofit): RemoteSwitchSchoolsDao {
        return retrofit.create(RemoteSwitchSchoolsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteEportfolioDao(retrofit: Retrofit): RemoteEPortfolioDao {
        return retrofit.create(RemoteEPortfolioDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteProfileDao(retrofit: Retrofit): RemoteProfileDao {
        return retrofit.create(RemoteProfileDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSwitchSemestersDao(retrofit: Retrofit): RemoteSwitchSemestersDao {
        return retrofit.create(RemoteSwitchSemestersDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteLecturesDao(retrofit: Retrofit): RemoteLecturesDao {
        return retrofit.create(RemoteLecturesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteSupportDao(retrofit: Retrofit): RemoteSupportDao {
        return retrofit.create(RemoteSupportDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteSurveysDao(retrofit: Retrofit): RemoteSurveysDao {
        return retrofit.create(RemoteSurveysDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteReportCardsDao(retrofit: Retrofit): RemoteReportCardsDao {
        return retrofit.create(RemoteReportCardsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideClassVisitsDao(retrofit: Retrofit): RemoteClassVisitsDao {
        return retrofit.create(RemoteClassVisitsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSettingsDao(retrofit: Retrofit): RemoteSettingsDao {
        return retrofit.create(RemoteSettingsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteParentChildsDao(retrofit: Retrofit): RemoteParentChildsDao {
        return retrofit.create(RemoteParentChildsDao::class.java)
    }

    @Provides
    @Singleton
    fun providePublicProfileDao(retrofit: Retrofit): RemotePublicProfileDao {
        return retrofit.create(RemotePublicProfileDao::class.java)
    }

    /**
     * This is the only local DAO from the assignments package; its remote counterpart,
     * RemoteAssignmentsDao, is built from Retrofit further up.
     */
    @Provides
    @Singleton
    fun provideLocalLastQuestionDao(database: Database): LocalLastQuestionDao {
        return database.localLastQuestionDao()
    }

    @Provides
    @Singleton
    fun provideNotificationsDao(@Notification retrofit: Retrofit): RemoteNotificationsDao {
        return retrofit.create(RemoteNotificationsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideOnlineNowDao(@OnlineNow retrofit: Retrofit): RemoteOnlineNowDao {
        return retrofit.create(RemoteOnlineNowDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSmsDao(retrofit: Retrofit): SmsDao {
        return retrofit.create(SmsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideCallChildDao(retrofit: Retrofit): RemoteCallChildDao {
        return retrofit.create(RemoteCallChildDao::class.java)
    }

    @Singleton
    @Provides
    fun provideLocalCoursesDao(database: Database): LocalCoursesDao {
        return database.localCoursesDao()
    }

    @Singleton
    @Provides
    fun provideLocalOfflineVideosDao(database: Database): LocalOfflineVideosDao {
        return database.localOfflineVideosDao()
    }

    @Singleton
    @Provides
    fun provideLocalClassActivityDao(database: Database): LocalClassActivityDao {
        // LocalClassActivityDao and RemoteClassActivityDao, defined near the end, are independent
        // singletons; nothing in this module links them.
        return database.localClassActivityDao()
    }

    @Singleton
    @Provides
    fun provideRemoteOfflineDao(retrofit: Retrofit): RemoteOfflineDao {
        return retrofit.create(RemoteOfflineDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteBooksDao(retrofit: Retrofit): RemoteBooksDao {
        return retrofit.create(RemoteBooksDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteActivitiesDao(retrofit: Retrofit): RemoteActivityDao {
        return retrofit.create(RemoteActivityDao::class.java)
    }

    @Singleton
    @Provides
    fun provideContentLibraryDao(retrofit: Retrofit): ContentLibraryDao {
        return retrofit.create(ContentLibraryDao::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteClassActivityDao(retrofit: Retrofit): RemoteClassActivityDao {
        return retrofit.create(RemoteClassActivityDao::class.java)
    }

    @Singleton
    @Provides
    fun provideInvoicesDao(retrofit: Retrofit): RemoteInvoiceDao {
        return retrofit.create(RemoteInvoiceDao::class.java)
    }
}
