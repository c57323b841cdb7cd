/*
 * Binds Article items into data-bound list rows. ListAdapter diffs each submitted list with
 * ArticleDiffCallback and calls onBindViewHolder only for rows that changed or appeared. Each bind
 * builds a fresh click listener for the row's article and tags the row view with the item.
 */
package com.galvetix.vaccinations.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvetix.vaccination.databinding.ListItemArticleBinding
import com.galvetix.vaccinations.data.Article

class ArticleListAdapter :
    ListAdapter<Article, ArticleListAdapter.ViewHolder>(ArticleDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(createOnClickListener(item.articleId), item)

        // The tag lets code that holds only the row view recover its Article.
        holder.itemView.tag = item
    }

    private fun createOnClickListener(articleId: String): View.OnClickListener {
        return View.OnClickListener {
            when(it.id){

            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: View.OnClickListener,
            item: Article
        ) {
            binding.clickListener = clickListener
            binding.article = item
            // Applies the new values now rather than on the next frame, so a recycled row never
            // shows the previous article.
            binding.executePendingBindings()
        }

    }
}
