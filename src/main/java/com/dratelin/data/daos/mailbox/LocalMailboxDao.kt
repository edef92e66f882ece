/*
 * Room DAO in which each of the five tables has an insert-or-replace, a delete of all rows and a
 * Flow of every row. Only recipients and student groups can also be deleted one at a time, matched
 * by id. The flows are cold: each collector receives the table's rows, then a new list whenever
 * that table is written.
 */
package com.dratelin.data.daos.mailbox

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.mailbox.Child
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.Role
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.StudentGroup
import kotlinx.coroutines.flow.Flow

/**
 * The recipients chosen for the message being composed (tables recipient_user, students_group,
 * mailbox_school, mailbox_role, mailbox_child); they are cleared once it is sent or dropped.
 */
@Dao
interface LocalMailboxDao {
    /**
     * With REPLACE, inserting a recipient whose id is already stored overwrites that row, so
     * inserting the same id twice leaves one row holding the latest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipient(recipient: RecipientByRole)

    /**
     * The row is matched on id alone. Deleting a recipient that is not stored changes nothing and
     * raises no error.
     */
    @Delete
    suspend fun deleteRecipient(recipient: RecipientByRole)

    @Query("DELETE FROM recipient_user")
    suspend fun deleteAllRecipients()

    @Query("SELECT * FROM recipient_user")
    fun getAllRecipients(): Flow<List<RecipientByRole?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudentsGroup(studentGroup: StudentGroup)

    @Delete
    suspend fun deleteStudentsGroup(studentGroup: StudentGroup)

    @Query("DELETE FROM students_group")
    suspend fun deleteAllStudentsGroups()

    @Query("SELECT * FROM students_group")
    fun getAllStudentsGroups(): Flow<List<StudentGroup?>?>

    /**
     * A school's recipient list is stored with the school row as a single text column, not as rows
     * of recipient_user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchool(school: School)

    @Query("DELETE FROM mailbox_school")
    suspend fun deleteAllSchools()

    @Query("SELECT * FROM mailbox_school")
    fun getAllSchools(): Flow<List<School>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRole(role: Role)

    @Query("DELETE FROM mailbox_role")
    suspend fun deleteAllRoles()

    @Query("SELECT * FROM mailbox_role")
    fun getAllRoles(): Flow<List<Role>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChild(child: Child)

    @Query("DELETE FROM mailbox_child")
    suspend fun deleteAllChilds()

    @Query("SELECT * FROM mailbox_child")
    fun getAllChilds(): Flow<List<Child?>?>
}
