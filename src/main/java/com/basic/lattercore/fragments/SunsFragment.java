/*
 * Builds the view from setLayout in onCreateView, binds it, calls onBindView and then registers
 * with EventBus. onDestroyView reverses the registration and the binding, so both follow the
 * view's lifetime, not the fragment's. onResume and onHiddenChanged each check the other's
 * condition, so onSupportVisible runs only when the fragment is both resumed and not hidden.
 */
package com.basic.lattercore.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.basic.lattercore.util.event.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: view from {@link #setLayout()} (a layout id or a View), ButterKnife
 * binding, {@link #onBindView(Bundle, View)}, EventBus registration, {@link #onSupportVisible()}
 * each time the fragment is shown, and child-fragment helpers (tagged with their class name).
 */
public abstract class SunsFragment extends Fragment {

    /**
     * Set in onAttach, so it is non-null from onAttach on.
     */
    protected FragmentActivity _mActivity;
    private Unbinder mUnbinder;

    /**
     * An Integer is inflated without attaching it to the container, a View is used as it is, and
     * anything else, null included, throws a ClassCastException.
     */
    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /** Called each time the fragment becomes visible: on resume while shown, and when shown again. */
    public void onSupportVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView;
        if (layout instanceof Integer) {
            rootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            throw new ClassCastException("setLayout() must return a layout id or a View");
        }
        // The Unbinder is kept because the view can be destroyed and rebuilt while the fragment
        // lives; onDestroyView releases it.
        mUnbinder = ButterKnife.bind(this, rootView);
        onBindView(savedInstanceState, rootView);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown while not resumed fires nothing here; the later onResume covers that case.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public <T extends SunsFragment> T findChildFragment(Class<T> cls) {
        return (T) getChildFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * Added through the child manager, so findChildFragment finds it by class name, but the
     * activity's findFragment does not.
     */
    public void loadRootFragment(int containerId, SunsFragment fragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commit();
    }
}
