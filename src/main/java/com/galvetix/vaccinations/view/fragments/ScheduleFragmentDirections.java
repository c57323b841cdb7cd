/*
 * Builds the single navigation action from the schedule screen to the vaccination detail screen,
 * as a NavDirections object. The static factory passes a required vaccineId to the action's
 * constructor, which rejects null and stores the value in a private HashMap. getArguments copies
 * that value into a new Bundle under "vaccineId", the key VaccinationDetailFragmentArgs.fromBundle
 * reads. equals and hashCode combine the vaccineId with the constant action id.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvetix.vaccination.R;

import java.util.HashMap;

public class ScheduleFragmentDirections {
  @NonNull
  public static ActionScheduleFragmentToVaccinationDetailFragment actionScheduleFragmentToVaccinationDetailFragment(
      @NonNull String vaccineId) {
    // Null is rejected by the constructor with IllegalArgumentException, not by the annotation.
    return new ActionScheduleFragmentToVaccinationDetailFragment(vaccineId);
  }

  public static class ActionScheduleFragmentToVaccinationDetailFragment implements NavDirections {
    /**
     * After construction this always holds a non-null String under "vaccineId".
     */
    private HashMap arguments = new HashMap();

    public ActionScheduleFragmentToVaccinationDetailFragment(@NonNull String vaccineId) {
        if (vaccineId == null) {
            throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("vaccineId", vaccineId);
    }

    @NonNull
    public ActionScheduleFragmentToVaccinationDetailFragment setVaccineId(@NonNull String vaccineId) {
        if (vaccineId == null) {
            throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
        }
        // Changes this object in place and returns it for chaining; no copy is made.
        this.arguments.put("vaccineId", vaccineId);
        return this;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // The constructor always stores the key, so this branch always runs.
      if (arguments.containsKey("vaccineId")) {
        String vaccineId = (String) arguments.get("vaccineId");
        __outArgs.putString("vaccineId", vaccineId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_schedule_fragment_to_vaccination_detail_fragment;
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
      ActionScheduleFragmentToVaccinationDetailFragment that = (ActionScheduleFragmentToVaccinationDetailFragment) object;
      // Presence is checked before value so that a missing key and a null value are not treated as
      // the same.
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
      // Example: for vaccineId "a" (hash 97), result is 31 * (31 + 97) + actionId, computed with
      // wrapping int arithmetic.
      result = 31 * result + (getVaccineId() != null ? getVaccineId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionScheduleFragmentToVaccinationDetailFragment(actionId=" + getActionId() + "){"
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
}
