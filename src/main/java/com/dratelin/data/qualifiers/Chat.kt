package com.dratelin.data.qualifiers

import javax.inject.Qualifier

/**
 * Marks the Chat Retrofit (and its client) apart from the default one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Chat
