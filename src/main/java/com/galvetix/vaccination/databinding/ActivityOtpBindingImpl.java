/*
 * Keeps the OTP entry field and the otp ObservableField in step both ways. setOtp registers the
 * field as local field 0, so each set on it arrives at onChangeOtp, which marks bit 0x1 and asks
 * for a rebind; executeBindings then copies otp.get() into the field. Edits go the other way
 * through the text watcher installed on the first pass, whose listener calls otp.set with the
 * typed text.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the bound code field, located by its binding_1 tag. The views below have
        // an id and no bound expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root LinearLayout, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tiOtp, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each edit. With mOtp null the text is dropped. Worked
        // case: typing 4821 calls otp.set with that text, the field's notice marks 0x1, and the
        // next pass reads 4821 back into edOtp.
        @Override
        public void onChange() {
            // Inverse of otp.get()
            //         is otp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edOtp);
            // localize variables for thread safety
            // otp
            androidx.databinding.ObservableField<java.lang.String> otp = mOtp;
            // otp != null
            boolean otpJavaLangObjectNull = false;



            otpJavaLangObjectNull = (otp) != (null);
            if (otpJavaLangObjectNull) {




                otp.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills slots 0 to 3: root, tagged code field, tiOtp and btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the otp variable itself, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The binding_1 tag was only needed to find the field; the root instead carries this
        // binding through setRootTag.
        this.edOtp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 alone, which selects both the value copy and the watcher install in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (com.galvetix.vaccination.BR.otp == variableId) {
            setOtp((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtp(@Nullable androidx.databinding.ObservableField<java.lang.String> Otp) {
        // Done before storing so the observer moves from the old field to the new one; after this
        // a set on the old object no longer marks this binding, and null just drops the old
        // registration.
        updateRegistration(0, Otp);
        this.mOtp = Otp;
        synchronized(this) {
            // 0x1 falls in the 0x3 mask, so the next pass copies the new field's value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.otp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtp(androidx.databinding.ObservableField<java.lang.String> Otp, int fieldId) {
        // ObservableField reports a set as a whole-object change, BR._all, so this is the branch
        // normally taken; any other id returns false and schedules nothing.
        if (fieldId == com.galvetix.vaccination.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a set that arrives during this pass
        // mark the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> otp = mOtp;
        java.lang.String otpGet = null;

        // 0x3 is either bit: a new or changed otp, or invalidate-all. A null otp leaves otpGet
        // null and the field is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (otp != null) {
                    // read otp.get()
                    otpGet = otp.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOtp, otpGet);
        }
        // Only invalidate-all installs the watcher, so ordinary value changes never call
        // setTextWatcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOtpandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp
        flag 1 (0x2L): null
    flag mapping end*/
}
