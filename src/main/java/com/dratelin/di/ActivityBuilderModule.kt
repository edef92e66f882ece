/*
 * Registers activities with dagger.android: for each abstract method, Dagger builds a subcomponent
 * of the application graph and an injector for the returned activity type. The modules listed in
 * each annotation are installed only in that activity's subcomponent, so their bindings are not
 * visible to other screens. The methods are never called; only their return types and annotations
 * matter. AppComponent includes this module, which puts these injectors into the application's
 * injector map.
 */
package com.dratelin.di

import com.dratelin.assignments.create.essay.EssayQuestionActivity
import com.dratelin.assignments.create.essay.EssayQuestionModule
import com.dratelin.assignments.mcq.MultipleQuestionActivity
import com.dratelin.assignments.mcq.MultipleQuestionModule
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
import com.dratelin.assignments.truefalse.TrueFalseQuestionModule
import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.attachment.AttachmentDetailsActivityModule
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.filter.FilterActivity
import com.dratelin.filter.FilterActivityModule
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.compose.ComposeActivityModule
import com.dratelin.mailbox.multiselectiontree.MultiSelectionTreeActivity
import com.dratelin.mailbox.multiselectiontree.MultiSelectionTreeActivityModule
import com.dratelin.mailbox.recipients.RecipientsActivity
import com.dratelin.mailbox.recipients.RecipientsActivityModule
import com.dratelin.main.MainActivity
import com.dratelin.main.MainActivityModule
import com.dratelin.main.parent.ParentChildActivity
import com.dratelin.main.parent.ParentChildModule
import com.dratelin.profile.publicprofile.PublicProfileActivity
import com.dratelin.profile.publicprofile.PublicProfileModule
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.dratelin.selection.multiselection.MultiSelectionActivityModule
import com.dratelin.splash.SplashActivity
import com.dratelin.splash.SplashActivityModule
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every activity that Dagger injects, each with the module of its screen.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * SplashActivityModule bindings are available only in SplashActivity's subcomponent, alongside
     * every application-wide binding.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * LoginActivity has no module of its own, so it can be injected only with bindings the
     * application graph already offers.
     */
    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [ParentChildModule::class])
    abstract fun bindParentChildActivity(): ParentChildActivity

    @ContributesAndroidInjector(modules = [TwoFactorAuthenticationModule::class])
    abstract fun bindTwoFactorAuthenticationActivity(): TwoFactorAuthenticationActivity

    @ContributesAndroidInjector(modules = [MultiSelectionActivityModule::class])
    abstract fun bindMultiSelectionActivity(): MultiSelectionActivity

    @ContributesAndroidInjector(modules = [FilterActivityModule::class])
    abstract fun bindFilterActivity(): FilterActivity

    @ContributesAndroidInjector(modules = [ComposeActivityModule::class])
    abstract fun bindComposeActivity(): ComposeActivity

    @ContributesAndroidInjector(modules = [MultiSelectionTreeActivityModule::class])
    abstract fun bindMultiSelectionTreeActivity(): MultiSelectionTreeActivity

    @ContributesAndroidInjector(modules = [RecipientsActivityModule::class])
    abstract fun bindRecipientsActivity(): RecipientsActivity

    /**
     * The return type is written fully qualified and needs no screen module; the activity type
     * alone names the injector.
     */
    @ContributesAndroidInjector
    abstract fun bindPartnerLibraryShareActivity(): com.dratelin.attachment.share.PartnerLibraryShareActivity

    @ContributesAndroidInjector(modules = [AttachmentDetailsActivityModule::class])
    abstract fun bindAttachmentDetailsActivity(): AttachmentDetailsActivity

    /**
     * Like the login entry, FullScreenActivity draws only on application-wide bindings.
     */
    @ContributesAndroidInjector
    abstract fun bindFullScreenActivity(): FullScreenActivity

    /**
     * The three question editors each get their own module, so bindings of the same type in those
     * modules do not clash with one another.
     */
    @ContributesAndroidInjector(modules = [EssayQuestionModule::class])
    abstract fun bindEssayQuestionActivity(): EssayQuestionActivity

    @ContributesAndroidInjector(modules = [MultipleQuestionModule::class])
    abstract fun bindMultipleQuestionActivity(): MultipleQuestionActivity

    @ContributesAndroidInjector(modules = [TrueFalseQuestionModule::class])
    abstract fun bindTrueFalseQuestionActivity(): TrueFalseQuestionActivity

    @ContributesAndroidInjector(modules = [PublicProfileModule::class])
    abstract fun bindPublicProfileActivity(): PublicProfileActivity

    /**
     * WebViewActivity also has no module. A new activity added here needs a return type not yet
     * listed, since two injectors for one activity type make Dagger reject the graph.
     */
    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity
}
