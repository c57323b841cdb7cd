/*
 * Concrete binding for the dashboard child row that fills five text views from a Child and sets a
 * click listener on the root card. Changes are tracked in a bit mask: 0x1 for the child, 0x2 for
 * the listener and 0x4 for a full refresh. Setters update the mask under the instance lock before
 * notifying listeners and requesting a rebind. executeBindings takes and clears the mask and runs
 * only the blocks whose bits are set. The date of birth feeds both the age and date texts, and the
 * child's id feeds the next-vaccination text.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ListItemDashboardChildBindingImpl extends ListItemDashboardChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date/gender layout is found by id, in slot 6; slots 0 to 5 come from tagged
        // views.
        sViewsWithIds.put(R.id.ll_date_gender, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemDashboardChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6; slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapping used to find these views; setRootTag below links the root
        // view to this binding.
        this.childAge.setTag(null);
        this.childDateofbirth.setTag(null);
        this.childGender.setTag(null);
        this.childName.setTag(null);
        this.childVaccinationDue.setTag(null);
        // The root card is kept here because it is the view that receives the click listener.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask from the field initializer with 0x4, so the first pass
        // rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 tests, so both blocks in executeBindings run.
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
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (com.galvetix.vaccination.BR.child == variableId) {
            setChild((com.galvetix.vaccinations.data.Child) variable);
        }
        else if (com.galvetix.vaccination.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChild(@Nullable com.galvetix.vaccinations.data.Child Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 skips the listener block, since 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.child);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 skips the text block, since 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvetix.vaccinations.data.Child child = mChild;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String childDateofbirth = null;
        java.lang.String childGender = null;
        java.lang.String childName = null;
        java.lang.String childChildId = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null child leaves all four strings null, and null then reaches every adapter
                // below.
                if (child != null) {
                    // read child.name
                    childName = child.getName();
                    // read child.gender
                    childGender = child.getGender();
                    // read child.dateofbirth
                    childDateofbirth = child.getDateofbirth();
                    // read child.childId
                    childChildId = child.getChildId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The age text comes from the same date-of-birth string shown beside it, so both
            // change together.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildAge(this.childAge, childDateofbirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDateofbirth, childDateofbirth);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildGender(this.childGender, childGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, childName);
            // The next-vaccination adapter receives the child id, not the date of birth.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildNextVaccination(this.childVaccinationDue, childChildId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root card gets the listener; the inner text views are given none here.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
