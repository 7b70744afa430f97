// Stand-in for RoundableLayout (com.tistory.zladnrms:roundablelayout): a ConstraintLayout clipped to rounded corners.
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundableLayout extends ConstraintLayout {
    private final Path path = new Path();

    public RoundableLayout(Context context) { this(context, null); }

    public RoundableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every corner gets a fixed 16dp radius whatever the XML sets, while the library takes its
        // corner radii from layout attributes.
        float r = 16 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(0, 0, w, h, r, r, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
