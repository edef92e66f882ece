/*
 * Declares the suspend contract for behaviour records: paged student and teacher lists, behaviour
 * groups and actions by type or group, students and lectures looked up by course, and deleting,
 * adding and editing a behaviour.
 */
package com.dratelin.data.repositories.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.behaviours.teacher.CoLecturesWrapper
import com.dratelin.data.models.behaviours.teacher.CoStudentWrapper

interface BehavioursRepository {

    /**
     * pageNumber selects the page; filter and text narrow the list and default to null, which the
     * implementation sends as empty strings.
     */
    suspend fun getStudentBehaviours(pageNumber: Int, filter: String? = null, text: CharSequence? = null): BaseWrapper<List<Behaviour>?>

    /**
     * mainCourse and courseId have no defaults, so callers must pass them, even when the value is
     * null.
     */
    suspend fun getTeacherBehaviours(pageNumber: Int, filter: String? = null, text: CharSequence? = null, mainCourse: String?, courseId: String?): BaseWrapper<List<Behaviour>?>

    suspend fun getBehaviourGroups(behaviorType: String): BaseWrapper<List<BehaviorGroup>>

    suspend fun getBehaviourActions(behaviorGroupId: String): BaseWrapper<BehaviorActionsWraper>

    suspend fun getStudentsByCourse(courseId: String, mainCourse: Int?): BaseWrapper<CoStudentWrapper>

    suspend fun getLecturesByCourse(courseId: String, mainCourse: Int?): BaseWrapper<CoLecturesWrapper>

    suspend fun deleteBehavior(studentId: String?, studentBehaviorId: String?): NoContentBaseWrapper

    /**
     * fields become multipart form values, and the file at attachmentPath, if any, is sent with
     * mediaType as its content type; editBehaviour takes the same shape.
     */
    suspend fun addBehaviour(fields: Map<String, Any?>, attachmentPath: String?, mediaType: String): NoContentBaseWrapper

    suspend fun editBehaviour(fields: Map<String, Any?>, attachmentPath: String?, mediaType: String): NoContentBaseWrapper
}
