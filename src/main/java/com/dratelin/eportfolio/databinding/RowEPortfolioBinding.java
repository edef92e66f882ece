/*
 * Declares the binding contract for the row_e_portfolio layout: five views as public final fields,
 * two bindable variables, an EPortfolio and a Prefs, with getters and abstract setters, and static
 * factories that inflate the layout or bind an existing view. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * go through ViewDataBinding.inflateInternal or bind with R.layout.row_e_portfolio.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.eportfolio.EPortfolio;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.eportfolio.R;

public abstract class RowEPortfolioBinding extends ViewDataBinding {
                @NonNull
                public final com.dratelin.core.custom.views.PublicProfileImageView imageViewRowEPortfolioAvatar;
                @NonNull
                public final androidx.appcompat.widget.AppCompatImageView imageViewRowEPortfolioImage;
                @NonNull
                public final androidx.appcompat.widget.AppCompatImageView imageViewRowEportMore;
                @NonNull
                public final androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioDate;
                @NonNull
                public final androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioTitle;

                /**
                 * Both variables are protected so the subclass stores them in its setters and
                 * reads them while binding; the getters return whatever was last set, which may be
                 * null.
                 */
                @Bindable
                protected EPortfolio mEPortfolio;
    @Bindable
    protected Prefs mPrefs;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed on to
   * the base class.
   */
  protected RowEPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratelin.core.custom.views.PublicProfileImageView imageViewRowEPortfolioAvatar
        , androidx.appcompat.widget.AppCompatImageView imageViewRowEPortfolioImage
        , androidx.appcompat.widget.AppCompatImageView imageViewRowEportMore
        , androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioDate
        , androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowEPortfolioAvatar = imageViewRowEPortfolioAvatar;
        this.imageViewRowEPortfolioImage = imageViewRowEPortfolioImage;
        this.imageViewRowEportMore = imageViewRowEportMore;
        this.textViewRowEPortfolioDate = textViewRowEPortfolioDate;
        this.textViewRowEPortfolioTitle = textViewRowEPortfolioTitle;
  }

        /**
         * The setter is abstract so the subclass can set its own dirty bit and schedule a rebind.
         */
        public abstract void setEPortfolio(@Nullable EPortfolio ePortfolio);
        @Nullable
        public EPortfolio getEPortfolio() {
                return mEPortfolio;
        }
            public abstract void setPrefs(@Nullable Prefs prefs);
            @Nullable
            public Prefs getPrefs() {
                    return mPrefs;
            }

    @NonNull
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, null, false, component);
    }
    /**
     * Meant for a view already inflated from row_e_portfolio; the result is cast to this type.
     */
    @NonNull
    public static RowEPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowEPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowEPortfolioBinding)bind(component, view, R.layout.row_e_portfolio);
    }
}
