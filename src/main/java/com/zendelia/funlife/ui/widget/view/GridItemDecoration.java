/*
 * Adds spacing and coloured divider bars between RecyclerView items laid out as a grid, staggered
 * grid or list. getItemOffsets reserves room around each item: spacing is split across the
 * columns, and dividerSize is left below every item except the last row, which gets it only when
 * includeBottom is set. onDrawOver then paints one ColorDrawable into those gaps, first as
 * horizontal bars under items and then as vertical bars to the right of items not in the last
 * column. The nested Builder collects sizes, colour and flags and passes them to the constructor;
 * all fields are final, so settings cannot change after build.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness of the horizontal bars and of the bottom offset reserved under each item, in
     * pixels.
     */
    public final int dividerSize;
    public final boolean includeBottom;
    /**
     * When true, items in the first spanCount positions get spacing as their top offset.
     */
    public final boolean includeTop;
    /**
     * One drawable serves both draw passes; its bounds are reset before every draw.
     */
    public final Drawable divider;
    /**
     * Total horizontal gap per row, split across columns in getItemOffsets, and also the width of
     * each vertical bar.
     */
    public final int spacing;

    public GridItemDecoration(int dividerSize,int spacing, @ColorInt int color, boolean includeBottom,boolean includeTop) {
        this.dividerSize = dividerSize;
        this.includeBottom = includeBottom;
        this.includeTop = includeTop;
        this.spacing=spacing;
        divider = new ColorDrawable(color);
    }


    public final void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);

            // Position here is the layout position, and the count passed on is the adapter
            // count, not the attached count.
            int position = parent.getChildLayoutPosition(childAt);

            // Items judged last in their row or column draw no bottom bar unless includeBottom is
            // set, matching the zero bottom offset getItemOffsets gives them in that case.
            if (isLastInRowOrColumn(parent, position, getSpanCount2(parent), parent.getAdapter().getItemCount())) {
                if (!includeBottom) continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            final int left = childAt.getLeft() - params.leftMargin;
            final int right = childAt.getRight() + params.rightMargin;
            // The bar starts just below the child's bottom margin and is dividerSize tall, filling
            // the bottom offset reserved for it.
            final int top = childAt.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public final void drawVerticalDividers(Canvas c, RecyclerView parent) {
        View childAt;
        RecyclerView.LayoutParams params;
        int left;
        int top;
        int right;
        int bottom;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            childAt = parent.getChildAt(i);
            int position = parent.getChildViewHolder(childAt).getAdapterPosition();
            // Items whose position + 1 is a multiple of the span count sit in the last column and
            // get no right bar; with a non-grid manager the span count is -1, every remainder is
            // 0, and no vertical bar is drawn.
            if (((position + 1) % getSpanCount2(parent)) == 0) {
                continue;
            }

            params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            top = childAt.getTop() - params.topMargin;
            // The bar extends dividerSize past the item's bottom so it meets the horizontal bar
            // drawn below.
            bottom = childAt.getBottom() + params.bottomMargin + dividerSize;
            left = childAt.getRight() + params.rightMargin;
            right = (left + spacing);
            // For the last attached child, right ends up equal to left, so its bar has zero width.
            if (i==childCount-1){ //最后一个偏移性修正
               right=right-spacing;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Counts back from the end of the adapter: with 7 items and 3 spans the remainder is 1, so
     * only position 6 is last; with 6 items the remainder is 0, so positions 3 to 5 are last.
     */
    public final boolean isLastRow(int pos, int spanCount, int childCount) {
        int remainder = childCount % spanCount;
        if (remainder == 0) {
            return pos >= childCount - spanCount;
        }
        return pos >= childCount - remainder;
    }


    /**
     * Returns -1 for any manager that is not a grid or staggered grid, including
     * LinearLayoutManager and a missing manager.
     */
    public final int getSpanCount2(RecyclerView parent) {
        int spanCount2 = -1;
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount2 = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount2 = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount2;
    }

    /**
     * GridLayoutManager is checked before LinearLayoutManager because it extends it. Vertical
     * grids use the last-row test; a horizontal staggered grid treats every spanCount2-th position
     * as last; a plain list treats only its final item as last; any other manager, or none,
     * returns false.
     */
    public final boolean isLastInRowOrColumn(RecyclerView parent, int position, int spanCount2, int childCount) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(position, spanCount2, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(position, spanCount2, childCount);
            } else {
                return ((position + 1) % spanCount2) == 0;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            return (position + 1) == childCount;
        }

        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Clamped to at least 1 so the modulo and division below stay valid when getSpanCount2
        // returns -1 for lists.
        int spanCount = Math.max(1, getSpanCount2(parent));
        int childCount = parent.getAdapter().getItemCount();
        int spacing = this.spacing;
        int topOffset = 0;
        int bottomOffset = 0;

        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (includeTop) {
            if (childPosition < spanCount) {
                topOffset=spacing;
            }
        }

        // 按所在列平分左右间隔
        int left = (childPosition % spanCount) * spacing / spanCount;
        // With spacing 30 and 3 spans, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0.
        // Each inner gap therefore sums to 30, the outer edges get none, and every item gives up
        // the same 20 px of width.
        int right =  spacing - (childPosition % spanCount + 1) * spacing /spanCount;
        // Items that are not last always reserve dividerSize below; the last row reserves it only
        // with includeBottom, matching what drawHorizontalDividers paints.
        if (!isLastInRowOrColumn(parent, childPosition, spanCount, childCount)) {
            bottomOffset = dividerSize;
        }else{
            //如果是最后一行
            if (includeBottom){
                bottomOffset=dividerSize;
            }
        }

        outRect.set(left,topOffset,right,bottomOffset);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Painted after the items, so the bars cover content; vertical bars are drawn over the
        // horizontal ones.
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }


    /**
     * Defaults are both includes on, zero divider size and spacing, and opaque white.
     */
    public static class Builder {

        public final Context context;
        public final Resources resources;

        public int dividerSize;
        @ColorInt
        public int color;
        public boolean includeBottom;
        public boolean includeTop;
        public int spacing;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            this.includeTop = true;
            this.includeBottom = true;
            this.dividerSize = 0;
            this.spacing = 0;
            this.color = 0xFFFFFFFF;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this.dividerSize, this.spacing, this.color, this.includeBottom, this.includeTop);
        }

        public Builder setColor(@ColorInt final int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes final int colorRes) {
            setColor(ContextCompat.getColor(this.context, colorRes));
            return this;
        }

        public Builder setDividerSize(final float size) {
            // COMPLEX_UNIT_PX returns the value unchanged, so this only truncates the given pixel
            // count to an int.
            this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, this.resources.getDisplayMetrics());
            return this;
        }

        public Builder setDividerSizeRes(@DimenRes final int sizeRes) {
            // getDimensionPixelSize resolves the resource for the current display density to whole
            // pixels.
            this.dividerSize = this.resources.getDimensionPixelSize(sizeRes);
            return this;
        }

        public Builder setIncludeBottom(boolean includeBottom) {
            this.includeBottom = includeBottom;
            return this;
        }

        public Builder setIncludeTop(boolean includeTop) {
            this.includeTop = includeTop;
            return this;
        }

        public Builder setSpacing(final float spacing) {
            // As with setDividerSize, the value is taken as pixels and truncated.
            this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacing, this.resources.getDisplayMetrics());
            return this;

        }

        public Builder setSpacingRes(@DimenRes final int spacingRes) {
            this.spacing = this.resources.getDimensionPixelSize(spacingRes);
            return this;
        }

    }

}
