/*
 * Binds one EPortfolioDetails object into the fragment's views: title, date, brief, details, view
 * count, avatar, cover image and attachment button visibility. setVariable and setEPortfolio
 * register the object as observable slot 0, set dirty bit 0x1 and schedule a rebind, and a
 * whole-object change notification sets the same bit. All state shared between callers sits in
 * mDirtyFlags, read and written only while holding the lock on this. executeBindings snapshots and
 * clears that value, and when 0x1 or 0x2 is set it reads every field once and writes the results
 * into the views. The constructor ends with invalidateAll so the first pass fills every view even
 * before any object arrives.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

/**
 * The base class declares the fifteen view fields handed up by the private constructor, plus the
 * mEPortfolio variable used here.
 */
@SuppressWarnings("unchecked")
public class FragmentEPotfolioDetailsBindingV24Impl extends FragmentEPotfolioDetailsBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views that carry no binding expression to fixed slots 9 to 18 of the bindings array;
     * slots 0 to 8 hold views located by their tags, so the two ranges must stay apart and the
     * array size of 19 used below must reach slot 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_fragment_e_portfolio_details_root, 9);
        sViewsWithIds.put(R.id.scroll_view_fragment_e_portfolio_details, 10);
        sViewsWithIds.put(R.id.view_fragment_e_portfolio_details_actions_line, 11);
        sViewsWithIds.put(R.id.recycler_view_fragment_e_portfolio_details_comments, 12);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_parent, 13);
        sViewsWithIds.put(R.id.edit_text_fragment_e_portfolio_details_add_comment, 14);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent, 15);
        sViewsWithIds.put(R.id.image_view_fragment_e_portfolio_details_add_comment_submit, 16);
        sViewsWithIds.put(R.id.error_view_fragment_e_portfolio_details, 17);
        sViewsWithIds.put(R.id.progress_bar_fragment_e_portfolio_details, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the brief; it is set to GONE when the brief is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Shows the details string; TextViewBindingAdapter.setText accepts it, so HtmlTextView is a
     * TextView, and it is set to GONE when details is null or empty.
     */
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;
    /**
     * Shows the view count text formatted from the label_views plural resource.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks root once into a 19-slot array, where 18 is the highest slot in
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentEPotfolioDetailsBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 handed up is the count of observable local fields, matching slot 0 used for
     * ePortfolio; a slot holding a view of another type than its cast throws ClassCastException
     * here.
     */
    private FragmentEPotfolioDetailsBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.dratelin.core.custom.views.ErrorView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for the avatar and cover
        // images, so a component without BindingAdapters is rejected now rather than at the first
        // bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that let mapBindings find each view in slots 0 to 8.
        this.buttonFragmentEPortfolioDetailsViewAttachment.setTag(null);
        this.imageViewEPortfolioDetailsAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewEPortfolioDetailsDate.setTag(null);
        this.textViewEPortfolioDetailsTitle.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even if no object is ever set; with
        // none, texts become null, brief and details go GONE and the attachment button goes
        // INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x2 alone already forces a full recompute and earlier
        // bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, i.e. until executeBindings has zeroed
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.ePortfolio is accepted; other ids return false with no side effect, and a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio) {
        // Shifts observable slot 0 from the previous object to this one, so notifications now come
        // from the new object; null drops the listener.
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; the lock matches the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that ePortfolio changed, then schedules a rebind rather
        // than binding immediately.
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets 0x1 and returns true to request a rebind; a notification for a
     * single property id returns false, so the views keep their old values until BR._all fires or
     * the object is set again.
     */
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio, int fieldId) {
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
        // Snapshots and zeroes mDirtyFlags under the lock, so a change arriving during the view
        // updates sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the whole pass on one object even if setEPortfolio runs
        // meanwhile.
        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;
        java.lang.String ePortfolioDetailsCreated = null;
        android.content.res.Resources resourceGetResources = null;
        java.lang.String ePortfolioAvatar = null;
        java.lang.String ePortfolioDetailsDetails = null;
        java.lang.String resourceGetQuantityStringEPortfolioDetailsTotalViews = null;
        java.lang.String ePortfolioDetailsTitle = null;
        java.lang.String ePortfolioDetailsAttachmentId = null;
        boolean javaLangStringEPortfolioDetailsDetailsIsEmpty = false;
        int ePortfolioDetailsTotalViews = 0;
        boolean ePortfolioDetailsBriefJavaLangObjectNull = false;
        boolean javaLangStringEPortfolioDetailsBriefIsEmpty = false;
        java.lang.String ePortfolioDetailsBrief = null;
        int buttonFragmentEPortfolioDetailsViewAttachmentAndroidViewViewINVISIBLEButtonFragmentEPortfolioDetailsViewAttachmentAndroidVisibilityVISIBLE = 0;
        boolean ePortfolioDetailsDetailsJavaLangObjectNull = false;
        java.lang.String ePortfolioCover = null;

        // Bit 0x1 or 0x2 recomputes every value; there is no per-property path, so any change
        // redraws all views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read getRoot().getContext().getResources()
                resourceGetResources = getRoot().getContext().getResources();
                // Registers slot 0 again on the object being bound, so the listener stays on the
                // object whose values are shown.
                updateRegistration(0, ePortfolio);

                // When the object is null every string stays null and totalViews stays 0, so texts
                // are cleared and the count is formatted for 0.
                if (ePortfolio != null) {
                    // read ePortfolio.avatar
                    ePortfolioAvatar = ePortfolio.getAvatar();
                    // read ePortfolio.created
                    ePortfolioDetailsCreated = ePortfolio.getCreated();
                    // read ePortfolio.cover
                    ePortfolioCover = ePortfolio.getCover();
                    // read ePortfolio.brief
                    ePortfolioDetailsBrief = ePortfolio.getBrief();
                    // read ePortfolio.attachmentId
                    ePortfolioDetailsAttachmentId = ePortfolio.getAttachmentId();
                    // read ePortfolio.totalViews
                    ePortfolioDetailsTotalViews = ePortfolio.getTotalViews();
                    // read ePortfolio.title
                    ePortfolioDetailsTitle = ePortfolio.getTitle();
                    // read ePortfolio.details
                    ePortfolioDetailsDetails = ePortfolio.getDetails();
                }


                // read ePortfolioDetailsBrief == null
                ePortfolioDetailsBriefJavaLangObjectNull = (ePortfolioDetailsBrief) == (null);
                // read ePortfolio.attachmentId != null ? View.VISIBLE : View.INVISIBLE
                buttonFragmentEPortfolioDetailsViewAttachmentAndroidViewViewINVISIBLEButtonFragmentEPortfolioDetailsViewAttachmentAndroidVisibilityVISIBLE = (((ePortfolioDetailsAttachmentId) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ePortfolio.details == null
                ePortfolioDetailsDetailsJavaLangObjectNull = (ePortfolioDetailsDetails) == (null);
            // The pairs 0x40/0x80, 0x10/0x20 and 0x400/0x800 record the outcome of each null test;
            // 0x40 and 0x400 then allow the isEmpty calls below only on non-null strings.
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioDetailsBriefJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((ePortfolioDetailsAttachmentId) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioDetailsDetailsJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Resources come from the root view's context, so the count text follows that
                // context's locale and plural rules.
                if (resourceGetResources != null) {
                    resourceGetResources.getQuantityString(R.plurals.label_views, ePortfolioDetailsTotalViews, ePortfolioDetailsTotalViews);
                    // read getRoot().getContext().getResources().getQuantityString(R.plurals.label_views, ePortfolio.totalViews, ePortfolio.totalViews)
                    resourceGetQuantityStringEPortfolioDetailsTotalViews = resourceGetResources.getQuantityString(R.plurals.label_views, ePortfolioDetailsTotalViews, ePortfolioDetailsTotalViews);
                }
            // read ePortfolioDetailsDetails.isEmpty()
            if ((dirtyFlags & 0x400L) != 0) {
                if (ePortfolioDetailsDetails != null){
                    // Example: details "" is non-null, 0x400 is set, isEmpty returns true and the
                    // view goes GONE below; details "<b>x</b>" returns false and it stays VISIBLE.
                    javaLangStringEPortfolioDetailsDetailsIsEmpty = ePortfolioDetailsDetails.isEmpty();
                }
            }
            // read ePortfolioDetailsBrief.isEmpty()
            if ((dirtyFlags & 0x40L) != 0) {
                if (ePortfolioDetailsBrief != null){
                    // Example: brief "" yields GONE and brief "Intro" yields VISIBLE; a null brief
                    // never gets here and is hidden through the null flag.
                    javaLangStringEPortfolioDetailsBriefIsEmpty = ePortfolioDetailsBrief.isEmpty();
                }
            }
        }

        // Null and empty fold into one hidden state, so for both brief and details a null value
        // and "" each give View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ePortfolioDetailsDetails == null ? true : ePortfolioDetailsDetails.isEmpty()
            boolean ePortfolioDetailsDetailsJavaLangObjectNullJavaLangStr = ePortfolioDetailsDetailsJavaLangObjectNull ? true : javaLangStringEPortfolioDetailsDetailsIsEmpty;
            // read ePortfolioDetailsBrief == null ? true : ePortfolioDetailsBrief.isEmpty()
            boolean ePortfolioDetailsBriefJavaLangObjectNullJavaLangStringEPort = ePortfolioDetailsBriefJavaLangObjectNull ? true : javaLangStringEPortfolioDetailsBriefIsEmpty;
            // read ePortfolioDetailsDetails == null ? true : ePortfolioDetailsDetails.isEmpty() ? View.GONE : View.VISIBLE
            int ePortfolioDetailsDetailsJavaLangObjectNullJavaLangStrView = (ePortfolioDetailsDetailsJavaLangObjectNullJavaLangStr) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read ePortfolioDetailsBrief == null ? true : ePortfolioDetailsBrief.isEmpty() ? View.GONE : View.VISIBLE
            int ePortfolioDetailsBriefJavaLangObjectNullJavaLangStringEPortView = (ePortfolioDetailsBriefJavaLangObjectNullJavaLangStringEPort) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (ePortfolioDetailsBriefJavaLangObjectNullJavaLangStringEPort) ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (ePortfolioDetailsDetailsJavaLangObjectNullJavaLangStr) ? 0x200L : 0x100L;
            }

            // INVISIBLE rather than GONE: with no attachmentId the button still occupies its
            // layout space.
            this.buttonFragmentEPortfolioDetailsViewAttachment.setVisibility(buttonFragmentEPortfolioDetailsViewAttachmentAndroidViewViewINVISIBLEButtonFragmentEPortfolioDetailsViewAttachmentAndroidVisibilityVISIBLE);
            // Avatar and cover both load through the component's BindingAdapters; a null value is
            // passed on unchanged, and handling it is left to those adapters.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewEPortfolioDetailsAvatar, ePortfolioAvatar);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.imageViewRowEPortfolioImage, ePortfolioCover);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so repeated binds leave the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ePortfolioDetailsBrief);
            this.mboundView5.setVisibility(ePortfolioDetailsBriefJavaLangObjectNullJavaLangStringEPortView);
            // Details goes through the same TextViewBindingAdapter.setText as the plain text
            // views, so an unchanged string is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ePortfolioDetailsDetails);
            this.mboundView6.setVisibility(ePortfolioDetailsDetailsJavaLangObjectNullJavaLangStrView);
            // The count selects the plural form and also fills its format argument; for example
            // totalViews 1 picks the form for 1 and formats 1 into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, resourceGetQuantityStringEPortfolioDetailsTotalViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsDate, ePortfolioDetailsCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsTitle, ePortfolioDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ePortfolio
        0x2L: invalidate all
        0x4L / 0x8L: brief is not empty / brief is null or empty
        0x10L / 0x20L: attachmentId is null / attachmentId is not null
        0x40L / 0x80L: brief is not null / brief is null
        0x100L / 0x200L: details is not empty / details is null or empty
        0x400L / 0x800L: details is not null / details is null
    flag mapping end*/
}
