/*
 * Holds the add-child form's views and one view-model variable for the fragment_add_child layout.
 * The form has a name field, a date-of-birth field, a two-button radio group and their
 * TextInputLayout wrappers. The inflate and bind overloads all pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the view fields in its
 * constructor and implements setViewModel, which stores into mViewModel for getViewModel to
 * return.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.viewmodel.AddChildViewModel;

public abstract class FragmentAddChildBinding extends ViewDataBinding {
  /**
   * The edit text for the date of birth, set once from the subclass constructor.
   */
  @NonNull
  public final TextInputEditText childDateofbirth;

  /**
   * The edit text for the child's name.
   */
  @NonNull
  public final TextInputEditText childName;

  /**
   * One of the two buttons in radioGrp.
   */
  @NonNull
  public final RadioButton radioF;

  /**
   * Callers can read the checked button id from here; it holds radioF and radioM.
   */
  @NonNull
  public final RadioGroup radioGrp;

  /**
   * The other button in radioGrp.
   */
  @NonNull
  public final RadioButton radioM;

  /**
   * A Material wrapper; hint and error text are set on this layout rather than on the edit text
   * inside it.
   */
  @NonNull
  public final TextInputLayout textInputLayoutChildDateOfBirth;

  /**
   * A separate TextInputLayout for the gender row, independent of radioGrp.
   */
  @NonNull
  public final TextInputLayout textInputLayoutChildGender;

  /**
   * The Material wrapper for the name field.
   */
  @NonNull
  public final TextInputLayout textInputLayoutChildName;

  /**
   * A plain TextView, set once like the other fields.
   */
  @NonNull
  public final TextView tvGender;

  @Bindable
  protected AddChildViewModel mViewModel;

  /**
   * The nine views come in alphabetical name order. This constructor leaves mViewModel unset, so
   * it stays null until setViewModel runs.
   */
  protected FragmentAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText childDateofbirth, TextInputEditText childName, RadioButton radioF,
      RadioGroup radioGrp, RadioButton radioM, TextInputLayout textInputLayoutChildDateOfBirth,
      TextInputLayout textInputLayoutChildGender, TextInputLayout textInputLayoutChildName,
      TextView tvGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childDateofbirth = childDateofbirth;
    this.childName = childName;
    this.radioF = radioF;
    this.radioGrp = radioGrp;
    this.radioM = radioM;
    this.textInputLayoutChildDateOfBirth = textInputLayoutChildDateOfBirth;
    this.textInputLayoutChildGender = textInputLayoutChildGender;
    this.textInputLayoutChildName = textInputLayoutChildName;
    this.tvGender = tvGender;
  }

  /**
   * The subclass must store the value in mViewModel for getViewModel to see it. Passing null
   * clears the variable.
   */
  public abstract void setViewModel(@Nullable AddChildViewModel viewModel);

  @Nullable
  public AddChildViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, nothing is attached regardless of attachToRoot.
    return ViewDataBinding.<FragmentAddChildBinding>inflateInternal(inflater, R.layout.fragment_add_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached-inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached tree, which suits a Fragment's onCreateView when
    // the container attaches it later.
    return ViewDataBinding.<FragmentAddChildBinding>inflateInternal(inflater, R.layout.fragment_add_child, null, false, component);
  }

  public static FragmentAddChildBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_add_child; otherwise the cast's assumption fails.
    return (FragmentAddChildBinding)bind(component, view, R.layout.fragment_add_child);
  }
}
