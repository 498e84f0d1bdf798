// Stand-in for rubikstudio LuckyWheel's view (not served here): a small working wheel. It draws the items
// as slices clockwise from the right, and f.a(index) spins it `round` turns until item index (1-based)
// stops under the pointer at the top, then reports that index.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * Draws the slices with their labels and icons but no pointer, and reads no layout attributes,
 * unlike the library's wheel, which reads its styled attributes and shows a cursor image over the
 * slices.
 */
public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void onItemSelected(int index);
    }

    public class Spinner {
        public void a(int index) {
            if (items.isEmpty()) return;
            float sweep = 360f / items.size();
            float stop = ((270 - (index - 0.5f) * sweep) % 360 + 360) % 360;
            setRotation(getRotation() % 360);
            animate().rotation(360f * round + stop).setDuration(1000L * round).withEndAction(() -> {
                if (listener != null) listener.onItemSelected(index);
            });
        }
    }

    public final Spinner f = new Spinner();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 1;
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        items = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / Math.max(1, items.size());
        paint.setTextSize(r / 8);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            paint.setColor(item.c);
            canvas.drawArc(oval, i * sweep, sweep, true, paint);
            double mid = Math.toRadians((i + 0.5) * sweep);
            float x = cx + (float) Math.cos(mid) * r * 0.65f, y = cy + (float) Math.sin(mid) * r * 0.65f;
            paint.setColor(item.b);
            if (item.a != null) canvas.drawText(item.a, x, y, paint);
            if (item.d != null) canvas.drawBitmap(item.d, null, new RectF(x - r / 12, y + r / 24, x + r / 12, y + r / 24 + r / 6), null);
        }
    }
}
