/*
 * Fills the injectable fields of an EssayQuestionActivity from six providers: the Dagger AppCompat
 * activity base gets its android injector, BaseActivity, BaseToolbarActivity, BaseBindingActivity
 * and BaseValidationActivity each get one string, and the activity itself gets its view model. The
 * constructor and create take the providers in that same order, and injectMembers applies them in
 * it.
 */
package com.dratelin.assignments.create.essay;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EssayQuestionActivity_MembersInjector implements MembersInjector<EssayQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The four string providers share one type, so the compiler cannot catch a mix-up in argument
   * order. stringProvider goes to injectSetDummy, stringProvider2 to injectSetDummy1,
   * stringProvider3 to injectSetDummy2 and stringProvider4 to injectSetDummy3.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<String> stringProvider4;

  private final Provider<EssayQuestionViewModel> viewModelProvider;

  public EssayQuestionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<String> stringProvider3, Provider<String> stringProvider4, Provider<EssayQuestionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.stringProvider4 = stringProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EssayQuestionActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> stringProvider, Provider<String> stringProvider2, Provider<String> stringProvider3, Provider<String> stringProvider4, Provider<EssayQuestionViewModel> viewModelProvider) {
    return new EssayQuestionActivity_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, stringProvider3, stringProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(EssayQuestionActivity instance) {
    // Follows the order of the constructor's parameters and ends with the activity's own field.
    // Each provider's get() runs once per injection, so repeated injection may hand out new or
    // shared values depending on the binding.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, stringProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, stringProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, stringProvider4.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EssayQuestionActivity instance,
      EssayQuestionViewModel viewModel) {
    // Writes the field directly, so viewModel must be non-private and reachable from this package.
    instance.viewModel = viewModel;
  }
}
