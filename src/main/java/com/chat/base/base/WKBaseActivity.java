/*
 * Every screen that extends this class gets the shared base layout, with its own binding placed
 * into the content frame, and a fixed series of hooks runs once in onCreate. Subclasses must
 * supply getViewBinding; every other hook does nothing unless overridden.
 */
package com.chat.base.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.base.R;

/**
 * Base screen: a title bar with a back button and a title above the screen's view binding.
 */
public abstract class WKBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T wkVBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wk_base_activity);
        // The binding is created once and stored before any hook runs, so every hook below can use
        // wkVBinding.
        wkVBinding = getViewBinding();
        FrameLayout content = findViewById(R.id.base_content);
        content.addView(wkVBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View titleBar = findViewById(R.id.title_bar);
        // getTitleBg returns a colour resource id, which is resolved here. The title bar view is
        // passed in so an override can inspect it.
        int titleBg = ContextCompat.getColor(this, getTitleBg(titleBar));
        titleBar.setBackgroundColor(titleBg);
        // The back word takes the bar's colour, so it reads on the back shape.
        ((TextView) findViewById(R.id.back_tv)).setTextColor(titleBg);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // Runs after the bar is coloured and before the data hooks.
        toggleStatusBarMode();
        // initData runs before setTitle, so a title can depend on the intent's data.
        initPresenter();
        initData();
        setTitle((TextView) findViewById(R.id.title_tv));
        initView();
        initListener();
    }

    protected abstract T getViewBinding();

    protected void initPresenter() {
    }

    protected void initData() {
    }

    /**
     * This overload takes the title view and is separate from Activity.setTitle(CharSequence).
     */
    protected void setTitle(TextView titleTv) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    /**
     * Colour resource of the title bar.
     */
    protected int getTitleBg(View titleBar) {
        return R.color.title_bar_bg;
    }

    protected void toggleStatusBarMode() {
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int textId) {
        showToast(getString(textId));
    }
}
