package com.dratelin.data.daos.assignments;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocalLastQuestionDao over user_last_question. The interface declares no queries yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalLastQuestionDao_Impl implements LocalLastQuestionDao {
  private final RoomDatabase __db;

  public LocalLastQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
