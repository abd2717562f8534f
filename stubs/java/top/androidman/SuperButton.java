// Stand-in for SuperButton (top.androidman, not served here): a text button whose rounded background shows a normal and a pressed color.
package top.androidman;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.ButtonLayerTypeProvider;

public class SuperButton extends AppCompatTextView {

    private int mNormalColor;
    // -1 while no pressed color is set: a press then darkens the normal color
    private int mPressedColor;
    private float mCorner;
    private boolean mButtonClickable = true;

    public SuperButton(Context context) {
        super(context);
        init(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        mNormalColor = array.getColor(R.styleable.SuperButton_normalColor, Color.TRANSPARENT);
        mPressedColor = array.getColor(R.styleable.SuperButton_pressedColor, -1);
        mCorner = array.getDimension(R.styleable.SuperButton_corner, 0);
        array.recycle();
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        updateBackground();
    }

    /** True when the button takes no clicks, so a press shows nothing. */
    public static boolean a(SuperButton button) {
        return !button.mButtonClickable;
    }

    /** The pressed color, -1 when none is set. */
    public static int b(SuperButton button) {
        return button.mPressedColor;
    }

    public void setColorNormal(int color) {
        mNormalColor = color;
        updateBackground();
    }

    public void setColorPressed(int color) {
        mPressedColor = color;
        updateBackground();
    }

    public void setButtonClickable(boolean clickable) {
        mButtonClickable = clickable;
        updateBackground();
    }

    @Override
    public boolean performClick() {
        return mButtonClickable && super.performClick();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(mCorner);
        return shape;
    }

    private void updateBackground() {
        // ButtonLayerTypeProvider gives the layer drawn over the normal color while pressed.
        int pressedLayer = new ButtonLayerTypeProvider(this).invoke();
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                new LayerDrawable(new Drawable[]{shape(mNormalColor), shape(pressedLayer)}));
        background.addState(new int[0], shape(mNormalColor));
        setBackground(background);
    }
}
