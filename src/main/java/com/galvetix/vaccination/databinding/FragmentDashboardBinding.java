/*
 * Declares the typed view handles for the fragment_dashboard layout and the static factories that
 * inflate or bind it, while the concrete subclass supplies the view model setter and the binding
 * logic. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_dashboard. The overloads without a component pass DataBindingUtil's default
 * component. Every view field is final and set once in the constructor, so the handles stay fixed
 * for the binding's life while mViewModel can be swapped.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.viewmodel.DashboardViewModel;

/**
 * Binding for fragment_dashboard. The three count views are bound to the view model's
 * ObservableFields; every other view is only located by id.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final Button btnLetsGetStarted;

  @NonNull
  public final RecyclerView childrenList;

  @NonNull
  public final RecyclerView childrenVaccinationDueList;

  @NonNull
  public final LinearLayout llAddChild;

  @NonNull
  public final LinearLayout llChildDueVaccinationSection;

  @NonNull
  public final LinearLayout llChildInfoDueVaccination;

  @NonNull
  public final TextView tvAddNewChild;

  @NonNull
  public final TextView tvBoyCount;

  @NonNull
  public final TextView tvChildrenCount;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvGirlCount;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Only the implementing setter writes this field; it also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses, 3 for the
   * dashboard. The view handles are stored as passed from the mapped bindings array, with no null
   * checks, so a missing view only surfaces when it is used.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleList, Button btnLetsGetStarted, RecyclerView childrenList,
      RecyclerView childrenVaccinationDueList, LinearLayout llAddChild,
      LinearLayout llChildDueVaccinationSection, LinearLayout llChildInfoDueVaccination,
      TextView tvAddNewChild, TextView tvBoyCount, TextView tvChildrenCount, TextView tvContactUs,
      TextView tvGirlCount, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleList = articleList;
    this.btnLetsGetStarted = btnLetsGetStarted;
    this.childrenList = childrenList;
    this.childrenVaccinationDueList = childrenVaccinationDueList;
    this.llAddChild = llAddChild;
    this.llChildDueVaccinationSection = llChildDueVaccinationSection;
    this.llChildInfoDueVaccination = llChildInfoDueVaccination;
    this.tvAddNewChild = tvAddNewChild;
    this.tvBoyCount = tvBoyCount;
    this.tvChildrenCount = tvChildrenCount;
    this.tvContactUs = tvContactUs;
    this.tvGirlCount = tvGirlCount;
    this.tvViewAll = tvViewAll;
  }

  /**
   * The implementation stores the model in mViewModel, marks its dirty bit and schedules a rebind.
   * Null is accepted, and the next pass then sets each count text to null.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller must add the
   * returned binding's root to a parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding mapper
    // creates for it. The generic cast relies on that layout mapping to this class.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root params are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of fragment_dashboard, because the
   * delegated overload casts the result for that layout.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
