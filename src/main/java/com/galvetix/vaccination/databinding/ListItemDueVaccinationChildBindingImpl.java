/*
 * Carries a ChildVaccination and a click listener into the due-vaccination item's views. Each
 * setter stores its value, sets one dirty bit, notifies property observers and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * mask overlaps them. The vaccine bit 0x1 drives the background and the three texts, the listener
 * bit 0x2 drives the root card's click handler, and the invalidate bit 0x4 falls inside both
 * masks.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDueVaccinationChildBindingImpl extends ListItemDueVaccinationChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here carries a bound expression, so all are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemDueVaccinationChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root card at slot 0 and the four tagged views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDueVaccinationChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the base constructor: status layout 1, child name 3, date 4,
        // vaccine name 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag only served mapBindings, so it is cleared once the view is held in a
        // field.
        this.cnstLayoutDueVaccination.setTag(null);
        // Slot 0 is the root card. It receives the click listener but is not exposed on the base
        // class.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDueChildName.setTag(null);
        this.tvDueVaccineDate.setTag(null);
        this.tvDueVaccineName.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Must come after all fields are set, since the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps masks 0x5 and 0x6, so the next pass rebinds every view.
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
        // Lets callers set a variable by its BR id; any other id changes nothing and returns
        // false.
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

    /**
     * The field is assigned before the bit is set, so a pass that sees bit 0x1 also reads the new
     * value.
     */
    public void setVaccine(@Nullable com.galvetix.vaccinations.data.ChildVaccination Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.vaccine);
        // The rebind is only requested here; views change in a later pass, so several setter calls
        // are applied together.
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: setVaccine then setClickListener leaves 0x1 | 0x2 = 0x3, and one pass
            // updates the texts, the background and the listener.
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
            // Copying and zeroing under the lock means a setter running during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass works on one consistent pair.
        com.galvetix.vaccinations.data.ChildVaccination vaccine = mVaccine;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String vaccineName = null;
        java.lang.String vaccineChildID = null;
        java.lang.String vaccineDate = null;

        // Example: after only setVaccine the flags are 0x1; 0x1 & 0x5 is 1, so texts and
        // background update, while 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null vaccine the three strings stay null, so the texts are cleared rather
                // than keeping earlier values.
                if (vaccine != null) {
                    // read vaccine.name
                    vaccineName = vaccine.getName();
                    // read vaccine.childID
                    vaccineChildID = vaccine.getChildID();
                    // read vaccine.date
                    vaccineDate = vaccine.getDate();
                }
        }
        // Same mask as the read above, so the values just read are applied in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // The status background is chosen from the whole vaccination (status and date).
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindCardbackground(this.cnstLayoutDueVaccination, vaccine);
            // The child's name is looked up from the child id.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildName(this.tvDueChildName, vaccineChildID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueVaccineDate, vaccineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueVaccineName, vaccineName);
        }
        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x6 is 2, so only the
        // card's listener is reset.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any click handler from the card.
            this.mboundView0.setOnClickListener(clickListener);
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
