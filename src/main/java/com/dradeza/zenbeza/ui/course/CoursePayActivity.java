/*
 * Opens the course payment screen by wrapping a CoursePayFragment. launch puts the course id, hour
 * id, pay type and title into the Intent, and onCreate copies the first three into fields.
 * getTargetFragment passes them to CoursePayFragment.newInstance, which stores them again under
 * its own argument keys.
 */
package com.dradeza.zenbeza.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;

/**
 * 订单支付界面
 */
public class CoursePayActivity extends AbstractBaseActivity {

    public static final String KEY_COURSE_ID = "key_fragment_courseid";
    public static final String KEY_HOUR_ID = "key_fragment_hourid";
    public static final String KEY_PAY_TYPE = "key_fragment_paytype";

    public String courseId;
    public String hourId;
    public String payType;

    public static void launch(Context context, String title, String courseId, String hourId, String payType) {
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra(KEY_COURSE_ID, courseId);
        intent.putExtra(KEY_HOUR_ID, hourId);
        intent.putExtra(KEY_PAY_TYPE, payType);
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    @Override
    public Fragment getTargetFragment() {
        return CoursePayFragment.newInstance(courseId, hourId, payType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already filled if
        // getTargetFragment is called from inside it. With no Intent they stay null.
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra(KEY_COURSE_ID);
            hourId = getIntent().getStringExtra(KEY_HOUR_ID);
            payType = getIntent().getStringExtra(KEY_PAY_TYPE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
