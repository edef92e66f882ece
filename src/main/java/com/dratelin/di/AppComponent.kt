/*
 * Root Dagger graph for MyApplication; bindings marked @Singleton in its modules get one instance
 * each for as long as this component lives.
 */
package com.dratelin.di

import android.app.Application

import com.dratelin.MyApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * The application graph: MyApplication builds it with the application instance and injects itself.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, DaosModule::class,
    RepositoriesModule::class, ActivityBuilderModule::class, FragmentBuilderModule::class,
    ServiceBuilderModule::class])
interface AppComponent : AndroidInjector<MyApplication> {

    @Component.Builder
    interface Builder {
        /**
         * Supplies the Application that AppModule uses for the context, prefs, database, HTTP
         * client and storage.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
