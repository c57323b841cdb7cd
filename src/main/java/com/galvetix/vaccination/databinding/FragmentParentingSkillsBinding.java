/*
 * Gives typed access to the two text entries of the fragment_parenting_skills layout, either by
 * inflating that layout or by wrapping an already inflated root view. Each inflate and bind path
 * ends in a ViewDataBinding helper that is given R.layout.fragment_parenting_skills and a binding
 * component. The concrete subclass the helper builds passes the views it found into the protected
 * constructor.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for fragment_parenting_skills: one clickable entry per leaflet.
 */
public abstract class FragmentParentingSkillsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so the reference stays the same for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView tvParentingDuringCovid;

  @NonNull
  public final TextView tvParentingRefugeeCamps;

  /**
   * Only a subclass calls this, with the views it located in the inflated tree; the local field
   * count tells the base class how many observables it may track.
   */
  protected FragmentParentingSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvParentingDuringCovid, TextView tvParentingRefugeeCamps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParentingDuringCovid = tvParentingDuringCovid;
    this.tvParentingRefugeeCamps = tvParentingRefugeeCamps;
  }

  @NonNull
  public static FragmentParentingSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; as with LayoutInflater, attachToRoot only has an effect when
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentingSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentingSkillsBinding>inflateInternal(inflater, R.layout.fragment_parenting_skills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentingSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentingSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentParentingSkillsBinding>inflateInternal(inflater, R.layout.fragment_parenting_skills, null, false, component);
  }

  public static FragmentParentingSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentingSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's result to this type for the fragment_parenting_skills layout id.
    return (FragmentParentingSkillsBinding)bind(component, view, R.layout.fragment_parenting_skills);
  }
}
