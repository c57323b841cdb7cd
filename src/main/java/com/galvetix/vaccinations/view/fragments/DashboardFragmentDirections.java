/*
 * Builds the five navigation actions that start at the dashboard screen, for use with
 * NavController.navigate as NavDirections objects. Each action pairs a fixed R.id action id with a
 * Bundle of arguments. The child-list, add-child and collaborators actions carry no arguments and
 * return an empty Bundle. The vaccination-detail and child-detail actions each hold one required
 * String in a private HashMap and copy it into the Bundle under the same key. equals and hashCode
 * use the action id plus any argument, so two actions to the same target with the same argument
 * compare equal.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvetix.vaccination.R;

import java.util.HashMap;

/**
 * Holds only static factory methods and the nested action types; nothing in the outer class keeps
 * state.
 */
public class DashboardFragmentDirections {
  @NonNull
  public static ActionDashboardFragmentToChildListFragment actionDashboardFragmentToChildListFragment(
      ) {
    return new ActionDashboardFragmentToChildListFragment();
  }

  @NonNull
  public static ActionDashboardFragmentToAddChildFragment actionDashboardFragmentToAddChildFragment(
      ) {
    return new ActionDashboardFragmentToAddChildFragment();
  }

  @NonNull
  public static ActionDashboardFragmentToVaccinationDetailFragment actionDashboardFragmentToVaccinationDetailFragment(
      @NonNull String vaccineId) {
    // The constructor, not the @NonNull annotation, enforces the rule: passing null throws
    // IllegalArgumentException before any object is returned.
    return new ActionDashboardFragmentToVaccinationDetailFragment(vaccineId);
  }

  @NonNull
  public static ActionDashboardFragmentToChildDetailFragment actionDashboardFragmentToChildDetailFragment(
      @NonNull String childId) {
    return new ActionDashboardFragmentToChildDetailFragment(childId);
  }

  @NonNull
  public static ActionDashboardFragmentToCollaboratorsFragment actionDashboardFragmentToCollaboratorsFragment(
      ) {
    return new ActionDashboardFragmentToCollaboratorsFragment();
  }

  /**
   * Action with no arguments; every instance behaves the same because its only data is a constant
   * action id.
   */
  public static class ActionDashboardFragmentToChildListFragment implements NavDirections {
    public ActionDashboardFragmentToChildListFragment() {
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a caller that edits the returned Bundle does not
      // affect later calls.
      Bundle __outArgs = new Bundle();
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboard_fragment_to_child_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass() instead of using instanceof means an instance of a subclass never
      // equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDashboardFragmentToChildListFragment that = (ActionDashboardFragmentToChildListFragment) object;
      // Both objects are of the same class here and getActionId returns a constant, so this check
      // always passes and any two instances compare equal.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int hashCode() {
      int result = 1;
      // The hash depends only on the constant action id, e.g. 31 * 1 + id, so it is the same for
      // every instance, which matches equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionDashboardFragmentToChildListFragment(actionId=" + getActionId() + "){"
      	+ "}";
      return returnValue;
    }
  }

  /**
   * Argument-free action to the add-child screen; its Bundle is always empty.
   */
  public static class ActionDashboardFragmentToAddChildFragment implements NavDirections {
    public ActionDashboardFragmentToAddChildFragment() {
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboard_fragment_to_add_child_fragment;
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
      ActionDashboardFragmentToAddChildFragment that = (ActionDashboardFragmentToAddChildFragment) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionDashboardFragmentToAddChildFragment(actionId=" + getActionId() + "){"
      	+ "}";
      return returnValue;
    }
  }

  public static class ActionDashboardFragmentToVaccinationDetailFragment implements NavDirections {
    /**
     * Maps argument names to values; after construction it always holds a non-null String under
     * "vaccineId".
     */
    private HashMap arguments = new HashMap();

    public ActionDashboardFragmentToVaccinationDetailFragment(@NonNull String vaccineId) {
        if (vaccineId == null) {
            throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
        }
        // The key must match the one VaccinationDetailFragmentArgs.fromBundle reads, or the
        // destination throws because the required argument is missing.
        this.arguments.put("vaccineId", vaccineId);
    }

    @NonNull
    public ActionDashboardFragmentToVaccinationDetailFragment setVaccineId(@NonNull String vaccineId) {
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
      // The key is always present once the constructor has run, so the Bundle always carries the
      // id.
      if (arguments.containsKey("vaccineId")) {
        String vaccineId = (String) arguments.get("vaccineId");
        __outArgs.putString("vaccineId", vaccineId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboard_fragment_to_vaccination_detail_fragment;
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
      ActionDashboardFragmentToVaccinationDetailFragment that = (ActionDashboardFragmentToVaccinationDetailFragment) object;
      // Key presence is compared before the values so that a missing key and a key mapped to null
      // stay distinct.
      if (arguments.containsKey("vaccineId") != that.arguments.containsKey("vaccineId")) {
        return false;
      }
      // Null-safe comparison: two null ids are equal, and one null and one non-null are not.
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
      // Worked example: for vaccineId "a" (hashCode 97), the first step gives 31 * 1 + 97 = 128,
      // and the result is 31 * 128 + actionId, with int overflow wrapping.
      result = 31 * result + (getVaccineId() != null ? getVaccineId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionDashboardFragmentToVaccinationDetailFragment(actionId=" + getActionId() + "){"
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

  /**
   * Action to the child detail screen, carrying one required childId that is checked the same way
   * as vaccineId above.
   */
  public static class ActionDashboardFragmentToChildDetailFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    public ActionDashboardFragmentToChildDetailFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionDashboardFragmentToChildDetailFragment setChildId(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
        return this;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // childId is always stored by the constructor, so this branch always runs and the Bundle
      // holds the id under "childId".
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboard_fragment_to_child_detail_fragment;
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
      ActionDashboardFragmentToChildDetailFragment that = (ActionDashboardFragmentToChildDetailFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
      // Equality needs the same childId string, compared by value and not by reference.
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
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionDashboardFragmentToChildDetailFragment(actionId=" + getActionId() + "){"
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

  /**
   * Argument-free action to the collaborators screen; all instances are equal and share one hash.
   */
  public static class ActionDashboardFragmentToCollaboratorsFragment implements NavDirections {
    public ActionDashboardFragmentToCollaboratorsFragment() {
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboard_fragment_to_collaborators_fragment;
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
      ActionDashboardFragmentToCollaboratorsFragment that = (ActionDashboardFragmentToCollaboratorsFragment) object;
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionDashboardFragmentToCollaboratorsFragment(actionId=" + getActionId() + "){"
      	+ "}";
      return returnValue;
    }
  }
}
