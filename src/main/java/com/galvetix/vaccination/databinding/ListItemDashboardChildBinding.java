/*
 * Declares the binding for the dashboard child row from R.layout.list_item_dashboard_child. It
 * holds final references to the age, birth-date, gender, name and vaccination-due texts and a
 * date/gender layout, plus bindable Child and click listener values. The setters are abstract and
 * implemented by the subclass, while the getters return the stored fields. The static inflate and
 * bind methods create or attach the row through ViewDataBinding, and the short overloads use
 * DataBindingUtil's default component.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.data.Child;

public abstract class ListItemDashboardChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView childAge;

  @NonNull
  public final TextView childDateofbirth;

  @NonNull
  public final TextView childGender;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childVaccinationDue;

  @NonNull
  public final LinearLayout llDateGender;

  /**
   * Null is allowed; getChild returns the value last stored by the subclass setter.
   */
  @Bindable
  protected Child mChild;

  /**
   * Null is allowed; the subclass setter stores it and getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes views located during mapping in this parameter order; five of them share
   * the TextView type, so a swapped argument would still compile.
   */
  protected ListItemDashboardChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childAge, TextView childDateofbirth, TextView childGender,
      TextView childName, TextView childVaccinationDue, LinearLayout llDateGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childAge = childAge;
    this.childDateofbirth = childDateofbirth;
    this.childGender = childGender;
    this.childName = childName;
    this.childVaccinationDue = childVaccinationDue;
    this.llDateGender = llDateGender;
  }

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
  public static ListItemDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
    // returned binding to this type.
    return ViewDataBinding.<ListItemDashboardChildBinding>inflateInternal(inflater, R.layout.list_item_dashboard_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDashboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached row.
    return ViewDataBinding.<ListItemDashboardChildBinding>inflateInternal(inflater, R.layout.list_item_dashboard_child, null, false, component);
  }

  public static ListItemDashboardChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDashboardChildBinding bind(@NonNull View view, @Nullable Object component) {
    // This only works on the root view of this layout, since the result is cast to this type.
    return (ListItemDashboardChildBinding)bind(component, view, R.layout.list_item_dashboard_child);
  }
}
