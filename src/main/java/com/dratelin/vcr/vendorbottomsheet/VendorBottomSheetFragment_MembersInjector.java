/*
 * Sets a vendor bottom sheet fragment's adapter and view model fields from two providers. The
 * constructor and create only keep the providers. Each injectMembers call asks the adapter
 * provider first and the view model provider second. It passes each value to a static setter that
 * assigns the package-visible field directly.
 */
package com.dratelin.vcr.vendorbottomsheet;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields VendorBottomSheetFragment declares itself (the base classes' are filled by their own injectors).
 */
public final class VendorBottomSheetFragment_MembersInjector implements MembersInjector<VendorBottomSheetFragment> {
  private final Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider;
  private final Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetViewModel> viewModelProvider;

  public VendorBottomSheetFragment_MembersInjector(Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider, Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetViewModel> viewModelProvider) {
    this.vendorBottomSheetAdapterProvider = vendorBottomSheetAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VendorBottomSheetFragment> create(Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider, Provider<com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetViewModel> viewModelProvider) {
    return new VendorBottomSheetFragment_MembersInjector(vendorBottomSheetAdapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VendorBottomSheetFragment instance) {
    injectVendorBottomSheetAdapter(instance, vendorBottomSheetAdapterProvider.get());
    // If the view model provider throws, the adapter is already set and the view model field keeps
    // its previous value.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * No null check, so a null adapter is stored as given.
   */
  public static void injectVendorBottomSheetAdapter(VendorBottomSheetFragment instance, com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetAdapter vendorBottomSheetAdapter) {
    instance.vendorBottomSheetAdapter = vendorBottomSheetAdapter;
  }

  public static void injectViewModel(VendorBottomSheetFragment instance, com.dratelin.vcr.vendorbottomsheet.VendorBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
