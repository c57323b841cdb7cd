/*
 * Gives typed access to the three views of the fragment_vaccination_list layout and creates
 * bindings for it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. Those counterparts either
 * inflate the layout through ViewDataBinding.inflateInternal, which also builds the concrete
 * binding, or wrap a view that is already inflated. The constructor is protected, so instances
 * come from these factories or a subclass, and the three final view fields are set there once.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvetix.vaccination.R;

public abstract class FragmentVaccinationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvAddVaccination;

  @NonNull
  public final RecyclerView vaccinationList;

  protected FragmentVaccinationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlStatus, TextView tvAddVaccination,
      RecyclerView vaccinationList) {
    // The superclass stores the root and the number of locally observed fields; zero here means no
    // field of this layout is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStatus = rlStatus;
    this.tvAddVaccination = tvAddVaccination;
    this.vaccinationList = vaccinationList;
  }

  @NonNull
  public static FragmentVaccinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVaccinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentVaccinationListBinding>inflateInternal(inflater, R.layout.fragment_vaccination_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaccinationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVaccinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree without parent layout parameters, so the
    // caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentVaccinationListBinding>inflateInternal(inflater, R.layout.fragment_vaccination_list, null, false, component);
  }

  public static FragmentVaccinationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVaccinationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding chosen by the layout id, so the cast
    // narrows it to this type.
    return (FragmentVaccinationListBinding)bind(component, view, R.layout.fragment_vaccination_list);
  }
}
