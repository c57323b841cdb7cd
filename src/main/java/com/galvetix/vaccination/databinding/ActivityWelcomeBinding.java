/*
 * Holds the eight id-bearing views of the activity_welcome layout as public fields, so callers
 * reach them without findViewById. The inflate overloads create a fresh tree, and the bind
 * overloads attach to a tree already inflated from this layout. Every path passes the layout id to
 * ViewDataBinding, and the concrete subclass fills the fields once in its constructor.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

/**
 * Binding for the activity_welcome layout: the logo part, the bottom part with "Let's get
 * started" and the sign-in part it reveals. The layout declares no variables.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnDummyView;

  /**
   * A Button, set once from the subclass constructor.
   */
  @NonNull
  public final Button btnGotIt;

  /**
   * A Button, set once from the subclass constructor.
   */
  @NonNull
  public final Button btnLetsGetStarted;

  /**
   * Held as a ConstraintLayout, so callers can change its visibility or its children directly.
   */
  @NonNull
  public final ConstraintLayout cstlayoutLetsGetStarted;

  /**
   * A LinearLayout container, set once from the subclass constructor.
   */
  @NonNull
  public final LinearLayout llTopLogo;

  /**
   * A RelativeLayout container, set once from the subclass constructor.
   */
  @NonNull
  public final RelativeLayout rlBottomLayout;

  /**
   * A TextView that callers can give text or click handling directly.
   */
  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * A TextView, set once from the subclass constructor.
   */
  @NonNull
  public final TextView tvWelcomeInfo;

  /**
   * Parameters arrive in alphabetical name order, not in slot order; the subclass pairs each one
   * with its slot, so a mismatched argument would wire one field to the wrong view.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDummyView, Button btnGotIt, Button btnLetsGetStarted,
      ConstraintLayout cstlayoutLetsGetStarted, LinearLayout llTopLogo,
      RelativeLayout rlBottomLayout, TextView tvPrivacyPolicy, TextView tvWelcomeInfo) {
    // The field count passed through is 0 from the subclass, as no observable fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDummyView = btnDummyView;
    this.btnGotIt = btnGotIt;
    this.btnLetsGetStarted = btnLetsGetStarted;
    this.cstlayoutLetsGetStarted = cstlayoutLetsGetStarted;
    this.llTopLogo = llTopLogo;
    this.rlBottomLayout = rlBottomLayout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvWelcomeInfo = tvWelcomeInfo;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds; without one set it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root nothing is attached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned tree has no parent and no parent layout params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_welcome; the cast relies on the binding found for it being
    // of this layout.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
