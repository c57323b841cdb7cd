/*
 * Wraps the fragment_settings layout as three typed fields: the language radio group and its two
 * buttons. Instances come only from the static inflate and bind factories. These pass
 * R.layout.fragment_settings and a binding component to ViewDataBinding and get back the concrete
 * subclass, whose constructor fills the fields from the views it found.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for fragment_settings: the language choice, English or Arabic, in one radio group.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioEnglish;

  /**
   * Holds radioArabic and radioEnglish; this binding neither reads nor writes their checked state.
   */
  @NonNull
  public final RadioGroup radioGroupLanguage;

  /**
   * The subclass calls this with a local field count of 0, because the layout observes nothing.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioArabic, RadioButton radioEnglish, RadioGroup radioGroupLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
    this.radioGroupLanguage = radioGroupLanguage;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot matters only when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The given view is expected to be the root of an inflated fragment_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
