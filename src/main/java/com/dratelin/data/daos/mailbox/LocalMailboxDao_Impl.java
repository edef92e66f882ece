package com.dratelin.data.daos.mailbox;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocalMailboxDao over recipient_user, students_group, mailbox_school, mailbox_role and mailbox_child. The interface declares no queries yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalMailboxDao_Impl implements LocalMailboxDao {
  private final RoomDatabase __db;

  public LocalMailboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
