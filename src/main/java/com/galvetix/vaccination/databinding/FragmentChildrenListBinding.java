/*
 * Holds typed references to the children list screen's recycler view, card, logo and add-child
 * text. Static methods inflate R.layout.fragment_children_list or bind a view that is already
 * inflated. The binding has no bindable variables, so it only gives access to views; the variants
 * without a component use DataBindingUtil's default component.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvetix.vaccination.R;

public abstract class FragmentChildrenListBinding extends ViewDataBinding {
  public final RecyclerView childrenList;

  public final CardView cvMisVaccine;

  public final ImageView ivLogo;

  public final TextView tvAddChild;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in this order.
   */
  protected FragmentChildrenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childrenList, CardView cvMisVaccine, ImageView ivLogo, TextView tvAddChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenList = childrenList;
    this.cvMisVaccine = cvMisVaccine;
    this.ivLogo = ivLogo;
    this.tvAddChild = tvAddChild;
  }

  @NonNull
  public static FragmentChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentChildrenListBinding>inflateInternal(inflater, R.layout.fragment_children_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildrenListBinding>inflateInternal(inflater, R.layout.fragment_children_list, null, false, component);
  }

  public static FragmentChildrenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildrenListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must have been inflated from
    // fragment_children_list.
    return (FragmentChildrenListBinding)bind(component, view, R.layout.fragment_children_list);
  }
}
