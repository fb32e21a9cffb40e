package com.blogspot.briribex.bitig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one letter of bitigText.bitig_char_array large and pale as a guide, and the strokes of the
 * finger over it.
 */
public class TraceLetter extends View {
    String letter = "";
    Typeface typeface;
    Path path = new Path();
    private Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TraceLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        letterPaint.setColor(Color.LTGRAY);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    // Redraws only when the letter or the typeface changed.
    public void setTextIfChanged(int index, Typeface tf) {
        String newLetter = bitigText.bitig_char_array[index];
        if (!newLetter.equals(letter) || tf != typeface) {
            letter = newLetter;
            typeface = tf;
            letterPaint.setTypeface(tf);
            invalidate();
        }
    }

    // Wipes the strokes and keeps the letter.
    public void clearCanvas() {
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        letterPaint.setTextSize(getHeight() * 0.8f);
        float baseline = (getHeight() - letterPaint.ascent() - letterPaint.descent()) / 2;
        canvas.drawText(letter, getWidth() / 2f, baseline, letterPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
