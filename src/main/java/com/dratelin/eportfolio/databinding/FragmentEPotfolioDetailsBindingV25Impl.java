/*
 * Binds an EPortfolioDetails object onto a details screen: it fills the title, date, brief text,
 * HTML description, view-count label, avatar and cover images, and sets the visibility of the
 * attachment button and of the two text blocks. A caller supplies the object through setEPortfolio
 * or setVariable. That registers the object as observed slot 0, sets dirty bit 0x1 and schedules a
 * rebind, and a whole-object change reported by the object sets the same bit through
 * onFieldChange. executeBindings later takes and clears the dirty bits under the instance lock,
 * derives every value from one snapshot of the object, and writes all views in a single pass.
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

/**
 * Views are located into a 19-slot array. Slots 9 to 18 are the views found by the ids listed
 * below, and slots 0 to 8 are the views whose values executeBindings sets. The constructor hands
 * most of them to the parent's public fields and keeps the rest privately.
 */
public class FragmentEPotfolioDetailsBindingV25Impl extends FragmentEPotfolioDetailsBinding {

                /**
                 * No layouts are included, so nothing nested needs its own binding.
                 */
                @Nullable
                private static final ViewDataBinding.IncludedLayouts sIncludes;
                @Nullable
                private static final SparseIntArray sViewsWithIds;
                static {
                                sIncludes = null;
                                // Maps each view id to its slot in the bindings array that
                                // mapBindings fills; these views get no values here and are only
                                // exposed as fields.
                                sViewsWithIds = new SparseIntArray();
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
                 * mboundView5 shows the brief text, mboundView6 the HTML description and
                 * mboundView8 the view-count label; the root mboundView0 only has its tag cleared.
                 */
                @NonNull
                private final androidx.appcompat.widget.AppCompatTextView mboundView5;
                @NonNull
                private final com.dratelin.core.custom.views.HtmlTextView mboundView6;
                @NonNull
                private final androidx.appcompat.widget.AppCompatTextView mboundView8;

                /**
                 * mapBindings walks the view tree from root and fills 19 slots, indices 0 to 18,
                 * which the private constructor then casts into fields.
                 */
                public FragmentEPotfolioDetailsBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                                this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
                }
                private FragmentEPotfolioDetailsBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                // The 1 is the number of observed local fields, since only
                                // ePortfolio at slot 0 is watched. The casts follow the parent's
                                // parameter order, and each must match the view type at that slot
                                // or a ClassCastException is thrown during construction.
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
                                // executeBindings calls mBindingComponent.getBindingAdapters() for
                                // both images, so a component providing BindingAdapters must be
                                // present; this makes a missing one fail at construction instead
                                // of during the first bind.
                                ensureBindingComponentIsNotNull(BindingAdapters.class);
                                // Clearing each tag removes the marker used to locate the view
                                // while mapping, so it is not left behind on the view.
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
                                // Associates the root view with this binding so the binding can
                                // later be looked up from that view.
                                setRootTag(root);
                                // Marks everything dirty so the first pass writes every view even
                                // before an object is set. With no object, texts are null, the
                                // count is 0, the attachment button is INVISIBLE, and the brief
                                // and description are GONE.
                                invalidateAll();
                }

                /**
                 * Assigns rather than ORs: 0x2 alone already passes every 0x3 test in
                 * executeBindings, so any pending 0x1 bit would add nothing.
                 */
                @Override
                public void invalidateAll() {
                                synchronized(this) {
                                                mDirtyFlags = 0x2L;
                                }
                                requestRebind();
                }

                @Override
                public boolean hasPendingBindings() {
                                // Reads under the same lock that executeBindings uses to clear the
                                // flags, so this keeps returning true until that pass has taken
                                // them.
                                synchronized(this) {
                                                if (mDirtyFlags != 0) {
                                                                return true;
                                                }
                                }
                                return false;
                }

                /**
                 * Generic entry point for callers that hold only a ViewDataBinding. Only
                 * BR.ePortfolio is accepted, any other id returns false and changes nothing, and a
                 * value of another type fails in the cast.
                 */
                @Override
                public boolean setVariable(int variableId, @Nullable Object variable)  {
                                boolean variableSet = true;
                                if (BR.ePortfolio == variableId) {
                                                    setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
                                }
                                else {
                                                    variableSet = false;
                                }
                                    return variableSet;
                }

                public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio) {
                                // Moves the listener at slot 0 from the previous object to this
                                // one, so notifications from the old object stop reaching
                                // onFieldChange; a null argument just removes it.
                                updateRegistration(0, EPortfolio);
                                this.mEPortfolio = EPortfolio;
                                synchronized(this) {
                                                // Bit 0x1 is one of the two bits executeBindings
                                                // tests to recompute every derived value.
                                                mDirtyFlags |= 0x1L;
                                }
                                notifyPropertyChanged(BR.ePortfolio);
                                // The rebind is deferred, so several calls in a row collapse into
                                // one executeBindings pass.
                                super.requestRebind();
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                // localFieldId is the slot given to updateRegistration, and slot 0
                                // is the only slot used, so any other id returns false.
                                switch (localFieldId) {
                                                case 0 :
                                                                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) object, fieldId);
                                }
                                return false;
                }
                private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio, int fieldId) {
                                // Only a whole-object notification marks the binding dirty. A
                                // change reported for one property id returns false and triggers
                                // no rebind, so the views keep their values until BR._all arrives
                                // or setEPortfolio is called again.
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
                        // The flags are copied and reset under the lock, so a change arriving
                        // while views are being written sets fresh bits and causes another pass
                        // instead of being lost.
                        synchronized(this) {
                                                dirtyFlags = mDirtyFlags;
                                                mDirtyFlags = 0;
                        }
                        int eportfolioAttachmentVisiblity = 0;
                        boolean eportfolioDescriptionEmpty = false;
                        boolean eportfolioDescriptionIsNullOrEmpty = false;
                        java.lang.String eportfolioDescription = null;
                        int eportfolioDescriptionEmptyViewGONEViewVISIBLE = 0;
                        java.lang.String eportfolioAvatar = null;
                        java.lang.String eportfolioTitle = null;
                        // The object is read once into a local, so the whole pass works on the
                        // same instance even if the field is replaced meanwhile.
                        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;
                        boolean eportfolioAttachmentIdIsNullOrEmpty = false;
                        java.lang.String eportfolioAttachmentId = null;
                        java.lang.String eportfolioBriefDescription = null;
                        java.lang.String eportfolioCover = null;
                        java.lang.String eportfolioDate = null;
                        boolean eportfolioBriefDescriptionEmpty = false;
                        boolean eportfolioBriefDescriptionIsNullOrEmpty = false;
                        java.lang.String eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews = null;
                        int eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE = 0;
                        int eportfolioAttachmentVisiblityViewVISIBLEViewINVISIBLE = 0;
                        android.content.res.Resources eportfolioViewsAndroidResourcesFromContext = null;
                        int eportfolioTotalViews = 0;
                        android.content.Context eportfolioViewsAndroidContextFromView = null;

                        // Either bit 0x1 or bit 0x2 forces a full recompute; with a null object
                        // every getter below falls back to null or 0.
                        if ((dirtyFlags & 0x3L) != 0) {
                            // Re-registering keeps the observed object in step with mEPortfolio,
                            // including after invalidateAll.
                            updateRegistration(0, ePortfolio);
                            eportfolioAttachmentId = (ePortfolio)!=null ? ePortfolio.getAttachmentId() : null;
                                            // Only null counts here. An empty attachment id leaves
                                            // this false, so the button stays VISIBLE.
                                            eportfolioAttachmentIdIsNullOrEmpty = (eportfolioAttachmentId) == null;
                            eportfolioDescription = (ePortfolio)!=null ? ePortfolio.getDetails() : null;
                            eportfolioDescriptionIsNullOrEmpty = (eportfolioDescription) == null;

                            eportfolioAvatar = (ePortfolio)!=null ? ePortfolio.getAvatar() : null;
                            eportfolioBriefDescription = (ePortfolio)!=null ? ePortfolio.getBrief() : null;
                            eportfolioTitle = (ePortfolio)!=null ? ePortfolio.getTitle() : null;
                            eportfolioDate = (ePortfolio)!=null ? ePortfolio.getCreated() : null;
                            eportfolioCover = (ePortfolio)!=null ? ePortfolio.getCover() : null;
                            eportfolioTotalViews = (ePortfolio)!=null ? ePortfolio.getTotalViews() : 0;

                                            // These repeat the null tests above; both flags end up
                                            // true only for a null value.
                                            if(eportfolioBriefDescription == null)
                                                eportfolioBriefDescriptionIsNullOrEmpty = true;

                                            if(eportfolioDescription == null)
                                                eportfolioDescriptionIsNullOrEmpty = true;

                                            // Bits 0x40 and above exist only in the local copy and
                                            // record which branch is needed. The isEmpty test
                                            // below runs only under the bit for a non-null value:
                                            // for a null brief 0x80 is set, 0x40 is not, and
                                            // isEmpty is never called on null.
                                            if((dirtyFlags & 0x3L) != 0) {
                                                                if(eportfolioBriefDescriptionIsNullOrEmpty) {
                                                                                    dirtyFlags |= 0x80L;
                                                                }
                                                                else {
                                                                                    dirtyFlags |= 0x40L;
                                                                }
                                            }

                                            if((dirtyFlags & 0x3L) != 0) {
                                                                if(eportfolioAttachmentIdIsNullOrEmpty) {
                                                                                    dirtyFlags |= 0x10L;
                                                                }
                                                                else {
                                                                                    dirtyFlags |= 0x20L;
                                                                }
                                            }

                                            // 0x800 records a null description and 0x400 a present
                                            // one; only 0x400 lets the isEmpty test run.
                                            if((dirtyFlags & 0x3L) != 0) {
                                                                if(eportfolioDescriptionIsNullOrEmpty) {
                                                                                    dirtyFlags |= 0x800L;
                                                                }
                                                                else {
                                                                                    dirtyFlags |= 0x400L;
                                                                }
                                            }
                            // Context and resources come from the root view, so the label follows
                            // that view's current locale and configuration.
                            eportfolioViewsAndroidContextFromView = this.getRoot()
                                    .getContext();
                            eportfolioViewsAndroidResourcesFromContext = eportfolioViewsAndroidContextFromView
                                                        .getResources();
                            if (eportfolioViewsAndroidResourcesFromContext != null) {
                                            eportfolioViewsAndroidResourcesFromContext
                                                                    .getQuantityString(
                                                                                        R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
                                            // getQuantityString picks the plural form matching the
                                            // count and formats that same count into it; for 3
                                            // views it takes the form the locale selects for 3 and
                                            // inserts 3.
                                            eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews = eportfolioViewsAndroidResourcesFromContext
                                                                    .getQuantityString(
                                                                                        R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
                            }
                        }
                        // Runs only for a non-null description; an empty string gives true, which
                        // later hides the HTML view.
                        if ((dirtyFlags & 0x400L) != 0) {
                                            // eportfolio.details.isEmpty()
                                            eportfolioDescriptionEmpty = (eportfolioDescription) != null ? (eportfolioDescription).isEmpty() : false;

                        }
                        // Same rule for the brief: "" gives true and the brief text becomes GONE.
                        if ((dirtyFlags & 0x40L) != 0) {
                                            // eportfolio.brief.isEmpty()
                                            eportfolioBriefDescriptionEmpty = (eportfolioBriefDescription) != null ? (eportfolioBriefDescription).isEmpty() : false;

                        }

                        if ((dirtyFlags & 0x3L) != 0) {

                                            // A null value skipped the isEmpty test, so it is
                                            // folded into the empty case here; null and "" both
                                            // hide the view, and any other text shows it.
                                            if(eportfolioBriefDescriptionIsNullOrEmpty) {
                                                                eportfolioBriefDescriptionEmpty = true;
                                            }
                                            if(eportfolioDescriptionIsNullOrEmpty) {
                                                                eportfolioDescriptionEmpty = true;
                                            }
                            if((dirtyFlags & 0x3L) != 0) {
                                            dirtyFlags |= eportfolioBriefDescriptionEmpty ? 0x8L : 0x4L;
                            }
                            if((dirtyFlags & 0x3L) != 0) {
                                            dirtyFlags |= eportfolioDescriptionEmpty ? 0x200L : 0x100L;
                            }
                            // Example: a brief of "Hello" gives VISIBLE, while null or "" gives
                            // GONE, so the view takes no space in the layout.
                            eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE = eportfolioBriefDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                            eportfolioDescriptionEmptyViewGONEViewVISIBLE = eportfolioDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                        }
                        if ((dirtyFlags & 0x3L) != 0) {

                                            // A null attachment id hides the button with
                                            // INVISIBLE, so it keeps its place in the layout; any
                                            // non-null id, even an empty one, shows it.
                                            if(eportfolioAttachmentIdIsNullOrEmpty) {
                                                                eportfolioAttachmentVisiblityViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                                            }
                                            else {
                                                                eportfolioAttachmentVisiblityViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                                            }
                            eportfolioAttachmentVisiblity = eportfolioAttachmentVisiblityViewVISIBLEViewINVISIBLE;
                        }
                        // All views are written together whenever either bit is set, so any change
                        // rewrites every text and both images.
                        if ((dirtyFlags & 0x3L) != 0) {

                            this.buttonFragmentEPortfolioDetailsViewAttachment.setVisibility(eportfolioAttachmentVisiblity);
                            // Image loading is delegated to the component's BindingAdapters: the
                            // avatar goes through setCircleImageUrl and the cover through
                            // setImageUrlWithDefaultProfilePlaceholder, each receiving null when
                            // no object is bound.
                            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewEPortfolioDetailsAvatar, eportfolioAvatar);
                            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.imageViewRowEPortfolioImage, eportfolioCover);
                            // TextViewBindingAdapter.setText leaves the view alone when the new
                            // text equals the current one.
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eportfolioBriefDescription);
                            this.mboundView5.setVisibility(eportfolioBriefDescriptionEmptyViewGONEViewVISIBLE);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eportfolioDescription);
                            this.mboundView6.setVisibility(eportfolioDescriptionEmptyViewGONEViewVISIBLE);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, eportfolioViewsAndroidPluralsLabelViewsEportfolioTotalViewsEportfolioTotalViews);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsDate, eportfolioDate);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsTitle, eportfolioTitle);
                        }
                }
        // dirty flags: 0x1 ePortfolio, 0x2 invalidate all
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
