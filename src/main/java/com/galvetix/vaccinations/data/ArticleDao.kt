/*
 * Room queries for the article table; the LiveData results are re-emitted by Room whenever the
 * table changes.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ArticleDao {
    /**
     * With REPLACE, inserting an existing articleId overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(articles: List<Article>)
    @Query("SELECT * FROM article ORDER BY articleId")
    fun getAllDefaultArticleList():LiveData<List<Article>>
    @Query("select * from article where articleId = :articleId")
    fun getArticle(articleId: String):LiveData<Article>
}
