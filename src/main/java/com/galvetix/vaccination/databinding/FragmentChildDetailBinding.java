/*
 * Declares the binding for the child detail layout. It holds typed references to the layout's
 * views and two bindable variables, a ChildDetailViewModel and a click listener, whose setters a
 * subclass must supply. Static inflate and bind methods create the binding for
 * R.layout.fragment_child_detail or attach it to an existing view; the variants without a
 * component use DataBindingUtil's default component.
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
import com.galvetix.vaccinations.viewmodel.ChildDetailViewModel;

public abstract class FragmentChildDetailBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and returned by getViewmodel; it is null until set.
   */
  @Bindable
  protected ChildDetailViewModel mViewmodel;

  /**
   * FragmentChildDetailBindingImpl attaches this one listener to the card root and to the add,
   * delete and edit views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public final TextView childAddVaccine;

  public final TextView childDateofbirth;

  public final TextView childDelete;

  public final TextView childEditProfile;

  public final TextView childGender;

  public final TextView childName;

  public final ConstraintLayout cnstLayoutVaccinationStatus;

  public final LinearLayout llDateGender;

  public final TextView tvDueVaccinationCount;

  public final TextView tvDueVaccintion;

  public final TextView tvOverDueVaccination;

  public final TextView tvOverDueVaccinationCount;

  public final TextView tvTakenVaccintion;

  public final TextView tvTakenVaccintionCount;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are assigned in order, so callers must pass them in exactly this order.
   */
  protected FragmentChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so that the layout-specific subclass can mark its dirty bit and request a rebind when
   * the view model changes.
   */
  public abstract void setViewmodel(@Nullable ChildDetailViewModel viewmodel);

  public ChildDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates the layout under root, with attachToRoot deciding whether it is added, using the
   * default component.
   */
  @NonNull
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildDetailBinding>inflateInternal(inflater, R.layout.fragment_child_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout params are applied and the caller must
   * attach the root view itself.
   */
  @NonNull
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildDetailBinding>inflateInternal(inflater, R.layout.fragment_child_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_child_detail instead of inflating a new one.
   */
  public static FragmentChildDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildDetailBinding)bind(component, view, R.layout.fragment_child_detail);
  }
}
