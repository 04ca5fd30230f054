package com.kafka.huochai.ui.pages.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kafka.huochai.app.HCApplication;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 页面基类：先创建状态和请求（initViewModel），再按 getDataBindingConfig 绑定布局
 */
public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();

    public AppCompatActivity mAct;

    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    public String getTAG() {
        return TAG;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = this;
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
    }

    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(HCApplication.getInstance());
        }
        return mApplicationProvider.get(modelClass);
    }
}
