/*
 * Base for the app's dialogs: a layout id or view becomes the content view, and then the
 * subclass's initViews and bindEvents hooks run in that order, all inside the constructor.
 * findViewById is redirected to that content view. Touch handling hides the soft keyboard when a
 * press lands outside the focused EditText, and setSize adjusts the window's width and height.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.dradeza.zenbeza.R;

public abstract class BaseDialog extends AppCompatDialog {

    private void init(int layoutId) {
        init(getLayoutInflater().inflate(layoutId, null));
    }

    public View mContentView;

    /**
     * This runs from the superclass constructor, so subclass fields assigned in initViews must not
     * have initializers. Java runs those initializers after super() returns, and they would
     * overwrite the views.
     */
    private void init(View view) {
        setContentView(view);
        this.mContentView = view;
        // Dialog only cancels on outside taps while it is cancelable, so a subclass that calls
        // setCancelable(false) turns this off too.
        setCanceledOnTouchOutside(true);
        initViews();
        bindEvents();
    }

    public BaseDialog(@NonNull Context context, int layoutId) {
        this(context, R.style.XUpdate_Dialog, layoutId);
    }

    public BaseDialog(@NonNull Context context, View view) {
        this(context, R.style.XUpdate_Dialog, view);
    }

    /**
     * This constructor skips init, which leaves mContentView null and initViews and bindEvents
     * uncalled. findViewById would throw until the content view is set some other way.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.XUpdate_Dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        init(layoutId);
    }

    public BaseDialog(@NonNull Context context, int themeResId, View view) {
        super(context, themeResId);
        init(view);
    }

    /**
     * 初始化views
     */
    public abstract void initViews();

    /**
     * 绑定事件
     */
    public abstract void bindEvents();

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        return mContentView.findViewById(id);
    }

    public Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public String getString(@StringRes int stringId) {
        return getContext().getResources().getString(stringId);
    }

    /**
     * Takes pixel sizes or LayoutParams constants such as MATCH_PARENT. It returns this for
     * chaining and changes nothing when there is no window.
     */
    public BaseDialog setSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event always goes on to super, so outside-tap
        // cancelling still works.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v);
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 根据输入框的位置判断是否点击了输入框之外
     */
    public static boolean isOutsideEditText(View view, MotionEvent event) {
        // 焦点不在EditText上时为false
        boolean isOutside = false;
        if (view != null && (view instanceof EditText)) {
            //取EditText上下左右坐标
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Strict comparisons make the edges count as outside. An EditText at left 100, top
            // 200, 300 wide and 50 high spans x 100–400, so a press at x 400 hides the keyboard.
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 点击了EditText之外
                isOutside = true;
            }
        }
        return isOutside;
    }

    /**
     * 关闭键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == manager) {
            return;
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
