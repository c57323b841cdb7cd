/*
 * Binds the add-vaccine screen's views to an AddVaccineViewModel in both directions. Setting the
 * view model, or a change in any of its four observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected view model values, re-registers the observable fields, and writes them into
 * the text inputs, the error labels and the checkbox. In the other direction, three inverse
 * listeners copy edits in the name and date fields and the checkbox state back into the view
 * model. The first pass, flagged by bit 0x20, also attaches those listeners.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class FragmentAddVaccineBindingImpl extends FragmentAddVaccineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view with no binding expression a fixed slot, 6 to 14, in the array that
        // mapBindings fills. Slots 0 to 5 hold the root and the five bound views, so the
        // constructor can cast every slot to its field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDear, 6);
        sViewsWithIds.put(R.id.tvNoteText1, 7);
        sViewsWithIds.put(R.id.tvWelcomeText2, 8);
        sViewsWithIds.put(R.id.tvChange, 9);
        sViewsWithIds.put(R.id.tvVacinationStatus, 10);
        sViewsWithIds.put(R.id.radioGrp, 11);
        sViewsWithIds.put(R.id.radioD, 12);
        sViewsWithIds.put(R.id.radioT, 13);
        sViewsWithIds.put(R.id.radioNT, 14);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vaccinationDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the date field's text changes and stores that text in viewModel.vaccineDate.
        // If the view model or its date field is null, the edit is dropped instead of throwing, so
        // typing before setViewModel changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.vaccineDate.get()
            //         is viewModel.vaccineDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vaccinationDate);
            // localize variables for thread safety
            // viewModel
            com.galvetix.vaccinations.viewmodel.AddVaccineViewModel viewModel = mViewModel;
            // viewModel.vaccineDate != null
            boolean viewModelVaccineDateJavaLangObjectNull = false;
            // viewModel.vaccineDate
            androidx.databinding.ObservableField<java.lang.String> viewModelVaccineDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVaccineDate = viewModel.getVaccineDate();

                viewModelVaccineDateJavaLangObjectNull = (viewModelVaccineDate) != (null);
                if (viewModelVaccineDateJavaLangObjectNull) {




                    viewModelVaccineDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checkbox state into the view model through setVaccineReminder. The reminder is a
     * plain property, not an ObservableField, so only a null view model has to be checked here.
     */
    private androidx.databinding.InverseBindingListener vaccinationReminderCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vaccineReminder
            //         is viewModel.setVaccineReminder((boolean) callbackArg_0)
            boolean callbackArg_0 = vaccinationReminderCheck.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvetix.vaccinations.viewmodel.AddVaccineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setVaccineReminder(callbackArg_0);
            }
        }
    };
    /**
     * Same path as the date listener, but for the name field and viewModel.vaccineName; both nulls
     * are skipped.
     */
    private androidx.databinding.InverseBindingListener vaccineNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vaccineName.get()
            //         is viewModel.vaccineName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vaccineName);
            // localize variables for thread safety
            // viewModel.vaccineName != null
            boolean viewModelVaccineNameJavaLangObjectNull = false;
            // viewModel.vaccineName
            androidx.databinding.ObservableField<java.lang.String> viewModelVaccineName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvetix.vaccinations.viewmodel.AddVaccineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVaccineName = viewModel.getVaccineName();

                viewModelVaccineNameJavaLangObjectNull = (viewModelVaccineName) != (null);
                if (viewModelVaccineNameJavaLangObjectNull) {




                    viewModelVaccineName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // item: viewModel.vaccineNameError
    // item: viewModel.vaccineDateError
    // -------------------
    // item: viewModel.vaccineName
    // item: viewModel.vaccineDate
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree once into a 15-slot array (indices 0 to 14), using sViewsWithIds for
     * the views without expressions, then hands the array to the private constructor.
     */
    public FragmentAddVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAddVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange. The views are passed in the order the base
        // constructor declares its parameters, so reordering them would put views into the wrong
        // fields.
        super(bindingComponent, root, 4
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the bound views; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.textInputLayoutVaccineDate.setTag(null);
        this.textInputLayoutVaccineName.setTag(null);
        this.vaccinationDate.setTag(null);
        this.vaccinationReminderCheck.setTag(null);
        this.vaccineName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x30, 0x31,
            // 0x32, 0x34, 0x38, 0x20) contains it, so all branches run. The flags are assigned
            // rather than ORed because this bit already covers everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable, the same one setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (10 == variableId) {
            setViewModel((com.galvetix.vaccinations.viewmodel.AddVaccineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvetix.vaccinations.viewmodel.AddVaccineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of the 0x30 to 0x38 masks, so a new view model makes every field be
            // re-read and re-registered. It is not part of 0x20, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the name error, 1 the date
        // error, 2 the name and 3 the date. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVaccineNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelVaccineDateError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelVaccineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelVaccineDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVaccineNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelVaccineNameError, int fieldId) {
        // Only fieldId 0, the id reported when the whole ObservableField value is set, marks the
        // name error dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVaccineDateError(androidx.databinding.ObservableField<java.lang.String> ViewModelVaccineDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVaccineName(androidx.databinding.ObservableField<java.lang.String> ViewModelVaccineName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVaccineDate(androidx.databinding.ObservableField<java.lang.String> ViewModelVaccineDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass then sets fresh bits and causes another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVaccineNameError = null;
        java.lang.String viewModelVaccineDateError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVaccineNameError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVaccineDateError1 = null;
        java.lang.String viewModelVaccineNameErrorGet = null;
        java.lang.String viewModelVaccineDateErrorGet = null;
        java.lang.String viewModelVaccineNameGet = null;
        boolean viewModelVaccineReminder = false;
        java.lang.String viewModelVaccineName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVaccineName1 = null;
        com.galvetix.vaccinations.viewmodel.AddVaccineViewModel viewModel = mViewModel;
        java.lang.String viewModelVaccineDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVaccineDate = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {



            // Example: after setViewModel the flags are 0x10, and 0x10 & 0x30 is not 0, so the
            // reminder is re-read. Every other mask below matches 0x10 in the same way.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vaccineReminder
                        viewModelVaccineReminder = viewModel.getVaccineReminder();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vaccineNameError
                        viewModelVaccineNameError1 = viewModel.getVaccineNameError();
                    }
                    // Points slot 0 at the error field that the current view model holds, so after
                    // a view model swap the new field is the one being observed.
                    updateRegistration(0, viewModelVaccineNameError1);


                    if (viewModelVaccineNameError1 != null) {
                        // read viewModel.vaccineNameError.get()
                        viewModelVaccineNameErrorGet = viewModelVaccineNameError1.get();
                    }
                // Stays null when the view model or the field is null, and setError(null) on the
                // layout clears any shown error.
                viewModelVaccineNameError = viewModelVaccineNameErrorGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vaccineDateError
                        viewModelVaccineDateError1 = viewModel.getVaccineDateError();
                    }
                    updateRegistration(1, viewModelVaccineDateError1);


                    if (viewModelVaccineDateError1 != null) {
                        // read viewModel.vaccineDateError.get()
                        viewModelVaccineDateErrorGet = viewModelVaccineDateError1.get();
                    }
                viewModelVaccineDateError = viewModelVaccineDateErrorGet;
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vaccineName
                        viewModelVaccineName1 = viewModel.getVaccineName();
                    }
                    updateRegistration(2, viewModelVaccineName1);


                    if (viewModelVaccineName1 != null) {
                        // read viewModel.vaccineName.get()
                        viewModelVaccineNameGet = viewModelVaccineName1.get();
                    }
                viewModelVaccineName = viewModelVaccineNameGet;
            }
            // The date text is kept only in viewModelVaccineDateGet, which is passed straight to
            // the date field below.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vaccineDate
                        viewModelVaccineDate = viewModel.getVaccineDate();
                    }
                    updateRegistration(3, viewModelVaccineDate);


                    if (viewModelVaccineDate != null) {
                        // read viewModel.vaccineDate.get()
                        viewModelVaccineDateGet = viewModelVaccineDate.get();
                    }
            }
        }
        // Each view is written only when a bit it depends on is set. For example, flags of 0x8
        // (date changed) update only the date text.
        if ((dirtyFlags & 0x32L) != 0) {

            this.textInputLayoutVaccineDate.setError(viewModelVaccineDateError);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.textInputLayoutVaccineName.setError(viewModelVaccineNameError);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops the inverse listener from feeding the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinationDate, viewModelVaccineDateGet);
        }
        // Only invalidateAll sets 0x20, so the watchers and the checked listener are attached on
        // the first pass and on a full refresh, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vaccinationDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vaccinationDateandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vaccinationReminderCheck, (android.widget.CompoundButton.OnCheckedChangeListener) null, vaccinationReminderCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vaccineName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vaccineNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Depends only on 0x30 because the reminder is not observed. The checkbox refreshes
            // only when the view model is set or everything is invalidated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vaccinationReminderCheck, viewModelVaccineReminder);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineName, viewModelVaccineName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.vaccineNameError
        flag 1 (0x2L): viewModel.vaccineDateError
        flag 2 (0x4L): viewModel.vaccineName
        flag 3 (0x8L): viewModel.vaccineDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
