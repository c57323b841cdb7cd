/*
 * Ties an add-child form to an AddChildViewModel in both directions. The model's observable child
 * name and date of birth are pushed into two text inputs, and its three error fields go into the
 * error slots of three input layouts. Two inverse listeners copy typed text back into the name and
 * date-of-birth fields. One bitmask of dirty flags, guarded by the instance lock, records what
 * changed: field-change callbacks and setViewModel set bits, and executeBindings takes and clears
 * the mask, then refreshes only the views whose bits are set. The constructor sets the
 * invalidate-all bit, so the first pass wires the text watchers and fills every view.
 */
package com.galvetix.vaccination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvetix.vaccination.R;

public class FragmentAddChildBindingImpl extends FragmentAddChildBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are given fixed slots 6 to 9 in the
        // bindings array, so mapBindings puts the gender label, radio group and both radio buttons
        // where the constructor reads them back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.radioGrp, 7);
        sViewsWithIds.put(R.id.radioM, 8);
        sViewsWithIds.put(R.id.radioF, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener childDateofbirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the date-of-birth edit text changes, through the watcher installed under the
        // invalidate-all bit, and copies the current text into viewModel.childDateOfBirth. If no
        // model is set, or its field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.childDateOfBirth.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childDateofbirth);
            com.galvetix.vaccinations.viewmodel.AddChildViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChildDateOfBirth = viewModel.getChildDateOfBirth();
                if (viewModelChildDateOfBirth != null) {
                    // Setting the observable reaches onChangeViewModelChildDateOfBirth through the
                    // registration made in slot 4, which marks bit 0x10 for the next pass.
                    viewModelChildDateOfBirth.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path as the date-of-birth listener, but for the name edit text and
     * viewModel.childName, whose change marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener childNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.childName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childName);
            com.galvetix.vaccinations.viewmodel.AddChildViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChildName = viewModel.getChildName();
                if (viewModelChildName != null) {
                    viewModelChildName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 10 slots: tagged bound views at
     * indices 0 to 5 and the id-only views at indices 6 to 9.
     */
    public FragmentAddChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange;
        // each array index is cast to the view type the base constructor expects.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to locate these views are cleared once the references are held.
        this.childDateofbirth.setTag(null);
        this.childName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutChildDateOfBirth.setTag(null);
        this.textInputLayoutChildGender.setTag(null);
        this.textInputLayoutChildName.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40 alone and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing is enough, because every group mask in executeBindings
        // (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so all views refresh.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 10 (viewModel) belongs to this layout; any other id returns false so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.galvetix.vaccinations.viewmodel.AddChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvetix.vaccinations.viewmodel.AddChildViewModel ViewModel) {
        // Bit 0x20 is in every group mask, so a new model re-reads all five fields and moves each
        // registration onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, from 0 for the name
     * error to 4 for the date of birth. Returning true means a dirty bit was set and a rebind is
     * due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChildGenderError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChildDateOfBirthError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChildDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelChildNameError, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set reports; any other id sets
        // no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildName(androidx.databinding.ObservableField<java.lang.String> ViewModelChildName, int fieldId) {
        // Marks bit 0x2, which only the 0x62 group tests, so only the name text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGenderError(androidx.databinding.ObservableField<java.lang.String> ViewModelChildGenderError, int fieldId) {
        // Marks bit 0x4, which selects the gender error group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildDateOfBirthError(androidx.databinding.ObservableField<java.lang.String> ViewModelChildDateOfBirthError, int fieldId) {
        // Marks bit 0x8, which selects the date-of-birth error group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildDateOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelChildDateOfBirth, int fieldId) {
        // Marks bit 0x10, which selects the date-of-birth text group.
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildNameErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildNameError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildName = null;
        java.lang.String viewModelChildDateOfBirthErrorGet = null;
        java.lang.String viewModelChildGenderErrorGet = null;
        java.lang.String viewModelChildNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildDateOfBirthError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildGenderError = null;
        java.lang.String viewModelChildDateOfBirthGet = null;
        com.galvetix.vaccinations.viewmodel.AddChildViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildDateOfBirth = null;

        // 0x7f covers all seven flags; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group fires when its own field bit, the model bit 0x20 or the invalidate-all
            // bit 0x40 is set. For example, a name edit sets only 0x2, so 0x62 matches and 0x61,
            // 0x64, 0x68 and 0x70 do not.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.childNameError : null
                    viewModelChildNameError = null;
                if (viewModel != null) {
                    // read viewModel.childNameError
                    viewModelChildNameError = viewModel.getChildNameError();
                }
                // Moves the slot-0 listener onto the current observable, or drops it when the
                // result is null, so fields of a replaced model stop marking this binding dirty.
                updateRegistration(0, viewModelChildNameError);


                // With a null model or field, the value stays null, and the matching view's text
                // or error is cleared with null.
                if (viewModelChildNameError != null) {
                    // read viewModel.childNameError.get()
                    viewModelChildNameErrorGet = viewModelChildNameError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.childName : null
                    viewModelChildName = null;
                if (viewModel != null) {
                    // read viewModel.childName
                    viewModelChildName = viewModel.getChildName();
                }
                updateRegistration(1, viewModelChildName);


                if (viewModelChildName != null) {
                    // read viewModel.childName.get()
                    viewModelChildNameGet = viewModelChildName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.childGenderError : null
                    viewModelChildGenderError = null;
                if (viewModel != null) {
                    // read viewModel.childGenderError
                    viewModelChildGenderError = viewModel.getChildGenderError();
                }
                updateRegistration(2, viewModelChildGenderError);


                if (viewModelChildGenderError != null) {
                    // read viewModel.childGenderError.get()
                    viewModelChildGenderErrorGet = viewModelChildGenderError.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.childDateOfBirthError : null
                    viewModelChildDateOfBirthError = null;
                if (viewModel != null) {
                    // read viewModel.childDateOfBirthError
                    viewModelChildDateOfBirthError = viewModel.getChildDateOfBirthError();
                }
                updateRegistration(3, viewModelChildDateOfBirthError);


                if (viewModelChildDateOfBirthError != null) {
                    // read viewModel.childDateOfBirthError.get()
                    viewModelChildDateOfBirthErrorGet = viewModelChildDateOfBirthError.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.childDateOfBirth : null
                    viewModelChildDateOfBirth = null;
                if (viewModel != null) {
                    // read viewModel.childDateOfBirth
                    viewModelChildDateOfBirth = viewModel.getChildDateOfBirth();
                }
                updateRegistration(4, viewModelChildDateOfBirth);


                if (viewModelChildDateOfBirth != null) {
                    // read viewModel.childDateOfBirth.get()
                    viewModelChildDateOfBirthGet = viewModelChildDateOfBirth.get();
                }
            }
        }
        // Views are written only after every needed value has been read, each under the same mask
        // as its read group.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDateofbirth, viewModelChildDateOfBirthGet);
        }
        // Text watchers are attached only on an invalidate-all pass, not on each model change,
        // because the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childDateofbirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childDateofbirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, viewModelChildNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null error string clears the error shown on the layout.
            this.textInputLayoutChildDateOfBirth.setError(viewModelChildDateOfBirthErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.textInputLayoutChildGender.setError(viewModelChildGenderErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.textInputLayoutChildName.setError(viewModelChildNameErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.childNameError
        flag 1 (0x2L): viewModel.childName
        flag 2 (0x4L): viewModel.childGenderError
        flag 3 (0x8L): viewModel.childDateOfBirthError
        flag 4 (0x10L): viewModel.childDateOfBirth
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
