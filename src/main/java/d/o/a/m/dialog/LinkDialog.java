/*
 * Shows a list of discovered devices and reports which one the user picks. The devices list is
 * created in the constructor and handed to the adapter in initView. From then on, showSearching
 * and showDevices change that list in place and only notify the adapter, so both need onCreate to
 * have run, since mAdapter is null before it. Picking a row or pressing cancel ends in dismiss,
 * which tells the listener before the dialog closes.
 */
package d.o.a.m.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.video.link.SearchLinkAdapter;

import app.share.dialog.BaseDialog2;

import java.util.ArrayList;
import java.util.List;

public class LinkDialog extends BaseDialog2 implements View.OnClickListener {

    public interface LinkListener {
        void onDismiss();
        void onDeviceSelected(LelinkServiceInfo deviceInfo);
    }

    public Activity mActivity;
    public RecyclerView mRecyclerView;
    public SearchLinkAdapter mAdapter;
    public Button cancelButton;
    /**
     * The adapter holds this same list by reference, so replace its contents, not the list itself,
     * or the adapter keeps showing the old entries.
     */
    public List<LelinkServiceInfo> devices;
    public LinkListener listener;

    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    public LinkDialog(Activity activity) {
        super(activity, true);
        mActivity = activity;
        devices = new ArrayList<>();
    }

    @Override
    public View createContentView(ViewGroup viewGroup) {
        return View.inflate(getContext(), R.layout.dialog_link, null);
    }

    @Override
    public void dismiss() {
        // Every close path here goes through dismiss, so onDismiss fires for cancel and after a
        // selection alike.
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_link);
        cancelButton = (Button) findViewById(R.id.btn_link_cancel);
        cancelButton.setOnClickListener(this);
        mAdapter = new SearchLinkAdapter(R.layout.item_link, devices);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(mAdapter);
        // position indexes the adapter data, which is the devices list. The listener hears
        // onDeviceSelected first, then onDismiss from the dismiss that follows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onDeviceSelected((LelinkServiceInfo) adapter.getData().get(position));
            }
            dismiss();
        });
    }

    public void showSearching() {
        devices.clear();
        // Leaves exactly one null row while searching. The adapter receives this null item, and
        // tapping it passes null to onDeviceSelected.
        devices.add(null);
        mAdapter.notifyDataSetChanged();
    }

    public void showDevices(List<LelinkServiceInfo> serviceInfos) {
        devices.clear();
        devices.addAll(serviceInfos);
        mAdapter.notifyDataSetChanged();
    }

    public void adjustWidth() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The attributes object is changed and then written back, because the window applies
        // layout changes only through setAttributes.
        lp.width = getMinimumWidth();
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (R.id.btn_link_cancel == view.getId()) {
            dismiss();
        }
    }
}
