/*
 * Lets DiffUtil match Article rows by articleId, and rebind a matched row only when the two
 * entities differ by equals.
 */
package com.galvetix.vaccinations.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galvetix.vaccinations.data.Article

class ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {

    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem.articleId == newItem.articleId
    }

    override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem == newItem
    }
}
