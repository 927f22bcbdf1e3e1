// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served): a vertical picker showing the
// chosen value between its neighbours; drag or tap above/below to pick, the listener hears each change.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

public class NumberPickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener listener;
    private float downY;
    private int valueAtDown;
    private boolean dragging;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are only passed on to View and never read, unlike the library view, which takes
     * its styling from XML attributes; here the range and wrap come only from the setters, the
     * text is always 16sp, and the chosen row is drawn black with gray neighbours.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) {
            value = minValue;
        }
        requestLayout();
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        checkLabels(displayedValues, minValue, maxValue);
        this.maxValue = maxValue;
        if (value > maxValue) {
            value = Math.max(maxValue, minValue);
        }
        requestLayout();
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(value, maxValue));
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        requestLayout();
        invalidate();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    private static void checkLabels(String[] labels, int min, int max) {
        if (labels != null && labels.length < max - min + 1) {
            throw new IllegalArgumentException("displayedValues length " + labels.length
                    + " is shorter than the range " + min + ".." + max);
        }
    }

    private String label(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    private int stepped(int from, int steps) {
        int count = maxValue - minValue + 1;
        if (count <= 0) {
            return from;
        }
        int target = from + steps;
        if (wrapSelectorWheel) {
            return minValue + Math.floorMod(target - minValue, count);
        }
        return Math.max(minValue, Math.min(target, maxValue));
    }

    private void pick(int newValue) {
        if (newValue == value) {
            return;
        }
        int old = value;
        value = newValue;
        invalidate();
        if (listener != null) {
            listener.onValueChange(this, old, newValue);
        }
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / 3f : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = Math.max(paint.measureText(String.valueOf(minValue)), paint.measureText(String.valueOf(maxValue)));
        if (displayedValues != null) {
            for (String s : displayedValues) {
                widest = Math.max(widest, paint.measureText(s == null ? "" : s));
            }
        }
        int width = (int) (widest + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getTextSize() * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float x = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        boolean hasRange = maxValue >= minValue;
        for (int i = -1; i <= 1 && hasRange; i++) {
            int v = stepped(value, i);
            if (i != 0 && v == value) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(label(v), x, baseline + i * row, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                valueAtDown = value;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            // A drag sets the value at once to whole rows of offset from the value at touch-down,
            // with no smooth scroll or fling as the library's wheel has.
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    pick(stepped(valueAtDown, (int) (-dy / rowHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    float y = event.getY();
                    if (y < getHeight() / 3f) {
                        pick(stepped(value, -1));
                    } else if (y > getHeight() * 2 / 3f) {
                        pick(stepped(value, 1));
                    }
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
