// Stand-in for maxwell.nc StarRatingView (not served here): a small working five-star bar. A touch sets
// the rating to the star under it, and the listeners are told the chosen rating.
package com.github.maxwell.nc.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StarRatingView extends View {
    public interface OnRateChangeListener {
        void c(int rating);
    }

    public interface OnRatingChangeListener {
        void onRateChange(float starCount, float rating);
    }

    private int rating;
    private OnRateChangeListener rateListener;
    private OnRatingChangeListener ratingListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getRatingCount() {
        return rating;
    }

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        rateListener = listener;
    }

    public void setOnRateChangeListener(OnRatingChangeListener listener) {
        ratingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            rating = Math.min(5, Math.max(1, (int) (event.getX() * 5 / getWidth()) + 1));
            invalidate();
            if (rateListener != null) rateListener.c(rating);
            if (ratingListener != null) ratingListener.onRateChange(rating, rating);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 5f;
        paint.setTextSize(Math.min(w, getHeight()) * 0.8f);
        for (int i = 0; i < 5; i++) {
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawText("\u2605", w * i + w / 2, getHeight() * 0.75f, paint);
        }
    }
}
