/*
 * Process-wide singleton that passes child reads and writes straight to ChildDao. Only
 * deleteChildData hands its work to runOnIoThread; every other method runs its DAO call on the
 * caller's thread. Room rejects main-thread queries unless the builder allows them, and this
 * builder doesn't, so those callers must already be off the main thread.
 */
package com.galvetix.vaccinations.data

import androidx.lifecycle.LiveData
import com.galvetix.vaccinations.utilities.runOnIoThread

class ChildRepository private constructor(private val childDao: ChildDao){
    fun insertChild(child: Child){
        childDao.insertChild(child)
    }

    fun updateChild(child: Child){
        childDao.updateChild(child)
    }

    fun getChildrenBySyncId(): List<Child>{
        return childDao.getChildrenBySyncId()
    }
    fun getChildrenByUpdateFlag(): List<Child>{
        return childDao.getChildrenByUpdateFlag()
    }

    fun getAllChild() : List<Child>{
        return childDao.getAllChild()
    }

    /**
     * Clears every flagged row in one statement, including rows flagged after
     * getChildrenByUpdateFlag was read.
     */
    fun updateFlagToZero(){
        childDao.updateSyncToZero()
    }


    fun getChildren() : LiveData<List<Child>> {
        return childDao.getChildren()
    }

    fun getChild(childId: String): LiveData<Child>{
        return childDao.getChild(childId)
    }

    fun getChildData(childId: String): Child{
        return childDao.getChildData(childId)
    }

    fun deleteChildData(childId: String){
        runOnIoThread {
            childDao.deleteChild(childId)
        }
    }

    fun updateSyncId(childId: String, syncId: String){
        childDao.updateSyncId(childId, syncId)
    }

    companion object {
        @Volatile private var instance : ChildRepository?= null
        fun getInstance(childDao: ChildDao)= instance ?: synchronized(this) {
            instance ?: ChildRepository(childDao).also { instance = it}
        }
    }

}
