/*
 * Carries a ChildVaccination and a click listener into the vaccination item's views. Each setter
 * stores its value, sets one dirty bit, notifies property observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the card's listener when
 * the mask 0x6 matches and the background and two texts when the mask 0x5 matches. The invalidate
 * bit 0x4 lies in both masks, so a full invalidation rebinds everything.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemVaccinationBindingImpl extends ListItemVaccinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all four are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemVaccinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root card at 0 and three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemVaccinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes layout, date, name, so the slots go in as 1, 3, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Each tag only served mapBindings, so it is cleared once the view is held in a field.
        this.vaccinationItemLayout.setTag(null);
        this.vaccineDate.setTag(null);
        this.vaccineName.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, since the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both 0x5 and 0x6, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Lets callers set a variable by BR id; any other id changes nothing and returns false.
        if (com.galvetix.vaccination.BR.vaccine == variableId) {
            setVaccine((com.galvetix.vaccinations.data.ChildVaccination) variable);
        }
        else if (com.galvetix.vaccination.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaccine(@Nullable com.galvetix.vaccinations.data.ChildVaccination Vaccine) {
        // The field is assigned before bit 0x1 is set, so a pass that sees the bit also reads the
        // new value.
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.vaccine);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets bit 0x2, which only the listener mask 0x6 covers, so the texts are not rebound.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once after the flags are taken, so one pass uses a consistent pair.
        com.galvetix.vaccinations.data.ChildVaccination vaccine = mVaccine;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String vaccineName = null;
        java.lang.String vaccineDate = null;

        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x5 is 0, so the vaccine
        // is not read at all.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null vaccine both strings stay null, so the texts are cleared rather than
                // keeping earlier values.
                if (vaccine != null) {
                    // read vaccine.name
                    vaccineName = vaccine.getName();
                    // read vaccine.date
                    vaccineDate = vaccine.getDate();
                }
        }
        // A null listener removes any click handler from the card.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // Same mask as the read above, so the values just read are applied in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole vaccine, possibly null, goes to the adapter, not just one field of it.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindCardbackground(this.vaccinationItemLayout, vaccine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineDate, vaccineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineName, vaccineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccine
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
