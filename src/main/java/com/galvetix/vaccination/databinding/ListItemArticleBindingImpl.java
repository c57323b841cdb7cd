/*
 * Concrete binding for the article row that tracks changed inputs in a bit mask and pushes only
 * the affected values to the views. Each setter stores its value, sets its bit under the instance
 * lock, notifies listeners and requests a rebind. executeBindings then snapshots and clears the
 * mask, reads the name and image URL from the Article, and applies them and the click listener as
 * the bits require. Bit 0x4 marks a full refresh and is set by invalidateAll, which the
 * constructor calls so the first pass binds everything.
 */
package com.galvetix.vaccination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.R;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings-array slots 3 to 5 for views found by id; slots 0 to 2 are filled
        // from tagged views during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_parent, 3);
        sViewsWithIds.put(R.id.fl_image, 4);
        sViewsWithIds.put(R.id.tvItemType, 5);
    }

    public ListItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover every view the superclass constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.galvetix.vaccinations.utilities.customviews.AspectRatioImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapping used to find these views; setRootTag then links the root
        // view to this binding.
        this.imageArticle.setTag(null);
        this.linearLayoutArticle.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point, and invalidateAll
        // replaces that with 0x4 before any binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 tests in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a known id with a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.galvetix.vaccination.BR.article == variableId) {
            setArticle((com.galvetix.vaccinations.data.Article) variable);
        }
        else if (com.galvetix.vaccination.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.galvetix.vaccinations.data.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 reaches only the image and name block, because 0x1 & 0x6 is 0, so the click
            // listener is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.article);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only the click-listener block, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galvetix.vaccination.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setter that runs after this point
        // marks a new pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvetix.vaccinations.data.Article article = mArticle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String articleName = null;
        java.lang.String articleImgurl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null article, both strings stay null, and null is still passed to the
                // image and text adapters below.
                if (article != null) {
                    // read article.name
                    articleName = article.getName();
                    // read article.imgurl
                    articleImgurl = article.getImgurl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.galvetix.vaccinations.view.adapter.VaccinationDetailBindingAdaptersKt.bindImageFromUrl(this.imageArticle, articleImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, articleName);
        }
        // For example, after setClickListener alone the mask is 0x2, so this block runs while the
        // image and name block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.linearLayoutArticle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
