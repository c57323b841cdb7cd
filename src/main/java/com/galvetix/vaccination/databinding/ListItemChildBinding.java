/*
 * Declares the binding for the child list row from R.layout.list_item_child. It holds final
 * references to the name, birth-date and gender texts, the add-vaccine, edit and delete texts, the
 * vaccination status layout, and the due, overdue and taken label and count texts, plus bindable
 * Child and click listener values. The setters are abstract, so the subclass controls how changes
 * reach the views, while the getters return the stored fields. The static inflate and bind methods
 * build or attach the row through ViewDataBinding, and the short overloads use DataBindingUtil's
 * default component.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.data.Child;

public abstract class ListItemChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView childAddVaccine;

  @NonNull
  public final TextView childDateofbirth;

  @NonNull
  public final TextView childDelete;

  @NonNull
  public final TextView childEditProfile;

  @NonNull
  public final TextView childGender;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ConstraintLayout cnstLayoutVaccinationStatus;

  @NonNull
  public final LinearLayout llDateGender;

  @NonNull
  public final TextView tvDueVaccinationCount;

  @NonNull
  public final TextView tvDueVaccintion;

  @NonNull
  public final TextView tvOverDueVaccination;

  @NonNull
  public final TextView tvOverDueVaccinationCount;

  @NonNull
  public final TextView tvTakenVaccintion;

  @NonNull
  public final TextView tvTakenVaccintionCount;

  /**
   * Null is accepted; the subclass setter writes this field and getChild returns it as stored.
   */
  @Bindable
  protected Child mChild;

  /**
   * The subclass applies this one listener to several views of the row.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already located and cast by the subclass in this parameter order; most share the
   * TextView type, so swapping two arguments would still compile but wire the wrong views.
   */
  protected ListItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childAddVaccine, TextView childDateofbirth, TextView childDelete,
      TextView childEditProfile, TextView childGender, TextView childName,
      ConstraintLayout cnstLayoutVaccinationStatus, LinearLayout llDateGender,
      TextView tvDueVaccinationCount, TextView tvDueVaccintion, TextView tvOverDueVaccination,
      TextView tvOverDueVaccinationCount, TextView tvTakenVaccintion,
      TextView tvTakenVaccintionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childAddVaccine = childAddVaccine;
    this.childDateofbirth = childDateofbirth;
    this.childDelete = childDelete;
    this.childEditProfile = childEditProfile;
    this.childGender = childGender;
    this.childName = childName;
    this.cnstLayoutVaccinationStatus = cnstLayoutVaccinationStatus;
    this.llDateGender = llDateGender;
    this.tvDueVaccinationCount = tvDueVaccinationCount;
    this.tvDueVaccintion = tvDueVaccintion;
    this.tvOverDueVaccination = tvOverDueVaccination;
    this.tvOverDueVaccinationCount = tvOverDueVaccinationCount;
    this.tvTakenVaccintion = tvTakenVaccintion;
    this.tvTakenVaccintionCount = tvTakenVaccintionCount;
  }

  /**
   * Implemented by the subclass, which also marks the row for rebinding.
   */
  public abstract void setChild(@Nullable Child child);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Child getChild() {
    return mChild;
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_child into root, attaching it only when attachToRoot is true, and returns
    // its binding cast to this type.
    return ViewDataBinding.<ListItemChildBinding>inflateInternal(inflater, R.layout.list_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached from any parent.
    return ViewDataBinding.<ListItemChildBinding>inflateInternal(inflater, R.layout.list_item_child, null, false, component);
  }

  public static ListItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_child layout for the cast to succeed.
    return (ListItemChildBinding)bind(component, view, R.layout.list_item_child);
  }
}
