/*
 * Sends a category tap from MineAdapter to PushRouter, with the fragment's host activity, the
 * tapped position as a string, the label text and the jump value.
 */
package priderel.inject;

import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.ui.priderel.adapter.MineAdapter;

import app.push.router.PushRouter;

/**
 * DESC 我的-Adapter点击事件处理
 */

public class PrideRelAdapterListener implements MineAdapter.OnCateClickListener {

    public final PrideRelFragent fragment;

    public PrideRelAdapterListener(PrideRelFragent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCateClick(int position, String text, String jump) {
        // position + "" turns the int into its decimal text, so 3 becomes "3"; getActivity()
        // returns null when the fragment is not attached.
        PushRouter.route(fragment.getActivity(), "", position + "", text, jump);
    }

}
