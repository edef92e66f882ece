/*
 * Builds the binding from the inflated views and installs the button listeners once, on the first
 * rebind after invalidateAll. The listeners read mHandler at click time, so setHandler only stores
 * and flags the handler, and a handler set or replaced later takes effect without reinstalling
 * them.
 */
package com.dratelin.twofactorauthentication.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratelin.twofactorauthentication.BR;
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationHandler;

/**
 * Root tagged layout/activity_two_factor_authentication_0; the resend button is binding_1 and the
 * submit button binding_2. Clicks go to the handler when one is set.
 */
public class ActivityTwoFactorAuthenticationBindingImpl extends ActivityTwoFactorAuthenticationBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTwoFactorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTwoFactorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Clearing the tags used for mapping frees them; setRootTag then marks the root as bound to
    // this binding.
    this.fragmentTwoFactorErrorResendCodeBttn.setTag(null);
    this.fragmentTwoFactorErrorSubmitBttn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings acts on; it installs the listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.handler is accepted; other ids return false so the caller knows the variable was not
    // set here.
    if (BR.handler == variableId) {
      setHandler((TwoFactorAuthenticationHandler) variable);
      return true;
    }
    return false;
  }

  public void setHandler(@Nullable TwoFactorAuthenticationHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      // 0x1 marks the handler change, though executeBindings needs no work for it since the
      // listeners read mHandler themselves.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change during the bind schedules a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.fragmentTwoFactorErrorSubmitBttn.setOnClickListener(v -> {
        TwoFactorAuthenticationHandler handler = mHandler;
        if (handler != null) handler.onSubmitClicked();
      });
      this.fragmentTwoFactorErrorResendCodeBttn.setOnClickListener(v -> {
        TwoFactorAuthenticationHandler handler = mHandler;
        if (handler != null) handler.onResendCodeClicked();
      });
    }
  }
}
