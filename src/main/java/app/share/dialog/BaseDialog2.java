/*
 * Base dialog whose subclasses supply the content view, which onCreate wraps in a FrameLayout and
 * gives a minimum width. The bottom flag, fixed at construction, selects that width and also
 * anchors the window to the bottom-left with its own animation. All four constructors chain to the
 * three-argument one, which defaults to R.style.Dialog and non-bottom.
 */
package app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.dradeza.zenbeza.R;

public abstract class BaseDialog2 extends Dialog {

    public boolean bottom = false;

    public BaseDialog2(Context context) {
        this(context, false);
    }

    public int getMinimumWidth() {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Bottom dialogs take the full screen width. Others take three quarters, so a 1080-pixel
        // screen gives 810.
        if (!bottom) {
            width = (int) (width * 0.75);
        }
        return width;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        View contentView = createContentView(root);
        // The width is read here, in onCreate, while gravity and animation were fixed in the
        // constructor. Changing bottom afterwards therefore alters only the width.
        contentView.setMinimumWidth(getMinimumWidth());
        root.addView(contentView);
        setContentView(root);
    }

    public BaseDialog2(Context context, boolean bottom) {
        this(context, R.style.Dialog, bottom);
    }

    public BaseDialog2(@NonNull Context context, @StyleRes int themeResId) {
        this(context, themeResId, false);
    }

    public BaseDialog2(@NonNull Context context, @StyleRes int themeResId, boolean bottom) {
        super(context, themeResId);
        this.bottom = bottom;
        if (bottom) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Hands the edited attributes back through the dialog's window callback so the bottom
            // gravity is applied.
            onWindowAttributesChanged(layoutParams);
            getWindow().setWindowAnimations(R.style.DialogAnim_Bottom);
        }
    }

    public abstract View createContentView(ViewGroup root);
}
