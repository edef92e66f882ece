package com.dratelin.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.R;

/**
 * Base binding for the row_student layout. It holds the bound User, which the subclass renders.
 */
public abstract class RowStudentBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected com.dratelin.data.models.user.User mUser;

    /**
     * @param bindingComponent The data binding component responsible for this binding instances.
     * @param view The root view of this binding instance.
     * @param localFieldCount The number of observed local fields in this binding.
     */
    protected RowStudentBinding(@Nullable Object bindingComponent, View view, int localFieldCount) {
            // The local field count tells the base class how many observed fields it tracks for
            // change callbacks.
            super(bindingComponent, view, localFieldCount);
    }

    /**
     * Implementations store the user and schedule a rebind. They do not apply the value to the
     * views right away.
     */
    public abstract void setUser(@Nullable com.dratelin.data.models.user.User user);
    @Nullable
    public com.dratelin.data.models.user.User getUser() { return mUser;
    }
    /** Inflates a new view and updates the binding with the newly inflated view
     * This method is equivalent to calling LayoutInflater.inflate and bind at the same time
     *
     * @param inflater Inflater used to inflate the root view.
     * @param parent A container for the root view.
     * @param attachToParent Whether the inflated view hierarchy should be attached
     *   to the parent.
     * @return A binding that has been bound to the inflated View.
     */
    @NonNull
    public static RowStudentBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a new view and updates the binding with the newly inflated view
     *
     * @param inflater Inflater used to inflate the root view.
     * @param parent A container for the root view.
     * @param attachToParent Whether the inflated view hierarchy should be attached
     *   to the parent.
     * @param dataBindingComponent The data binding component responsible for this binding instance.
     * @return A binding that has been bound to the inflated View.
     */
    @NonNull
    @Deprecated
    public static RowStudentBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) { return (RowStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_student, parent, attachToParent, dataBindingComponent);
    }
    /** Inflates a new view and updates the binding with the newly inflated view
     * This method is equivalent to calling LayoutInflater.inflate and bind at the same time
     *
     * @param inflater Inflater used to inflate the root view.
     * @return A binding that has been bound to the inflated View.
     */
    @NonNull
    public static RowStudentBinding inflate( @NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates a new view and updates the binding with the newly inflated view
     *
     * @param inflater Inflater used to inflate the root view.
     * @param dataBindingComponent The data binding component responsible for this binding instance.
     * @return A binding that has been bound to the inflated View.
     */
    @NonNull
    @Deprecated
    public static RowStudentBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) { return (RowStudentBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.row_student, null, false, dataBindingComponent);
     }
    /** Binds the root view of the binding.
    *
    * @param view Root of the view hierarchy.
    * @return A binding that has been bound to the view hierarchy.
    */
    @NonNull
    public static RowStudentBinding bind( @NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the root view of the binding.
    *
    * @param view Root of the view hierarchy.
    * @param dataBindingComponent The data binding component responsible for this binding instance.
    * @return A binding that has been bound to the view hierarchy.
    */
    @NonNull
    @Deprecated
    public static RowStudentBinding bind( @NonNull View view, @Nullable Object dataBindingComponent) { return (RowStudentBinding)bind(dataBindingComponent, view, com.dratelin.behaviours.R.layout.row_student);
    }
}
