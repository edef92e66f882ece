package com.dratelin.data.daos.mailbox

import androidx.room.Dao

/**
 * The mailbox recipient tables (recipient_user, students_group, mailbox_school, mailbox_role,
 * mailbox_child). No caller reads or writes them yet.
 */
@Dao
interface LocalMailboxDao
