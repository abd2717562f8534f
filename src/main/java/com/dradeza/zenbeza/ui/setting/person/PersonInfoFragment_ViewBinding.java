/*
 * ButterKnife binder for PersonInfoFragment: the constructor assigns the avatar image, the
 * nickname label and three clickable rows, giving each row its own listener class, and unbind
 * clears every field and listener. Each row view is looked up once and used both for the fragment
 * field and for its listener. It is then kept in a view field here so that unbind can detach the
 * listener.
 */
package com.dradeza.zenbeza.ui.setting.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import app.injection.person.PersonInfoFragmentClickListener;
import app.injection.person.PersonInfoFragmentClickListener2;
import app.injection.person.PersonInfoFragmentClickListener3;

public class PersonInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are still live.
     */
    public PersonInfoFragment target;
    public View viewRlHeadImage;
    public View viewRlNick;
    public View viewRlAccountSafe;

    @UiThread
    public PersonInfoFragment_ViewBinding(PersonInfoFragment target, View source) {
        this.target = target;
        View view;
        target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        // findRequiredView throws if the id is missing, with a description naming both the field
        // and the method it serves; castView then checks that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_head_image, "field 'mRlHeadImage' and method 'onClick'");
        target.mRlHeadImage = Utils.castView(view, R.id.rl_head_image, "field 'mRlHeadImage'", RelativeLayout.class);
        viewRlHeadImage = view;
        view.setOnClickListener(new PersonInfoFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_nick, "field 'mRlNick' and method 'onClick'");
        target.mRlNick = Utils.castView(view, R.id.rl_nick, "field 'mRlNick'", RelativeLayout.class);
        viewRlNick = view;
        view.setOnClickListener(new PersonInfoFragmentClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rl_account_safe, "field 'mRlAccountSafe' and method 'onClick'");
        target.mRlAccountSafe = Utils.castView(view, R.id.rl_account_safe, "field 'mRlAccountSafe'", RelativeLayout.class);
        viewRlAccountSafe = view;
        view.setOnClickListener(new PersonInfoFragmentClickListener3(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonInfoFragment target = this.target;
        // Calling unbind twice throws, because target is cleared below before anything else is
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivHeadImage = null;
        target.tvNick = null;
        target.mRlHeadImage = null;
        target.mRlNick = null;
        target.mRlAccountSafe = null;
        // The listeners are detached from the kept row views after the fragment's fields are
        // nulled, so the rows no longer hold the fragment through them.
        viewRlHeadImage.setOnClickListener(null);
        viewRlHeadImage = null;
        viewRlNick.setOnClickListener(null);
        viewRlNick = null;
        viewRlAccountSafe.setOnClickListener(null);
        viewRlAccountSafe = null;
    }
}
