/*
 * Waits until a message's TextView has been measured, then checks its line count. Above four
 * lines, it installs a touch listener that asks the list row's parent not to steal gestures while
 * a finger is down or moving, and releases that request on lift.
 */
package injector.appmsg.adapter;

import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.ui.appmsg.adapter.SystemMsgAdapter;

// Once laid out, a message longer than four lines keeps the list from intercepting its touches.
public class MsgTextTouchListener implements  ViewTreeObserver.OnPreDrawListener{
    public final SystemMsgAdapter adapter;
    public final TextView label;
    public final BaseViewHolder holder;


    public MsgTextTouchListener(SystemMsgAdapter adapter, TextView label, BaseViewHolder holder){
        this.adapter = adapter;
        this.label = label;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering before any other work makes this run only on the first pre-draw after
        // registration.
        label.getViewTreeObserver().removeOnPreDrawListener(this);
        // The line count is only known after layout, which is why the check runs at pre-draw. For
        // example, 5 lines installs the listener, while exactly 4 does not.
        if(label.getLineCount() > 4){
            TextView view = label;
            BaseViewHolder helper  = holder;
            view.setOnTouchListener((v, event) -> {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_DOWN:
                            // Down and move both ask the item's parent not to intercept, so the
                            // text keeps the gesture instead of the list scrolling.
                            helper.itemView.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger lets the parent intercept again for later
                            // gestures.
                            helper.itemView.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false leaves the event to the TextView's own touch handling.
                    return false;
                });
        }
        // Returning false cancels the current drawing pass, per the OnPreDrawListener contract.
        return false;
    }
}
