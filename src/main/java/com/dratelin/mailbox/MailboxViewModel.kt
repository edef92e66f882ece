package com.dratelin.mailbox

import com.dratelin.core.BaseViewModel

/**
 * The mailbox screen's view model; the tabs keep their own state.
 */
class MailboxViewModel : BaseViewModel()
