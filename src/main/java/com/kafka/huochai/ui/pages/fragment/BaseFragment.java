/*
 * Base class for the app's fragments: it turns each subclass's DataBindingConfig into an inflated,
 * bound view and reports how long the page stayed visible. Subclasses supply initViewModel, called
 * from onCreate, and getDataBindingConfig, called from onCreateView, so the view models already
 * exist when the config reads them. The resume, pause and hidden callbacks share pageShownAt. It
 * is stamped when the page becomes visible, then handed to BaseActivity.reportPageTime and cleared
 * to 0 when the page is left.
 */
package com.kafka.huochai.ui.pages.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kafka.huochai.app.HCApplication;
import com.kafka.huochai.ui.pages.activity.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Fragment 基类：onCreate 里创建状态和请求，onCreateView 里按 getDataBindingConfig 绑定布局
 */
public abstract class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();

    public AppCompatActivity mActivity;

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mApplicationProvider;
    private long pageShownAt;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires every host to be an AppCompatActivity; any other Context throws
        // ClassCastException here.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateView, so states created here can be handed
        // to the binding by getDataBindingConfig.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // Ties LiveData bindings to the view lifecycle rather than the fragment's, so binding
        // observers stop when the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        // Extra binding variables such as adapters and click proxies are set from the sparse array
        // by their variable ids; an empty array sets nothing.
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by hide() is still resumed, so the timer starts only if it is actually
        // visible.
        if (!isHidden()) pageShownAt = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageLeft();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding counts as leaving the page. Showing it again restarts the timer only when it is
        // resumed and no visit is being timed, that is, when pageShownAt is 0.
        if (hidden) onPageLeft();
        else if (isResumed() && pageShownAt == 0) pageShownAt = System.currentTimeMillis();
    }

    private void onPageLeft() {
        BaseActivity.reportPageTime(getClass(), pageShownAt);
        // 0 marks that no visit is being timed, which onHiddenChanged checks before starting a new
        // one.
        pageShownAt = 0;
    }

    /**
     * The provider is created on first use and cached. Repeated calls with the same class return
     * the same fragment-scoped instance, which outlives configuration changes.
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // This provider's store is the application object, so models obtained here are shared
            // by every page for the life of the process.
            mApplicationProvider = new ViewModelProvider(HCApplication.getInstance());
        }
        return mApplicationProvider.get(modelClass);
    }
}
