/*
 * Shows a centered dialog with the search keyword and three platform options. Tapping the tb, jd
 * or pdd view passes the same keyword to the listener with type 1001, 1002 or 1003. Choosing an
 * option does not close the dialog; only the close button dismisses it, and outside touches are
 * ignored.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import java.util.Objects;

public class SearchFuzzyDialog extends Dialog {
    public OnSearchClickListener searchListener;
    public ImageView closeButton;
    public TextView taobaoText, jdText, pddText, contentText;
    /**
     * Fixed at construction; it is both displayed in contentText and passed back on every option
     * tap.
     */
    public final String keyword;

    public SearchFuzzyDialog(@NonNull Context context, String keyword) {
        super(context, R.style.wechat_dialog);
        this.keyword = keyword;
    }

    /**
     * Without a listener, taps on any option do nothing and the dialog stays open.
     */
    private void onTaobaoClick(View view) {
        if (searchListener != null) {
            searchListener.onSearch(keyword, 1001);
        }
    }

    private void onJdClick(View view) {
        if (searchListener != null) {
            searchListener.onSearch(keyword, 1002);
        }
    }

    private void onPddClick(View view) {
        if (searchListener != null) {
            searchListener.onSearch(keyword, 1003);
        }
    }

    /**
     * dismiss is used rather than cancel, so no cancel listener is notified.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_search_fuzzy);
        //拿到Dialog的Window, 修改Window的属性
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置Dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        //获得窗口的管理器
        WindowManager windowManager = window.getWindowManager();
        //设置Dialog的宽度充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        taobaoText = findViewById(R.id.tv_search_tb);

        jdText = findViewById(R.id.tv_search_jd);
        pddText = findViewById(R.id.tv_search_pdd);
        contentText = findViewById(R.id.tv_search_content);
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        // The keyword is set once in onCreate, so the text reflects only the constructor value.
        contentText.setText(keyword);
        taobaoText.setOnClickListener(this::onTaobaoClick);
        jdText.setOnClickListener(this::onJdClick);
        pddText.setOnClickListener(this::onPddClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.searchListener = listener;
    }

    public interface OnSearchClickListener {
        void onSearch(String keyWords, int type);
    }
}
