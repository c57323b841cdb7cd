/*
 * Room access for the child table. field1 works as an update flag: rows holding '1' are read by
 * getChildrenByUpdateFlag and reset to '0' in bulk by updateSyncToZero, while syncId is set per
 * row by updateSyncId.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildDao {
    @Insert
    fun insertChild(child: Child): Long
    @Update
    fun updateChild(child: Child) : Int
    /**
     * An empty syncId is not '0', so a newly inserted Child is returned here.
     */
    @Query("SELECT * FROM child where syncId != '0' ORDER BY name")
    fun getChildrenBySyncId() : List<Child>
    @Query("SELECT * FROM child where field1 = '1' ORDER BY name")
    fun getChildrenByUpdateFlag() : List<Child>
    @Query("SELECT * FROM child ORDER BY name")
    fun getAllChild() : List<Child>
    @Query("SELECT * FROM child ORDER BY name")
    fun getChildren(): LiveData<List<Child>>
    @Query("update child set field1 = '0' where field1 = '1'")
    fun updateSyncToZero()
    @Query("select * from child where childId = :childId")
    fun getChild(childId: String) : LiveData<Child>
    @Query("select * from child where childId = :childId")
    fun getChildData(childId: String) : Child
    @Query("delete from child where childId = :childId")
    fun deleteChild(childId: String)
    @Query("update child set syncId = :syncId where childId = :childId")
    fun updateSyncId(childId: String, syncId: String)
}
