/*
 * Vertical tip carousel in which two stacked TextViews take turns: one slides a tip up from below
 * while the other slides out upward. tipIndex counts the tips taken from the list, and its parity
 * picks which view gets the next tip. setTipList resets the index, fills view A and starts the
 * first switch. The end of each enter animation calls trySwitchTip, which starts the next switch,
 * so the cycle repeats every 4 s without an outside timer. A click reports a list position worked
 * back from tipIndex.
 */
package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import app.util.DisplayUtils;

public class LooperTextView extends FrameLayout {

    public static final int START_OFFSET_MS = 3000;
    public static final int ANIMATION_DURATION_MS = 1000;
    public static final String TIP_TEXT_COLOR = "#ffffebc5";
    public static final int TIP_TEXT_SIZE = 14;

    public List<String> tips;
    public boolean replaceFont = false;
    public TextView textViewA;
    public TextView textViewB;
    public OnTipClickListener onTipClickListener;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public int tipIndex = 0;
    public long lastSwitchTime;

    public LooperTextView(Context context) {
        super(context);
        setupTextViews();
        setupAnimations();
    }

    /**
     * Static bridge that the enter animation's listener uses to reach trySwitchTip.
     */
    public static void handleAnimationEnd(LooperTextView testMarqueeTextView) {
        testMarqueeTextView.trySwitchTip();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    private void onTipClicked(View view) {
        if (onTipClickListener != null && !isListEmpty(tips)) {
            // The next tip is already bound while the current one shows, so 2 is subtracted.
            // Example: with 3 tips, tip 1 is on screen while tipIndex is 3, and (3 - 2) % 3 = 1.
            int position = (tipIndex - 2) % tips.size();
            onTipClickListener.onTipClick(position);
        }
    }

    private String getNextTip() {
        if (isListEmpty(tips)) {
            return null;
        }
        // Post-increment returns the tip at the current index, then advances it. With 3 tips and
        // tipIndex 4, it returns tips[1] and leaves tipIndex at 5.
        int position = tipIndex++ % tips.size();
        return tips.get(position);
    }

    public final void setupAnimations() {
        // Y deltas are fractions of the view's own height. Exit moves from 0 to -1, up by one full
        // height. Enter moves from 1 to 0, from one height below into place.
        exitAnimation = createSlideAnimation(0, -1);
        enterAnimation = createSlideAnimation(1, 0);
        // Only the enter animation has a listener, so its end alone drives the next switch. Both
        // animations share the same offset and duration, so they end together.
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handleAnimationEnd(LooperTextView.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * B is added before A, so A starts above B in drawing order.
     */
    public final void setupTextViews() {
        textViewA = createTipView();
        textViewB = createTipView();
        if (textViewB != null) {
            ViewGroup parent = (ViewGroup) textViewB.getParent();
            if (parent != null) {
                parent.removeView(textViewB);
            }
        }
        addView(textViewB);
        if (textViewA != null) {
            ViewGroup parent = (ViewGroup) textViewA.getParent();
            if (parent != null) {
                parent.removeView(textViewA);
            }
        }
        addView(textViewA);
    }

    public final Animation createSlideAnimation(float fromYDelta, float toYDelta) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIMATION_DURATION_MS);
        // The 3 s start offset is how long each tip stays still before it slides. With the 1 s
        // duration, a full cycle lasts 4 s.
        animation.setStartOffset(START_OFFSET_MS);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public final TextView createTipView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        textView.setCompoundDrawablePadding(10);
        textView.setGravity(Gravity.START);
        textView.setPadding(0, DisplayUtils.dp2px(getContext(), 5), 0, DisplayUtils.dp2px(getContext(), 5));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(TIP_TEXT_COLOR));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TIP_TEXT_SIZE);
        return textView;
    }

    public final void bindTip(TextView textView) {
        String tip = getNextTip();
        // A null or empty tip leaves the view's previous text and click listener in place.
        if (!TextUtils.isEmpty(tip)) {
            String content;
            if (replaceFont) {
                Objects.requireNonNull(tip);
                // With replaceFont on, each '#' opens a coloured font tag and each '&' closes it,
                // so "Win #100& coins" shows 100 in that colour. Every '&' is replaced, so a plain
                // ampersand never reaches the HTML.
                content = tip.replace("#", "<font color='#FCAE33'>").replace("&", "</font>");
            } else {
                content = tip;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(content));
            }
            textView.setOnClickListener(view -> onTipClicked(view));
        }
    }

    public final void switchTip() {
        // Odd tip indices go to B and even ones to A. An even tipIndex means B holds the last tip,
        // so A gets the next one and slides in. The outgoing view is raised to the top of the
        // drawing order.
        if (tipIndex % 2 == 0) {
            bindTip(textViewA);
            textViewB.startAnimation(exitAnimation);
            textViewA.startAnimation(enterAnimation);
            bringChildToFront(textViewB);
        } else {
            bindTip(textViewB);
            textViewA.startAnimation(exitAnimation);
            textViewB.startAnimation(enterAnimation);
            bringChildToFront(textViewA);
        }
    }

    public final void trySwitchTip() {
        // Ignores a call made within 1 s of the previous switch. lastSwitchTime starts at 0, so
        // the first call always passes. The cycle runs only on animation ends, so an ignored call
        // starts no animation.
        if (System.currentTimeMillis() - lastSwitchTime < ANIMATION_DURATION_MS) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        switchTip();
    }

    public void setIsReplaceFont(boolean replaceFont) {
        this.replaceFont = replaceFont;
    }

    public void setOnMyClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    /**
     * Applied to both views because either one may be showing.
     */
    public void setTextColor(int color) {
        textViewB.setTextColor(color);
        textViewA.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        // Unlike the 14 dip default from createTipView, this size is taken in pixels.
        textViewB.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textViewA.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The first tip is bound to A and shows during the first 3 s offset, while switchTip binds the
     * second tip to B and slides it in.
     */
    public void setTipList(List<String> tips) {
        this.tips = tips;
        tipIndex = 0;
        bindTip(textViewA);
        switchTip();
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextViews();
        setupAnimations();
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupTextViews();
        setupAnimations();
    }

    public interface OnTipClickListener {
        void onTipClick(int i);
    }
}
