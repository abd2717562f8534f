/*
 * Builds a two-tab screen holding the mentor QR page and a container for the user's own QR pages;
 * titles and fragments match by index, so both lists must keep the same order.
 */
package com.dradeza.zenbeza.ui.teacher;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractTabActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherActivity extends AbstractTabActivity {

    @Override
    public String[] getTabTitles() {
        return new String[]{"导师二维码", "我的二维码"};
    }

    @Override
    public List<Fragment> getTabFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new TeacherQrCodeFragment());
        list.add(new TeacherContainerFragment());
        return list;
    }

}
