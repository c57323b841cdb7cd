/*
 * Exposes the status layout and three text views of a due-vaccination list item and holds its two
 * bound variables, a ChildVaccination and a click listener. The getters return the protected
 * fields directly, while the setters are abstract, so storing a value and scheduling the view
 * update belong to the subclass. Inflation and bind follow one pattern: the plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * list_item_due_vaccination_child.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.data.ChildVaccination;

/**
 * Binding for list_item_due_vaccination_child: a vaccination of one child on the dashboard, with
 * its name, the child's name, its date and a background coloured by status.
 */
public abstract class ListItemDueVaccinationChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnstLayoutDueVaccination;

  @NonNull
  public final TextView tvDueChildName;

  @NonNull
  public final TextView tvDueVaccineDate;

  @NonNull
  public final TextView tvDueVaccineName;

  /**
   * Only the implementing setter writes this field. That setter also marks it dirty and schedules
   * a rebind.
   */
  @Bindable
  protected ChildVaccination mVaccine;

  /**
   * The implementation attaches this listener to the root card only.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The four views are fixed at construction; only the two variables change afterwards.
   */
  protected ListItemDueVaccinationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cnstLayoutDueVaccination, TextView tvDueChildName,
      TextView tvDueVaccineDate, TextView tvDueVaccineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnstLayoutDueVaccination = cnstLayoutDueVaccination;
    this.tvDueChildName = tvDueChildName;
    this.tvDueVaccineDate = tvDueVaccineDate;
    this.tvDueVaccineName = tvDueVaccineName;
  }

  /**
   * Null is accepted; the implementation then clears the three texts and passes null to the
   * background adapter.
   */
  public abstract void setVaccine(@Nullable ChildVaccination vaccine);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public ChildVaccination getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static ListItemDueVaccinationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDueVaccinationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ListItemDueVaccinationChildBinding>inflateInternal(inflater, R.layout.list_item_due_vaccination_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDueVaccinationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDueVaccinationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item gets no layout parameters from one; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ListItemDueVaccinationChildBinding>inflateInternal(inflater, R.layout.list_item_due_vaccination_child, null, false, component);
  }

  public static ListItemDueVaccinationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDueVaccinationChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is created for the view, and the cast narrows the general
    // result to this type.
    return (ListItemDueVaccinationChildBinding)bind(component, view, R.layout.list_item_due_vaccination_child);
  }
}
