/*
 * Declares the binding for the article list row: it keeps final references to the row's image
 * frame, image, card, parent layout and two text views, plus two bindable values, an Article and a
 * click listener. The setters for those values are abstract, so the concrete subclass decides how
 * a change reaches the views, while the getters just return the stored fields. The static inflate
 * methods create the row from R.layout.list_item_article, and bind attaches to a row that is
 * already inflated. The shorter overloads fall through to the longer ones with DataBindingUtil's
 * default component.
 */
package com.galvetix.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;
import com.galvetix.vaccinations.data.Article;
import com.galvetix.vaccinations.utilities.customviews.AspectRatioImageView;

public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AspectRatioImageView imageArticle;

  @NonNull
  public final CardView linearLayoutArticle;

  @NonNull
  public final RelativeLayout linearLayoutParent;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemType;

  /**
   * Null is allowed here; only the subclass setter writes this field, and getArticle returns it as
   * stored.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Null is allowed; the subclass setter stores it and getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views that the subclass has already located and cast, in this parameter order; the
   * local field count is passed on to ViewDataBinding unchanged.
   */
  protected ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, AspectRatioImageView imageArticle, CardView linearLayoutArticle,
      RelativeLayout linearLayoutParent, AppCompatTextView tvItemName,
      AppCompatTextView tvItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.imageArticle = imageArticle;
    this.linearLayoutArticle = linearLayoutArticle;
    this.linearLayoutParent = linearLayoutParent;
    this.tvItemName = tvItemName;
    this.tvItemType = tvItemType;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it cast to this type.
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row comes back detached, so no layout parameters from a
    // parent are applied.
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, null, false, component);
  }

  public static ListItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_article layout for the cast of
    // ViewDataBinding.bind's result to succeed.
    return (ListItemArticleBinding)bind(component, view, R.layout.list_item_article);
  }
}
