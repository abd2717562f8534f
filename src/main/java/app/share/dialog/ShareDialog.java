/*
 * Bottom-anchored dialog that lays share items out in a grid under an optional title, with a
 * cancel button. After the base class inflates dialog_share, initView binds the views and shows or
 * hides the title. It then picks the grid shape from the item count and sizes the window to match.
 * Tapping an item dismisses the dialog and then hands the position and item to the listener. The
 * title is read only in initView, so setTitle must come before the dialog is created.
 */
package app.share.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.common.share.ShareAdapter;

import app.util.AppUtils;

import java.util.List;

public class ShareDialog extends BaseDialog2 implements View.OnClickListener {

    public String mTitle;

    public TextView mTvTitle;

    public RecyclerView mRecyclerView;

    public Button cancelButton;

    public List<ShareItem> items;

    public ShareAdapter mAdapter;

    public Activity mActivity;

    public ItemClickListener itemClickListener;

    public ShareDialog(Activity activity, List<ShareItem> items) {
        // Always bottom-anchored with the default dialog theme.
        super(activity, true);
        this.mActivity = activity;
        this.items = items;
    }

    // Returns {rows, columns} for the share grid.
    public int[] calculateGridSize() {
        int numColumns;
        int size = items.size();
        // Fewer than three items sit in a single row, one column each.
        if (size < 3) {
            numColumns = size;
        } else if (size % 4 == 0) {
            numColumns = 4;
        } else if (size % 3 == 0) {
            numColumns = 3;
        } else {
            // When neither 4 nor 3 divides the count, 4 columns are used only if they leave at
            // least two items in the last row. So 7 gives 4 columns (remainder 3), while 5 gives 3
            // columns (remainder 1 with 4).
            if (size % 4 > 1) {
                numColumns = 4;
            } else {
                numColumns = 3;
            }
        }
        // For example, 7 items with 4 columns give ceil(7/4) = 2 rows.
        int numRows = (int) Math.ceil((double) size / (double) numColumns);
        return new int[]{numRows, numColumns};
    }

    public void adjustWindowSize(int numRows) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            Point size = new Point();
            mActivity.getWindowManager().getDefaultDisplay().getSize(size);
            // The window spans the full display width.
            params.width = size.x;
            
            // The height budget is 100dp per row plus a fixed 50dp, and another 50dp when the
            // title is visible. Two rows with a title give 300dp.
            int heightDp = numRows * 100 + 50;
            if (mTvTitle.getVisibility() != View.GONE) {
                heightDp += 50;
            }
            int heightPx = AppUtils.dp2px(heightDp) + 1;
            // At most half of the screen height
            params.height = heightPx > size.y / 2 ? size.y / 2 : heightPx;
            
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public View createContentView(ViewGroup root) {
        return View.inflate(getContext(), R.layout.dialog_share, null);
    }

    public void initView() {
        mTvTitle = (TextView) findViewById(R.id.titleTv);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_share);
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        // True when exactly one of the requested title and the layout's current text is empty,
        // meaning the title's visibility must flip.
        boolean titleChanged = (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mTvTitle.getText())) ||
                (!TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mTvTitle.getText()));

        mTvTitle.setText(mTitle);

        if (titleChanged) {
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setVisibility(View.GONE);
                if (getWindow() != null) {
                    getWindow().getAttributes().height -= AppUtils.dp2px(50.0F);
                }
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                if (getWindow() != null) {
                    getWindow().getAttributes().height += AppUtils.dp2px(50.0F);
                }
            }
        }

        // Must run after the visibility update, because adjustWindowSize counts the title's 50dp
        // only when it is not GONE.
        int[] gridSize = calculateGridSize();
        adjustWindowSize(gridSize[0]);

        mAdapter = new ShareAdapter(R.layout.item_share, items);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, gridSize[1]);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is closed before the callback runs, so the listener may open another
            // dialog.
            dismiss();
            // The listener is read at click time, so it can be set or replaced after the dialog is
            // shown.
            ItemClickListener listener = itemClickListener;
            if (listener != null) {
                listener.onItemClick(position, (ShareItem) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (R.id.cancel == view.getId()) {
            // Uses cancel rather than the dismiss used for item taps, so any cancel listener also
            // fires.
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate installs the content view, so it must run before initView looks up
        // views by id.
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Only stores the title and returns this for chaining. It takes effect when initView runs.
     */
    public ShareDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Unlike the two-argument constructor, this lets the caller choose both the theme and whether
     * the dialog is bottom-anchored.
     */
    public ShareDialog(@NonNull Activity activity, @StyleRes int themeResId, boolean bottom, List<ShareItem> items) {
        super(activity, themeResId, bottom);
        mActivity = activity;
        this.items = items;
    }

    public interface ItemClickListener {
        void onItemClick(int position, ShareItem item);
    }
}
