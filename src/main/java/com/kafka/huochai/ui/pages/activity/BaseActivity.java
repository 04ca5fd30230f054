/*
 * Base for pages. onCreate first obtains state holders through initViewModel and then binds the
 * layout from getDataBindingConfig, so every field the config reads must be set inside
 * initViewModel. onResume stamps the time, and onPause turns the time on screen into a usage event
 * through reportPageTime. View models come from an activity-scoped provider or an application-wide
 * provider, each created on first use.
 */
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
import com.kafka.huochai.data.bean.ActiveReportEvent;
import com.kafka.huochai.manager.ReportActiveManager;
import com.kafka.huochai.util.PageIdConfig;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 页面基类：先创建状态和请求（initViewModel），再按 getDataBindingConfig 绑定布局
 */
public abstract class BaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();

    public AppCompatActivity mAct;

    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;
    private long pageShownAt;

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
        // The lifecycle owner lets observable bound values update the views while the page is
        // active.
        binding.setLifecycleOwner(this);
        // The state holder is set under its own variable id first, then each extra binding param
        // under its key.
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageShownAt = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportPageTime(getClass(), pageShownAt);
        // Zeroing the stamp makes a second pause without a resume report nothing.
        pageShownAt = 0;
    }

    /** 页面停留时长：PageIdConfig 里有的页面，从 shownAt 到现在记一条使用时长 */
    public static void reportPageTime(Class<?> page, long shownAt) {
        Object[] idAndName = PageIdConfig.pageIds.get(page);
        // Pages missing from PageIdConfig and pauses without a stamp are skipped. Example: shown
        // at 10000 ms and paused at 25000 ms gives a 15000 ms duration with the page's id and
        // name.
        if (idAndName == null || shownAt == 0) return;
        ReportActiveManager.INSTANCE.addActiveReportEvent(new ActiveReportEvent(((Number) idAndName[0]).intValue(),
                (String) idAndName[1], shownAt, System.currentTimeMillis() - shownAt));
    }

    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Backed by the application instance, so every activity gets the same view model
            // instance for a given class.
            mApplicationProvider = new ViewModelProvider(HCApplication.getInstance());
        }
        return mApplicationProvider.get(modelClass);
    }
}
