package com.dratelin.data.qualifiers

import javax.inject.Qualifier

/**
 * Marks the AmazonS3 Retrofit (and its client) apart from the default one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AmazonS3
