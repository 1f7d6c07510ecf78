/*
 * Shows FAQ entries as rows whose answers open and close on tap. The adapter keeps a set of open
 * positions. onBindViewHolder reads that set to draw each recycled row. A row's click listener
 * flips its entry through Expander, which updates the set and then redraws the row. setItems
 * empties the set together with the list, so open states from an old list do not carry over.
 */
package com.calvidor.proxy.view.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.proxy.databinding.FaqListItemBinding;
import com.calvidor.proxy.view.baserecyclerview.BaseRecyclerViewAdapter;
import com.calvidor.proxy.view.baserecyclerview.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import faq.FaqItem;

/**
 * FAQ rows: a question that opens and closes its answer when tapped.
 */
public class FAQListAdapter extends BaseRecyclerViewAdapter<FaqItem> {
    /**
     * The state the first entry is given once the list has loaded.
     */
    public boolean defaultExpanded = true;
    /**
     * Shared by every row; it writes the same expandedPositions set that onBindViewHolder reads.
     */
    public final Expander expander = new Expander();
    /**
     * Positions whose answer is open, so a recycled row shows its own entry's state.
     */
    private final Set<Integer> expandedPositions = new HashSet<>();

    public FAQListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Clearing the positions along with the items stops an index left open in the old list from
     * opening an unrelated entry in the new one.
     */
    public void setItems(List<FaqItem> faqItems) {
        clearItems();
        expandedPositions.clear();
        addItems(faqItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new FAQViewHolder(FaqListItemBinding.inflate(inflater, parent, false), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FAQViewHolder faqHolder = (FAQViewHolder) holder;
        FaqItem item = getItem(position);
        faqHolder.binding.tvFaqQuestion.setText(item.question);
        faqHolder.binding.tvFaqAnswer.setText(item.answer);
        // The open state is taken from the set and not from the holder, because a recycled holder
        // may still show an answer opened for another position.
        expander.show(faqHolder, expandedPositions.contains(position));
        // The position is read when the click happens, not when the row is bound, so the toggle
        // follows the entry even if rows have moved since binding.
        faqHolder.binding.diaryTitleLayout.setOnClickListener(v ->
                expander.expand(faqHolder, !expandedPositions.contains(faqHolder.getAdapterPosition())));
    }

    /**
     * Opens or closes a row's answer and turns its arrow.
     */
    public class Expander {
        public void expand(FAQViewHolder holder, boolean expanded) {
            // For example, tapping a closed row at position 2 adds 2 to the set and shows its
            // answer; tapping it again removes 2 and hides the answer.
            int position = holder.getAdapterPosition();
            if (expanded) {
                expandedPositions.add(position);
            } else {
                // On a Set the int is boxed, so this removes the value, not an element at an
                // index.
                expandedPositions.remove(position);
            }
            show(holder, expanded);
        }

        void show(FAQViewHolder holder, boolean expanded) {
            holder.binding.tvFaqAnswer.setVisibility(expanded ? View.VISIBLE : View.GONE);
            // 180 degrees turns the arrow around while the answer is open; 0 puts it back.
            holder.binding.ivFaqForward.setRotation(expanded ? 180 : 0);
        }
    }

    public static class FAQViewHolder extends BaseRecyclerViewHolder {
        public final FaqListItemBinding binding;

        public FAQViewHolder(FaqListItemBinding binding, ViewGroup container) {
            super(binding.getRoot(), container);
            this.binding = binding;
        }
    }
}
