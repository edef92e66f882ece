package com.dratelin.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The base of the app's list adapters: the item count and the holders come from
 * {@link #getItemsCount()} and {@link #getViewHolder(ViewGroup, int)}, clicks are passed on to the
 * item click listener with the holder's position, and new rows fade in unless
 * {@link #disableAnimations()} was called.
 */
public abstract class BaseAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private static final long ANIMATION_DURATION = 300L;

    @Nullable
    private Context context;

    @Nullable
    private LayoutInflater inflater;

    @Nullable
    private Function2<View, Integer, Unit> onItemClickListener;

    private boolean animationsEnabled = true;

    private int lastAnimatedPosition = -1;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The context is null until the adapter is attached to a list.
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent a holder is made for, and getInflater() returns
        // null before that.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final VH holder = getViewHolder(parent, viewType);
        // Rows whose holder sets no click of its own report their clicks to the item click listener.
        if (!holder.itemView.hasOnClickListeners()) {
            // The position is read at click time, so a row that has moved reports where it is now.
            holder.itemView.setOnClickListener(view -> onItemClicked(view, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding comes before the fade, so the row fades in with its data already shown.
        bind(holder, position);
        animate(holder, position);
    }

    @Override
    public int getItemCount() {
        return getItemsCount();
    }

    /**
     * Binds the holder to the data at the position.
     */
    public void bind(VH holder, int position) {
        holder.bind(position);
    }

    public abstract VH getViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemsCount();

    @Nullable
    public Context getContext() {
        return context;
    }

    @Nullable
    public LayoutInflater getInflater() {
        return inflater;
    }

    @Nullable
    public Function2<View, Integer, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable Function2<View, Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Passes a click on a view of the holder's row to the item click listener.
     */
    public void onItemClicked(View view, RecyclerView.ViewHolder holder) {
        if (onItemClickListener != null) {
            // getAdapterPosition() returns -1 while the row is removed or its data is changing,
            // and the listener receives it as given.
            onItemClickListener.invoke(view, holder.getAdapterPosition());
        }
    }

    /**
     * Stops the fade-in of new rows.
     */
    public void disableAnimations() {
        animationsEnabled = false;
    }

    private void animate(VH holder, int position) {
        // Each position fades in once, only when it lies past the furthest row already animated.
        // After rows 0–7 have faded in, binding row 3 again shows it at once, while row 8 fades.
        if (animationsEnabled && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        }
    }
}
