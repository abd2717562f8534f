/*
 * Hosts the search screen, with a text box, a search button and a finish button; HotSearchFragment
 * is the first fragment shown. A search starts in one of three ways: the keyboard's search or
 * Enter key, the search button, or a TextValue event from a tapped keyword. Each non-empty keyword
 * is saved to stored history and opens a SearchKeyFragment with a CourseSearchParams holding that
 * keyword. TextValue is the only event type declared, which is how keyword taps from the fragment
 * reach onEvent.
 */
package com.dradeza.zenbeza.ui.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

import d.o.a.f.state.TextValue;
import app.di.search.model.CourseSearchParams;

/**
 * 搜索页面
 */
public class SearchActivity extends AbstractBaseActivity {

    @BindView(R.id.et_search)
    public EditText mEtSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {
        mEtSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            // Accepts either the IME search action or a hardware Enter key; the key event can be
            // null for plain IME actions, hence the null check.
            if ((i == EditorInfo.IME_ACTION_SEARCH) ||
                    (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                // Returning true marks the action as handled; any other action falls through as
                // unhandled.
                return true;
            } else {
                return false;
            }
        });
    }

    @OnClick({R.id.iv_finish, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }


    private void search() {
        // Trimmed, so input of only spaces counts as empty and nothing is saved or searched.
        String keyword = mEtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            ZenbeZaApp.getAppComponent().getPrefComponent().addRecord(keyword);
            CourseSearchParams params = new CourseSearchParams();
            params.setKey(keyword);
            // Every search saves a record and adds a new result fragment, even when it repeats the
            // previous keyword.
            addFragment(SearchKeyFragment.newInstance(params));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                showToast("搜索");
                break;
        }

        // The base class still gets every item after the toast, so items other than search are
        // handled there.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Fragment getTargetFragment() {
        // The first screen, shown before any search, is the hot and history keyword list.
        return BaseFragment.getInstance(HotSearchFragment.class);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    @Override
    public Class[] getEventTypes() {
        return new Class[] {TextValue.class};
    }

    @Override
    public void onEvent(Object event) {
        if(event instanceof TextValue) {
            TextValue textValue = (TextValue)event;
            // Unlike search(), the keyword from the event is not trimmed before it is saved and
            // searched.
            mEtSearch.setText(textValue.getText());
            // Places the cursor at the end of the keyword copied into the box.
            mEtSearch.setSelection(textValue.getText().length());
            if (!TextUtils.isEmpty(textValue.getText())) {
                ZenbeZaApp.getAppComponent().getPrefComponent().addRecord(textValue.getText());
                CourseSearchParams params = new CourseSearchParams();
                params.setKey(textValue.getText());
                addFragment(SearchKeyFragment.newInstance(params));
            }
        }
    }
}
