/*
 * Gives typed access to the single ImageView of list_item_pdf_slider and offers the usual ways to
 * create that binding. The inflate overloads take a parent and attach flag or neither, and the
 * bind overloads wrap a view already inflated. Those without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for list_item_pdf_slider: one leaflet page.
 */
public abstract class ListItemPdfSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlider;

  /**
   * No variables are declared here, so the image is set on ivSlider by the caller, not by a
   * binding pass.
   */
  protected ListItemPdfSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlider = ivSlider;
  }

  @NonNull
  public static ListItemPdfSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPdfSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemPdfSliderBinding>inflateInternal(inflater, R.layout.list_item_pdf_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPdfSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPdfSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add itself.
    return ViewDataBinding.<ListItemPdfSliderBinding>inflateInternal(inflater, R.layout.list_item_pdf_slider, null, false, component);
  }

  public static ListItemPdfSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPdfSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the cast narrows the general
    // result.
    return (ListItemPdfSliderBinding)bind(component, view, R.layout.list_item_pdf_slider);
  }
}
