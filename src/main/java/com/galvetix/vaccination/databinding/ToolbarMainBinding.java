/*
 * Gives typed access to the Toolbar inside the toolbar_main layout and offers the usual ways to
 * create that binding. The inflate overloads take a parent and attach flag or neither, and bind
 * wraps a view already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for toolbar_main, the app bar that MainActivity and SettingsActivity use as action bar.
 */
public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the toolbar is exposed; the layout declares no variables, so everything on it is set
   * through this field.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the bar is not added to
    // it.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller adds itself.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the cast narrows the general
    // result.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
