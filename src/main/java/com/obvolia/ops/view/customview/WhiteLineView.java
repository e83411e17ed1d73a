/*
 * Draws one fixed, anti-aliased white line between two points given at construction, using a 2 dp
 * stroke.
 */
package com.obvolia.ops.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.Utils;

public class WhiteLineView extends View {

    Paint paint;

    float startX, startY, endX, endY;

    public WhiteLineView(final Context context, final
                                        float startX,
                                        final float startY, final
                                        float endX,
                                        final float endY) {
        super(context);
        paint = new Paint();
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        // Uses a stroke style, with the width passed through Utils.dipToPixels from 2 dp.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(Utils.dipToPixels(context, 2));
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The coordinates are in this view's own space and are never updated after construction.
        canvas.drawLine(this.startX, this.startY, this.endX, this.endY,
                paint);
    }
}
