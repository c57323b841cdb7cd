/*
 * Declares typed access to the views of fragment_vaccination_detail and to the
 * VaccinationDetailViewModel whose data fills them. The views are four text views for child, name,
 * date and description, a reminder checkbox, and a radio group with three buttons. The concrete
 * subclass implements the abstract setViewModel by storing the model and scheduling a rebind,
 * while getViewModel just returns that stored reference. The static inflate and bind factories
 * give R.layout.fragment_vaccination_detail and a binding component to ViewDataBinding, which
 * builds that subclass, and it writes the model's values into childName, vaccineName, vaccineDate,
 * vaccineDescription and vaccinationReminderCheck.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.viewmodel.VaccinationDetailViewModel;

/**
 * Holds the views of fragment_vaccination_detail and the VaccinationDetailViewModel they show.
 */
public abstract class FragmentVaccinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView childName;

  @NonNull
  public final RadioButton radioD;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioNT;

  @NonNull
  public final RadioButton radioT;

  @NonNull
  public final AppCompatCheckBox vaccinationReminderCheck;

  @NonNull
  public final TextView vaccineDate;

  @NonNull
  public final TextView vaccineDescription;

  @NonNull
  public final TextView vaccineName;

  @Bindable
  protected VaccinationDetailViewModel mViewModel;

  /**
   * Receives nine views in a fixed order; the subclass supplies them from its slot array and
   * passes 3 as the number of observables it tracks.
   */
  protected FragmentVaccinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childName, RadioButton radioD, RadioGroup radioGrp,
      RadioButton radioNT, RadioButton radioT, AppCompatCheckBox vaccinationReminderCheck,
      TextView vaccineDate, TextView vaccineDescription, TextView vaccineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childName = childName;
    this.radioD = radioD;
    this.radioGrp = radioGrp;
    this.radioNT = radioNT;
    this.radioT = radioT;
    this.vaccinationReminderCheck = vaccinationReminderCheck;
    this.vaccineDate = vaccineDate;
    this.vaccineDescription = vaccineDescription;
    this.vaccineName = vaccineName;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind; passing null makes
   * the bound views receive null text or false and default values on the next pass.
   */
  public abstract void setViewModel(@Nullable VaccinationDetailViewModel viewModel);

  @Nullable
  public VaccinationDetailViewModel getViewModel() {
    // Returns the reference stored last, without reading any of the model's observables.
    return mViewModel;
  }

  @NonNull
  public static FragmentVaccinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVaccinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vaccination_detail through the shared helper; when this returns,
    // the fields are filled and a first rebind is pending.
    return ViewDataBinding.<FragmentVaccinationDetailBinding>inflateInternal(inflater, R.layout.fragment_vaccination_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaccinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVaccinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentVaccinationDetailBinding>inflateInternal(inflater, R.layout.fragment_vaccination_detail, null, false, component);
  }

  public static FragmentVaccinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVaccinationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the helper's result to this type; the view is expected to be the root of this
    // layout.
    return (FragmentVaccinationDetailBinding)bind(component, view, R.layout.fragment_vaccination_detail);
  }
}
