/*
 * Exposes the row's name text view and check-mark image view, plus two bound values whose setters
 * are left to the concrete binding. Both inflate forms go through inflateInternal with
 * R.layout.row_switch_roles and the default binding component. bind looks the view up by that
 * layout id, so its root must carry the matching tag.
 */
package com.dratelin.switchroles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.switchroles.R;

/**
 * Binding for one row of the roles list: the role's name and a check mark on the current role.
 */
public abstract class RowSwitchRolesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowSwitchRolesName;

  @NonNull
  public final android.widget.ImageView imageViewRowSwitchRolesSelected;

  @Bindable
  @Nullable
  protected com.dratelin.data.models.switchroles.Role mSwitchRolesItem;

  /**
   * When the check mark is drawn, this is compared with the role's id, not its name.
   */
  @Bindable
  @Nullable
  protected java.lang.String mCurrentRole;

  protected RowSwitchRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowSwitchRolesName,
      android.widget.ImageView imageViewRowSwitchRolesSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSwitchRolesName = textViewRowSwitchRolesName;
    this.imageViewRowSwitchRolesSelected = imageViewRowSwitchRolesSelected;
  }

  public abstract void setSwitchRolesItem(@Nullable com.dratelin.data.models.switchroles.Role switchRolesItem);

  @Nullable
  public com.dratelin.data.models.switchroles.Role getSwitchRolesItem() {
    return mSwitchRolesItem;
  }

  public abstract void setCurrentRole(@Nullable java.lang.String currentRole);

  @Nullable
  public java.lang.String getCurrentRole() {
    return mCurrentRole;
  }

  @NonNull
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowSwitchRolesBinding>inflateInternal(inflater, R.layout.row_switch_roles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static RowSwitchRolesBinding bind(@NonNull View view) {
    // Casts the mapper's result; a wrongly tagged root throws inside the mapper.
    return (RowSwitchRolesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_switch_roles);
  }
}
