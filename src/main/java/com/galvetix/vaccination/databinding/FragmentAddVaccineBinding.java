/*
 * Base type for the add-vaccine layout's binding. It holds final references to the layout's radio
 * group and buttons, text inputs and their layouts, labels and reminder checkbox, plus the
 * bindable AddVaccineViewModel that a subclass stores through setViewModel. The static inflate
 * overloads build a new view tree from R.layout.fragment_add_vaccine, and the bind overloads
 * attach to an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.viewmodel.AddVaccineViewModel;

public abstract class FragmentAddVaccineBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioD;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioNT;

  @NonNull
  public final RadioButton radioT;

  @NonNull
  public final TextInputLayout textInputLayoutVaccineDate;

  @NonNull
  public final TextInputLayout textInputLayoutVaccineName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvNoteText1;

  @NonNull
  public final TextView tvVacinationStatus;

  @NonNull
  public final TextView tvWelcomeText2;

  @NonNull
  public final TextInputEditText vaccinationDate;

  @NonNull
  public final AppCompatCheckBox vaccinationReminderCheck;

  @NonNull
  public final TextInputEditText vaccineName;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected AddVaccineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and each view argument
   * is stored in the same order it is passed.
   */
  protected FragmentAddVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioD, RadioGroup radioGrp, RadioButton radioNT, RadioButton radioT,
      TextInputLayout textInputLayoutVaccineDate, TextInputLayout textInputLayoutVaccineName,
      TextView tvChange, TextView tvDear, TextView tvNoteText1, TextView tvVacinationStatus,
      TextView tvWelcomeText2, TextInputEditText vaccinationDate,
      AppCompatCheckBox vaccinationReminderCheck, TextInputEditText vaccineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioD = radioD;
    this.radioGrp = radioGrp;
    this.radioNT = radioNT;
    this.radioT = radioT;
    this.textInputLayoutVaccineDate = textInputLayoutVaccineDate;
    this.textInputLayoutVaccineName = textInputLayoutVaccineName;
    this.tvChange = tvChange;
    this.tvDear = tvDear;
    this.tvNoteText1 = tvNoteText1;
    this.tvVacinationStatus = tvVacinationStatus;
    this.tvWelcomeText2 = tvWelcomeText2;
    this.vaccinationDate = vaccinationDate;
    this.vaccinationReminderCheck = vaccinationReminderCheck;
    this.vaccineName = vaccineName;
  }

  public abstract void setViewModel(@Nullable AddVaccineViewModel viewModel);

  @Nullable
  public AddVaccineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the call forwards with the
   * default component.
   */
  @NonNull
  public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_vaccine and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAddVaccineBinding>inflateInternal(inflater, R.layout.fragment_add_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the tree is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVaccineBinding>inflateInternal(inflater, R.layout.fragment_add_vaccine, null, false, component);
  }

  /**
   * The view should be the root of a fragment_add_vaccine tree; the default component is used.
   */
  public static FragmentAddVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type for callers.
    return (FragmentAddVaccineBinding)bind(component, view, R.layout.fragment_add_vaccine);
  }
}
