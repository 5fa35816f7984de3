/*
 * Draws a vertical list of strings with the selected entry at the centre and the others shrinking
 * and fading with distance. Dragging adds to scrollOffset; each time it passes half a row, loop
 * mode rotates the list while non-loop mode moves selectedIndex, and one row is taken off the
 * offset. On release a ScrollTask, fired by the Timer every 10 ms, messages ScrollHandler, which
 * eases the offset back to zero on the handler's thread. Sizes come from the measured height, so
 * onDraw draws nothing until onMeasure has run.
 */
package com.soltelor.dapeng.util.customdatepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soltelor.dapeng.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 日期选择器
 *
 */
public class DatePickerView extends View {
    private float maxTextSize = 80;
    private float minTextSize = 40;
    private float maxAlpha = 255;
    private float minAlpha = 120;
    OnSelectListener onSelectListener;
    private Context context;
    private Paint mPaint, subPaint;
    /**
     * Drag distance in pixels not yet turned into a row change; positive moves the text down.
     * Dragging keeps it within about half a row, and ScrollHandler reads and writes it after
     * release.
     */
    float scrollOffset = 0.0F;
    private float lastTouchY;
    private boolean measured = false;
    List<String> data;
    /**
     * Cancelled and nulled on detach and recreated on attach, because a cancelled Timer cannot
     * schedule again.
     */
    private Timer timer;
    ScrollTask scrollTask;
    // 控件宽高
    private int viewWidth;
    private int viewHeight;
    // 当前选中的条目索引
    int selectedIndex;
    // 是否循环滚动
    private boolean isLoop = true;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        timer = new Timer();
        data = new ArrayList<>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(ContextCompat.getColor(this.context, R.color.blue_textdark));
        subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subPaint.setStyle(Paint.Style.FILL);
        subPaint.setTextAlign(Paint.Align.CENTER);
        subPaint.setColor(ContextCompat.getColor(this.context, R.color.blue_texts));
    }

    /**
     * 设置数据
     */
    public void setData(List<String> items) {
        // Keeps the caller's list, not a copy; the rotations remove and add on it in place, so it
        // must be modifiable.
        data = items;
        selectedIndex = data.size() / 4;
        invalidate();
    }

    /**
     * 选中
     */
    public void setSelected(int index) {
        selectedIndex = index;
        // Loop mode rotates the list so the chosen entry lands at size/2. With 12 items, index 9
        // gives position -3: three moveFirstToEnd calls leave selectedIndex 6; index 2 gives four
        // moveLastToStart calls and again 6. Non-loop mode keeps the index as given.
        if (isLoop) {
            int position = (data.size() / 2) - selectedIndex;
            if (position < 0) {
                for (int i = 0; i < -position; i++) {
                    moveFirstToEnd();
                    selectedIndex--;
                }
            } else if (position > 0) {
                for (int i = 0; i < position; i++) {
                    moveLastToStart();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 选中
     */
    public void setSelected(String selected) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    private void moveFirstToEnd() {
        if (isLoop) {
            String first = data.get(0);
            data.remove(0);
            data.add(first);
        }
    }

    private void moveLastToStart() {
        if (isLoop) {
            String last = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, last);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7F;
        // A 700 px view gives a centre size of 100 and a minimum near 45.5; rows are spaced
        // minTextSize * 2.8, about 127 px.
        minTextSize = maxTextSize / 2.2F;
        measured = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            float perc = 0.0F;

            perc = computeScale(viewHeight / 4.0F, scrollOffset);

            // 中间条目
            float size = minTextSize + (maxTextSize - minTextSize) * perc;
            mPaint.setTextSize(size);
            mPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * perc));
            float x = (float) (viewWidth / 2.0);
            float y = (float) (viewHeight / 2.0 + scrollOffset);
            Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
            // Moves the baseline by the midpoint of the top and bottom font metrics so the glyphs
            // are centred on y instead of resting on it.
            float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
            canvas.drawText(data.get(selectedIndex), x, baseline, mPaint);
            // 上方文字
            for (int i = 1; (selectedIndex - i) >= 0; i++) {
                drawItem(canvas, i, -1);
            }
            // 下方文字
            for (int i = 1; (selectedIndex + i) < data.size(); i++) {
                drawItem(canvas, i, 1);
            }
        }
    }

    private void drawItem(Canvas canvas, int rowNumber, int motionDirction) {
        float size;
        float x;
        float y;
        // Distance from centre: row spacing times row number, adjusted by the drag; for an entry
        // above (direction -1) a 20 px downward drag brings it 20 px closer.
        float offset = minTextSize * 2.8F * rowNumber + motionDirction * scrollOffset;
        // In a 700 px view, row 1 sits about 127 px away; (127/175)^2 is about 0.53, so scale 0.47
        // gives size near 71 and alpha 183. Row 2 at about 255 px clamps to scale 0.
        float perc = computeScale(viewHeight / 4.0F, offset);
        size = minTextSize + (maxTextSize - minTextSize) * perc;
        subPaint.setTextSize(size);
        subPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * perc));
        y = (float) (viewHeight / 2.0 + motionDirction * offset);
        x = (float) (viewWidth / 2.0);
        Paint.FontMetricsInt fmi = subPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex + motionDirction * rowNumber), x, baseline, subPaint);
    }

    // 缩放比例
    private static float computeScale(float highArea, float difference) {
        // Computes 1 - (difference/highArea)^2, clamped at 0: the sign of difference does not
        // matter, and anything at least highArea away gets 0.
        float perc0 = (float) (1.0f - Math.pow((difference / highArea), 2));
        if (perc0 < 0) {
            perc0 = 0;
        }
        return perc0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                // Past half a row downward the entry above becomes the centre: loop mode moves the
                // last item to the front, non-loop mode decrements the index, and one row is
                // subtracted so the text stays where the finger left it.
                if (scrollOffset > minTextSize * 2.8F / 2) {
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    moveLastToStart();
                    scrollOffset -= minTextSize * 2.8F;
                } else if (scrollOffset < -minTextSize * 2.8F / 2) {
                    if (selectedIndex == data.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    if (!isLoop) {
                        selectedIndex++;
                    }
                    moveFirstToEnd();
                    scrollOffset += minTextSize * 2.8F;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // 抬起手后 偏移量不为零则逐步回到原位
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                    break;
                }
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                // Starts at once and repeats every 10 ms; ScrollHandler moves the offset 10 px per
                // tick, so a 60 px offset reaches zero in about 60 ms.
                scrollTask = new ScrollTask(this, handler);
                timer.schedule(scrollTask, 0, 10);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so ScrollTask,
     * running on the Timer thread, changes the view only through its messages.
     */
    private Handler handler = new ScrollHandler(this);

    private boolean canScroll = true;

    public void setCanScroll(boolean scroll) {
        canScroll = scroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return canScroll && super.dispatchTouchEvent(event);
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

}
