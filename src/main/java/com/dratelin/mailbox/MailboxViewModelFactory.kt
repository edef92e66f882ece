/*
 * Maps each requested view model class to a constructor call with the repositories, local mailbox
 * DAO and preferences that model needs. Both the mailbox module and the details module shown here
 * pass this factory to ViewModelProvider.
 */
package com.dratelin.mailbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.mailbox.archived.ArchivedViewModel
import com.dratelin.mailbox.compose.ComposeViewModel
import com.dratelin.mailbox.details.MailboxDetailsViewModel
import com.dratelin.mailbox.draft.DraftViewModel
import com.dratelin.mailbox.inbox.InboxViewModel
import com.dratelin.mailbox.outbox.OutboxViewModel
import com.dratelin.mailbox.recipients.RecipientViewModel
import com.dratelin.mailbox.trash.TrashViewModel
import javax.inject.Inject

/**
 * Builds every view model of the mailbox screens.
 */
class MailboxViewModelFactory @Inject constructor(
    private val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository,
    private val mailboxDao: LocalMailboxDao,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared by equality, so only these exact classes match. A subclass or
        // an unlisted class gets a plain MailboxViewModel, and the unchecked cast does not check
        // it here, so a mismatch shows only where the caller uses the result as the requested
        // type.
        return when (modelClass) {
            InboxViewModel::class.java -> InboxViewModel(mailboxRepository)
            OutboxViewModel::class.java -> OutboxViewModel(mailboxRepository)
            DraftViewModel::class.java -> DraftViewModel(mailboxRepository)
            ArchivedViewModel::class.java -> ArchivedViewModel(mailboxRepository)
            // Only TrashViewModel and MailboxDetailsViewModel take the user repository;
            // ComposeViewModel alone takes the local DAO, and RecipientViewModel alone takes
            // prefs.
            TrashViewModel::class.java -> TrashViewModel(mailboxRepository, userRepository)
            MailboxDetailsViewModel::class.java -> MailboxDetailsViewModel(mailboxRepository, userRepository)
            ComposeViewModel::class.java -> ComposeViewModel(mailboxRepository, mailboxDao)
            RecipientViewModel::class.java -> RecipientViewModel(mailboxRepository, prefs)
            else -> MailboxViewModel()
        } as T
    }
}
