package com.dratelin.di

// NOT-BUILT: import com.dratelin.assignments.create.essay.EssayQuestionActivity
// NOT-BUILT: import com.dratelin.assignments.create.essay.EssayQuestionModule
// NOT-BUILT: import com.dratelin.assignments.mcq.MultipleQuestionActivity
// NOT-BUILT: import com.dratelin.assignments.mcq.MultipleQuestionModule
// NOT-BUILT: import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
// NOT-BUILT: import com.dratelin.assignments.truefalse.TrueFalseQuestionModule
// NOT-BUILT: import com.dratelin.attachment.AttachmentDetailsActivity
// NOT-BUILT: import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
// NOT-BUILT: import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.activities.WebViewActivity
// NOT-BUILT: import com.dratelin.filter.FilterActivity
// NOT-BUILT: import com.dratelin.filter.FilterActivityModule
// NOT-BUILT: import com.dratelin.mailbox.compose.ComposeActivity
// NOT-BUILT: import com.dratelin.mailbox.compose.ComposeActivityModule
// NOT-BUILT: import com.dratelin.mailbox.multiselectiontree.MultiSelectionTreeActivity
// NOT-BUILT: import com.dratelin.mailbox.multiselectiontree.MultiSelectionTreeActivityModule
// NOT-BUILT: import com.dratelin.main.MainActivity
// NOT-BUILT: import com.dratelin.main.MainActivityModule
// NOT-BUILT: import com.dratelin.main.parent.ParentChildActivity
// NOT-BUILT: import com.dratelin.main.parent.ParentChildModule
// NOT-BUILT: import com.dratelin.profile.publicprofile.PublicProfileActivity
// NOT-BUILT: import com.dratelin.profile.publicprofile.PublicProfileModule
// NOT-BUILT: import com.dratelin.selection.multiselection.MultiSelectionActivity
// NOT-BUILT: import com.dratelin.selection.multiselection.MultiSelectionActivityModule
import com.dratelin.splash.SplashActivity
import com.dratelin.splash.SplashActivityModule
// NOT-BUILT: import com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity
// NOT-BUILT: import com.dratelin.twofactorauthentication.TwoFactorAuthenticationModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every activity that Dagger injects, each with the module of its screen.
 */
@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

// NOT-BUILT:     @ContributesAndroidInjector
// NOT-BUILT:     abstract fun bindLoginActivity(): LoginActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [MainActivityModule::class])
// NOT-BUILT:     abstract fun bindMainActivity(): MainActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ParentChildModule::class])
// NOT-BUILT:     abstract fun bindParentChildActivity(): ParentChildActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TwoFactorAuthenticationModule::class])
// NOT-BUILT:     abstract fun bindTwoFactorAuthenticationActivity(): TwoFactorAuthenticationActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [MultiSelectionActivityModule::class])
// NOT-BUILT:     abstract fun bindMultiSelectionActivity(): MultiSelectionActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [FilterActivityModule::class])
// NOT-BUILT:     abstract fun bindFilterActivity(): FilterActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [ComposeActivityModule::class])
// NOT-BUILT:     abstract fun bindComposeActivity(): ComposeActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [MultiSelectionTreeActivityModule::class])
// NOT-BUILT:     abstract fun bindMultiSelectionTreeActivity(): MultiSelectionTreeActivity

// NOT-BUILT:     @ContributesAndroidInjector
// NOT-BUILT:     abstract fun bindAttachmentDetailsActivity(): AttachmentDetailsActivity

// NOT-BUILT:     @ContributesAndroidInjector
// NOT-BUILT:     abstract fun bindFullScreenActivity(): FullScreenActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [EssayQuestionModule::class])
// NOT-BUILT:     abstract fun bindEssayQuestionActivity(): EssayQuestionActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [MultipleQuestionModule::class])
// NOT-BUILT:     abstract fun bindMultipleQuestionActivity(): MultipleQuestionActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [TrueFalseQuestionModule::class])
// NOT-BUILT:     abstract fun bindTrueFalseQuestionActivity(): TrueFalseQuestionActivity

// NOT-BUILT:     @ContributesAndroidInjector(modules = [PublicProfileModule::class])
// NOT-BUILT:     abstract fun bindPublicProfileActivity(): PublicProfileActivity

    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity
}
