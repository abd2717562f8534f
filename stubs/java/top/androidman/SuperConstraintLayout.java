// Stand-in for SuperConstraintLayout (top.androidman, not served here): a ConstraintLayout drawing the rounded, optionally shadowed background its attributes describe.
package top.androidman;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.ConstraintShapeLazy;
import app.widget.StyleParseLazy;
import app.widget.style.StyleValues;

public class SuperConstraintLayout extends ConstraintLayout {

    private final StyleValues mStyleValues;

    public SuperConstraintLayout(Context context) {
        this(context, null);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStyleValues = new StyleParseLazy(context, attrs).invoke();
        new ConstraintShapeLazy(this).invoke().invalidate();
    }

    public static StyleValues a(SuperConstraintLayout layout) {
        return layout.mStyleValues;
    }
}
