/*
 * Concrete binding for the child row that fills the text views from a Child and routes one click
 * listener to four views. A bit mask records which of the two inputs changed, with 0x4 meaning a
 * full refresh. Each setter sets its bit under the instance lock, notifies listeners and requests
 * a rebind, and executeBindings later consumes the mask. The Child's id goes to three adapter
 * functions for the due, overdue and taken counts, while the name, date of birth and gender feed
 * the other text views. The constructor calls invalidateAll, so the first pass binds every view.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ListItemChildBindingImpl extends ListItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 14 hold views found by id; they are passed to the superclass but receive no
        // bound values in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date_gender, 10);
        sViewsWithIds.put(R.id.cnstLayoutVaccinationStatus, 11);
        sViewsWithIds.put(R.id.tvDueVaccintion, 12);
        sViewsWithIds.put(R.id.tvOverDueVaccination, 13);
        sViewsWithIds.put(R.id.tvTakenVaccintion, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14; slot 0 is the root card, which is kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Clears the tags that mapping used on each bound view; setRootTag later links the root
        // view to this binding.
        this.childAddVaccine.setTag(null);
        this.childDateofbirth.setTag(null);
        this.childDelete.setTag(null);
        this.childEditProfile.setTag(null);
        this.childGender.setTag(null);
        this.childName.setTag(null);
        // The superclass does not expose the root card, so it is kept here to receive the click
        // listener.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDueVaccinationCount.setTag(null);
        this.tvOverDueVaccinationCount.setTag(null);
        this.tvTakenVaccintionCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask left by the field initializer with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 tests, so every block in executeBindings
                // runs.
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
        // Returns false for ids this layout does not declare; a known id with a value of the wrong
        // type throws ClassCastException.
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
            // Bit 0x1 refreshes only the text and count views, since 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.child);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reattaches only the listener, since 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a bit set by a concurrent setter
        // survives for the next pass.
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



                // With a null child, every string stays null, and the adapters below receive null,
                // including the three count adapters.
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
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves add-vaccine, delete, edit and the whole card; the clicked view
            // it receives is the only thing that tells these four apart.
            this.childAddVaccine.setOnClickListener(clickListener);
            this.childDelete.setOnClickListener(clickListener);
            this.childEditProfile.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDateofbirth, childDateofbirth);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindChildGender(this.childGender, childGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, childName);
            // The three counts get only the child's id, so a different Child with the same id
            // gives these adapters identical input.
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindDueVaccintionCount(this.tvDueVaccinationCount, childChildId);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindOverDueVaccinationCount(this.tvOverDueVaccinationCount, childChildId);
            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindTakenVaccintionCount(this.tvTakenVaccintionCount, childChildId);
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
