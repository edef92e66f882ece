/*
 * Builds query-parameter maps for notification requests and passes each map to the remote
 * notifications DAO, reading language and user role from Prefs. The list call sends a page size of
 * 50, a long fixed list of notification types and a date_from value. The count call sends a page
 * size of 20 and a shorter type list that grows for administrators. Each call builds a fresh map,
 * so nothing is kept between requests, and both return the DAO's wrapper.
 */
package com.dratelin.data.repositories.notification

import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs

/**
 * Uses the DAO for every network call, and Prefs only for the language and user role, which are
 * read at call time.
 */
internal class NotificationRepositoryImpl(
    private val remoteNotificationDao: RemoteNotificationsDao,
    private val prefs: Prefs
) : NotificationRepository {

    override suspend fun getNotificationList(
        pageNumber: Int,
        text: CharSequence?
    ): NotificationWrapper {
        // The map is typed String to Any so the Int page number can sit beside string values such
        // as the limit.
        val map = mutableMapOf<String, Any>(
            "page" to pageNumber,
            "limit" to "50",
            "source" to "mobile"
        )
        // Each notification type goes under its own indexed key, types[0] through types[82], so
        // the request carries 83 type entries; because every index here is distinct, no put
        // overwrites an earlier type.
        map["types[0]"] = "exam"
        map["types[1]"] = "homework"
        map["types[2]"] = "announcement"
        map["types[3]"] = "ticket"
        map["types[4]"] = "Attachment Blocked"
        map["types[5]"] = "chatmessage"
        map["types[6]"] = "Behavior added"
        map["types[7]"] = "add-training-participant"
        map["types[8]"] = "training-course-request"
        map["types[9]"] = "accept-training-request"
        map["types[10]"] = "reject-training-request-with-reason"
        map["types[11]"] = "Added a Preparation"
        map["types[12]"] = "Homework Comment"
        map["types[13]"] = "Preparation Comment"
        map["types[14]"] = "Discussion Room Comment"
        map["types[15]"] = "Discussion Room Post"
        map["types[16]"] = "Assignment Comment"
        map["types[17]"] = "Exam Comment"
        map["types[18]"] = "Smart Classroom Comment"
        map["types[19]"] = "Submit exam"
        map["types[20]"] = "Submit homework"
        map["types[21]"] = "Virtual Meeting"
        map["types[22]"] = "Frequant Absence"
        map["types[23]"] = "Frequant Full-Day Absence"
        map["types[24]"] = "Kagan evaluation"
        map["types[25]"] = "certificate"
        map["types[26]"] = "Attachment"
        map["types[27]"] = "vcr"
        map["types[28]"] = "Add_attachment_comment"
        map["types[29]"] = "Add_post_comment"
        map["types[30]"] = "Full-Day Absence"
        map["types[31]"] = "Absence"
        map["types[32]"] = "new clinic diagnose"
        map["types[33]"] = "evaluation"
        map["types[34]"] = "internal ticket"
        map["types[35]"] = "content report"
        map["types[36]"] = "did_not_come"
        map["types[37]"] = "clinic_transfer_request"
        map["types[38]"] = "class_visit"
        map["types[39]"] = "new_clinic_diagnose"
        map["types[40]"] = "block_attachment"
        map["types[41]"] = "The Assignment is blocked"
        map["types[42]"] = "The dicussion room is unblocked"
        map["types[43]"] = "The Assignment is unblocked"
        map["types[44]"] = "archive_import"
        map["types[45]"] = "erp_update_student"
        map["types[46]"] = "issued_certificate_by_exam"
        map["types[47]"] = "notify_face_ID"
        map["types[48]"] = "take_absence"
        map["types[49]"] = "appointment"
        map["types[50]"] = "substitute_teacher_assigned"
        map["types[51]"] = "substitute_teacher_removed"
        map["types[52]"] = "failed_attachment_upload"
        map["types[53]"] = "Question"
        map["types[54]"] = "submit_schedule_by_student"
        map["types[55]"] = "appointment_reminder"
        map["types[56]"] = "adviser_approval"
        map["types[57]"] = "student_submitted_order"
        map["types[58]"] = "order_in_progress"
        map["types[59]"] = "order_is_canceled"
        map["types[60]"] = "update_score"
        map["types[61]"] = "lecture_timeslot_edit"
        map["types[62]"] = "trip"
        map["types[63]"] = "update_eportfolio"
        map["types[64]"] = "syncerp"
        map["types[65]"] = "ErpAdmissionStudent"
        map["types[66]"] = "AttachGuardianErp"
        map["types[67]"] = "CreateErpGuardian"
        map["types[68]"] = "CreateErpLevel"
        map["types[69]"] = "create_erp_student"
        map["types[70]"] = "ErpUpdateGuardian"
        map["types[71]"] = "UpdateErpLevel"
        map["types[72]"] = "erp_update_student"
        map["types[73]"] = "CreateErpAcademicYears"
        map["types[74]"] = "teacher_central_exam"
        map["types[75]"] = "student_central_exam"
        map["types[76]"] = "claim_reminder"
        map["types[77]"] = "transfer_request"
        map["types[78]"] = "CreateErpGuardian"
        map["types[79]"] = "CreateErpLevel"
        map["types[80]"] = "create_erp_student"
        map["types[81]"] = "ErpUpdateGuardian"
        map["types[82]"] = "UpdateErpLevel"
        // Adds a fixed date_from value; unlike page, it is the same on every call.
        map["date_from"] = "2019-09-01"
        map["source"] = "mobile"
        // Language is read from Prefs on each call, so a changed app language applies to the next
        // request without rebuilding the repository.
        map["language"] = prefs.language
        // Returns the DAO's wrapper directly; nothing here catches, so any exception the DAO
        // throws reaches the caller.
        return remoteNotificationDao.getNotificationList(map)
    }

    override suspend fun getNotificationCount(
        pageNumber: Int,
        text: CharSequence?
    ): NotificationWrapper {
        // Starts with the eight types every role receives, at indices 0 to 7, and a page size of
        // 20 instead of the list query's 50.
        val map = mutableMapOf<String, Any>(
            "page" to pageNumber,
            "limit" to "20",
            "types[0]" to "mail",
            "types[1]" to "announcement",
            "types[2]" to "homework",
            "types[3]" to "exam",
            "types[4]" to "attachment",
            "types[5]" to "Discussion Room Comment",
            "types[6]" to "vcr",
            "types[7]" to "Behavior added",
            "source" to "mobile"
        )
        // Administrators get two more types at indices 8 and 9, keeping the indices contiguous: a
        // non-admin request carries 8 types, an admin request 10.
        if (prefs.userRole == UserRole.ADMIN) {
            map["types[8]"] = "ticket"
            map["types[9]"] = "internal ticket"
        }
        // Uses the same DAO list call as getNotificationList; only the parameters differ, and the
        // result comes back as the same wrapper type.
        return remoteNotificationDao.getNotificationList(map)
    }
}
