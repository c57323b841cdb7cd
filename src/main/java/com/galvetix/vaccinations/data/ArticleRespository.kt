/*
 * Process-wide singleton that forwards the article list read to an ArticleDao.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData

class ArticleRespository private constructor(private val articleDao: ArticleDao){

    fun getAllDefaultArticleList() : LiveData<List<Article>> {
        return articleDao.getAllDefaultArticleList()
    }

    companion object {
        @Volatile private var instance: ArticleRespository?= null
        /**
         * Only the first ArticleDao passed in is kept; later calls return that same repository
         * whatever DAO they pass.
         */
        fun getInstance(articleDao: ArticleDao) = instance ?: synchronized(this) {
            instance ?:ArticleRespository(articleDao).also { instance = it}
        }
    }
}
