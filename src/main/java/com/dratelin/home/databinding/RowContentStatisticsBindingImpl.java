/*
 * Pushes a Statistic and the isEtaleemPakistan flag into the statistics row's card, icon and four
 * text views. Each setter stores its value, ORs a dirty bit (0x1 for the statistic, 0x2 for the
 * flag) and requests a rebind. executeBindings later takes and clears the bits under the object
 * lock and rewrites only the views that depend on a changed variable. invalidateAll sets bit 0x4,
 * which both masks 0x5 and 0x6 contain, so a full invalidation refreshes every view. The
 * constructor maps six views into an array: card at 0, icon at 1, text views at 2 to 5.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;

public class RowContentStatisticsBindingImpl extends RowContentStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public RowContentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array mapBindings fills; the private constructor reads indices
        // 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowContentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // executeBindings reads the icon adapter from mBindingComponent, so a missing component is
        // rejected here rather than during a later bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.cardViewRowContentStatistic.setTag(null);
        this.imageViewRowContentStatisticIcon.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which alone
                // satisfies both masks in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.statistics == variableId) {
            setStatistics((com.dratelin.data.models.home.admin.Statistic) variable);
        }
        else if (BR.isEtaleemPakistan == variableId) {
            setIsEtaleemPakistan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(@Nullable com.dratelin.data.models.home.admin.Statistic Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // OR keeps bits already pending; for example, a flag change still waiting from
            // setIsEtaleemPakistan is applied in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }
    public void setIsEtaleemPakistan(@Nullable java.lang.Boolean IsEtaleemPakistan) {
        this.mIsEtaleemPakistan = IsEtaleemPakistan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEtaleemPakistan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs meanwhile
            // sets its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.Statistic statistics = mStatistics;
        java.lang.Boolean isEtaleemPakistan = mIsEtaleemPakistan;
        java.lang.String statisticsAll = null;
        int keyBackground = 0;
        java.lang.String statisticsSemester = null;
        int keyIcon = 0;
        int keyBackgroundColor = 0;
        int isEtaleemPakistanViewGONEViewVISIBLE = 0;
        java.lang.String statisticsTitle = null;
        com.dratelin.data.models.home.admin.StatisticKey statisticsKey = null;

        // 0x5 matches a statistic change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null statistic leaves all three strings and the key null, so the text views
                // are cleared.
                if (statistics != null) {
                    // read statistics.key
                    statisticsKey = statistics.getKey();
                    // read statistics.semester
                    statisticsSemester = statistics.getSemester();
                    // read statistics.title
                    statisticsTitle = statistics.getTitle();
                    // read statistics.all
                    statisticsAll = statistics.getAll();
                }
                if(statisticsKey != null) {
                    // read statistics.key.color
                    keyBackground = statisticsKey.getColor(getRoot().getContext());
                    // read statistics.key.icon
                    keyIcon = statisticsKey.getIcon(getRoot().getContext());
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statistics.key.color)
                keyBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), keyBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so an unset flag shows the two views.
                boolean isEtaleemPakistanUnboxed = ViewDataBinding.safeUnbox(isEtaleemPakistan);
                if ((dirtyFlags & 0x6L) != 0) {
                    // mark which branch of the visibility condition was taken
                    dirtyFlags |= isEtaleemPakistanUnboxed ? 0x10L : 0x8L;
                }

                // read isEtaleemPakistan ? View.GONE : View.VISIBLE
                isEtaleemPakistanViewGONEViewVISIBLE = isEtaleemPakistanUnboxed ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written only for the masks that matched; after only setIsEtaleemPakistan
            // the bits are 0x2, so just the visibility lines below run.
            this.cardViewRowContentStatistic.setCardBackgroundColor(keyBackgroundColor);
            // The icon goes through the app's BindingAdapters instance taken from the binding
            // component, not through a static adapter.
            mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.imageViewRowContentStatisticIcon, keyIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statisticsAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticsSemester);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView4 shows the semester text from the statistic while its visibility follows
            // the flag, so both update blocks touch it.
            this.mboundView4.setVisibility(isEtaleemPakistanViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isEtaleemPakistanViewGONEViewVISIBLE);
        }
    }
}
