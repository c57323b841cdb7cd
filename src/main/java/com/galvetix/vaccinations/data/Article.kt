/*
 * Room entity for one row of the article table, keyed by the string articleId.
 */
package com.galvetix.vaccinations.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "article")
data class Article(
        @PrimaryKey val articleId : String,
        val name: String,
        val fulldesc: String,
        val imgurl: String

)
