/*
 * Implements the behaviours repository by turning each call's arguments into a parameter map or a
 * list of multipart parts and passing it to the remote behaviours DAO, whose wrapper is returned
 * unchanged. Reads and deletes use plain maps. Add and edit build form parts from a field map and,
 * when a local file path is given, put an "attachment" file part first. editBehaviour follows the
 * same steps as addBehaviour and differs only in the DAO method it calls.
 */
package com.dratelin.data.repositories.behaviours

import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.behaviours.teacher.CoLecturesWrapper
import com.dratelin.data.models.behaviours.teacher.CoStudentWrapper

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BehavioursRepositoryImpl(private val remoteBehavioursDao: RemoteBehavioursDao) : BehavioursRepository {

    override suspend fun getStudentBehaviours(pageNumber: Int, filter: String?, text: CharSequence?): BaseWrapper<List<Behaviour>?> {
        // A null text or filter becomes an empty string, so the map never holds a null. The filter
        // is sent under the key "positive".
        val params = mapOf<String, Any>("p" to pageNumber, "text" to (text?.toString() ?: ""), "positive" to (filter ?: ""))
        return remoteBehavioursDao.getStudentBehaviours(params)
    }

    override suspend fun getTeacherBehaviours(pageNumber: Int, filter: String?, text: CharSequence?, mainCourse: String?, courseId: String?): BaseWrapper<List<Behaviour>?> {
        // Here main_course and course_id go into the map as they are, so they may be null, unlike
        // text and positive.
        val params = mapOf<String, Any?>("p" to pageNumber, "text" to (text?.toString() ?: ""), "positive" to (filter ?: ""), "main_course" to mainCourse, "course_id" to courseId)
        return remoteBehavioursDao.getTeacherBehaviours(params)
    }

    override suspend fun getBehaviourGroups(behaviorType: String): BaseWrapper<List<BehaviorGroup>> {
        val params = mapOf<String, Any>("type" to behaviorType)
        return remoteBehavioursDao.getBehaviourGroups(params)
    }

    override suspend fun getBehaviourActions(behaviorGroupId: String): BaseWrapper<BehaviorActionsWraper> {
        val params = mapOf<String, Any>("behavior_group_id" to behaviorGroupId)
        return remoteBehavioursDao.getBehaviourActions(params)
    }

    override suspend fun getStudentsByCourse(courseId: String, mainCourse: Int?): BaseWrapper<CoStudentWrapper> {
        // mainCourse is sent as text; for a null Int, Kotlin's toString gives the string "null".
        val params = mapOf("lecture_id" to courseId, "main_course" to mainCourse.toString())
        return remoteBehavioursDao.getStudentsByCourse(params)
    }

    override suspend fun getLecturesByCourse(courseId: String, mainCourse: Int?): BaseWrapper<CoLecturesWrapper> {
        val params = mapOf("course_id" to courseId, "main_course" to mainCourse.toString())
        return remoteBehavioursDao.getLecturesByCourse(params)
    }

    override suspend fun deleteBehavior(
        studentId: String?,
        studentBehaviorId: String?
    ): NoContentBaseWrapper {
        // Both ids are nullable and go into the map unchanged.
        val params = mapOf<String, Any?>("student_id" to studentId, "student_behavior_id" to studentBehaviorId)
        return remoteBehavioursDao.deleteBehavior(params)
    }

    override suspend fun addBehaviour(fields: Map<String, Any?>, attachmentPath: String?, mediaType: String): NoContentBaseWrapper {
        // A null or empty path means no file, so only the field values are sent.
        if (attachmentPath.isNullOrEmpty()) {

            val multipartData = mutableListOf<MultipartBody.Part>()

            for ((key, value) in fields) {
                // Each value is turned into text with toString, so 3 becomes "3" and a null value
                // becomes "null".
                val part = MultipartBody.Part.createFormData(key, value.toString())
                multipartData.add(part)
            }
            return remoteBehavioursDao.addBehavior(multipartData)

        } else {
            val file = File(attachmentPath)
            // toMediaTypeOrNull returns null for a string it cannot parse, and the part is then
            // created with no content type.
            val requestFile = RequestBody.create(mediaType.toMediaTypeOrNull(), file)

            val multipartData = mutableListOf<MultipartBody.Part>()
            // The file part comes first, under the name "attachment", with the file's own name as
            // its filename.
            multipartData.add(MultipartBody.Part.createFormData("attachment", file.name, requestFile))

            for ((key, value) in fields) {
                val part = MultipartBody.Part.createFormData(key, value.toString())
                multipartData.add(part)
            }
            return remoteBehavioursDao.addBehavior(multipartData)
        }
    }

    /**
     * Same part layout as addBehaviour, with the form values and an optional "attachment" part
     * first, but sent through the DAO's editBehavior.
     */
    override suspend fun editBehaviour(fields: Map<String, Any?>, attachmentPath: String?, mediaType: String): NoContentBaseWrapper {

        if (attachmentPath.isNullOrEmpty()) {
            val multipartData = mutableListOf<MultipartBody.Part>()

            for ((key, value) in fields) {
                val part = MultipartBody.Part.createFormData(key, value.toString())
                multipartData.add(part)
            }
            return remoteBehavioursDao.editBehavior(multipartData)
        } else {

            val file = File(attachmentPath)
            // The attachment's content type comes from mediaType in the same way as in
            // addBehaviour.
            val requestFile = RequestBody.create(mediaType.toMediaTypeOrNull(), file)

            val multipartData = mutableListOf<MultipartBody.Part>()
            multipartData.add(MultipartBody.Part.createFormData("attachment", file.name, requestFile))

            for ((key, value) in fields) {
                val part = MultipartBody.Part.createFormData(key, value.toString())
                multipartData.add(part)
            }
            return remoteBehavioursDao.editBehavior(multipartData)
        }
    }
}
