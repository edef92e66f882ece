/*
 * Shows a horizontal RecyclerView inside a FrameLayout, with one chip per label in entries. Each
 * chip is paired by index with a key in values, and that key is what getSelectedFilterKey returns.
 * The selection is kept in the inner adapter's selectedPosition, which each row reads when bound.
 * The adapter's item click listener and setSelectedFilter both end in notifyFilterSelected, which
 * calls the one listener. In merged mode every chip gets an equal share of the row's width, and
 * the row is rebound whenever that width changes.
 */
package com.dratelin.core.custom.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.R;
import com.dratelin.core.adapter.BaseBindingViewHolder;
import com.dratelin.core.adapter.BaseSingleSelectionAdapter;
import com.dratelin.core.databinding.RowQuickFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of filter chips built from an entries array and its values array; one is selected at a
 * time and a pick calls the filter selected listener.
 */
public class QuickFilterView extends FrameLayout {

    private final RecyclerView recyclerView;

    /**
     * Both arrays start empty, so no chips show before setAdapter.
     */
    private String[] entries = new String[0];
    private String[] values = new String[0];

    private final QuickFilterAdapter adapter = new QuickFilterAdapter();

    @Nullable
    private Function0<Unit> onFilterSelectedListener;

    /**
     * When false, bind skips the base adapter's binding and clears each row's click listener.
     */
    private boolean recyclerViewClickable = true;

    public QuickFilterView(@NonNull Context context) {
        this(context, null);
    }

    public QuickFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A chip tap calls the listener; returning Unit.INSTANCE satisfies the Kotlin function
        // type.
        adapter.setOnItemClickListener((view, position) -> {
            notifyFilterSelected();
            return Unit.INSTANCE;
        });
        // Merged chips share the row's width, which is known only once the row is laid out: rebind them then.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change of width matters here, because a move or a new height leaves the chip
            // widths the same.
            if (adapter.mergedView && right - left != oldRight - oldLeft) {
                // Posted so the rebind runs after the current layout pass instead of during it.
                recyclerView.post(adapter::notifyDataSetChanged);
            }
        });
    }

    /**
     * Loads labels and keys from array resources, paired by index. The first chip is selected, and
     * the listener is not called.
     */
    public void setAdapter(@ArrayRes int entriesRes, @ArrayRes int valuesRes) {
        entries = getResources().getStringArray(entriesRes);
        values = getResources().getStringArray(valuesRes);
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Filters built from server data: the keys sent with the request and the names shown.
     */
    public void setAdapter(@NonNull String[] valuesList, @NonNull String[] entriesList) {
        // The order is the reverse of the resource overload: keys come first and labels second.
        entries = entriesList;
        values = valuesList;
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects the filter whose value is the given key; an unknown key selects nothing. The listener
     * hears it as it hears a tap, once the caller is done, so a listener set just after is told too.
     */
    public void setSelectedFilter(@Nullable String key) {
        // With duplicate keys the loop keeps going, so the last match wins. A null key matches
        // nothing, since equals(null) is false.
        int position = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(key)) {
                position = i;
            }
        }
        // A position of -1 leaves every chip unselected, and getSelectedFilterKey then returns
        // null.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        post(this::notifyFilterSelected);
    }

    private void notifyFilterSelected() {
        if (onFilterSelectedListener != null) {
            onFilterSelectedListener.invoke();
        }
    }

    @Nullable
    public String getSelectedFilter() {
        return getSelectedFilterKey();
    }

    @Nullable
    public String getSelectedFilterKey() {
        int position = adapter.getSelectedPosition();
        // Null when nothing is selected (-1) or when the position has no key, for example position
        // 3 with only 3 values.
        return position >= 0 && position < values.length ? values[position] : null;
    }

    public int getSelectedFilterPosition() {
        return adapter.getSelectedPosition();
    }

    @Nullable
    public Function0<Unit> getOnFilterSelectedListener() {
        return onFilterSelectedListener;
    }

    public void setOnFilterSelectedListener(@Nullable Function0<Unit> onFilterSelectedListener) {
        this.onFilterSelectedListener = onFilterSelectedListener;
    }

    /**
     * Draws a primary coloured border around the row.
     */
    public void setEnableBorder(boolean enableBorder) {
        if (enableBorder) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.TRANSPARENT);
            border.setCornerRadius(getResources().getDisplayMetrics().density * 16);
            // The stroke is 1dp in pixels, with the density cut to an int, so 2.75 gives 2 px. The
            // corners are 16dp.
            border.setStroke((int) getResources().getDisplayMetrics().density, getResources().getColor(R.color.colorPrimary));
            recyclerView.setBackground(border);
        } else {
            recyclerView.setBackground(null);
        }
    }

    /**
     * Lets the chips share the row's width, side by side, instead of scrolling.
     */
    public void setEnableMergedView(boolean enableMergedView) {
        adapter.mergedView = enableMergedView;
        adapter.notifyDataSetChanged();
    }

    /**
     * While false, taps on the filters are ignored.
     */
    public void setRecyclerViewClickable(boolean clickable) {
        recyclerViewClickable = clickable;
        // The rows are rebound so bind can clear or restore their click handling.
        recyclerView.setEnabled(clickable);
        adapter.notifyDataSetChanged();
    }

    private class QuickFilterAdapter extends BaseSingleSelectionAdapter<QuickFilterAdapter.ViewHolder> {

        /**
         * Read by every row in ViewHolder.bind to mark the selected chip; -1 means none.
         */
        private int selectedPosition = 0;

        /**
         * Set through setEnableMergedView, and read by bind and by the layout listener.
         */
        boolean mergedView = false;

        @Override
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(RowQuickFilterBinding.inflate(getInflater(), parent, false));
        }

        @Override
        public int getItemsCount() {
            return entries.length;
        }

        @Override
        public void bind(ViewHolder holder, int position) {
            // While clickable, the base adapter binds the row in full. Otherwise only the content
            // is bound and the row's click listener is removed.
            if (recyclerViewClickable) {
                super.bind(holder, position);
            } else {
                holder.bind(position);
                holder.itemView.setOnClickListener(null);
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (mergedView && params != null) {
                // Each chip gets an equal share of the current width: 900 px and 3 entries give
                // 300 px each. max stops a division by zero. A width of 0 before layout is put
                // right by the layout listener's rebind.
                params.width = recyclerView.getWidth() / Math.max(1, entries.length);
                holder.itemView.setLayoutParams(params);
            }
        }

        class ViewHolder extends BaseBindingViewHolder {

            ViewHolder(RowQuickFilterBinding binding) {
                super(binding);
            }

            @Override
            public void bind(int position) {
                RowQuickFilterBinding binding = (RowQuickFilterBinding) getViewDataBinding();
                // Both positions are passed so the row can tell whether it is the selected chip.
                binding.setSelectedPosition(selectedPosition);
                binding.setCurrentPosition(position);
                binding.setText(entries[position]);
                // Binds at once instead of on the next frame, so a recycled row doesn't show its
                // old label.
                binding.executePendingBindings();
            }
        }
    }
}
