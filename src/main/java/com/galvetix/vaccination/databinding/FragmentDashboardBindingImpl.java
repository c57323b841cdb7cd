/*
 * Implements the dashboard binding: it maps the inflated layout into view handles and tracks which
 * of the view model's three ObservableField<String> counts changed, using bits in mDirtyFlags. It
 * writes only those texts when the framework runs executeBindings. setViewModel, the field-change
 * callbacks and invalidateAll each set bits under the instance lock and request a rebind.
 * executeBindings takes and clears the bits in one locked step, re-registers listeners on the
 * fields it reads, then updates the matching TextViews. Bits 0 to 2 stand for the count fields,
 * bit 3 for the view model and bit 4 for a full refresh.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Instances are built through the public constructor from an inflated fragment_dashboard root.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound count views, found by tag; slots 4 to 13 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_child, 4);
        sViewsWithIds.put(R.id.btn_lets_get_started, 5);
        sViewsWithIds.put(R.id.ll_child_info_due_vaccination, 6);
        sViewsWithIds.put(R.id.tv_add_new_child, 7);
        sViewsWithIds.put(R.id.tv_view_all, 8);
        sViewsWithIds.put(R.id.children_list, 9);
        sViewsWithIds.put(R.id.ll_child_due_vaccination_section, 10);
        sViewsWithIds.put(R.id.children_vaccination_due_list, 11);
        sViewsWithIds.put(R.id.article_list, 12);
        sViewsWithIds.put(R.id.tv_contact_us, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree into a 14-entry array, with index 0 as the root and the rest
     * as set in the static block. It then hands that array to the private constructor.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: viewModel.childrenCount (0), viewModel.girlCount (1) and
        // viewModel.boyCount (2).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings used to find the root and the three count views. setRootTag
        // then records this binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvBoyCount.setTag(null);
        this.tvChildrenCount.setTag(null);
        this.tvGirlCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass, which reads every count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks (0x19, 0x1a, 0x1c), so the next pass refreshes
                // every count. Assigning rather than OR-ing also drops any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the flags when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false to tell the caller this
        // layout has no such variable. A value of another type fails the cast with
        // ClassCastException.
        if (com.galvetix.vaccination.BR.viewModel == variableId) {
            setViewModel((com.galvetix.vaccinations.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvetix.vaccinations.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model, or null, makes all three counts be read again
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // viewModel is @Bindable, so observers of this binding's viewModel property are told it
        // changed before the rebind is queued.
        notifyPropertyChanged(com.galvetix.vaccination.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot given to updateRegistration; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildrenCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGirlCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBoyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildrenCount(androidx.databinding.ObservableField<java.lang.String> ViewModelChildrenCount, int fieldId) {
        // Only a BR._all notification sets bit 0; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == com.galvetix.vaccination.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGirlCount(androidx.databinding.ObservableField<java.lang.String> ViewModelGirlCount, int fieldId) {
        // Same rule as the children count, setting bit 1 (0x2).
        if (fieldId == com.galvetix.vaccination.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoyCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBoyCount, int fieldId) {
        // Same rule, setting bit 2 (0x4).
        if (fieldId == com.galvetix.vaccination.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands during the pass sets fresh
        // bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelChildrenCount = null;
        java.lang.String viewModelChildrenCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGirlCount = null;
        java.lang.String viewModelGirlCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBoyCount = null;
        java.lang.String viewModelBoyCountGet = null;
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.galvetix.vaccinations.viewmodel.DashboardViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 (childrenCount changed), bit 3 (new model) and bit 4 (full refresh)
            // together. For example, a girlCount change leaves flags at 0x2, and 0x2 & 0x19 = 0,
            // so this block is skipped and only the girl count text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childrenCount
                        viewModelChildrenCount = viewModel.getChildrenCount();
                    }
                    // Runs even when the field is null: updateRegistration moves slot 0's listener
                    // to the current field and drops it from any replaced field, so a stale
                    // ObservableField no longer drives this view.
                    updateRegistration(0, viewModelChildrenCount);


                    // With no model or no field the local stays null, and the TextView is then
                    // given null text.
                    if (viewModelChildrenCount != null) {
                        // read viewModel.childrenCount.get()
                        viewModelChildrenCountGet = viewModelChildrenCount.get();
                    }
            }
            // 0x1a is bit 1 (girlCount), bit 3 and bit 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.girlCount
                        viewModelGirlCount = viewModel.getGirlCount();
                    }
                    updateRegistration(1, viewModelGirlCount);


                    if (viewModelGirlCount != null) {
                        // read viewModel.girlCount.get()
                        viewModelGirlCountGet = viewModelGirlCount.get();
                    }
            }
            // 0x1c is bit 2 (boyCount), bit 3 and bit 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boyCount
                        viewModelBoyCount = viewModel.getBoyCount();
                    }
                    updateRegistration(2, viewModelBoyCount);


                    if (viewModelBoyCount != null) {
                        // read viewModel.boyCount.get()
                        viewModelBoyCountGet = viewModelBoyCount.get();
                    }
            }
        }
        // Uses the same mask as the read block, so a view is written only when its value was just
        // recomputed. Otherwise the local is still null and must not be applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoyCount, viewModelBoyCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildrenCount, viewModelChildrenCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGirlCount, viewModelGirlCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.childrenCount
        flag 1 (0x2L): viewModel.girlCount
        flag 2 (0x4L): viewModel.boyCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
