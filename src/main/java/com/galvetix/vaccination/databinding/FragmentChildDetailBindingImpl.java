/*
 * Drives the child detail card from a ChildDetailViewModel and a click listener. Setting either
 * variable, or a new value emitted by the view model's child LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads the current Child, writes its name, date of
 * birth and gender to text views, and passes its id to helpers that fill the due, overdue and
 * taken counts. The single click listener is attached to the card root and to the add, delete and
 * edit views, so one handler receives every one of those clicks.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class FragmentChildDetailBindingImpl extends FragmentChildDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without expressions take slots 10 to 14 of the array that mapBindings fills; slots
        // 0 to 9 are the bound views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date_gender, 10);
        sViewsWithIds.put(R.id.cnstLayoutVaccinationStatus, 11);
        sViewsWithIds.put(R.id.tvDueVaccintion, 12);
        sViewsWithIds.put(R.id.tvOverDueVaccination, 13);
        sViewsWithIds.put(R.id.tvTakenVaccintion, 14);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // item: viewmodel.child
    // item: viewmodel
    private long mDirtyFlags = -1L;

    public FragmentChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indices 0 to 14, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, for the child LiveData registered as id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
        );
        this.childAddVaccine.setTag(null);
        this.childDateofbirth.setTag(null);
        this.childDelete.setTag(null);
        this.childEditProfile.setTag(null);
        this.childGender.setTag(null);
        this.childName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDueVaccinationCount.setTag(null);
        this.tvOverDueVaccinationCount.setTag(null);
        this.tvTakenVaccintionCount.setTag(null);
        setRootTag(root);
        // Forces the first pass to read the view model and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xa, so a full refresh rewrites the texts and
            // re-attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id for clickListener and 11 the id for viewmodel, matching their
        // notifyPropertyChanged calls; any other id returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (11 == variableId) {
            setViewmodel((com.galvetix.vaccinations.viewmodel.ChildDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xa, so a new listener re-attaches the clicks without
            // re-reading the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.galvetix.vaccinations.viewmodel.ChildDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so the child LiveData is fetched again, re-registered, and
            // its texts rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelChild((androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.Child>) object, fieldId);
        }
        return false;
    }

    /**
     * A new LiveData value arrives with fieldId 0 and sets bit 0x1, which mask 0xd picks up to
     * refresh the texts.
     */
    private boolean onChangeViewmodelChild(androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.Child> ViewmodelChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so an update arriving
            // mid-pass triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelChildGetName = null;
        java.lang.String viewmodelChildGetGender = null;
        java.lang.String viewmodelChildGetDateofbirth = null;
        androidx.lifecycle.LiveData<com.galvetix.vaccinations.data.Child> viewmodelChild = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.galvetix.vaccinations.viewmodel.ChildDetailViewModel viewmodel = mViewmodel;
        com.galvetix.vaccinations.data.Child viewmodelChildGetValue = null;
        java.lang.String viewmodelChildGetChildId = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.child
                    viewmodelChild = viewmodel.getChild();
                }
                // Ties slot 0 to the LiveData that the current view model holds, so its emissions
                // reach onChangeViewmodelChild.
                updateLiveDataRegistration(0, viewmodelChild);


                if (viewmodelChild != null) {
                    // read viewmodel.child.getValue()
                    viewmodelChildGetValue = viewmodelChild.getValue();
                }


                // With no view model, no LiveData or no value yet, every string stays null, so the
                // texts are cleared and the count helpers receive a null id.
                if (viewmodelChildGetValue != null) {
                    // read viewmodel.child.getValue().getName()
                    viewmodelChildGetName = viewmodelChildGetValue.getName();
                    // read viewmodel.child.getValue().getGender()
                    viewmodelChildGetGender = viewmodelChildGetValue.getGender();
                    // read viewmodel.child.getValue().getChildId()
                    viewmodelChildGetChildId = viewmodelChildGetValue.getChildId();
                    // read viewmodel.child.getValue().getDateofbirth()
                    viewmodelChildGetDateofbirth = viewmodelChildGetValue.getDateofbirth();
                }
        }
        // Example: flags of 0x2 give 0x2 & 0xa, which is not 0, but 0x2 & 0xd, which is 0, so only
        // the listeners are set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.childAddVaccine.setOnClickListener(clickListener);
            this.childDelete.setOnClickListener(clickListener);
            this.childEditProfile.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDateofbirth, viewmodelChildGetDateofbirth);
            // Gender and the three counts go through adapter functions instead of plain setText.
            // The counts receive only the child id, so how they are worked out lies in those
            // functions.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildGender(this.childGender, viewmodelChildGetGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, viewmodelChildGetName);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindDueVaccintionCount(this.tvDueVaccinationCount, viewmodelChildGetChildId);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindOverDueVaccinationCount(this.tvOverDueVaccinationCount, viewmodelChildGetChildId);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindTakenVaccintionCount(this.tvTakenVaccintionCount, viewmodelChildGetChildId);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.child
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
