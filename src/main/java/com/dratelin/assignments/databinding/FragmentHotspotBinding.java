/*
 * Gives typed access to the hotspot fragment layout, R.layout.fragment_hotspot. It exposes an
 * HtmlView, an image view, a relative layout and two plain views for the position and the user
 * position. The static inflate overloads create a new view tree and the bind overloads wrap an
 * existing one. A subclass implements setQuestion, while getQuestion only returns the stored
 * mQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.HtmlView;
import com.dratelin.data.models.assignments.Question;

/**
 * Abstract so that the layout-specific rebinding lives in a subclass, while callers depend only on
 * these fields and factories.
 */
public abstract class FragmentHotspotBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView htmlViewFragmentHotspot;

  @NonNull
  public final AppCompatImageView imageViewFragmentHotspot;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentHotspot;

  @NonNull
  public final View viewFragmentHotspotPosition;

  @NonNull
  public final View viewFragmentHotspotUserPosition;

  /**
   * Bindable so that a change can be announced to observers; only the subclass setter assigns it.
   */
  @Bindable
  protected Question mQuestion;

  /**
   * Each view argument is stored exactly once; the fields are final, so a binding always addresses
   * the views it was built with.
   */
  protected FragmentHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView htmlViewFragmentHotspot, AppCompatImageView imageViewFragmentHotspot,
      RelativeLayout relativeLayoutFragmentHotspot, View viewFragmentHotspotPosition,
      View viewFragmentHotspotUserPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlViewFragmentHotspot = htmlViewFragmentHotspot;
    this.imageViewFragmentHotspot = imageViewFragmentHotspot;
    this.relativeLayoutFragmentHotspot = relativeLayoutFragmentHotspot;
    this.viewFragmentHotspotPosition = viewFragmentHotspotPosition;
    this.viewFragmentHotspotUserPosition = viewFragmentHotspotUserPosition;
  }

  /**
   * Subclasses store the question and schedule a rebind; a null question is accepted.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; when attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotspotBinding>inflateInternal(inflater, R.layout.fragment_hotspot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotspotBinding>inflateInternal(inflater, R.layout.fragment_hotspot, null, false, component);
  }

  public static FragmentHotspotBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from
    // R.layout.fragment_hotspot.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotspotBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHotspotBinding)bind(component, view, R.layout.fragment_hotspot);
  }
}
