/*
 * Shows a dialog with no title, an order-number field and a submit button. A click hands the
 * trimmed text and the dialog itself to the listener, which decides when to dismiss it.
 */
package com.privetix.scxfls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;

import com.laogpskeji.daohang.R;

/**
 * 恢复会员：输入支付成功的订单号后提交，由调用方查询并在成功后关闭
 */
public class LoadingDialog extends Dialog {
    private OnSubmitListener onSubmitListener;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        EditText orderEdit = findViewById(R.id.etOrderNumber);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // With no listener set the click does nothing, and the dialog never closes itself.
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(orderEdit.getText().toString().trim(), this);
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(String orderNumber, LoadingDialog dialog);
    }
}
