/*
 * Shows a centered, full-width dialog for entering an account and a real name, titled and
 * prefilled for editing when a non-empty account is passed in, and blank with a binding title
 * otherwise. The commit button and the Enter key on the name field both go through submit, which
 * validates both fields and then hands the trimmed values to the registered listener. Committing
 * does not close the dialog; only the cancel button does, and dismiss also clears both fields. The
 * views are looked up in onCreate, so validateInput, submit and dismiss rely on onCreate having
 * run first.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import java.util.Objects;

import app.util.TextCheck;
import app.util.ToastUtil;

public class BindAccountDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final String account, realName;
    public TextView commitButton, titleText;
    public ImageView cancelButton;
    public OnCommitClickListener commitListener;
    public EditText accountEdit, nameEdit;

    public BindAccountDialog(@NonNull Context context, String account, String realName) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.account = account;
        this.realName = realName;
    }

    /**
     * Reacts to Enter only on ACTION_DOWN, so one press (down plus up) submits once, and returns
     * true to consume that event. Every other key returns false, so the EditText keeps handling
     * ordinary typing.
     */
    private boolean onNameKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * The account is checked before the name, so at most one toast appears per attempt. Emptiness
     * is judged on the untrimmed text by TextCheck.isEmptyText.
     */
    public final boolean validateInput() {
        if (TextCheck.isEmptyText(accountEdit.getText().toString())) {
            ToastUtil.showToast("请输入正确账号");
            return false;
        }
        if (TextCheck.isEmptyText(nameEdit.getText().toString())) {
            ToastUtil.showToast("请输入真实姓名");
            return false;
        }
        return true;
    }

    /**
     * With no listener set, valid input is silently dropped, and the dialog stays open either way,
     * so the caller decides when to dismiss.
     */
    public final void submit() {
        if (validateInput()) {
            if (commitListener != null) {
                commitListener.onCommit(accountEdit.getText().toString().trim(), nameEdit.getText().toString().trim());
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The fields are cleared after super.dismiss. Dialog.onCreate runs only once per instance,
        // so a reshown instance is not prefilled again and opens with empty fields.
        accountEdit.setText(null);
        nameEdit.setText(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel id comes from the com.zendelia.funlife.jlys R class, while the commit id
        // comes from the app's own R class, matching the lookups in onCreate.
        if (id == com.zendelia.funlife.jlys.R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_commit) {
            submit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bind_account_nomber);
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
        // Outside touches do not close the dialog; the data can only be left through the cancel
        // button or a system cancel.
        setCanceledOnTouchOutside(false);
        commitButton = findViewById(R.id.btn_commit);
        cancelButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_cancel);
        titleText = findViewById(R.id.tv_title_bind);
        accountEdit = findViewById(R.id.edt_account_no);
        nameEdit = findViewById(R.id.edt_real_name);
        commitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (!TextCheck.isEmptyText(account)) {
            titleText.setText("修改支付宝账号");
            accountEdit.setText(account);
            nameEdit.setText(realName);
            // Puts the cursor after the prefilled text; for an 11-character account the selection
            // is 11.
            accountEdit.setSelection(account.length());
        } else {
            titleText.setText("绑定支付宝账号即可提现");
            accountEdit.setText(null);
            nameEdit.setText(null);
        }
        // The key listener is attached after prefilling, so setting the text cannot trigger a
        // submit.
        nameEdit.setOnKeyListener(this::onNameKey);
    }

    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.commitListener = listener;
    }

    public interface OnCommitClickListener {
        void onCommit(String account, String realName);
    }
}
