/*
 * Keeps the login screen's three text fields and the view model's loginModel in step in both
 * directions. Changes arrive as bits OR'd into mDirtyFlags, from setViewmodel, from property
 * notices on the registered loginModel or from invalidateAll, and each one leads to a rebind
 * request. executeBindings later takes and clears the bits and rewrites only the fields whose
 * masks match them. In the other direction, a text watcher installed on the first pass calls the
 * matching inverse listener on each edit, which writes the typed text back into loginModel; the
 * view model itself is not observed, so replacing it takes effect only through setViewmodel.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the three bound fields, located by their binding_N tags. The views
        // below have an id and no bound expression.
        sIncludes = null;
        // The values are slot indexes into the array the constructor casts from; index 0 is the
        // root ScrollView and these fill 4 to 9, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tiFatherName, 4);
        sViewsWithIds.put(R.id.tiMotherName, 5);
        sViewsWithIds.put(R.id.tiStudyId, 6);
        sViewsWithIds.put(R.id.tiPhoneNumber, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edFatherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit through the text watcher set up in executeBindings. It reads
        // mViewmodel into a local once and writes only when both it and its loginModel are
        // non-null; otherwise the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginModel.fatherName
            //         is viewmodel.loginModel.setFatherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edFatherName);
            // localize variables for thread safety
            // viewmodel
            com.galvetix.vaccinations.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginModel != null
            boolean viewmodelLoginModelJavaLangObjectNull = false;
            // viewmodel.loginModel
            com.galvetix.vaccinations.model.LoginModel viewmodelLoginModel = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginModel = viewmodel.getLoginModel();

                viewmodelLoginModelJavaLangObjectNull = (viewmodelLoginModel) != (null);
                if (viewmodelLoginModelJavaLangObjectNull) {




                    // Only the model is updated here; the field already shows this text.
                    viewmodelLoginModel.setFatherName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the father-name listener, reading edMotherName and writing through
     * setMotherName.
     */
    private androidx.databinding.InverseBindingListener edMotherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginModel.motherName
            //         is viewmodel.loginModel.setMotherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMotherName);
            // localize variables for thread safety
            // viewmodel
            com.galvetix.vaccinations.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginModel != null
            boolean viewmodelLoginModelJavaLangObjectNull = false;
            // viewmodel.loginModel
            com.galvetix.vaccinations.model.LoginModel viewmodelLoginModel = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginModel = viewmodel.getLoginModel();

                viewmodelLoginModelJavaLangObjectNull = (viewmodelLoginModel) != (null);
                if (viewmodelLoginModelJavaLangObjectNull) {




                    viewmodelLoginModel.setMotherName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, reading edPhoneNumber and writing through setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener edPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginModel.phoneNumber
            //         is viewmodel.loginModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneNumber);
            // localize variables for thread safety
            // viewmodel
            com.galvetix.vaccinations.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginModel != null
            boolean viewmodelLoginModelJavaLangObjectNull = false;
            // viewmodel.loginModel
            com.galvetix.vaccinations.model.LoginModel viewmodelLoginModel = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginModel = viewmodel.getLoginModel();

                viewmodelLoginModelJavaLangObjectNull = (viewmodelLoginModel) != (null);
                if (viewmodelLoginModelJavaLangObjectNull) {




                    viewmodelLoginModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array from the binding tags
        // and sViewsWithIds; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the parent's parameter order; tiPhoneNumber comes from
     * slot 7 and tiStudyId from slot 6, matching sViewsWithIds rather than their order in the
     * parameter list.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: viewmodel.loginModel, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags were only needed to find these views; the root instead carries this
        // binding through setRootTag, which is how a later bind on the same view finds it.
        this.edFatherName.setTag(null);
        this.edMotherName.setTag(null);
        this.edPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x20 is part of every mask in executeBindings, so the
                // first pass reads all values and also installs the three text watchers, and other
                // pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views may be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell this layout has no such variable.
        if (com.galvetix.vaccination.BR.viewmodel == variableId) {
            setViewmodel((com.galvetix.vaccinations.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galvetix.vaccinations.viewmodel.LoginViewModel Viewmodel) {
        // The view model is stored but not registered for change tracking; only its loginModel is,
        // and that happens inside executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in all three field masks, so the next pass re-reads loginModel and
            // rewrites every field.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable; this tells its listeners that the viewmodel property
        // changed.
        notifyPropertyChanged(com.galvetix.vaccination.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loginModel registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoginModel((com.galvetix.vaccinations.model.LoginModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property notice from loginModel to its bit: a whole-object change to 0x1, which
     * selects all three fields, and a single property to 0x4, 0x8 or 0x10, which selects one.
     * Returning true asks the runtime to schedule a rebind; an unknown id returns false and
     * nothing is redrawn.
     */
    private boolean onChangeViewmodelLoginModel(com.galvetix.vaccinations.model.LoginModel ViewmodelLoginModel, int fieldId) {
        // LoginModel notifies the BR ids of its bindable properties: 4, 6 and 8.
        if (fieldId == com.galvetix.vaccination.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvetix.vaccination.BR.fatherName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvetix.vaccination.BR.motherName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvetix.vaccination.BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLoginModelPhoneNumber = null;
        java.lang.String viewmodelLoginModelFatherName = null;
        com.galvetix.vaccinations.model.LoginModel viewmodelLoginModel = null;
        java.lang.String viewmodelLoginModelMotherName = null;
        com.galvetix.vaccinations.viewmodel.LoginViewModel viewmodel = mViewmodel;

        // 0x3f is every bit, so any change at all re-reads loginModel from the current view model.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.loginModel
                    viewmodelLoginModel = viewmodel.getLoginModel();
                }
                // Moves the observer from the previous loginModel to this one, or drops it when
                // this is null, so notices from a replaced model no longer mark this binding.
                updateRegistration(0, viewmodelLoginModel);

            // 0x33 is 0x20, 0x10, 0x2 and 0x1: invalidate-all, phone number, view model or whole
            // loginModel. Worked case: a fatherName notice sets only 0x4, so this mask and the
            // mother-name mask 0x2b test zero while 0x27 matches, and only edFatherName is read
            // and rewritten.
            if ((dirtyFlags & 0x33L) != 0) {

                    // With a null view model or loginModel the value stays null and the field is
                    // given null text below.
                    if (viewmodelLoginModel != null) {
                        // read viewmodel.loginModel.phoneNumber
                        viewmodelLoginModelPhoneNumber = viewmodelLoginModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewmodelLoginModel != null) {
                        // read viewmodel.loginModel.fatherName
                        viewmodelLoginModelFatherName = viewmodelLoginModel.getFatherName();
                    }
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewmodelLoginModel != null) {
                        // read viewmodel.loginModel.motherName
                        viewmodelLoginModelMotherName = viewmodelLoginModel.getMotherName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edFatherName, viewmodelLoginModelFatherName);
        }
        // The watchers go on only with the invalidate-all bit, normally the first pass, so
        // ordinary rebinds never call setTextWatcher again.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFatherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFatherNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMotherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMotherNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneNumberandroidTextAttrChanged);
        }
        // 0x2b is 0x20, 0x8, 0x2 and 0x1: invalidate-all, mother name, view model or whole
        // loginModel.
        if ((dirtyFlags & 0x2bL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMotherName, viewmodelLoginModelMotherName);
        }
        // Same 0x33 mask as the phone-number read, so the field is rewritten exactly when its
        // value was re-read.
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneNumber, viewmodelLoginModelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loginModel
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.loginModel.fatherName
        flag 3 (0x8L): viewmodel.loginModel.motherName
        flag 4 (0x10L): viewmodel.loginModel.phoneNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
