/*
 * Wraps an inflated activity_webview tree: it finds the root FrameLayout and the WebView, passes
 * the WebView up to the parent class and keeps a dirty flag. Construction runs mapBindings, moves
 * the root's tag to this binding and calls invalidateAll. That sets the flag and requests a
 * rebind, and the rebind clears the flag without touching any view.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is bound: the web view is located by its id, in slot 1. Slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must stay below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the web view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root loses its layout tag here, and setRootTag then records this binding on it so a
        // later bind() of the same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the flag initializer, which leaves 0xffffffffffffffff; afterwards the flags read
        // 0x1 until a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined; hasPendingBindings tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the same lock that invalidateAll takes, so the
            // two cannot interleave mid-update.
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
