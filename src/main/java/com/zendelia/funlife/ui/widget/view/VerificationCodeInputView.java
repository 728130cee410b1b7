package com.zendelia.funlife.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * SMS code input: one box per digit, drawn over a hidden EditText that takes the typing. The
 * listener hears when all boxes are filled and when a filled code is shortened again.
 */
public class VerificationCodeInputView extends FrameLayout {

    /**
     * 验证码位数. The login pages accept a 4-digit code.
     */
    private static final int CODE_LENGTH = 4;

    private final EditText mEditText;
    private final TextView[] digitViews = new TextView[CODE_LENGTH];
    @Nullable
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        int boxSize = SizeUtils.dp2px(48);
        int gap = SizeUtils.dp2px(12);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView digit = new TextView(context);
            digit.setGravity(Gravity.CENTER);
            digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            digit.setTextColor(Color.parseColor("#1A1A1A"));
            digit.setBackground(boxBackground(false));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            boxes.addView(digit, lp);
            digitViews[i] = digit;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Invisible but focusable: it holds the code and shows the number keyboard.
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setLongClickable(false);
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            private boolean wasComplete = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
                boolean complete = s.length() == CODE_LENGTH;
                if (onInputListener != null) {
                    if (complete) {
                        onInputListener.onInputComplete(s.toString());
                    } else if (wasComplete) {
                        onInputListener.onInputIncomplete();
                    }
                }
                wasComplete = complete;
            }
        });
        setOnClickListener(v -> {
            mEditText.requestFocus();
            KeyboardUtils.showSoftInput(mEditText);
        });
        showDigits("");
    }

    private void showDigits(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            digitViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The box waiting for the next digit is highlighted.
            digitViews[i].setBackground(boxBackground(i == Math.min(code.length(), CODE_LENGTH - 1)));
        }
    }

    private GradientDrawable boxBackground(boolean active) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(6));
        drawable.setColor(Color.parseColor("#F5F5F5"));
        drawable.setStroke(SizeUtils.dp2px(1), Color.parseColor(active ? "#FF2E51" : "#E6E6E6"));
        return drawable;
    }

    /**
     * The EditText that takes the input, for focus, keyboard and IME options.
     */
    public EditText getmEditText() {
        return mEditText;
    }

    /**
     * The digits typed so far.
     */
    public String getCode() {
        return mEditText.getText().toString();
    }

    public void setOnInputListener(@Nullable OnInputListener listener) {
        onInputListener = listener;
    }

    public interface OnInputListener {
        void onInputComplete(String code);

        void onInputIncomplete();
    }
}
