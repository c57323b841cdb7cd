/*
 * Keeps the detail views in step with a VaccinationDetailViewModel through a bitmask of dirty
 * flags. setViewModel and invalidateAll set flag bits and ask for a rebind. Each observable read
 * from the model, the vaccine LiveData and the desLineLength and checkboxVisible fields, is
 * registered in a numbered slot, so a change to it reaches onFieldChange, which sets that slot's
 * bit. executeBindings takes the collected bits, re-reads and re-registers only the parts of the
 * model those bits cover, and writes text, max lines and visibility to the views.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class FragmentVaccinationDetailBindingImpl extends FragmentVaccinationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but receive no value take slots 6 to 9; slot 0 is the root, and
        // slots 1 to 5, which are not in this table, hold the views that are written, for the 10
        // slots requested below.
        sViewsWithIds.put(R.id.radioGrp, 6);
        sViewsWithIds.put(R.id.radioD, 7);
        sViewsWithIds.put(R.id.radioT, 8);
        sViewsWithIds.put(R.id.radioNT, 9);
    }

    /**
     * Root of the layout, kept so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // item: viewModel.vaccine
    // item: viewModel.desLineLength
    // item: viewModel.checkboxVisible
    private long mDirtyFlags = -1L;

    public FragmentVaccinationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVaccinationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the 0, 1 and 2 used by the
        // registrations in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags of the root and of the five written views once mapBindings has located
        // them; the radio views in slots 6 to 9 are left as they are.
        this.childName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vaccinationReminderCheck.setTag(null);
        this.vaccineDate.setTag(null);
        this.vaccineDescription.setTag(null);
        this.vaccineName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so a
            // full invalidate re-reads and rewrites everything; for example 0x10 & 0x19 = 0x10,
            // which is nonzero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after any setViewModel
            // call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false, so callers know the
        // variable was not set.
        if (10 == variableId) {
            setViewModel((com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModel ViewModel) {
        // The field is written before the flag, and executeBindings reads mViewModel after taking
        // the flags, so the pass that handles this flag sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is also part of masks 0x19, 0x1a and 0x1c, so a new model makes all three blocks
            // re-read, and move each slot's registration to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        // Notifies listeners on this binding about the variable, then schedules the pass that
        // updates the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; the casts hold because executeBindings registers the
        // vaccine LiveData in slot 0, desLineLength in slot 1 and checkboxVisible in slot 2. An
        // unknown slot returns false and sets no flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVaccine((androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.ChildVaccination>) object, fieldId);
            case 1:
                return onChangeViewModelDesLineLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCheckboxVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVaccine(androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.ChildVaccination> ViewModelVaccine, int fieldId) {
        // Only fieldId 0 sets a bit here; returning true makes the base class request a rebind,
        // while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesLineLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDesLineLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 selects the block that updates the description's max lines.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckboxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 selects the checkbox visibility block.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.ChildVaccination> viewModelVaccine = null;
        com.galvetix.vaccinations.data.ChildVaccination viewModelVaccineGetValue = null;
        java.lang.String viewModelVaccineName = null;
        java.lang.String viewModelVaccineChildID = null;
        java.lang.String viewModelVaccineDate = null;
        java.lang.String viewModelVaccineVaccineId = null;
        boolean viewModelVaccineReminder = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDesLineLength = null;
        java.lang.Integer viewModelDesLineLengthGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesLineLengthGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckboxVisible = null;
        java.lang.Boolean viewModelCheckboxVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckboxVisibleGet = false;
        int viewModelCheckboxVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local, so every block below works from the same model even if
        // setViewModel runs during the pass.
        com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4; each inner mask combines one observable's bit with the model
        // bit 0x8 and the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a vaccine change, a new model or a full invalidate; for example, after
            // setViewModel, 0x8 & 0x19 = 0x8.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vaccine
                        viewModelVaccine = viewModel.getVaccine();
                    }
                    // Called even when viewModelVaccine is null, so slot 0 follows the current
                    // model's LiveData, or is cleared when there is none.
                    updateLiveDataRegistration(0, viewModelVaccine);


                    if (viewModelVaccine != null) {
                        // read viewModel.vaccine.getValue()
                        viewModelVaccineGetValue = viewModelVaccine.getValue();
                    }


                    // With no model, no LiveData or no value yet, the four strings stay null and
                    // reminder stays false, and those defaults are what the views receive.
                    if (viewModelVaccineGetValue != null) {
                        // read viewModel.vaccine.getValue().name
                        viewModelVaccineName = viewModelVaccineGetValue.getName();
                        // read viewModel.vaccine.getValue().childID
                        viewModelVaccineChildID = viewModelVaccineGetValue.getChildID();
                        // read viewModel.vaccine.getValue().date
                        viewModelVaccineDate = viewModelVaccineGetValue.getDate();
                        // read viewModel.vaccine.getValue().vaccineId
                        viewModelVaccineVaccineId = viewModelVaccineGetValue.getVaccineId();
                        // read viewModel.vaccine.getValue().reminder
                        viewModelVaccineReminder = viewModelVaccineGetValue.getReminder();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desLineLength
                        viewModelDesLineLength = viewModel.getDesLineLength();
                    }
                    // Registers the field in slot 1 so that its later changes reach
                    // onChangeViewModelDesLineLength.
                    updateRegistration(1, viewModelDesLineLength);


                    // A missing field and a null stored Integer both end up as 0 after safeUnbox,
                    // so in either case the description's max lines is set to 0.
                    if (viewModelDesLineLength != null) {
                        // read viewModel.desLineLength.get()
                        viewModelDesLineLengthGet = viewModelDesLineLength.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.desLineLength.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesLineLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesLineLengthGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkboxVisible
                        viewModelCheckboxVisible = viewModel.getCheckboxVisible();
                    }
                    // Registers the field in slot 2 so that its later changes reach
                    // onChangeViewModelCheckboxVisible.
                    updateRegistration(2, viewModelCheckboxVisible);


                    // A missing field or value unboxes to false, which chooses View.GONE; only a
                    // stored true shows the checkbox.
                    if (viewModelCheckboxVisible != null) {
                        // read viewModel.checkboxVisible.get()
                        viewModelCheckboxVisibleGet = viewModelCheckboxVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkboxVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckboxVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxVisibleGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckboxVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkboxVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelCheckboxVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckboxVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written as a group whenever 0x19 matches, so all five values come from the same
            // ChildVaccination value; with no value they receive null or false.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildName(this.childName, viewModelVaccineChildID);
            // bindIsGone gets the reminder flag for the checkbox; when 0x1c also matches,
            // setVisibility below runs after it on the same view.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindIsGone(this.vaccinationReminderCheck, viewModelVaccineReminder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineDate, viewModelVaccineDate);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindVaccinationDesc(this.vaccineDescription, viewModelVaccineVaccineId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineName, viewModelVaccineName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied only when checkboxVisible, the model or a full invalidate is dirty; a lone
            // vaccine change (0x1) does not reach this line, since 0x1 & 0x1c = 0.
            this.vaccinationReminderCheck.setVisibility(viewModelCheckboxVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When 0x19 also matched in this pass, this call follows bindVaccinationDesc on the
            // same view.
            this.vaccineDescription.setMaxLines(androidxDatabindingViewDataBindingSafeUnboxViewModelDesLineLengthGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.vaccine
        flag 1 (0x2L): viewModel.desLineLength
        flag 2 (0x4L): viewModel.checkboxVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkboxVisible.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkboxVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
