package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView as high as it is wide, for the round pin count badges.
 */
public class AMSquareTextView extends AppCompatTextView {
    public AMSquareTextView(Context context) {
        super(context);
    }

    public AMSquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMSquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
