/*
 * Reserves a thin strip on the right and bottom of each item through its offsets, then paints
 * those strips in onDraw, which runs before the items are drawn.
 */
package cn.alterel.driver.view.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws thin gray lines to the right of and below every grid cell.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public RecycleGridDivider(Context context) {
        // Half the density, rounded, but at least one pixel: density 3.0 gives 2 (1.5 rounds up),
        // and density 1.0 gives 1 (0.5 rounds up).
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The offsets leave exactly the space that onDraw fills, so the lines sit in the gaps
        // rather than over the cells.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn, so the lines follow scrolling and recycled views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size pixels past the bottom so that it meets the bottom line at
            // the corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
