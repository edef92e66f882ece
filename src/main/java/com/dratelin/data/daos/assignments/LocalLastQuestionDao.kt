package com.dratelin.data.daos.assignments

import androidx.room.Dao

/**
 * The last question a user reached in an exam (table user_last_question). No caller reads or
 * writes it yet.
 */
@Dao
interface LocalLastQuestionDao
