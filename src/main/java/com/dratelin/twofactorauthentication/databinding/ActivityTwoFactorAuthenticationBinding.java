/*
 * Abstract binding that the implementation fills in: it holds the two buttons and the handler
 * variable, and its static methods inflate or bind the layout through data binding's default
 * component. setHandler is left to the implementation, which also records the change for
 * rebinding.
 */
package com.dratelin.twofactorauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.twofactorauthentication.R;
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationHandler;

/**
 * Binding for activity_two_factor_authentication: one handler variable wired to the submit and
 * resend buttons.
 */
public abstract class ActivityTwoFactorAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentTwoFactorErrorResendCodeBttn;

  @NonNull
  public final Button fragmentTwoFactorErrorSubmitBttn;

  /**
   * Read by the click listeners at click time, so it may be null until a handler is set.
   */
  @Bindable
  @Nullable
  protected TwoFactorAuthenticationHandler mHandler;

  protected ActivityTwoFactorAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fragmentTwoFactorErrorResendCodeBttn,
      Button fragmentTwoFactorErrorSubmitBttn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTwoFactorErrorResendCodeBttn = fragmentTwoFactorErrorResendCodeBttn;
    this.fragmentTwoFactorErrorSubmitBttn = fragmentTwoFactorErrorSubmitBttn;
  }

  public abstract void setHandler(@Nullable TwoFactorAuthenticationHandler handler);

  @Nullable
  public TwoFactorAuthenticationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the views and goes through the mapper, which checks the root's
    // layout tag before building the implementation.
    return ViewDataBinding.<ActivityTwoFactorAuthenticationBinding>inflateInternal(inflater, R.layout.activity_two_factor_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params are not resolved against one and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityTwoFactorAuthenticationBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout; a view from another layout fails the mapper's
    // tag check.
    return (ActivityTwoFactorAuthenticationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_two_factor_authentication);
  }
}
