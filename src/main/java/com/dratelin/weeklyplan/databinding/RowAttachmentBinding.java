package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.weeklyplan.R;

/**
 * Base for the row_attachment layout: one attachment of a weekly plan preparation, by its title.
 */
public abstract class RowAttachmentBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view with the matching id.
   */
  @NonNull
  public final AppCompatTextView textViewRowAttachmentTitle;

  @Bindable
  protected Attachment mAttachment;

  /**
   * _localFieldCount is 0 from the subclass, so the Attachment is not observed.
   */
  protected RowAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAttachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAttachmentTitle = textViewRowAttachmentTitle;
  }

  /**
   * Implementations store the attachment and request a rebind; null is allowed and empties the text.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  /**
   * Null until setAttachment is called, or after it is set to null.
   */
  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a RecyclerView, attachToRoot must be false, because the RecyclerView adds the row
    // itself.
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, null, false, component);
  }

  /**
   * Binds a view already inflated from row_attachment, using the default component.
   */
  public static RowAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // An already bound view returns its existing binding; a view from another layout fails the
    // cast.
    return (RowAttachmentBinding)bind(component, view, R.layout.row_attachment);
  }
}
