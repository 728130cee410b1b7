/*
 * Custom View that draws rounded page-indicator pills: the selected page is a wider pill in
 * selectedColor, and the others are short pills in normalColor. bindViewPager stores the page
 * count and registers a ViewPager2 callback that updates currentIndex and redraws. onMeasure sizes
 * the view to fit the pills exactly and stores that width in contentWidth, which onDraw uses to
 * centre them. With one page or none, nothing is drawn and the default measurement is kept.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;

public class MyIndicator extends View {

    /**
     * Assigned only in onMeasure, so it stays 0 until a measure pass with more than one page.
     */
    public int contentWidth = 0;
    /**
     * 总页数
     */
    public int pageCount;
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * 当前选中索引位置
     */
    public int currentIndex;
    /**
     * 指示器选中时的宽
     */
    public final int selectedWidth = SizeUtils.dp2px(15);
    /**
     * 指示器未选中时的宽
     */
    public final int normalWidth = SizeUtils.dp2px(4);
    /**
     * 指示器高
     */
    public final int indicatorHeight = SizeUtils.dp2px(4);
    /**
     * 每个指示器的间距
     */
    public final int spacing = SizeUtils.dp2px(4);
    /**
     * 圆角
     */
    public final int radius = SizeUtils.dp2px(4);
    /**
     * 指示器选中时的颜色
     */
    public final int selectedColor = Color.parseColor("#FFFF7001");
    /**
     * 指示器未选中时的颜色
     */
    public final int normalColor = Color.parseColor("#80FF7001");
    public RectF rect;

    public MyIndicator(Context context) {
        this(context, null);
    }

    public MyIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(normalColor);

        rect = new RectF();
    }

    public void bindViewPager(ViewPager2 viewPager2, int pageCount) {
        this.pageCount = pageCount;
        // Page selection only updates currentIndex and redraws; the layout size stays based on
        // pageCount.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                invalidate();
            }
        });
        // requestLayout makes onMeasure recompute contentWidth for the new page count.
        requestLayout();
        invalidate();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Selection returns to the first page whenever the count changes.
        currentIndex = 0;
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        // Both halves use integer division before the subtraction. Example: width 101 and
        // contentWidth 59 give 50 - 29 = 21.
        float startLeft = getWidth() / 2 - (contentWidth / 2);

        for (int i = 0; i < pageCount; i++) {
            // Each pill starts where the previous one ended plus spacing. Only the selected pill
            // is selectedWidth wide, which matches the total used in onMeasure.
            paint.setColor(currentIndex == i ? selectedColor : normalColor);
            int realW = currentIndex == i ? selectedWidth : normalWidth;
            rect.set(startLeft, 0, startLeft + realW, indicatorHeight);
            startLeft += realW + spacing;

            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or none, the superclass size is kept and contentWidth is left unchanged.
        if (pageCount <= 1) {
            return;
        }
        // Example: 5 pages with 4 dp spacing, 4 dp normal width and 15 dp selected width give 4·4
        // + 4·4 + 15 = 47 dp. The height is fixed at indicatorHeight whatever the measure spec.
        contentWidth = (pageCount - 1) * spacing + (pageCount - 1) * normalWidth + selectedWidth;
        setMeasuredDimension(contentWidth, indicatorHeight);
    }
}
