/*
 * Implements the edit-child binding, with two-way text for the name and birth-date inputs and
 * one-way error messages on three TextInputLayouts. Model-to-view updates use dirty bits: each of
 * five ObservableField<String> slots owns one bit, bit 5 marks a new view model and bit 6 a full
 * refresh, and executeBindings reads again only the fields whose masks match. View-to-model
 * updates go through two InverseBindingListeners, attached as text watchers only on a full
 * refresh, which copy the edited text into the matching ObservableField. That set then notifies
 * this binding and queues a pass that writes the text back.
 */
package com.galvetix.vaccination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvetix.vaccination.R;

/**
 * Built through the public constructor from an inflated fragment_edit_child_detail root.
 */
public class FragmentEditChildDetailBindingImpl extends FragmentEditChildDetailBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views found by id take slots 6 to 9. Slot 0 is the root, and slots 1 to 5 are the
        // tagged views that executeBindings writes.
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
        // Fired by the date input's watcher: copies the current text into
        // viewModel.childDateOfBirth. With no model or no field, the edit is not passed on.
        @Override
        public void onChange() {
            // Inverse of viewModel.childDateOfBirth.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childDateofbirth);
            // Read when the listener fires, so the listener follows whichever model is current and
            // needs no re-attaching after setViewModel.
            com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChildDateOfBirth = viewModel.getChildDateOfBirth();
                if (viewModelChildDateOfBirth != null) {
                    // set() notifies the slot 4 registration, which marks 0x10 and queues a pass
                    // writing the same text back. setText skips text that is unchanged, which ends
                    // the round trip.
                    viewModelChildDateOfBirth.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow as the date listener, for the name input and viewModel.childName (slot 1, bit
     * 0x2).
     */
    private androidx.databinding.InverseBindingListener childNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.childName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childName);
            com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChildName = viewModel.getChildName();
                if (viewModelChildName != null) {
                    viewModelChildName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-entry array: the root, five tagged views and the four views found by
     * id.
     */
    public FragmentEditChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot layout: 1 name layout, 2 name input, 3 date layout, 4 date input,
     * 5 gender layout, then 6 to 9 from the id table.
     */
    private FragmentEditChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags used during mapping; setRootTag then records this binding on the root
        // view.
        this.childDateofbirth.setTag(null);
        this.childName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutChildDateOfBirth.setTag(null);
        this.textInputLayoutChildGender.setTag(null);
        this.textInputLayoutChildName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass reads every field and
        // attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every value mask and alone gates the watcher setup, so the watchers
                // are attached only on a full refresh.
                mDirtyFlags = 0x40L;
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
        // Only variable id 10 is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (10 == variableId) {
            setViewModel((com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68, 0x70) but not in the watcher
            // block, so a new model causes every field to be read again without the listeners
            // being reattached.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable accepts, telling observers of this binding that the
        // model changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 childNameError, 1
        // childName, 2 childGenderError, 3 childDateOfBirthError, 4 childDateOfBirth. Returning
        // true makes the base class queue a rebind.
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
        // Only a fieldId of 0 sets a bit. Each handler sets the bit for its own slot, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildName(androidx.databinding.ObservableField<java.lang.String> ViewModelChildName, int fieldId) {
        // Slot 1 sets 0x2; this is the bit the name listener's set() triggers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGenderError(androidx.databinding.ObservableField<java.lang.String> ViewModelChildGenderError, int fieldId) {
        // Slot 2 sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildDateOfBirthError(androidx.databinding.ObservableField<java.lang.String> ViewModelChildDateOfBirthError, int fieldId) {
        // Slot 3 sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildDateOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelChildDateOfBirth, int fieldId) {
        // Slot 4 sets 0x10; this is the bit the date listener's set() triggers.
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
        // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits for
        // another pass instead of being lost.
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
        // Read once so that a concurrent setViewModel cannot swap the model during this pass.
        com.galvetix.vaccinations.viewmodel.EditChildDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChildDateOfBirth = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0, bit 5 and bit 6 together. For example, a change on childNameError
            // leaves 0x1, so only this block and the name layout's setError run.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.childNameError : null
                    viewModelChildNameError = null;
                if (viewModel != null) {
                    // read viewModel.childNameError
                    viewModelChildNameError = viewModel.getChildNameError();
                }
                // Runs even for a null field: updateRegistration moves slot 0's listener to the
                // current field and drops it from any replaced one.
                updateRegistration(0, viewModelChildNameError);


                if (viewModelChildNameError != null) {
                    // read viewModel.childNameError.get()
                    viewModelChildNameErrorGet = viewModelChildNameError.get();
                }
            }
            // 0x62 is bit 1 (childName), bit 5 and bit 6.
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
            // 0x64 is bit 2 (childGenderError), bit 5 and bit 6.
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
            // 0x68 is bit 3 (childDateOfBirthError), bit 5 and bit 6.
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
            // 0x70 is bit 4 (childDateOfBirth), bit 5 and bit 6.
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
        // Uses the same mask as the read block, so the text is written only when it was just
        // recomputed; otherwise the local is still null.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDateofbirth, viewModelChildDateOfBirthGet);
        }
        // Installs an after-change watcher on each input that calls the matching inverse listener.
        // The constructor's invalidateAll sets 0x40, so the first pass always runs this block.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childDateofbirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childDateofbirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, viewModelChildNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null error string clears the layout's error message.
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
