/*
 * Displays a title and message pinned to the top of the screen at 90% of its width, typically as a
 * note shown while a permission is being requested. Text and layout are fixed when the object is
 * constructed.
 */
package com.privetix.scxfls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.util.ScreenUtils;

public class PermissionTipDialog extends Dialog {

    private Context context;

    private String title;
    private String content;

    public PermissionTipDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialogTheme);
        this.context = context;
        this.title = title;
        this.content = content;

        // Built in the constructor rather than onCreate, so the views already hold the title and
        // content before show() is called.
        initView();
    }

    private void initView() {
        // Outside taps do not dismiss it; the back key still can, because cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission_tip);

        WindowManager.LayoutParams layoutParams = null;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            layoutParams = window.getAttributes();
        }

        if (layoutParams != null) {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
