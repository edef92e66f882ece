/*
 * Abstract binding for fragment_my_card that holds the two text views and the card variable;
 * inflate and bind build it through the default binding component, and FragmentMyCardBindingImpl
 * supplies setCard and the view updates.
 */
package com.dratelin.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mycard.MyCardResponse;
import com.dratelin.mycard.R;

/**
 * Binding of R.layout.fragment_my_card: the card holder's name and the card's class title.
 */
public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewCardName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewCardClass;

  /**
   * Read by getCard and written by the subclass's setCard, which also schedules the rebind that
   * pushes it into the views.
   */
  @Bindable
  protected MyCardResponse mCard;

  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewCardName,
      androidx.appcompat.widget.AppCompatTextView textViewCardClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCardName = textViewCardName;
    this.textViewCardClass = textViewCardClass;
  }

  public abstract void setCard(@Nullable MyCardResponse card);

  @Nullable
  public MyCardResponse getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true the inflated layout is added to
    // root.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View view) {
    // bind expects a view inflated from this layout; the cast takes the binding the mapper
    // resolves for fragment_my_card to be of this type.
    return (FragmentMyCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_card);
  }
}
