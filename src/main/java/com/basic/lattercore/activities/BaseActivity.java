/*
 * Gives every screen the same lifecycle: onCreate sets the layout, binds views, runs the
 * subclass's onBindView and only then registers with EventBus, while onDestroy unregisters before
 * the superclass tears down. System back presses and toolbar back presses both end in
 * onBackPressedSupport. findFragment only finds fragments that were added with a class-name tag,
 * as loadMultipleRootFragment adds them.
 */
package com.basic.lattercore.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventBusUtils;

import butterknife.ButterKnife;

/**
 * Base of every screen: content view from {@link #setLayout()} (none when 0), ButterKnife binding,
 * {@link #onBindView(Bundle)}, EventBus registration, a back-closing toolbar and the fragment helpers
 * the screens use (fragments are tagged with their class name).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * Called twice in onCreate, so both calls must return the same id; 0 means no content view is
     * set.
     */
    public abstract int setLayout();

    protected abstract void onBindView(@Nullable Bundle savedInstanceState);

    /**
     * Checked separately in onCreate and onDestroy, so it must give the same answer in both, or
     * registration and unregistration get out of step.
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (setLayout() != 0) {
            setContentView(setLayout());
        }
        ButterKnife.bind(this);
        onBindView(savedInstanceState);
        // after onBindView: sticky events are delivered inside register() and use its views
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    protected void initToolbarNav(Toolbar toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * With one entry or none left, the activity finishes instead of popping: a count of 2 pops to
     * 1, and a count of 1 finishes, so the last fragment is never popped off.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    public void pop() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * Unchecked cast: whatever carries the tag cls.getName() is taken to be a cls; the result is
     * null when no fragment has that tag.
     */
    @SuppressWarnings("unchecked")
    public <T extends SunsFragment> T findFragment(Class<T> cls) {
        return (T) getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * Every fragment is added in one commit, and all but the one at showPosition are hidden; a
     * position outside the array hides them all.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SunsFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Hides every fragment in the manager, including any that were not added through
     * loadMultipleRootFragment.
     */
    public void showHideFragment(SunsFragment show) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(show);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != show) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(SunsFragment show, SunsFragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }
}
