/*
 * Binds the personal center layout to a PersonalCenterViewModel and to the current user from
 * UserManager. The constructor maps tagged views, two included layouts and three id-only views
 * into a nine-slot array and hands them to the base class. Setters and observable callbacks record
 * each change as a bit in mDirtyFlags. executeBindings then snapshots and clears those bits, reads
 * only the values whose bits are set, pushes them into the views, and finally runs the nested head
 * and wait bindings. The user name, VIP logo and layout manager refresh only on a full
 * invalidation, since nothing else sets their bit.
 */
package com.velvonex.sdk.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvonex.sdk.base.UserManager;
import com.velvonex.sdk.usercenter.BR;

public class JhPersonalCenterActivityBindingImpl extends JhPersonalCenterActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the head view layout into slot 4 and the wait view
        // layout into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"jh_personal_center_head_view", "jh_wait_view"},
            new int[] {4, 5},
            new int[] {com.velvonex.sdk.core.R.layout.jh_personal_center_head_view,
                com.velvonex.sdk.core.R.layout.jh_wait_view});
        // Views found only by id, not by binding tag, go into slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velvonex.sdk.usercenter.R.id.jh_head_layout, 6);
        sViewsWithIds.put(com.velvonex.sdk.usercenter.R.id.jh_head_img, 7);
        sViewsWithIds.put(com.velvonex.sdk.usercenter.R.id.jh_line, 8);
    }
    /**
     * Binding for the included wait view; its root visibility follows the view model's loading
     * flag.
     */
    private final com.velvonex.sdk.core.databinding.JhWaitViewBinding mboundView0;

    public JhPersonalCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private JhPersonalCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Slots 0 to 3 hold the tagged root, user name, VIP logo and recycler view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.velvonex.sdk.core.databinding.JhPersonalCenterHeadViewBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags served only to find these views during mapBindings, so they are cleared.
        this.jhRecyclerViewView.setTag(null);
        this.jhRoot.setTag(null);
        this.jhUserName.setTag(null);
        this.jhVipLogo.setTag(null);
        this.mboundView0 = (com.velvonex.sdk.core.databinding.JhWaitViewBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask in executeBindings, so
                // this one bit makes the next pass refresh everything.
                mDirtyFlags = 0x10L;
        }
        jhLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jhLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velvonex.sdk.usercenter.viewModel.PersonalCenterViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.velvonex.sdk.usercenter.viewModel.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x1b, 0x19, 0x1a and 0x18. A new view model therefore rereads
            // the loading flag, the list and the item binding, and it is passed to the head view,
            // but the user is not reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jhLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; any id other
        // than 0, 1 and 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadViewVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerViewItems((androidx.databinding.ObservableList<com.velvonex.sdk.usercenter.viewModel.PersonalCenterItemViewModel>) object, fieldId);
            case 2 :
                return onChangeJhLayout((com.velvonex.sdk.core.databinding.JhPersonalCenterHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadViewVisibleObservable(androidx.databinding.ObservableInt ViewModelLoadViewVisibleObservable, int fieldId) {
        // Only a whole-object change marks the flag; other field ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewItems(androidx.databinding.ObservableList<com.velvonex.sdk.usercenter.viewModel.PersonalCenterItemViewModel> ViewModelRecyclerViewItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJhLayout(com.velvonex.sdk.core.databinding.JhPersonalCenterHeadViewBinding JhLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches none of the masks in executeBindings; the head view is refreshed
                    // by executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReuserNameGet = null;
        androidx.databinding.ObservableList<com.velvonex.sdk.usercenter.viewModel.PersonalCenterItemViewModel> viewModelRecyclerViewItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velvonex.sdk.usercenter.viewModel.PersonalCenterItemViewModel> viewModelRecyclerViewBinding = null;
        int viewModelLoadViewVisibleObservableGet = 0;
        com.velvonex.sdk.usercenter.viewModel.PersonalCenterViewModel viewModel = mViewModel;
        boolean viewModelReuserIsVip = false;

        // 0x1b covers bits 0, 1, 3 and 4; the inner checks split it into the loading flag (0x19)
        // and the list (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableInt viewModelLoadViewVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.loadViewVisibleObservable
                        viewModelLoadViewVisibleObservable = viewModel.loadViewVisibleObservable;
                    }
                    // Points listener slot 0 at the current observable, so its later changes
                    // arrive in onFieldChange.
                    updateRegistration(0, viewModelLoadViewVisibleObservable);


                    if (viewModelLoadViewVisibleObservable != null) {
                        // read viewModel.loadViewVisibleObservable.get()
                        viewModelLoadViewVisibleObservableGet = viewModelLoadViewVisibleObservable.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewBinding
                        viewModelRecyclerViewBinding = viewModel.recyclerViewBinding;
                        // read viewModel.recyclerViewItems
                        viewModelRecyclerViewItems = viewModel.recyclerViewItems;
                    }
                    updateRegistration(1, viewModelRecyclerViewItems);
                }
        }
        // Only bit 0x10 leads to reading the user, so a change in UserManager shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {



                // read com.velvonex.sdk.base.UserManager.newInstance()
                viewModelReuserIsVip = com.velvonex.sdk.base.UserManager.newInstance().isVip();

                com.velvonex.sdk.database.entity.UserEntity viewModelReuser = UserManager.newInstance().getUser();

                // With no user, the name stays null and the text view is given null text.
                if (viewModelReuser != null) {
                    viewModelReuserNameGet = viewModelReuser.getUserName();
                }

        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.jhLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jhUserName, viewModelReuserNameGet);
            com.velvonex.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.jhVipLogo, viewModelReuserIsVip);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.velvonex.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.jhRecyclerViewView, com.velvonex.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and the list are both null when viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.jhRecyclerViewView, viewModelRecyclerViewBinding, viewModelRecyclerViewItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ObservableInt holds a View visibility constant and is used as is; with no view
            // model the value stays 0, which is View.VISIBLE.
            this.mboundView0.getRoot().setVisibility(viewModelLoadViewVisibleObservableGet);
        }
        // The included bindings run after this one, so the head view sees the view model that was
        // set above.
        executeBindingsOn(jhLayout);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadViewVisibleObservable
        flag 1 (0x2L): viewModel.recyclerViewItems
        flag 2 (0x4L): jhLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): com.velvonex.sdk.base.UserManager.newInstance().getUser()
    flag mapping end*/
}
