/*
 * Shows a centered dialog with a title and a message that can close itself after a delay. The
 * constructor stores the texts and the delay, and onCreate writes the texts into the views. show
 * starts an RxJava timer that dismisses the dialog on the main thread. Detaching from the window
 * disposes that timer so it cannot fire afterwards.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TaskFinishDialog extends Dialog {
    public TextView contentView;
    public String content;
    public TextView titleView;
    public String title;
    /**
     * Zero turns off auto-close. The dialog then closes only by an outside tap or an explicit
     * dismiss or cancel.
     */
    public final int delayMillis;
    public Disposable delayDisposable;

    public TaskFinishDialog(@NonNull Context context, String title, String content, int delayMillis) {
        super(context, R.style.style_dialog_1);
        this.content = content;
        this.title = title;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_task_finish);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);

        contentView = findViewById(com.zendelia.funlife.jlys.R.id.tv_content);
        titleView = findViewById(com.zendelia.funlife.jlys.R.id.tv_title);

        // The texts are set only here, so changing title or content after creation has no visible
        // effect.
        titleView.setText(title);
        contentView.setText(content);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a timer that is still pending when the window goes away.
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
    }

    @Override
    public void show() {
        super.show();

        // 指定延时后自动关闭
        if (delayMillis != 0) {
            // Emits one item after delayMillis, so 2000 dismisses the dialog about two seconds
            // after show. It is observed on the main thread because dismiss touches views. The
            // handle is kept so onDetachedFromWindow can dispose it.
            delayDisposable = Flowable
                    .just("item")
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> TaskFinishDialog.this.onDelayElapsed(item));
        }
    }

    private void onDelayElapsed(String item) throws Exception {
        dismiss();
    }
}
