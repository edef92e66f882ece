/*
 * Every call is a POST. Reads of lists and of the form's groups, actions, students and lectures
 * send their filters as a map body. Adding and editing send multipart form parts, and deleting
 * needs only a map body. Replies without data decode into NoContentBaseWrapper.
 */
package com.dratelin.data.daos.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.behaviours.teacher.CoLecturesWrapper
import com.dratelin.data.models.behaviours.teacher.CoStudentWrapper
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Behaviour records: the student's and the teacher's lists, the choices of the add form, adding,
 * editing and deleting a record.
 */
interface RemoteBehavioursDao {

    /**
     * The data list is typed nullable, so callers must handle a null list as well as an empty one.
     */
    @POST("behaviours/student")
    suspend fun getStudentBehaviours(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Behaviour>?>

    @POST("behaviours/teacher")
    suspend fun getTeacherBehaviours(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<Behaviour>?>

    /**
     * Groups come back as a bare list, while actions, students and lectures each come wrapped in
     * their own response object.
     */
    @POST("behaviours/groups")
    suspend fun getBehaviourGroups(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<BehaviorGroup>>

    @POST("behaviours/actions")
    suspend fun getBehaviourActions(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<BehaviorActionsWraper>

    @POST("behaviours/students")
    suspend fun getStudentsByCourse(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<CoStudentWrapper>

    @POST("behaviours/lectures")
    suspend fun getLecturesByCourse(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<CoLecturesWrapper>

    @POST("behaviours/delete")
    suspend fun deleteBehavior(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @Multipart
    @POST("behaviours/add")
    suspend fun addBehavior(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @Multipart
    @POST("behaviours/edit")
    suspend fun editBehavior(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
