/*
 * Builds the activity_welcome binding from an inflated tree. mapBindings collects nine views into
 * an array: the root LinearLayout goes in slot 0, and the eight views listed in the static table
 * fill slots 1 to 8. The constructor passes those eight to the parent in the parent's name order,
 * keeps the root, moves the root's tag to this binding and marks it dirty. No expressions are
 * bound, so a rebind pass only clears the dirty flag.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is bound: every view is located by its id, in layout order from slot 1. Slot 0
        // is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index read in the private constructor. For example,
        // btnDummyView is slot 4 and is read as bindings[4].
        sViewsWithIds.put(R.id.llTopLogo, 1);
        sViewsWithIds.put(R.id.rlBottomLayout, 2);
        sViewsWithIds.put(R.id.btnLetsGetStarted, 3);
        sViewsWithIds.put(R.id.btnDummyView, 4);
        sViewsWithIds.put(R.id.cstlayoutLetsGetStarted, 5);
        sViewsWithIds.put(R.id.tvWelcomeInfo, 6);
        sViewsWithIds.put(R.id.btnGotIt, 7);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight ids; the highest slot, 8, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, e.g. bindings[4] goes to btnDummyView and
        // bindings[7] to btnGotIt. The two TextView slots, 8 and 6, share a type, so swapping them
        // would still compile and would quietly exchange the fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the flag initializer; it replaces 0xffffffffffffffff with 0x1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one defined flag; hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or any invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Every id is accepted with true, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps this step atomic with respect to
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // No bound expressions: nothing to write to the views.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
