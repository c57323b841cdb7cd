/*
 * Declares the OTP screen's code field, its input layout and submit button, and the observable
 * string slot the field is bound to, plus static factories that inflate activity_otp or attach to
 * a view built from it. The overloads without a component fetch the default one and hand on to
 * deprecated twins that call the shared runtime. Setting mOtp is left to the subclass; the getter
 * only returns it.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvetix.vaccination.R;

/**
 * Holds the views of activity_otp and the otp text it binds both ways to the code field.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edOtp;

  @NonNull
  public final TextInputLayout tiOtp;

  /**
   * An ObservableField rather than a plain String, so a set on the same object reaches the binding
   * and a typed code reaches whoever holds the field, without replacing it.
   */
  @Bindable
  protected ObservableField<String> mOtp;

  /**
   * Called only by the generated subclass with views cast from its mapped slots; _localFieldCount
   * is the number of observables it watches.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText edOtp, TextInputLayout tiOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edOtp = edOtp;
    this.tiOtp = tiOtp;
  }

  /**
   * The subclass registers the new field for change tracking and schedules a rebind; null is
   * accepted and gives the code field null text on the next pass.
   */
  public abstract void setOtp(@Nullable ObservableField<String> otp);

  @Nullable
  public ObservableField<String> getOtp() {
    return mOtp;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the activity_otp layout id and casts it to this type.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
