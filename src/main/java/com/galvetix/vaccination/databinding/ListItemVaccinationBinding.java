/*
 * Exposes the status layout and the two text views of a vaccination list item and holds its two
 * bound variables, a click listener and a ChildVaccination. Getters return the protected fields
 * directly; setters are abstract, so the subclass stores values and schedules the view update. The
 * plain inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind list_item_vaccination.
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
 * Binding for list_item_vaccination: the vaccine's name and date on a background coloured by its
 * status, and one click listener on the row.
 */
public abstract class ListItemVaccinationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vaccinationItemLayout;

  @NonNull
  public final TextView vaccineDate;

  @NonNull
  public final TextView vaccineName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ChildVaccination mVaccine;

  /**
   * The three views are fixed here; only the two variables change later.
   */
  protected ListItemVaccinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vaccinationItemLayout, TextView vaccineDate, TextView vaccineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vaccinationItemLayout = vaccinationItemLayout;
    this.vaccineDate = vaccineDate;
    this.vaccineName = vaccineName;
  }

  /**
   * Null is accepted and removes any click handler from the row once the next pass runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Null is accepted; the implementation then clears both texts and passes null to the background
   * adapter.
   */
  public abstract void setVaccine(@Nullable ChildVaccination vaccine);

  @Nullable
  public ChildVaccination getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ListItemVaccinationBinding>inflateInternal(inflater, R.layout.list_item_vaccination, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item is detached and gets no layout parameters; the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ListItemVaccinationBinding>inflateInternal(inflater, R.layout.list_item_vaccination, null, false, component);
  }

  public static ListItemVaccinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemVaccinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the cast narrows the general
    // result to this type.
    return (ListItemVaccinationBinding)bind(component, view, R.layout.list_item_vaccination);
  }
}
