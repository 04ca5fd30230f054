package com.kafka.huochai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.R;

/**
 * Binds activity_main. The home screen: tab pages over the bottom tab bar, and the continue-watching banner.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.kafka.huochai.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 25);
        sViewsWithIds.put(R.id.llBottom, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusBar;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.LinearLayout tabTheater;
    @NonNull
    public final android.widget.ImageView ivTheater;
    @NonNull
    public final android.widget.TextView tvTheater;
    @NonNull
    public final android.widget.LinearLayout tabHome;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.LinearLayout tabMission;
    @NonNull
    public final android.widget.ImageView ivMission;
    @NonNull
    public final android.widget.TextView tvMission;
    @NonNull
    public final android.widget.TextView tvMissionTip;
    @NonNull
    public final android.widget.LinearLayout tabChase;
    @NonNull
    public final android.widget.ImageView ivChase;
    @NonNull
    public final android.widget.TextView tvChase;
    @NonNull
    public final android.widget.LinearLayout tabMine;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.LinearLayout tabInvite;
    @NonNull
    public final android.widget.TextView tvInvite;
    @NonNull
    public final android.widget.TextView tvLastViewName;
    @NonNull
    public final android.widget.TextView tvLastViewProgress;
    @NonNull
    public final android.widget.TextView tvLastViewClose;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (net.csdn.roundview.RoundLinearLayout) bindings[21]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (android.widget.TextView) bindings[1];
        this.statusBar.setTag(null);
        this.bottomLine = (android.view.View) bindings[2];
        this.bottomLine.setTag(null);
        this.tabTheater = (android.widget.LinearLayout) bindings[3];
        this.tabTheater.setTag(null);
        this.ivTheater = (android.widget.ImageView) bindings[4];
        this.ivTheater.setTag(null);
        this.tvTheater = (android.widget.TextView) bindings[5];
        this.tvTheater.setTag(null);
        this.tabHome = (android.widget.LinearLayout) bindings[6];
        this.tabHome.setTag(null);
        this.ivHome = (android.widget.ImageView) bindings[7];
        this.ivHome.setTag(null);
        this.tvHome = (android.widget.TextView) bindings[8];
        this.tvHome.setTag(null);
        this.tabMission = (android.widget.LinearLayout) bindings[9];
        this.tabMission.setTag(null);
        this.ivMission = (android.widget.ImageView) bindings[10];
        this.ivMission.setTag(null);
        this.tvMission = (android.widget.TextView) bindings[11];
        this.tvMission.setTag(null);
        this.tvMissionTip = (android.widget.TextView) bindings[12];
        this.tvMissionTip.setTag(null);
        this.tabChase = (android.widget.LinearLayout) bindings[13];
        this.tabChase.setTag(null);
        this.ivChase = (android.widget.ImageView) bindings[14];
        this.ivChase.setTag(null);
        this.tvChase = (android.widget.TextView) bindings[15];
        this.tvChase.setTag(null);
        this.tabMine = (android.widget.LinearLayout) bindings[16];
        this.tabMine.setTag(null);
        this.ivMine = (android.widget.ImageView) bindings[17];
        this.ivMine.setTag(null);
        this.tvMine = (android.widget.TextView) bindings[18];
        this.tvMine.setTag(null);
        this.tabInvite = (android.widget.LinearLayout) bindings[19];
        this.tabInvite.setTag(null);
        this.tvInvite = (android.widget.TextView) bindings[20];
        this.tvInvite.setTag(null);
        this.tvLastViewName = (android.widget.TextView) bindings[22];
        this.tvLastViewName.setTag(null);
        this.tvLastViewProgress = (android.widget.TextView) bindings[23];
        this.tvLastViewProgress.setTag(null);
        this.tvLastViewClose = (android.widget.TextView) bindings[24];
        this.tvLastViewClose.setTag(null);
        this.llLastView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kafka.huochai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.kafka.huochai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.kafka.huochai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.kafka.huochai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.kafka.huochai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.kafka.huochai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.kafka.huochai.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.kafka.huochai.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setVm((com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates) variable);
        }
        else if (9 == variableId) {
            setClick((com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return observeStatusBarHeight((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return observeIsBlackTab((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return observeIsBottomLineShown((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return observeIsSearchTabShown((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return observeIsTheaterSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return observeTabTheaterImage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return observeIsFindDramaTabShown((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return observeIsHomeSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return observeTabHomeImage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 9 :
                return observeIsMissionTabShown((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 10 :
                return observeIsMissionSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 11 :
                return observeTabMissionImage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return observeTabMissionTipContent((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 13 :
                return observeIsBookTabShown((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 14 :
                return observeIsChaseSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 15 :
                return observeTabChaseImage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 16 :
                return observeIsMineSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 17 :
                return observeTabMineImage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 18 :
                return observeIsInviteSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 19 :
                return observeLastViewInfo((com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.ViewHistoryItemBean>) object, fieldId);
            case 20 :
                return observeLastViewProgressInfo((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean observeStatusBarHeight(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmStatusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsBlackTab(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsBlackTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsBottomLineShown(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsBottomLineShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsSearchTabShown(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsSearchTabShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsTheaterSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsTheaterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabTheaterImage(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmTabTheaterImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsFindDramaTabShown(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsFindDramaTabShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsHomeSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsHomeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabHomeImage(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmTabHomeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsMissionTabShown(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsMissionTabShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsMissionSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsMissionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabMissionImage(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmTabMissionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabMissionTipContent(com.kunminx.architecture.ui.state.State<java.lang.String> VmTabMissionTipContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsBookTabShown(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsBookTabShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsChaseSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsChaseSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabChaseImage(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmTabChaseImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsMineSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsMineSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTabMineImage(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmTabMineImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsInviteSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> VmIsInviteSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeLastViewInfo(com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.ViewHistoryItemBean> VmLastViewInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeLastViewProgressInfo(com.kunminx.architecture.ui.state.State<java.lang.String> VmLastViewProgressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kafka.huochai.ui.pages.activity.MainActivity.MainActivityStates vm = mVm;
        com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmStatusBarHeight = null;
        java.lang.Integer vmStatusBarHeightGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsBlackTab = null;
        java.lang.Boolean vmIsBlackTabGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsBottomLineShown = null;
        java.lang.Boolean vmIsBottomLineShownGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsSearchTabShown = null;
        java.lang.Boolean vmIsSearchTabShownGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsTheaterSelected = null;
        java.lang.Boolean vmIsTheaterSelectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmTabTheaterImage = null;
        java.lang.Integer vmTabTheaterImageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsFindDramaTabShown = null;
        java.lang.Boolean vmIsFindDramaTabShownGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsHomeSelected = null;
        java.lang.Boolean vmIsHomeSelectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmTabHomeImage = null;
        java.lang.Integer vmTabHomeImageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsMissionTabShown = null;
        java.lang.Boolean vmIsMissionTabShownGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsMissionSelected = null;
        java.lang.Boolean vmIsMissionSelectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmTabMissionImage = null;
        java.lang.Integer vmTabMissionImageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmTabMissionTipContent = null;
        java.lang.String vmTabMissionTipContentGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsBookTabShown = null;
        java.lang.Boolean vmIsBookTabShownGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsChaseSelected = null;
        java.lang.Boolean vmIsChaseSelectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmTabChaseImage = null;
        java.lang.Integer vmTabChaseImageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsMineSelected = null;
        java.lang.Boolean vmIsMineSelectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> vmTabMineImage = null;
        java.lang.Integer vmTabMineImageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> vmIsInviteSelected = null;
        java.lang.Boolean vmIsInviteSelectedGet = null;
        com.kunminx.architecture.ui.state.State<com.kafka.huochai.data.bean.ViewHistoryItemBean> vmLastViewInfo = null;
        com.kafka.huochai.data.bean.ViewHistoryItemBean vmLastViewInfoGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmLastViewProgressInfo = null;
        java.lang.String vmLastViewProgressInfoGet = null;

        if ((dirtyFlags & 0xa00001L) != 0) {
                if (vm != null) {
                    // read vm.statusBarHeight
                    vmStatusBarHeight = vm.getStatusBarHeight();
                }
                updateRegistration(0, vmStatusBarHeight);
                if (vmStatusBarHeight != null) {
                    // read vm.statusBarHeight.get()
                    vmStatusBarHeightGet = vmStatusBarHeight.get();
                }
        }

        if ((dirtyFlags & 0xa00002L) != 0) {
                if (vm != null) {
                    // read vm.isBlackTab
                    vmIsBlackTab = vm.isBlackTab();
                }
                updateRegistration(1, vmIsBlackTab);
                if (vmIsBlackTab != null) {
                    // read vm.isBlackTab.get()
                    vmIsBlackTabGet = vmIsBlackTab.get();
                }
        }

        if ((dirtyFlags & 0xa00004L) != 0) {
                if (vm != null) {
                    // read vm.isBottomLineShown
                    vmIsBottomLineShown = vm.isBottomLineShown();
                }
                updateRegistration(2, vmIsBottomLineShown);
                if (vmIsBottomLineShown != null) {
                    // read vm.isBottomLineShown.get()
                    vmIsBottomLineShownGet = vmIsBottomLineShown.get();
                }
        }

        if ((dirtyFlags & 0xa00008L) != 0) {
                if (vm != null) {
                    // read vm.isSearchTabShown
                    vmIsSearchTabShown = vm.isSearchTabShown();
                }
                updateRegistration(3, vmIsSearchTabShown);
                if (vmIsSearchTabShown != null) {
                    // read vm.isSearchTabShown.get()
                    vmIsSearchTabShownGet = vmIsSearchTabShown.get();
                }
        }

        if ((dirtyFlags & 0xa00010L) != 0) {
                if (vm != null) {
                    // read vm.isTheaterSelected
                    vmIsTheaterSelected = vm.isTheaterSelected();
                }
                updateRegistration(4, vmIsTheaterSelected);
                if (vmIsTheaterSelected != null) {
                    // read vm.isTheaterSelected.get()
                    vmIsTheaterSelectedGet = vmIsTheaterSelected.get();
                }
        }

        if ((dirtyFlags & 0xa00020L) != 0) {
                if (vm != null) {
                    // read vm.tabTheaterImage
                    vmTabTheaterImage = vm.getTabTheaterImage();
                }
                updateRegistration(5, vmTabTheaterImage);
                if (vmTabTheaterImage != null) {
                    // read vm.tabTheaterImage.get()
                    vmTabTheaterImageGet = vmTabTheaterImage.get();
                }
        }

        if ((dirtyFlags & 0xa00040L) != 0) {
                if (vm != null) {
                    // read vm.isFindDramaTabShown
                    vmIsFindDramaTabShown = vm.isFindDramaTabShown();
                }
                updateRegistration(6, vmIsFindDramaTabShown);
                if (vmIsFindDramaTabShown != null) {
                    // read vm.isFindDramaTabShown.get()
                    vmIsFindDramaTabShownGet = vmIsFindDramaTabShown.get();
                }
        }

        if ((dirtyFlags & 0xa00080L) != 0) {
                if (vm != null) {
                    // read vm.isHomeSelected
                    vmIsHomeSelected = vm.isHomeSelected();
                }
                updateRegistration(7, vmIsHomeSelected);
                if (vmIsHomeSelected != null) {
                    // read vm.isHomeSelected.get()
                    vmIsHomeSelectedGet = vmIsHomeSelected.get();
                }
        }

        if ((dirtyFlags & 0xa00100L) != 0) {
                if (vm != null) {
                    // read vm.tabHomeImage
                    vmTabHomeImage = vm.getTabHomeImage();
                }
                updateRegistration(8, vmTabHomeImage);
                if (vmTabHomeImage != null) {
                    // read vm.tabHomeImage.get()
                    vmTabHomeImageGet = vmTabHomeImage.get();
                }
        }

        if ((dirtyFlags & 0xa00200L) != 0) {
                if (vm != null) {
                    // read vm.isMissionTabShown
                    vmIsMissionTabShown = vm.isMissionTabShown();
                }
                updateRegistration(9, vmIsMissionTabShown);
                if (vmIsMissionTabShown != null) {
                    // read vm.isMissionTabShown.get()
                    vmIsMissionTabShownGet = vmIsMissionTabShown.get();
                }
        }

        if ((dirtyFlags & 0xa00400L) != 0) {
                if (vm != null) {
                    // read vm.isMissionSelected
                    vmIsMissionSelected = vm.isMissionSelected();
                }
                updateRegistration(10, vmIsMissionSelected);
                if (vmIsMissionSelected != null) {
                    // read vm.isMissionSelected.get()
                    vmIsMissionSelectedGet = vmIsMissionSelected.get();
                }
        }

        if ((dirtyFlags & 0xa00800L) != 0) {
                if (vm != null) {
                    // read vm.tabMissionImage
                    vmTabMissionImage = vm.getTabMissionImage();
                }
                updateRegistration(11, vmTabMissionImage);
                if (vmTabMissionImage != null) {
                    // read vm.tabMissionImage.get()
                    vmTabMissionImageGet = vmTabMissionImage.get();
                }
        }

        if ((dirtyFlags & 0xa01000L) != 0) {
                if (vm != null) {
                    // read vm.tabMissionTipContent
                    vmTabMissionTipContent = vm.getTabMissionTipContent();
                }
                updateRegistration(12, vmTabMissionTipContent);
                if (vmTabMissionTipContent != null) {
                    // read vm.tabMissionTipContent.get()
                    vmTabMissionTipContentGet = vmTabMissionTipContent.get();
                }
        }

        if ((dirtyFlags & 0xa02000L) != 0) {
                if (vm != null) {
                    // read vm.isBookTabShown
                    vmIsBookTabShown = vm.isBookTabShown();
                }
                updateRegistration(13, vmIsBookTabShown);
                if (vmIsBookTabShown != null) {
                    // read vm.isBookTabShown.get()
                    vmIsBookTabShownGet = vmIsBookTabShown.get();
                }
        }

        if ((dirtyFlags & 0xa04000L) != 0) {
                if (vm != null) {
                    // read vm.isChaseSelected
                    vmIsChaseSelected = vm.isChaseSelected();
                }
                updateRegistration(14, vmIsChaseSelected);
                if (vmIsChaseSelected != null) {
                    // read vm.isChaseSelected.get()
                    vmIsChaseSelectedGet = vmIsChaseSelected.get();
                }
        }

        if ((dirtyFlags & 0xa08000L) != 0) {
                if (vm != null) {
                    // read vm.tabChaseImage
                    vmTabChaseImage = vm.getTabChaseImage();
                }
                updateRegistration(15, vmTabChaseImage);
                if (vmTabChaseImage != null) {
                    // read vm.tabChaseImage.get()
                    vmTabChaseImageGet = vmTabChaseImage.get();
                }
        }

        if ((dirtyFlags & 0xa10000L) != 0) {
                if (vm != null) {
                    // read vm.isMineSelected
                    vmIsMineSelected = vm.isMineSelected();
                }
                updateRegistration(16, vmIsMineSelected);
                if (vmIsMineSelected != null) {
                    // read vm.isMineSelected.get()
                    vmIsMineSelectedGet = vmIsMineSelected.get();
                }
        }

        if ((dirtyFlags & 0xa20000L) != 0) {
                if (vm != null) {
                    // read vm.tabMineImage
                    vmTabMineImage = vm.getTabMineImage();
                }
                updateRegistration(17, vmTabMineImage);
                if (vmTabMineImage != null) {
                    // read vm.tabMineImage.get()
                    vmTabMineImageGet = vmTabMineImage.get();
                }
        }

        if ((dirtyFlags & 0xa40000L) != 0) {
                if (vm != null) {
                    // read vm.isInviteSelected
                    vmIsInviteSelected = vm.isInviteSelected();
                }
                updateRegistration(18, vmIsInviteSelected);
                if (vmIsInviteSelected != null) {
                    // read vm.isInviteSelected.get()
                    vmIsInviteSelectedGet = vmIsInviteSelected.get();
                }
        }

        if ((dirtyFlags & 0xa80000L) != 0) {
                if (vm != null) {
                    // read vm.lastViewInfo
                    vmLastViewInfo = vm.getLastViewInfo();
                }
                updateRegistration(19, vmLastViewInfo);
                if (vmLastViewInfo != null) {
                    // read vm.lastViewInfo.get()
                    vmLastViewInfoGet = vmLastViewInfo.get();
                }
        }

        if ((dirtyFlags & 0xb00000L) != 0) {
                if (vm != null) {
                    // read vm.lastViewProgressInfo
                    vmLastViewProgressInfo = vm.getLastViewProgressInfo();
                }
                updateRegistration(20, vmLastViewProgressInfo);
                if (vmLastViewProgressInfo != null) {
                    // read vm.lastViewProgressInfo.get()
                    vmLastViewProgressInfoGet = vmLastViewProgressInfo.get();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            this.tabTheater.setOnClickListener(mCallback1);
            this.tabHome.setOnClickListener(mCallback2);
            this.tabMission.setOnClickListener(mCallback3);
            this.tabChase.setOnClickListener(mCallback4);
            this.tabMine.setOnClickListener(mCallback5);
            this.tabInvite.setOnClickListener(mCallback6);
            this.llLastView.setOnClickListener(mCallback7);
            this.tvLastViewClose.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            com.kafka.huochai.ui.bind.CommonBindingAdapter.setLayoutHeight(this.statusBar, androidx.databinding.ViewDataBinding.safeUnbox(vmStatusBarHeightGet));
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            this.llBottom.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsBlackTabGet) ? 0xFF000000 : 0xFFFFFFFF);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {
            this.bottomLine.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomLineShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            this.tabTheater.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            this.tvTheater.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsTheaterSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            this.ivTheater.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(vmTabTheaterImageGet));
        }
        if ((dirtyFlags & 0xa00040L) != 0) {
            this.tabHome.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsFindDramaTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {
            this.tvHome.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsHomeSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            this.ivHome.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(vmTabHomeImageGet));
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            this.tabMission.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {
            this.tvMission.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMissionSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            this.ivMission.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(vmTabMissionImageGet));
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionTip, vmTabMissionTipContentGet);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {
            this.tabChase.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsBookTabShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            this.tvChase.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsChaseSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa08000L) != 0) {
            this.ivChase.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(vmTabChaseImageGet));
        }
        if ((dirtyFlags & 0xa10000L) != 0) {
            this.tvMine.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsMineSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa20000L) != 0) {
            this.ivMine.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(vmTabMineImageGet));
        }
        if ((dirtyFlags & 0xa40000L) != 0) {
            this.tvInvite.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmIsInviteSelectedGet) ? 0xFFFF333D : 0xFF999999);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastViewName, vmLastViewInfoGet != null ? vmLastViewInfoGet.getDramaName() : null);
        }
        if ((dirtyFlags & 0xb00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastViewProgress, vmLastViewProgressInfoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kafka.huochai.ui.pages.activity.MainActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if ((click) != (null)) {
                    click.theaterClick();
                }
                break;
            }
            case 2: {
                if ((click) != (null)) {
                    click.homeClick();
                }
                break;
            }
            case 3: {
                if ((click) != (null)) {
                    click.missionClick();
                }
                break;
            }
            case 4: {
                if ((click) != (null)) {
                    click.chaseClick();
                }
                break;
            }
            case 5: {
                if ((click) != (null)) {
                    click.mineClick();
                }
                break;
            }
            case 6: {
                if ((click) != (null)) {
                    click.inviteFriendClick();
                }
                break;
            }
            case 7: {
                if ((click) != (null)) {
                    click.goOnViewHistory();
                }
                break;
            }
            case 8: {
                if ((click) != (null)) {
                    click.historyClose();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusBarHeight
        flag 1 (0x2L): vm.isBlackTab
        flag 2 (0x4L): vm.isBottomLineShown
        flag 3 (0x8L): vm.isSearchTabShown
        flag 4 (0x10L): vm.isTheaterSelected
        flag 5 (0x20L): vm.tabTheaterImage
        flag 6 (0x40L): vm.isFindDramaTabShown
        flag 7 (0x80L): vm.isHomeSelected
        flag 8 (0x100L): vm.tabHomeImage
        flag 9 (0x200L): vm.isMissionTabShown
        flag 10 (0x400L): vm.isMissionSelected
        flag 11 (0x800L): vm.tabMissionImage
        flag 12 (0x1000L): vm.tabMissionTipContent
        flag 13 (0x2000L): vm.isBookTabShown
        flag 14 (0x4000L): vm.isChaseSelected
        flag 15 (0x8000L): vm.tabChaseImage
        flag 16 (0x10000L): vm.isMineSelected
        flag 17 (0x20000L): vm.tabMineImage
        flag 18 (0x40000L): vm.isInviteSelected
        flag 19 (0x80000L): vm.lastViewInfo
        flag 20 (0x100000L): vm.lastViewProgressInfo
        flag 21 (0x200000L): vm
        flag 22 (0x400000L): click
        flag 23 (0x800000L): null
    flag mapping end*/
}
