/*
 * Declares the typed view handles and the view-model slot for the login layout, plus static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * inflate and bind overload without a component fetches the default component from DataBindingUtil
 * and hands on to its deprecated twin, which calls the shared runtime to create the concrete
 * subclass. The constructor only stores the views it is given; keeping them in step with the view
 * model is left to the subclass through setViewmodel.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.viewmodel.LoginViewModel;

/**
 * Holds the views of activity_login and the LoginViewModel whose loginModel the three fields are
 * bound to, both ways.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edFatherName;

  @NonNull
  public final TextInputEditText edMotherName;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final TextInputLayout tiFatherName;

  @NonNull
  public final TextInputLayout tiMotherName;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  @NonNull
  public final TextInputLayout tiStudyId;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Written only by the subclass's setViewmodel and null until then; a rebind while it is null
   * writes null text into the three bound fields.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Called only by the generated subclass, which casts each view out of the slot array it mapped;
   * _localFieldCount is the number of observables that subclass watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText edFatherName, TextInputEditText edMotherName,
      TextInputEditText edPhoneNumber, TextInputLayout tiFatherName, TextInputLayout tiMotherName,
      TextInputLayout tiPhoneNumber, TextInputLayout tiStudyId, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edFatherName = edFatherName;
    this.edMotherName = edMotherName;
    this.edPhoneNumber = edPhoneNumber;
    this.tiFatherName = tiFatherName;
    this.tiMotherName = tiMotherName;
    this.tiPhoneNumber = tiPhoneNumber;
    this.tiStudyId = tiStudyId;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  /**
   * The subclass stores the value in mViewmodel, marks the binding dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view and
    // nothing is added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the activity_login layout id and casts it to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
