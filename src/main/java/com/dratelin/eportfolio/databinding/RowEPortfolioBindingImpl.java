/*
 * Binds an EPortfolio and the current Prefs onto one list row: texts, avatar, cover image with a
 * background colour, a view-count label, and the visibility of the brief, the description and a
 * more button. The EPortfolio is observed at slot 0 and sets dirty bit 0x1, Prefs is stored
 * without observation and sets 0x2, and invalidateAll sets 0x4. executeBindings splits its work by
 * bit. A change to either variable recomputes whether the stored user id matches the portfolio's
 * and sets the more button, while only 0x1 or 0x4 rewrites the row content. Both setters only
 * schedule a rebind, so setting both in a row leads to one pass.
 */
package com.dratelin.eportfolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class RowEPortfolioBindingImpl extends RowEPortfolioBinding {

                /**
                 * No included layouts and no id-mapped views, so all nine slots hold views whose
                 * values this class sets.
                 */
                @Nullable
                private static final ViewDataBinding.IncludedLayouts sIncludes;
                @Nullable
                private static final SparseIntArray sViewsWithIds;
                static {
                                sIncludes = null;
                                sViewsWithIds = null;
                }
                // views
                @NonNull
                private final androidx.cardview.widget.CardView mboundView0;
                /**
                 * mboundView6 carries the brief, mboundView7 the description as an HtmlView, and
                 * mboundView8 the view-count label; the card root mboundView0 only has its tag
                 * cleared.
                 */
                @NonNull
                private final androidx.appcompat.widget.AppCompatTextView mboundView6;
                @NonNull
                private final com.dratelin.core.custom.views.HtmlView mboundView7;
                @NonNull
                private final androidx.appcompat.widget.AppCompatTextView mboundView8;

                /**
                 * mapBindings fills 9 slots, indices 0 to 8, one per bound view.
                 */
                public RowEPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                                this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
                }
                private RowEPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                // Only one field is observed, the EPortfolio. Prefs is set without
                                // a listener, so changes inside a Prefs object do not trigger a
                                // rebind. The casts follow the parent's parameter order.
                                super(bindingComponent, root, 1
                                                        , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
                                                        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                                                        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                                                        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                                                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                                                        );
                                // Both images are loaded through
                                // mBindingComponent.getBindingAdapters(), so a component providing
                                // BindingAdapters must exist; this makes construction fail when it
                                // is missing.
                                ensureBindingComponentIsNotNull(BindingAdapters.class);
                                this.imageViewRowEPortfolioAvatar.setTag(null);
                                this.imageViewRowEPortfolioImage.setTag(null);
                                this.imageViewRowEportMore.setTag(null);
                                this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
                                this.mboundView0.setTag(null);
                                this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
                                this.mboundView6.setTag(null);
                                this.mboundView7 = (com.dratelin.core.custom.views.HtmlView) bindings[7];
                                this.mboundView7.setTag(null);
                                this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
                                this.mboundView8.setTag(null);
                                this.textViewRowEPortfolioDate.setTag(null);
                                this.textViewRowEPortfolioTitle.setTag(null);
                                setRootTag(root);
                                // Bit 0x4 passes both the 0x7 and the 0x5 tests, so the first pass
                                // writes all views. With nothing set, the texts are null, the
                                // count is 0, and the more button, brief and description are all
                                // GONE.
                                invalidateAll();
                }

                @Override
                public void invalidateAll() {
                                synchronized(this) {
                                                // Assigns rather than ORs, because 0x4 alone already
                                                // covers what 0x1 and 0x2 would trigger.
                                                mDirtyFlags = 0x4L;
                                }
                                requestRebind();
                }

                @Override
                public boolean hasPendingBindings() {
                                synchronized(this) {
                                                if (mDirtyFlags != 0) {
                                                                return true;
                                                }
                                }
                                return false;
                }

                /**
                 * Accepts only BR.prefs and BR.ePortfolio; any other id returns false and changes
                 * nothing.
                 */
                @Override
                public boolean setVariable(int variableId, @Nullable Object variable)  {
                                boolean variableSet = true;
                                if (BR.prefs == variableId) {
                                                    setPrefs((com.dratelin.data.prefs.Prefs) variable);
                                }
                                else if (BR.ePortfolio == variableId) {
                                                    setEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) variable);
                                }
                                else {
                                                    variableSet = false;
                                }
                                    return variableSet;
                }

                /**
                 * Prefs is not registered with updateRegistration, so only calling this setter
                 * again refreshes the comparison. Bit 0x2 reaches only the 0x7 blocks, so a new
                 * Prefs updates the more button and leaves the row content untouched.
                 */
                public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
                                this.mPrefs = Prefs;
                                synchronized(this) {
                                                mDirtyFlags |= 0x2L;
                                }
                                notifyPropertyChanged(BR.prefs);
                                super.requestRebind();
                }
                public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.EPortfolio EPortfolio) {
                                // Moves the slot-0 listener to the new object; a null argument
                                // just removes it.
                                updateRegistration(0, EPortfolio);
                                this.mEPortfolio = EPortfolio;
                                synchronized(this) {
                                                // Bit 0x1 passes both the 0x7 and the 0x5 tests, so
                                                // a new portfolio refreshes both the content and the
                                                // more button.
                                                mDirtyFlags |= 0x1L;
                                }
                                notifyPropertyChanged(BR.ePortfolio);
                                super.requestRebind();
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                switch (localFieldId) {
                                                case 0 :
                                                                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) object, fieldId);
                                }
                                return false;
                }
                private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.EPortfolio EPortfolio, int fieldId) {
                                // Only a whole-object notification from the portfolio causes a
                                // rebind; a single-property change returns false.
                                if (fieldId == BR._all) {
                                                synchronized(this) {
                                                                mDirtyFlags |= 0x1L;
                                                }
                                                return true;
                                }
                                return false;
                }

                @Override
                protected void executeBindings() {
                        long dirtyFlags = 0;
                        // Flags are taken and cleared under the lock, so bits set during the pass
                        // wait for the next one.
                        synchronized(this) {
                                                dirtyFlags = mDirtyFlags;
                                                mDirtyFlags = 0;
                        }
                        // Both variables are read once into locals, so the pass sees a consistent
                        // pair even if a setter runs meanwhile.
                        com.dratelin.data.prefs.Prefs prefs = mPrefs;
                        int eportfolioUserIdPrefsUserIdViewVISIBLEViewGONE = 0;
                        java.lang.String eportfolioImageUrl = null;
                        java.lang.String eportfolioDate = null;
                        java.lang.String prefsUserId = null;
                        com.dratelin.data.models.BackgroundColor eportfolioBackgroundColor = null;
                        java.lang.String eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews = null;
                        boolean eportfolioDescriptionEmpty = false;
                        boolean eportfolioDescriptionIsNullOrEmpty = false;
                        java.lang.String eportfolioDescription = null;
                        int eportfolioDescriptionEmptyViewGONEViewVISIBLE = 0;
                        int eportfolioBackgroundColorResId = 0;
                        java.lang.String eportfolioBriefDescription = null;
                        android.content.res.Resources eportfolioViewsAndroidResourcesFromContext = null;
                        android.content.Context eportfolioViewsAndroidContextFromView = null;
                        java.lang.String eportfolioUserId = null;
                        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
                        java.lang.String eportfolioAvatar = null;
                        boolean eportfolioBriefDescriptionEmpty = false;
                        java.lang.String eportfolioTitle = null;
                        boolean eportfolioBriefDescriptionIsNullOrEmpty = false;
                        boolean eportfolioUserIdPrefsUserId = false;
                        int eportfolioTotalViews = 0;
                        int eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE = 0;

                        // Runs on any of the three bits. The match is case-insensitive and needs a
                        // stored user id: a stored "ab12" and a portfolio "AB12" match and show
                        // the button. A null Prefs or null stored id gives false and GONE, and so
                        // does a null portfolio id.
                        if ((dirtyFlags & 0x7L) != 0) {
                                            if(prefs != null) {
                                                                // read prefs.userId
                                                prefsUserId = prefs.getUserId();
                                            }
                                            // read eportfolio.userId
                            eportfolioUserId = (ePortfolio)!=null ? ePortfolio.getUserId() : null;
                                            // read (prefs.userId).equalsIgnoreCase(eportfolio.userId)
                            eportfolioUserIdPrefsUserId = (prefsUserId) != null ? prefsUserId.equalsIgnoreCase(eportfolioUserId) : false;
                            if((dirtyFlags & 0x7L) != 0) {
                                            // 0x40 and 0x20 record the chosen branch in the local
                                            // copy only.
                                            dirtyFlags |= eportfolioUserIdPrefsUserId ? 0x40L : 0x20L;
                            }

                                            // read (prefs.userId).equalsIgnoreCase(eportfolio.userId)?View.VISIBLE:View.GONE
                            eportfolioUserIdPrefsUserIdViewVISIBLEViewGONE = ((eportfolioUserIdPrefsUserId) ? android.view.View.VISIBLE : android.view.View.GONE);
                        }
                        // Only a portfolio change or invalidateAll recomputes content; a null
                        // object gives null texts, 0 views and a background resId of 0.
                        if ((dirtyFlags & 0x5L) != 0) {
                                            // eportfolio.totalViews
                            eportfolioTotalViews = (ePortfolio)!=null ? ePortfolio.getTotalViews() : 0;
                                            // eportfolio.brief
                            eportfolioBriefDescription = (ePortfolio)!=null ? ePortfolio.getBrief() : null;
                                            // eportfolio.backgroundColor
                            eportfolioBackgroundColor = (ePortfolio)!=null ? ePortfolio.getBackgroundColor() : null;
                                            // eportfolio.avatar
                            eportfolioAvatar = (ePortfolio)!=null ? ePortfolio.getAvatar() : null;
                                            // eportfolio.brief == null
                                            eportfolioBriefDescriptionIsNullOrEmpty = (eportfolioBriefDescription) == null;
                                            // eportfolio.details
                            eportfolioDescription = (ePortfolio)!=null ? ePortfolio.getDetails() : null;
                                            // eportfolio.details == null
                                            eportfolioDescriptionIsNullOrEmpty = (eportfolioDescription) == null;
                                            // eportfolio.created
                            eportfolioDate = (ePortfolio)!=null ? ePortfolio.getCreated() : null;
                                            // eportfolio.backgroundColor.resId
                            eportfolioBackgroundColorResId = (eportfolioBackgroundColor)!=null ? eportfolioBackgroundColor.getResId() : 0;
                                            // eportfolio.title
                            eportfolioTitle = (ePortfolio)!=null ? ePortfolio.getTitle() : null;
                                            // eportfolio.imageUrl
                            eportfolioImageUrl = (ePortfolio)!=null ? ePortfolio.getImageUrl() : null;
                            // Resources come from the root view's context, so the label follows
                            // that view's current configuration.
                            eportfolioViewsAndroidContextFromView = this.getRoot()
                                    .getContext();
                            eportfolioViewsAndroidResourcesFromContext = eportfolioViewsAndroidContextFromView
                                                        .getResources();

                                            // 0x100 marks a null brief and 0x80 a present one;
                                            // only 0x80 lets the isEmpty test below run, so
                                            // isEmpty is never called on null.
                                            if(eportfolioBriefDescriptionIsNullOrEmpty) {
                                                                dirtyFlags |= 0x100L;
                                            }
                                            else {
                                                                dirtyFlags |= 0x80L;
                                            }

                                            if((dirtyFlags & 0x5L) != 0) {
                                                                // Same split for the description: 0x1000 for null,
                                                                // 0x800 for present.
                                                                if(eportfolioDescriptionIsNullOrEmpty) {
                                                                                    dirtyFlags |= 0x1000L;
                                                                }
                                                                else {
                                                                                    dirtyFlags |= 0x800L;
                                                                }
                                            }

                                            // The plural form is chosen by the count and the same
                                            // count is formatted in; for 1 view the locale's form
                                            // for 1 is used.
                                            if(eportfolioViewsAndroidResourcesFromContext != null) {
                                                                eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews = eportfolioViewsAndroidResourcesFromContext
                                                                                    .getQuantityString(
                                                                                                            R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
                                            }
                        }
                        // Runs only for a non-null description; "" gives true, which later hides
                        // the HTML view.
                        if ((dirtyFlags & 0x800L) != 0) {
                                            // eportfolio.details.isEmpty()
                                            eportfolioDescriptionEmpty = (eportfolioDescription) != null ? (eportfolioDescription).isEmpty() : false;

                        }
                        // Same for the brief: "" gives true and its text becomes GONE.
                        if ((dirtyFlags & 0x80L) != 0) {
                                            // eportfolio.brief.isEmpty()
                                            eportfolioBriefDescriptionEmpty = (eportfolioBriefDescription) != null ? (eportfolioBriefDescription).isEmpty() : false;

                        }

                        if ((dirtyFlags & 0x5L) != 0) {

                                            // A null value skipped isEmpty, so it is treated as
                                            // empty here; for example, "Text" gives VISIBLE, while
                                            // null or "" gives GONE.
                                            if(eportfolioBriefDescriptionIsNullOrEmpty) {
                                                                eportfolioBriefDescriptionEmpty = true;
                                            }
                                            if(eportfolioDescriptionIsNullOrEmpty) {
                                                                eportfolioDescriptionEmpty = true;
                                            }
                            if((dirtyFlags & 0x5L) != 0) {
                                            dirtyFlags |= eportfolioBriefDescriptionEmpty ? 0x10L : 0x8L;
                            }
                            if((dirtyFlags & 0x5L) != 0) {
                                            dirtyFlags |= eportfolioDescriptionEmpty ? 0x400L : 0x200L;
                            }
                            eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE = eportfolioBriefDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                            eportfolioDescriptionEmptyViewGONEViewVISIBLE = eportfolioDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                        }
                        // Content views are all rewritten on 0x1 or 0x4, and the avatar view
                        // receives the portfolio's user id before its image URL.
                        if ((dirtyFlags & 0x5L) != 0) {

                            this.imageViewRowEPortfolioAvatar.setUserId(eportfolioUserId);
                            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowEPortfolioAvatar, eportfolioAvatar);
                            // The cover is loaded with its colour resource id, which is 0 when the
                            // portfolio has no background colour.
                            this.mBindingComponent.getBindingAdapters().setImageUrlWithBackground(this.imageViewRowEPortfolioImage, eportfolioImageUrl, eportfolioBackgroundColorResId);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eportfolioBriefDescription);
                            this.mboundView6.setVisibility(eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE);
                            // The description goes straight to HtmlView.setText instead of through
                            // TextViewBindingAdapter, so this line makes no unchanged-text check.
                            this.mboundView7.setText(eportfolioDescription);
                            this.mboundView7.setVisibility(eportfolioDescriptionEmptyViewGONEViewVISIBLE);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, eportfolioDate);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, eportfolioTitle);
                        }
                        // The more button is written on any of the three bits, so it follows a new
                        // Prefs even when the row content is not rewritten.
                        if ((dirtyFlags & 0x7L) != 0) {

                            this.imageViewRowEportMore.setVisibility(eportfolioUserIdPrefsUserIdViewVISIBLEViewGONE);
                        }
                }
        // dirty flags: 0x1 ePortfolio, 0x2 prefs, 0x4 invalidate all
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
