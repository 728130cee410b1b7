/*
 * Tab title for MagicIndicator's common navigator: a single-line, centred label that is fixed at
 * 80 dip wide. The navigator calls onSelected and onDeselected to restyle it and reads the four
 * content bounds to place its indicator. The left and right bounds are centred on the view and
 * span the widest text line, capped at 80 or 60 dip. Colours and tabCount come from the setters;
 * both colours start at 0.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import java.util.regex.Pattern;

public class MySimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    /**
     * With .* on both sides, matches() succeeds when any digit appears in the tested line.
     */
    public Pattern digitPattern = Pattern.compile(".*\\d+.*");

    public int normalColor;
    public int selectedColor;
    public int tabCount;

    public MySimplePagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    public final void initView(Context context) {
        setGravity(android.view.Gravity.CENTER);
        final int padding = UIUtil.dip2px(context, 5d);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // Equal minimum and maximum widths fix every tab at 80 dip. Longer text is cut off with an
        // ellipsis at the end.
        setMinWidth(UIUtil.dip2px(context, 80d));
        setMaxWidth(UIUtil.dip2px(context, 80d));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Unselected style: normal colour, regular weight, 13 dip. onSelected() switches to selected
        // colour, bold and 14 dip.
        setTextColor(normalColor);
        setTypeface(Typeface.DEFAULT);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Centres the font's full top-to-bottom height on the view, whatever the actual characters
        // are. getContentTop mirrors this.
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String drawText = "";
        // For multi-line text, the line with the most characters is measured; on a tie, the first
        // such line wins. That line may not be the widest in pixels.
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String s : split) {
                if (s.length() > drawText.length()) {
                    drawText = s;
                }
            }
        } else {
            drawText = getText().toString();
        }
        getPaint().getTextBounds(drawText, 0, drawText.length(), bound);
        // Example: with 3 tabs and a digit-free line measuring 100 dip, the width is capped at 80
        // dip. With 4 tabs, or any digit in the line, the cap is 60 dip. The result is centred on
        // the view's midpoint in parent coordinates through getLeft().
        int width = Math.min(bound.width(), UIUtil.dip2px(getContext(), !containsDigit(drawText) && tabCount <= 3 ? 80 : 60));
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String drawText = "";
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            for (String s : split) {
                if (s.length() > drawText.length()) {
                    drawText = s;
                }
            }
        } else {
            drawText = getText().toString();
        }
        getPaint().getTextBounds(drawText, 0, drawText.length(), bound);
        // Same measurement as getContentLeft, so the two bounds sit symmetrically around the
        // view's centre.
        int width = Math.min(bound.width(), UIUtil.dip2px(getContext(), !containsDigit(drawText) && tabCount <= 3 ? 80 : 60));
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean containsDigit(String s) {
        return digitPattern.matcher(s).matches();
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
    }
}
