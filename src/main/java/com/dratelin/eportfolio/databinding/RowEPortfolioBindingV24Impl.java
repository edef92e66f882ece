/*
 * Binds one portfolio card row to an EPortfolio model and a Prefs object. It fills the avatar,
 * cover image, title, date, brief, details and view-count label, and sets whether the "more" icon
 * is visible. Each setter stores its variable, sets a bit in mDirtyFlags (0x1 portfolio, 0x2
 * prefs, 0x4 everything) and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views each bit covers. A whole-object change notified by the portfolio
 * reaches the same path through onFieldChange, which sets bit 0x1 again.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.BackgroundColor;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class RowEPortfolioBindingV24Impl extends RowEPortfolioBinding  {

    /**
     * No layouts are included into this row, so there are no child bindings to create or to ask
     * about pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by plain id; every bound view is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public RowEPortfolioBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9 tagged views in an array indexed
        // by tag number, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot, slot 0, which setEPortfolio uses.
        // Array entries 1 to 5 become the base class's public view fields, while 0, 6, 7 and 8 are
        // kept in the private fields here.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Needed because executeBindings calls mBindingComponent.getBindingAdapters() for the
        // avatar and cover image, so a missing component is reported at construction rather than
        // at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The tags were only needed so mapBindings could find the views; clearing them leaves each
        // view's tag free for other uses.
        this.imageViewRowEPortfolioAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.imageViewRowEportMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dratelin.core.custom.views.HtmlTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewRowEPortfolioDate.setTag(null);
        this.textViewRowEPortfolioTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both the 7 and the 0x5 masks in
                // executeBindings, so it already covers every binding.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id this layout does not declare returns false and changes nothing,
     * while a value of the wrong type for a known id fails in the cast.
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

    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // Prefs is never registered as an observable, so changes inside the same Prefs object do
        // not cause a rebind; only another setPrefs call does.
        this.mPrefs = Prefs;
        synchronized(this) {
            // Bit 0x2 on its own reaches only the mask-7 work, so it refreshes just the more
            // icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.EPortfolio EPortfolio) {
        // Moves observable slot 0 to the new portfolio, so its notifications arrive in
        // onFieldChange and those from a previously set portfolio no longer do; null simply clears
        // the slot.
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the one filled by setEPortfolio.
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.EPortfolio EPortfolio, int fieldId) {
        // Only a whole-object notification (BR._all) marks the portfolio dirty; a notification for
        // a single property returns false and causes no rebind. Returning true tells the base
        // class to schedule one.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called while this pass runs
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        java.lang.String viewsString = null;
        java.lang.String prefsUserId = null;
        java.lang.String ePortfolioUserId = null;
        boolean prefsUserIdEqualsEPortfolioUserId = false;
        int valviewVISIBLEViewGONE = 0;
        java.lang.String ePortfolioAvatar = null;
        java.lang.String ePortfolioCreated = null;
        java.lang.String ePortfolioBrief = null;
        BackgroundColor ePortfolioBackgroundColor = null;
        int ePortfolioTotalViews = 0;
        java.lang.String ePortfolioTitle = null;
        java.lang.String ePortfolioImageUrl = null;
        java.lang.String ePortfolioDetails = null;
        int ePortfolioBackgroundColorResId = 0;
        boolean ePortfolioBriefEmpty = false;
        boolean ePortfolioDetailsEmpty = false;
        boolean ePortfolioBriefIsEmpty = false;
        boolean ePortfolioDetailsIsEmpty = false;
        boolean ePortfolioBriefHidden = false;
        boolean ePortfolioDetailsHidden = true;
        int briefVisibility = 0;
        int detailsVisibility = 0;

        // Mask 7 covers portfolio, prefs and full invalidation, because each can change whether
        // the signed-in user matches the portfolio's owner.
        if ((dirtyFlags & 7L) != 0) {

                if (prefs != null) {
                    // read prefs.userId
                    prefsUserId = prefs.getUserId();
                }
                if (ePortfolio != null) {
                    // read ePortfolio.userId
                    ePortfolioUserId = ePortfolio.getUserId();
                }


                // read prefs.userId.equalsIgnoreCase(ePortfolio.userId)
                if (prefsUserId != null) {
                    // The comparison ignores case, so "Ab12" and "aB12" match and make the icon
                    // VISIBLE. A null prefs or null prefs user id leaves the result false, and
                    // equalsIgnoreCase returns false for a null portfolio user id, so the icon is
                    // GONE in each of those cases.
                    prefsUserIdEqualsEPortfolioUserId = prefsUserId.equalsIgnoreCase(ePortfolioUserId);
                }
            if((dirtyFlags & 7L) != 0) {
                if(prefsUserIdEqualsEPortfolioUserId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read prefs.userId.equalsIgnoreCase(ePortfolio.userId) ? View.VISIBLE : View.GONE
                valviewVISIBLEViewGONE = prefsUserIdEqualsEPortfolioUserId ? android.view.View.VISIBLE : android.view.View.GONE;

            // Mask 0x5 means the portfolio changed or everything was invalidated; a prefs-only
            // change skips these reads. With a null portfolio every value keeps its default: null
            // strings, 0 views and resource id 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (ePortfolio != null) {
                    // read ePortfolio.avatar
                    ePortfolioAvatar = ePortfolio.getAvatar();
                    // read ePortfolio.created
                    ePortfolioCreated = ePortfolio.getCreated();
                    // read ePortfolio.brief
                    ePortfolioBrief = ePortfolio.getBrief();
                    // read ePortfolio.backgroundColor
                    ePortfolioBackgroundColor = ePortfolio.getBackgroundColor();
                    // read ePortfolio.totalViews
                    ePortfolioTotalViews = ePortfolio.getTotalViews();
                    // read ePortfolio.title
                    ePortfolioTitle = ePortfolio.getTitle();
                    // read ePortfolio.imageUrl
                    ePortfolioImageUrl = ePortfolio.getImageUrl();
                    // read ePortfolio.details
                    ePortfolioDetails = ePortfolio.getDetails();
                }


                // read ePortfolio.brief == null
                ePortfolioBriefEmpty = (ePortfolioBrief) == (null);
                // read ePortfolio.details == null
                ePortfolioDetailsEmpty = (ePortfolioDetails) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioBriefEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Bit 0x80 marks a non-null brief and later gates the isEmpty call, so
                        // that call is never made on null.
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioDetailsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // Bit 0x800 does the same for details, gating their isEmpty call further
                        // down.
                        dirtyFlags |= 0x800L;
                }
            }
                // read ePortfolio.backgroundColor.resId
                if (ePortfolioBackgroundColor != null) {
                    // A null colour, or a null portfolio, leaves the resource id at 0 when it is
                    // passed to setImageUrlWithBackground.
                    ePortfolioBackgroundColorResId = ePortfolioBackgroundColor.getResId();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read the views quantity string for ePortfolio.totalViews
                Resources resources = getRoot().getContext().getResources();
                if (resources != null) {
                    // The plural resource picks its form from the count and also formats the count
                    // into the text, so 1 and 5 each get the fitting wording with the number
                    // inserted. A null portfolio shows the form for 0.
                    viewsString = resources.getQuantityString(R.plurals.label_views, ePortfolioTotalViews, Integer.valueOf(ePortfolioTotalViews));
                }
        }

        // Reached only when bit 0x800 was set above, that is, when details are non-null.
        if ((dirtyFlags & 0x800L) != 0 && ePortfolioDetails != null) {
                // read ePortfolio.details.isEmpty()
                ePortfolioDetailsIsEmpty = ePortfolioDetails.isEmpty();
        }
        if ((dirtyFlags & 0x80L) != 0 && ePortfolioBrief != null) {
                // read ePortfolio.brief.isEmpty()
                ePortfolioBriefIsEmpty = ePortfolioBrief.isEmpty();
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    // a null or empty brief/details hides its view
                    ePortfolioBriefHidden = ePortfolioBriefEmpty ? true : ePortfolioBriefIsEmpty;
                    // A null string or an empty one hides its view: brief null gives hidden, ""
                    // gives hidden, "Hi" gives visible. The defaults of the hidden flags never
                    // reach a view, because they are overwritten here under the same mask that
                    // applies the visibilities.
                    ePortfolioDetailsHidden = ePortfolioDetailsEmpty ? true : ePortfolioDetailsIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioBriefHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioDetailsHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    briefVisibility = ePortfolioBriefHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                    // GONE rather than INVISIBLE, so a missing brief or missing details takes no
                    // space in the card.
                    detailsVisibility = ePortfolioDetailsHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These calls receive the values read above, so a null portfolio passes null text and
            // URLs to every view.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowEPortfolioAvatar, ePortfolioAvatar);
            // Uses the user id read in the mask-7 block, which always runs whenever mask 0x5
            // matches.
            this.imageViewRowEPortfolioAvatar.setUserId(ePortfolioUserId);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithBackground(this.imageViewRowEPortfolioImage, ePortfolioImageUrl, ePortfolioBackgroundColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ePortfolioBrief);
            this.mboundView6.setVisibility(briefVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ePortfolioDetails);
            this.mboundView7.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, ePortfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, ePortfolioTitle);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Runs for any of the three bits, so a prefs-only change still updates the icon.
            this.imageViewRowEportMore.setVisibility(valviewVISIBLEViewGONE);
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
