package com.galvetix.vaccinations.data

import com.galvetix.vaccinations.AppHost
import com.galvetix.vaccinations.AppHost.io
import com.galvetix.vaccinations.utilities.InjectorUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChildStoreTest {
    @get:Rule
    val host = AppHost.Rule()

    /**
     * A child and two vaccinations stored through the repositories come back through the queries the
     * screens, services and start-up sync use; updates, sync flags and deletions change the rows named.
     */
    @Test
    fun childAndVaccinationsComeBackAndChange() {
        val app = RuntimeEnvironment.getApplication()
        val children = InjectorUtils.getChildRepository(app)
        val vaccinations = InjectorUtils.getChildVaccinationRepository(app)
        val child = Child("c1", "Sara", "Female", "01-01-2024", 11L).apply { field1 = "1"; syncId = "s1" }
        val due = ChildVaccination("v1", "BCG", "at birth", "01-06-2030", true, 2, 200L, "c1", "1", 5L, 6L)
        val taken = ChildVaccination("v2", "OPV 0", "oral", "01-01-2024", false, 1, 100L, "c1", "3", 7L, 8L, 9L)
        io { children.insertChild(child); vaccinations.storeVaccination(due); vaccinations.storeVaccination(taken) }

        val allChildren = children.getChildren().observed()
        val oneChild = children.getChild("c1").observed()
        val list = vaccinations.getVaccineList("c1").observed()
        val every = vaccinations.getAllDefaultVaccineList().observed()
        val oneVaccination = vaccinations.getVaccines("v1").observed()
        AppHost.idleUntil { list.value?.size == 2 && allChildren.value != null && oneChild.value != null && oneVaccination.value != null && every.value != null }
        assertEquals("$child", "${allChildren.value!!.single()}")
        assertEquals("$child", "${oneChild.value}")
        assertEquals("${listOf(due, taken)}", "${list.value}")
        assertEquals("${listOf(due, taken)}", "${every.value}")
        assertEquals("$due", "${oneVaccination.value}")
        io {
            assertEquals("$child", "${children.getChildData("c1")}")
            assertEquals("$child", "${vaccinations.getChildVaccineByChildId("c1")}")
            assertEquals("${listOf(child)}", "${children.getChildrenByUpdateFlag()}")
            assertEquals("${listOf(taken, due)}", "${vaccinations.getVaccineListData("c1")}")
            assertEquals("$taken", "${vaccinations.getVaccineData("v2")}")
            assertEquals("$taken", "${vaccinations.getVaccinationById("v2")}")
            assertEquals("$due", "${vaccinations.getAllDefaultVaccineListData("c1")}")
            assertEquals(listOf("v1", "v2"), vaccinations.getChildVaccineBySyncId().map { it.childvaccineId })
            assertEquals(listOf("v1", "v2"), vaccinations.getChildVaccineByUpdation().map { it.childvaccineId })

            children.updateFlagToZero()
            assertEquals(emptyList<Child>(), children.getChildrenByUpdateFlag())
            children.updateSyncId("c1", "s2")
            assertEquals("s2", children.getChildData("c1").syncId)
            children.updateChild(Child("c1", "Sara B", "Female", "02-01-2024", 11L))

            vaccinations.updateChildVaccineSyncId("v1", "7")
            assertEquals("7", vaccinations.getVaccineData("v1").syncId)
            assertEquals(listOf("v2"), vaccinations.getChildVaccineBySyncId().map { it.childvaccineId })
            assertEquals(listOf("v2"), vaccinations.getChildVaccineByUpdation().map { it.childvaccineId })
            vaccinations.updateChildVaccineUpdation("v2", true)
            assertEquals(emptyList<String>(), vaccinations.getChildVaccineByUpdation().map { it.childvaccineId })
            vaccinations.updateChildVaccineToZero()
            assertEquals(listOf("v1", "v2"), vaccinations.getChildVaccineByUpdation().map { it.childvaccineId })
        }
        AppHost.idleUntil { oneChild.value?.name == "Sara B" }
        assertEquals("02-01-2024", oneChild.value!!.dateofbirth)

        vaccinations.updateChildVaccination(due.copy(vaccinationstatus = 1))
        vaccinations.setReminder(false, "v1")
        AppHost.idleUntil { oneVaccination.value!!.run { vaccinationstatus == 1 && !reminder } }
        vaccinations.deleteChildVaccinaitons("c1")
        children.deleteChildData("c1")
        AppHost.idleUntil {
            list.value!!.isEmpty() && every.value!!.isEmpty() && oneVaccination.value == null && allChildren.value!!.isEmpty() && oneChild.value == null
        }
    }
}
