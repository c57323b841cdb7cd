/*
 * Exposes the five views of the fragment_schedule layout as final fields: a card, an info row, two
 * relative containers and the vaccination RecyclerView. Callers get an instance from inflate,
 * which inflates the layout, or from bind, which wraps an existing root. Both routes pass the
 * layout id and a binding component to the base class, which creates the concrete subclass that
 * fills the fields.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvetix.vaccination.R;

/**
 * Binding for fragment_schedule. It binds no expression; ScheduleFragment finds these views by id.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMisVaccine;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlAddVaccination;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RecyclerView vaccinationList;

  /**
   * The field order in this signature has to match the casts the subclass applies to its bindings
   * array; the two RelativeLayout parameters share a type, so swapping them would compile and put
   * the wrong view in each field.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMisVaccine, LinearLayout llInfo, RelativeLayout rlAddVaccination,
      RelativeLayout rlStatus, RecyclerView vaccinationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMisVaccine = cvMisVaccine;
    this.llInfo = llInfo;
    this.rlAddVaccination = rlAddVaccination;
    this.rlStatus = rlStatus;
    this.vaccinationList = vaccinationList;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and without layout parameters
    // from a container.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    // Takes a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's result to this type for the fragment_schedule layout id.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
