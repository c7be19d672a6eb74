/*
 * Draws a frame layout and all its children in grayscale by rendering them through an offscreen
 * layer whose paint carries a zero-saturation color filter.
 */
package com.privetix.scxfls.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {

  private Paint grayPaint = new Paint();

  public GrayFrameLayout(Context context, AttributeSet attrs) {

    super(context, attrs);

    ColorMatrix cm = new ColorMatrix();
    // Saturation 0 maps every color to its gray level.
    cm.setSaturation(0);
    grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));

  }

  @Override
  protected void dispatchDraw(Canvas canvas) {

    // Each layer is composited through grayPaint on restore. Wrapping both draw and dispatchDraw
    // filters the background and the children.
    canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  @Override
  public void draw(Canvas canvas) {

    canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
    super.draw(canvas);
    canvas.restore();
  }
}
