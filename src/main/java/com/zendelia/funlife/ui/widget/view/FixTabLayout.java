/*
 * Extends the Material TabLayout so each tab is exactly as wide as its label text, with 10dp
 * margins on either side, by reaching into the superclass's private fields with reflection.
 * onMeasure lets TabLayout measure first, then walks the tab strip's children alongside the
 * private tabs list. For each tab it reads the label TextView and replaces the child's layout
 * params. selectTab also uses reflection, writing the private selectedTab field directly. Any
 * reflection failure in onMeasure leaves the layout as the superclass produced it.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FixTabLayout extends TabLayout {

    public FixTabLayout(Context context) {
        super(context);
    }

    public FixTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *  根据所提供的context中的像素密度将dp转换为px
     * @param context:上下文
     * @param px:dp值
     * @return 像素值
     */
    public  int dpToPx(Context context,float px) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density; // 像素密度
        // Adding 0.5 before the int cast rounds to the nearest whole pixel for positive values: 10
        // at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
        int dpValue = (int) (px * scale + 0.5f);
        return dpValue;
    }


    /**
     * 根据提供的context中的像素密度将px转换为dp
     *
     * @param context：上下文
     * @param dip：像素值
     * @return dp值
     */
    public int pxToDp(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density; // 像素密度
        // Same rounding in the other direction: 30 at density 2.75 gives 10.909 + 0.5 = 11.409,
        // cast to 11.
        int pxValue = (int) (dip / scale + 0.5f);
        return pxValue;
    }

    /**
     * 通过反射直接设置选中的Tab，不触发选中回调
     * @param position Tab的位置
     */
    public void selectTab(int position) {
        try {
            // position indexes the private tabs list; an out-of-range position throws inside the
            // try, which only prints the trace and leaves the stored selection unchanged.
            Field tabsField = TabLayout.class.getDeclaredField("tabs");
            tabsField.setAccessible(true);
            ArrayList<Tab> tabs = (ArrayList<Tab>) tabsField.get(this);
            Tab selectedTabCopy = tabs.get(position);

            Field selectedTabField = TabLayout.class.getDeclaredField("selectedTab");
            selectedTabField.setAccessible(true);
            // Only the stored selectedTab reference is replaced, and nothing else is called, so
            // any view state the superclass ties to selection is left as it was.
            selectedTabField.set(this, selectedTabCopy);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 这里可以动态的根据屏幕大小去修改间隔
         * 这里没有动态设置，注意。
         */
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); //重点
        int dp10 = dpToPx(getContext(), 10);
        // Child 0 is taken as the strip holding one view per tab; the cast requires it to be a
        // LinearLayout, and child j is paired with tabs.get(j), so the two must stay in the same
        // order.
        ViewGroup vg = (LinearLayout) this.getChildAt(0);
        try {
            ArrayList<Tab> mTabs;
            Field mTabsField = TabLayout.class.getDeclaredField("tabs");
            mTabsField.setAccessible(true);
            mTabs = (ArrayList<Tab>) mTabsField.get(this);
            for (int j = 0; j < vg.getChildCount(); j++) {
                Tab tab = mTabs.get(j);
                Field tab_a_field = tab.getClass().getDeclaredField("view");
                tab_a_field.setAccessible(true);
                Object tab_a_object = tab_a_field.get(tab);
                // The label TextView is a private field of the nested TabView class, loaded by
                // name through the context's class loader.
                Field mTextViewField = getContext().getClassLoader().loadClass("com.google.android.material.tabs.TabLayout$TabView").getDeclaredField("textView");
                mTextViewField.setAccessible(true);
                TextView mTextViewObj = (TextView) mTextViewField.get(tab_a_object);
                // Only the painted width of the label text is measured; the tab view's padding is
                // zeroed next so nothing else adds to that width.
                float mTextViewWidth = mTextViewObj.getPaint().measureText(mTextViewObj.getText().toString());
                View tab_n = vg.getChildAt(j);
                tab_n.setPadding(0, 0, 0, 0);
                // Each tab gets exactly the text width and full height, with 10dp margins left and
                // right, so neighbouring labels sit 20dp apart.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mTextViewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = dp10;
                params.rightMargin = dp10;
                tab_n.setLayoutParams(params);
                tab_n.invalidate();
            }
        } catch (Exception e) {
            // 反射失败时保持默认布局
        }
    }
}
