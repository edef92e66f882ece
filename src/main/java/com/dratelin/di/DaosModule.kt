package com.dratelin.di

// NOT-BUILT: import com.dratelin.data.daos.activity.RemoteActivityDao
import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
// NOT-BUILT: import com.dratelin.data.daos.asessments.RemoteAssessmentsDao
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
// NOT-BUILT: import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
// NOT-BUILT: import com.dratelin.data.daos.attachment.RemoteAttachmentAmazonS3Dao
// NOT-BUILT: import com.dratelin.data.daos.attachment.RemoteAttachmentDao
// NOT-BUILT: import com.dratelin.data.daos.attendance.RemoteAttendancesDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
// NOT-BUILT: import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
// NOT-BUILT: import com.dratelin.data.daos.books.RemoteBooksDao
// NOT-BUILT: import com.dratelin.data.daos.calendar.RemoteCalendarDao
// NOT-BUILT: import com.dratelin.data.daos.callchild.RemoteCallChildDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.classactivities.LocalClassActivityDao
import com.dratelin.data.daos.classactivities.RemoteClassActivityDao
// NOT-BUILT: import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
// NOT-BUILT: import com.dratelin.data.daos.courses.RemoteCoursesDao
// NOT-BUILT: import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
// NOT-BUILT: import com.dratelin.data.daos.discussions.RemoteDiscussionDao
import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.daos.home.RemoteOnlineNowDao
// NOT-BUILT: import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao
// NOT-BUILT: import com.dratelin.data.daos.homeloction.RemoteW3WDao
// NOT-BUILT: import com.dratelin.data.daos.invoice.RemoteInvoiceDao
// NOT-BUILT: import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.offlinevideos.LocalCoursesDao
import com.dratelin.data.daos.offlinevideos.LocalOfflineVideosDao
import com.dratelin.data.daos.offlinevideos.RemoteOfflineDao
import com.dratelin.data.daos.parent.RemoteParentChildsDao
// NOT-BUILT: import com.dratelin.data.daos.partner_content_library.ContentLibraryDao
import com.dratelin.data.daos.profile.RemoteProfileDao
import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao
// NOT-BUILT: import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
// NOT-BUILT: import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.sms.SmsDao
// NOT-BUILT: import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao
// NOT-BUILT: import com.dratelin.data.daos.trip.RemoteTripDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
// NOT-BUILT: import com.dratelin.data.daos.vcr.RemoteVcrDao
// NOT-BUILT: import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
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

@Module
object DaosModule {

    @Provides
    @Singleton
    fun provideRemoteAuthenticationDao(retrofit: Retrofit): RemoteAuthenticationDao {
        // retrofit.create builds a proxy from the interface's annotations. A malformed method
        // annotation surfaces when that method is first used, not at injection time.
        return retrofit.create(RemoteAuthenticationDao::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalUserDao(database: Database): LocalUserDao {
        // Local DAOs are obtained from the shared Database rather than constructed here. Their
        // lifetime and threading therefore follow that Database instance.
        return database.localUserDao()
    }

    @Provides
    @Singleton
    fun provideRemoteUserDao(retrofit: Retrofit): RemoteUserDao {
        return retrofit.create(RemoteUserDao::class.java)
    }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemotAssessmentsDao(retrofit: Retrofit): RemoteAssessmentsDao {
// NOT-BUILT:         return retrofit.create(RemoteAssessmentsDao::class.java)
// NOT-BUILT:     }

    @Provides
    @Singleton
    fun provideRemoteMyCardDao(retrofit: Retrofit): RemoteMyCardDao {
        return retrofit.create(RemoteMyCardDao::class.java)
    }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteVcrDao(retrofit: Retrofit): RemoteVcrDao {
// NOT-BUILT:         return retrofit.create(RemoteVcrDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteTripDao(retrofit: Retrofit): RemoteTripDao {
// NOT-BUILT:         return retrofit.create(RemoteTripDao::class.java)
// NOT-BUILT:     }

    @Provides
    @Singleton
    fun provideRemoteHomeDao(retrofit: Retrofit): RemoteHomeDao {
        return retrofit.create(RemoteHomeDao::class.java)
    }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteDigitalLibraryDao(retrofit: Retrofit): RemoteDigitalLibraryDao {
// NOT-BUILT:         return retrofit.create(RemoteDigitalLibraryDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao {
// NOT-BUILT:         return retrofit.create(RemoteAssignmentsDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteAttachmentDao(retrofit: Retrofit): RemoteAttachmentDao {
// NOT-BUILT:         return retrofit.create(RemoteAttachmentDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteAttachmentAmazonS3Dao(@AmazonS3 retrofit: Retrofit): RemoteAttachmentAmazonS3Dao {
// NOT-BUILT:         return retrofit.create(RemoteAttachmentAmazonS3Dao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteCalendarDao(retrofit: Retrofit): RemoteCalendarDao {
// NOT-BUILT:         return retrofit.create(RemoteCalendarDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteWeeklyPlanDao(retrofit: Retrofit): RemoteWeeklyPlanDao {
// NOT-BUILT:         return retrofit.create(RemoteWeeklyPlanDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteDiscussionDao(retrofit: Retrofit): RemoteDiscussionDao {
// NOT-BUILT:         return retrofit.create(RemoteDiscussionDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteBehavioursDao(retrofit: Retrofit): RemoteBehavioursDao {
// NOT-BUILT:         return retrofit.create(RemoteBehavioursDao::class.java)
// NOT-BUILT:     }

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
        // Mailbox has both a remote DAO (main Retrofit) and this local one, so callers can combine
        // server data with stored rows.
        return database.localMailboxDao()
    }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteCoursesDao(retrofit: Retrofit): RemoteCoursesDao {
// NOT-BUILT:         return retrofit.create(RemoteCoursesDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteAttendancesDao(retrofit: Retrofit): RemoteAttendancesDao {
// NOT-BUILT:         return retrofit.create(RemoteAttendancesDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteHomeLocationDao(retrofit: Retrofit): RemoteHomeLocationDao {
// NOT-BUILT:         return retrofit.create(RemoteHomeLocationDao::class.java)
// NOT-BUILT:     }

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

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteW3WDao(@W3w retrofit: Retrofit): RemoteW3WDao {
// NOT-BUILT:         return retrofit.create(RemoteW3WDao::class.java)
// NOT-BUILT:     }

    @Provides
    @Singleton
    fun provideSwitchRolesDao(retrofit: Retrofit): RemoteSwitchRolesDao {
        return retrofit.create(RemoteSwitchRolesDao::class.java)
    }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteScheduleDao(retrofit: Retrofit): RemoteScheduleDao {
// NOT-BUILT:         return retrofit.create(RemoteScheduleDao::class.java)
// NOT-BUILT:     }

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

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteLecturesDao(retrofit: Retrofit): RemoteLecturesDao {
// NOT-BUILT:         return retrofit.create(RemoteLecturesDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteSupportDao(retrofit: Retrofit): RemoteSupportDao {
// NOT-BUILT:         return retrofit.create(RemoteSupportDao::class.java)
// NOT-BUILT:     }

    @Provides
    @Singleton
    fun provideRemoteSurveysDao(retrofit: Retrofit): RemoteSurveysDao {
        return retrofit.create(RemoteSurveysDao::class.java)
    }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideRemoteReportCardsDao(retrofit: Retrofit): RemoteReportCardsDao {
// NOT-BUILT:         return retrofit.create(RemoteReportCardsDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideClassVisitsDao(retrofit: Retrofit): RemoteClassVisitsDao {
// NOT-BUILT:         return retrofit.create(RemoteClassVisitsDao::class.java)
// NOT-BUILT:     }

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

    @Provides
    @Singleton
    fun provideLocalLastQuestionDao(database: Database): LocalLastQuestionDao {
        // LocalLastQuestionDao is local-only, which keeps the last-question state on the device
        // rather than fetching it from the server.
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

// NOT-BUILT:     @Provides
// NOT-BUILT:     @Singleton
// NOT-BUILT:     fun provideCallChildDao(retrofit: Retrofit): RemoteCallChildDao {
// NOT-BUILT:         return retrofit.create(RemoteCallChildDao::class.java)
// NOT-BUILT:     }

    @Singleton
    @Provides
    fun provideLocalCoursesDao(database: Database): LocalCoursesDao {
        // LocalCoursesDao and LocalOfflineVideosDao come from the same Database and pair with
        // RemoteOfflineDao below for offline content.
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
        // Class activities have both this local DAO and RemoteClassActivityDao further down. Each
        // is bound by its distinct type, so neither provider needs a qualifier.
        return database.localClassActivityDao()
    }

    @Singleton
    @Provides
    fun provideRemoteOfflineDao(retrofit: Retrofit): RemoteOfflineDao {
        return retrofit.create(RemoteOfflineDao::class.java)
    }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteBooksDao(retrofit: Retrofit): RemoteBooksDao {
// NOT-BUILT:         return retrofit.create(RemoteBooksDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideRemoteActivitiesDao(retrofit: Retrofit): RemoteActivityDao {
// NOT-BUILT:         return retrofit.create(RemoteActivityDao::class.java)
// NOT-BUILT:     }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideContentLibraryDao(retrofit: Retrofit): ContentLibraryDao {
// NOT-BUILT:         // ContentLibraryDao uses the default Retrofit. Adding another provider that returns the
// NOT-BUILT:         // same type without a qualifier would cause a duplicate-binding error.
// NOT-BUILT:         return retrofit.create(ContentLibraryDao::class.java)
// NOT-BUILT:     }

    @Singleton
    @Provides
    fun provideRemoteClassActivityDao(retrofit: Retrofit): RemoteClassActivityDao {
        return retrofit.create(RemoteClassActivityDao::class.java)
    }

// NOT-BUILT:     @Singleton
// NOT-BUILT:     @Provides
// NOT-BUILT:     fun provideInvoicesDao(retrofit: Retrofit): RemoteInvoiceDao {
// NOT-BUILT:         return retrofit.create(RemoteInvoiceDao::class.java)
// NOT-BUILT:     }
}
