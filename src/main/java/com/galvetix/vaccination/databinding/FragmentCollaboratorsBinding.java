/*
 * Binds the fragment_collaborators layout, which has no ids and no bound expression, so the
 * binding exposes no view fields. The inflate overloads create the tree, and the bind overloads
 * attach to an existing one. Every overload passes the layout id to ViewDataBinding, which returns
 * the concrete subclass.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for fragment_collaborators, a static screen with no ids and no bound expression.
 */
public abstract class FragmentCollaboratorsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to fill.
   */
  protected FragmentCollaboratorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root attaches nothing, whatever attachToRoot says.
    return ViewDataBinding.<FragmentCollaboratorsBinding>inflateInternal(inflater, R.layout.fragment_collaborators, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollaboratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaboratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree without parent layout params.
    return ViewDataBinding.<FragmentCollaboratorsBinding>inflateInternal(inflater, R.layout.fragment_collaborators, null, false, component);
  }

  public static FragmentCollaboratorsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollaboratorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_collaborators for the cast to hold.
    return (FragmentCollaboratorsBinding)bind(component, view, R.layout.fragment_collaborators);
  }
}
