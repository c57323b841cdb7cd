/*
 * Pairs a child's id with a sync id, both kept as strings.
 */
package com.galvetix.vaccinations.model

data class ChildDelete (
        val childId: String,
        val syncId: String) {
    override fun toString(): String {
        return "ChildDelete(childId='$childId', syncId='$syncId')"
    }
}
