/*
 * Collects the texts and listeners through setters, then builds and shows an AlertDialog inside
 * setCancelable. setNegativeText must therefore run before setCancelable. The listeners, by
 * contrast, are read from their fields at click time.
 */
package com.privetix.scxfls.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 确认对话框：标题、内容、确认按钮和可选的取消按钮。setCancelable 在设置完成后显示对话框。
 */
public class ConfirmDialog {
    private final Context context;
    private final String title;
    private final String message;
    private final String confirmText;
    private String negativeText;
    private ConfirmDialogListener confirmListener;
    private AlertListener alertListener;

    public ConfirmDialog(Context context, String title, String message, String confirmText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setConfirmListener(ConfirmDialogListener listener) {
        this.confirmListener = listener;
    }

    public void setAlertListener(AlertListener listener) {
        this.alertListener = listener;
    }

    /** 设置能否取消并显示对话框 */
    public void setCancelable(boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    // The confirm button calls confirmListener first, then alertListener; either
                    // one may be null.
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    if (alertListener != null) {
                        alertListener.onConfirm();
                    }
                });
        // With no negative text no cancel button is added, so AlertListener.onCancel is never
        // triggered.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (alertListener != null) {
                    alertListener.onCancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Adds nothing to ConfirmDialog and takes the same four arguments.
     */
    public static class Builder extends ConfirmDialog {

        public Builder(Context context, String title, String message, String confirmText) {
            super(context, title, message, confirmText);
        }
    }

    public interface ConfirmDialogListener {
        void onConfirm();
    }

    /** 确认和取消两个按钮的回调；设为终点、设为起点分别对应确认和取消 */
    public interface AlertListener {
        /**
         * By default confirm maps to onSetAsEnd and cancel maps to onSetAsStart, so implementers
         * override those two. Overriding onConfirm or onCancel instead bypasses them.
         */
        default void onConfirm() {
            onSetAsEnd();
        }

        default void onCancel() {
            onSetAsStart();
        }

        default void onSetAsEnd() {
        }

        default void onSetAsStart() {
        }
    }
}
