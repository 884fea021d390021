/*
 * Hosts the contact-us screen: initData puts a ContactUsFragment into the cuckoo_content container
 * and gives it the launching intent's extras. initViews passes this activity and the content of
 * the ContactUsPresenter model to d.a0.a.A1. That presenter is built in createPresenter and read
 * back through the inherited presenter field.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;
import cloud.sdk.mobile.core.impl.module.presenter.ContactUsPresenter;
import cloud.sdk.mobile.core.impl.ui.fragment.ContactUsFragment;

public class ContactUsActivity extends BaseActivity {
    /**
     * Because it is set in the static block and not inline, it is not a compile-time constant, so
     * other classes read it at run time instead of having the value inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_activity_contact_us;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        ContactUsFragment fragment = new ContactUsFragment();
        Intent intent = getIntent();
        // Passes the launch extras on unchanged as fragment arguments; with no intent or no
        // extras, the fragment gets null arguments.
        fragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // an "add" operation
        fragmentTransaction.add(R.id.cuckoo_content, fragment, "contact_us");
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {
        // The cast only succeeds while presenter holds the ContactUsPresenter that createPresenter
        // returns.
        d.a0.a.A1(this, ((ContactUsPresenter) presenter).contactModel.getContent());
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContactUsPresenter();
    }
}
