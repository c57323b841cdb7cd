/*
 * Builds the two navigation actions that leave the vaccination list screen, one to the vaccination
 * detail screen and one to the add-vaccine screen. Each static factory passes its one required
 * String to a nested NavDirections type, whose constructor rejects null and stores the value in a
 * private HashMap. getArguments copies the value into a new Bundle under "vaccineId" or "childId",
 * and getActionId returns a fixed R.id action. The detail action's key matches what
 * VaccinationDetailFragmentArgs.fromBundle reads. equals and hashCode combine the stored argument
 * with the action id.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvetix.vaccination.R;

import java.util.HashMap;

public class VaccinationListFragmentDirections {
  @NonNull
  public static ActionVaccinationListFragmentToVaccinationDetailFragment actionVaccinationListFragmentToVaccinationDetailFragment(
      @NonNull String vaccineId) {
    // Throws IllegalArgumentException for a null vaccineId; the check is in the constructor.
    return new ActionVaccinationListFragmentToVaccinationDetailFragment(vaccineId);
  }

  @NonNull
  public static ActionVaccinationListFragmentToAddVaccineFragment actionVaccinationListFragmentToAddVaccineFragment(
      @NonNull String childId) {
    // childId is passed on so the add-vaccine screen receives the child the list was showing,
    // under the key "childId".
    return new ActionVaccinationListFragmentToAddVaccineFragment(childId);
  }

  public static class ActionVaccinationListFragmentToVaccinationDetailFragment implements NavDirections {
    /**
     * Holds only "vaccineId", always a non-null String once the constructor returns.
     */
    private HashMap arguments = new HashMap();

    public ActionVaccinationListFragmentToVaccinationDetailFragment(@NonNull String vaccineId) {
        if (vaccineId == null) {
            throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
        }
        // The stored key must match the one the detail screen's args class reads, or that lookup
        // throws for a missing argument.
        this.arguments.put("vaccineId", vaccineId);
    }

    @NonNull
    public ActionVaccinationListFragmentToVaccinationDetailFragment setVaccineId(
        @NonNull String vaccineId) {
      // Same null check as the constructor, so the setter can never leave a null value in the map.
      if (vaccineId == null) {
          throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vaccineId", vaccineId);
      return this;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // The constructor always stores the key, so the Bundle always carries the vaccine id.
      if (arguments.containsKey("vaccineId")) {
        String vaccineId = (String) arguments.get("vaccineId");
        __outArgs.putString("vaccineId", vaccineId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_vaccination_list_fragment_to_vaccination_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVaccinationListFragmentToVaccinationDetailFragment that = (ActionVaccinationListFragmentToVaccinationDetailFragment) object;
      // Presence is compared first so that an absent key and a null value stay distinct.
      if (arguments.containsKey("vaccineId") != that.arguments.containsKey("vaccineId")) {
        return false;
      }
      if (getVaccineId() != null ? !getVaccineId().equals(that.getVaccineId()) : that.getVaccineId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int hashCode() {
      int result = 1;
      // Example: vaccineId "a" (hash 97) gives 31 * (31 + 97) + actionId, with int overflow
      // wrapping.
      result = 31 * result + (getVaccineId() != null ? getVaccineId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionVaccinationListFragmentToVaccinationDetailFragment(actionId=" + getActionId() + "){"
      	+ "vaccineId=" + getVaccineId()
      	+ "}";
      return returnValue;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getVaccineId() {
      return (String) arguments.get("vaccineId");
    }
  }

  public static class ActionVaccinationListFragmentToAddVaccineFragment implements NavDirections {
    /**
     * Holds only "childId", never null after construction or after setChildId.
     */
    private HashMap arguments = new HashMap();

    public ActionVaccinationListFragmentToAddVaccineFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        // Stored under "childId"; the receiving screen must read the same key to get the value.
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionVaccinationListFragmentToAddVaccineFragment setChildId(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        // Mutates and returns this same object, so a shared reference sees the new child id.
        this.arguments.put("childId", childId);
        return this;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Always true after construction, so the Bundle always carries "childId".
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_vaccination_list_fragment_to_add_vaccine_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVaccinationListFragmentToAddVaccineFragment that = (ActionVaccinationListFragmentToAddVaccineFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
      // Null-safe value comparison of the two child ids.
      if (getChildId() != null ? !getChildId().equals(that.getChildId()) : that.getChildId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int hashCode() {
      int result = 1;
      // The hash folds the childId hash in first and the action id second, matching the fields
      // that equals compares.
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionVaccinationListFragmentToAddVaccineFragment(actionId=" + getActionId() + "){"
      	+ "childId=" + getChildId()
      	+ "}";
      return returnValue;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getChildId() {
      return (String) arguments.get("childId");
    }
  }
}
