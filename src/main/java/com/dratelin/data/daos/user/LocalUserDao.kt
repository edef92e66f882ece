/*
 * Room access to the cached user. An insert replaces any row that clashes on key, getCurrentUser
 * watches the whole User table as a Flow, and deleteAllData empties it.
 */
package com.dratelin.data.daos.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in user cached by getUserInfo (table User).
 */
@Dao
interface LocalUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User?)

    @Query("SELECT * FROM User")
    fun getCurrentUser(): Flow<List<User>>

    @Query("DELETE FROM User")
    suspend fun deleteAllData()
}
