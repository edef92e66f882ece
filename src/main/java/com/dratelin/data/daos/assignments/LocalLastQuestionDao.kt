/*
 * Room generates LocalLastQuestionDao_Impl from these annotations. Inserts and deletes suspend,
 * and the read is a Flow that Room runs again on each change to the table.
 */
package com.dratelin.data.daos.assignments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.assignments.UserLastQuestion
import kotlinx.coroutines.flow.Flow

/**
 * The last question a user reached in an exam (table user_last_question), to resume there.
 */
@Dao
interface LocalLastQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion)

    /**
     * Emits null while no row matches the exam.
     */
    @Query("SELECT * FROM user_last_question WHERE examId = :examId")
    fun getLastQuestion(examId: String): Flow<UserLastQuestion?>

    @Query("DELETE FROM user_last_question WHERE examId = :examId")
    suspend fun deleteLastQuestion(examId: String)
}
