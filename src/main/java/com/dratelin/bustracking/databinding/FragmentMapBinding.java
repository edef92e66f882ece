/*
 * Declares typed handles for the fragment_map views and the Trip variable bound to them, plus
 * static entry points to obtain a binding. inflate builds a new hierarchy from
 * R.layout.fragment_map, and bind attaches to an existing view. Both delegate to ViewDataBinding
 * and fall back to DataBindingUtil's default component when none is given. The subclass fills the
 * view fields through the protected constructor and defines how setTripItem refreshes the views.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Trip;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatTextView rowStdsTripsBusNumberTxtView;

  @NonNull
  public final AppCompatTextView rowStdsTripsBusSupervisorNameTxtView;

  @NonNull
  public final AppCompatImageView rowStdsTripsStdIconImgView;

  @NonNull
  public final AppCompatTextView rowStdsTripsStdNameTxtView;

  @NonNull
  public final AppCompatImageView rowStdsTripsTimeImgView;

  @NonNull
  public final AppCompatTextView rowStdsTripsTimeTxtView;

  @NonNull
  public final AppCompatTextView rowStdsTripsTripNameTxtView;

  @NonNull
  public final LinearLayout rowStdsTripsTripTypeLinearLayout;

  @NonNull
  public final AppCompatImageView rowStudentListTripTypeImgView;

  @Bindable
  protected Trip mTripItem;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView map,
      AppCompatTextView rowStdsTripsBusNumberTxtView,
      AppCompatTextView rowStdsTripsBusSupervisorNameTxtView,
      AppCompatImageView rowStdsTripsStdIconImgView, AppCompatTextView rowStdsTripsStdNameTxtView,
      AppCompatImageView rowStdsTripsTimeImgView, AppCompatTextView rowStdsTripsTimeTxtView,
      AppCompatTextView rowStdsTripsTripNameTxtView,
      LinearLayout rowStdsTripsTripTypeLinearLayout,
      AppCompatImageView rowStudentListTripTypeImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.map = map;
    this.rowStdsTripsBusNumberTxtView = rowStdsTripsBusNumberTxtView;
    this.rowStdsTripsBusSupervisorNameTxtView = rowStdsTripsBusSupervisorNameTxtView;
    this.rowStdsTripsStdIconImgView = rowStdsTripsStdIconImgView;
    this.rowStdsTripsStdNameTxtView = rowStdsTripsStdNameTxtView;
    this.rowStdsTripsTimeImgView = rowStdsTripsTimeImgView;
    this.rowStdsTripsTimeTxtView = rowStdsTripsTimeTxtView;
    this.rowStdsTripsTripNameTxtView = rowStdsTripsTripNameTxtView;
    this.rowStdsTripsTripTypeLinearLayout = rowStdsTripsTripTypeLinearLayout;
    this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
  }

  /**
   * The implementation stores the trip and schedules a rebind; with null, every trip-derived text
   * is set to null at the next binding pass.
   */
  public abstract void setTripItem(@Nullable Trip tripItem);

  @Nullable
  public Trip getTripItem() {
    return mTripItem;
  }

  /**
   * Uses the default binding component, which must provide BindingAdapters because the concrete
   * binding checks for it when it is constructed.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal and becomes the binding's source of adapters for
    // image loading.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_map instead of creating a new hierarchy.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding) bind(component, view, R.layout.fragment_map);
  }
}
