/*
 * Gives each RecyclerView item the same margin on all four sides, sized once from a dimen. Two
 * neighbouring items therefore sit two offsets apart, while the list edges get one.
 */
package com.calvidor.proxy.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space, read from a dimen, on every side of each item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int itemOffset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int offsetId) {
        // Rounded to whole pixels.
        itemOffset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites whatever super put in outRect.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
