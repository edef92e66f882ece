/*
 * Fills in the fields of an AddSupportTicketFragment once it has been constructed. Each of the
 * five providers is asked for one value, and that value goes to the injector of the class level
 * that owns the field: the Dagger fragment base, then BaseFragment, BaseBindingFragment and
 * BaseValidationFragment, and finally the fragment's own view model field. create and the
 * constructor only store the providers, so no value is fetched until injectMembers runs.
 */
package com.dratelin.support.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddSupportTicketFragment_MembersInjector implements MembersInjector<AddSupportTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers are matched by position: the first feeds injectSetDummy, the second
   * injectSetDummy4 and the third injectSetDummy5.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AddSupportTicketViewModel> viewModelProvider;

  public AddSupportTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<AddSupportTicketViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddSupportTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<AddSupportTicketViewModel> viewModelProvider) {
    return new AddSupportTicketFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(AddSupportTicketFragment instance) {
    // Base-class fields are set first, outermost base first, and the view model comes last. Each
    // provider's get() is called once per injectMembers call, so whether two fragments share an
    // instance depends on the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so it can set the field without an injector instance. Because it assigns the
   * field directly, the field must be visible within this package.
   */
  public static void injectViewModel(AddSupportTicketFragment instance, AddSupportTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
