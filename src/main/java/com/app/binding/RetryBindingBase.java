/*
 * Holds the retry screen's button, progress bar and web container as final fields set once by the
 * constructor.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class RetryBindingBase  extends ViewDataBinding {
    @NonNull
    public final Button btRetry;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout webLayout;

    /**
     * Takes the ad layout first but stores only the last three views; RetryBinding passes slots 1,
     * 4, 3 and 2 in that order.
     */
    protected RetryBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final android.widget.LinearLayout adLinearLayout
            , final android.widget.Button btRetry
            , final android.widget.ProgressBar progressBar
            , final android.widget.LinearLayout webLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btRetry = btRetry;
        this.progressBar = progressBar;
        this.webLayout = webLayout;
    }
}
