/*
 * Shows a titled page inside an embedded AgentWeb view and requests content for an id. start
 * passes the id and title as extras. onCreate sets up the toolbar, builds the web view in
 * container and sends the id to getFaq through the app component; ResultObserver receives the
 * result. Rx subscriptions collect in a lazily created CompositeDisposable that is cleared when
 * the window detaches. The back button steps back through web history before it closes the screen.
 */
package com.dradeza.zenbeza.ui.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import com.just.agentweb.AgentWeb;

import app.login.LoginCheck;
import com.example.app.widget.WebPageListener;
import app.edu.core.ui.webview.ResultObserver;
import app.util.RxSchedulers;
import app.util.StatusBarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WebContentActivity extends AppCompatActivity {

    public LinearLayout container;
    public ImageView backView;
    public TextView finishView;

    public AgentWeb agentWeb;

    /**
     * Stays null until the first call to addSubscription.
     */
    public CompositeDisposable compositeDisposable;

    public static final String KEY_ID = "key_id";
    public static final String KEY_TITLE = "key_title";

    public TextView mTitleTextView;

    public Dialog mDialog;

    /**
     * Both extras written here are read back in onCreate under the same keys.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, WebContentActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Creates the container on first use, so callers need no setup before adding a subscription.
     */
    public void addSubscription(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(subscription);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_content);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setLightStatusBar(this, true);

        container = findViewById(R.id.container);
        backView = findViewById(R.id.iv_back);
        finishView = findViewById(R.id.iv_finish);
        mTitleTextView = findViewById(R.id.toolbar_title);

        // agentWeb.back() returns false when there is no history left to go back through, and the
        // activity then closes.
        backView.setOnClickListener(view -> {
            if (!agentWeb.back()) {
                finish();
            }
        });

        finishView.setOnClickListener(view -> {
            finish();
        });


        // Without an intent, setup stops here, so neither the web view nor the request is created.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String title = getIntent().getStringExtra(KEY_TITLE);
        mTitleTextView.setText(title);

        // The web view fills container, and the agentweb_error_page layout is shown when the main
        // frame fails to load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebLayout(new WebPageListener(this))
                .createAgentWeb()
                .get();


        String id = intent.getStringExtra(KEY_ID);
        Map<String, Object> params = new HashMap<>();
        // The id is sent under the "id" key.
        params.put("id", id);

        // The request is made on the io scheduler and observed on the main thread; its disposable
        // joins the composite so it can be cancelled on detach.
        addSubscription(ZenbeZaApp.getAppComponent().getPrefComponent().getFaq(params)
                .compose(RxSchedulers.ioTransformer())
                .compose(RxSchedulers.mainTransformer())
                .subscribeWith(new ResultObserver(this, new LoginCheck()))
        );
    }


    @Override
    public void onDetachedFromWindow() {
        if (compositeDisposable != null) {
            // clear disposes every held subscription but leaves the container usable for later
            // adds.
            compositeDisposable.clear();
        }

        super.onDetachedFromWindow();
    }
}
