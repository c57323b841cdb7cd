/*
 * Builds the navigation requests that lead away from the children list screen, each naming one
 * child by id. Its three static factories mirror those of ChildDetailFragmentDirections, but the
 * nested classes report the list screen's action ids, so each navigation starts from the list's
 * place in the graph. A caller hands the result to the Navigation library, which takes the action
 * from getActionId and the destination's arguments from the Bundle made by getArguments. Each
 * request keeps its id in a private map that only the constructor and setChildId write.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvetix.vaccination.R;

import java.util.HashMap;

public class ChildrenListFragmentDirections {
  /**
   * Returns a new edit request on each call; a null id throws IllegalArgumentException in the
   * constructor before any navigation starts.
   */
  @NonNull
  public static ActionChildrenListFragmentToEditChildDetailFragment actionChildrenListFragmentToEditChildDetailFragment(
      @NonNull String childId) {
    return new ActionChildrenListFragmentToEditChildDetailFragment(childId);
  }

  /**
   * Same check; the request reports the list screen's add-vaccination action.
   */
  @NonNull
  public static ActionChildrenListFragmentToAddVaccinationFragment actionChildrenListFragmentToAddVaccinationFragment(
      @NonNull String childId) {
    return new ActionChildrenListFragmentToAddVaccinationFragment(childId);
  }

  /**
   * Same check; the request reports the list screen's child-vaccination-detail action.
   */
  @NonNull
  public static ActionChildrenListFragmentToChildVaccinationDetailFragment actionChildrenListFragmentToChildVaccinationDetailFragment(
      @NonNull String childId) {
    return new ActionChildrenListFragmentToChildVaccinationDetailFragment(childId);
  }

  /**
   * Edit request from the list; it is never equal to the detail screen's edit request for the same
   * child, since equals tests the exact class.
   */
  public static class ActionChildrenListFragmentToEditChildDetailFragment implements NavDirections {
    /**
     * Filled once by the constructor; setChildId is the only other writer.
     */
    private HashMap arguments = new HashMap();

    public ActionChildrenListFragmentToEditChildDetailFragment(@NonNull String childId) {
        // Run-time guard, since @NonNull only informs tools and Kotlin callers; without it a null
        // would reach putString and the destination would receive a null id.
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenListFragmentToEditChildDetailFragment setChildId(@NonNull String childId) {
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
      // Built on each call from the map; a caller may add to the returned Bundle without touching
      // this request.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // List-screen edit action, a separate id resource from the detail screen's edit action.
      return R.id.action_children_list_fragment_to_edit_child_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      // Reflexive shortcut, then the null and exact-class checks that make the cast below valid.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChildrenListFragmentToEditChildDetailFragment that = (ActionChildrenListFragmentToEditChildDetailFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
      // Compares ids with String.equals, so two separately built requests for the same child
      // string are equal.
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
      // Seeds 1, folds in the id hash (0 for null), then the action id: for childId "b" (hash 98),
      // 31+98 = 129 and 31*129 = 3999, plus the action id.
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For logs: the class name, action id and child id, for example {childId=b}.
      String returnValue = "ActionChildrenListFragmentToEditChildDetailFragment(actionId=" + getActionId() + "){"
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
   * Add-vaccination request from the list; same members and checks as the edit request above.
   */
  public static class ActionChildrenListFragmentToAddVaccinationFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    public ActionChildrenListFragmentToAddVaccinationFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenListFragmentToAddVaccinationFragment setChildId(@NonNull String childId) {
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
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // The list screen's add-vaccination action.
      return R.id.action_children_list_fragment_to_add_vaccination_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so a subclass never compares equal to this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChildrenListFragmentToAddVaccinationFragment that = (ActionChildrenListFragmentToAddVaccinationFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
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
      // Includes the action id, so this request and the edit request for the same child usually
      // hash differently.
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionChildrenListFragmentToAddVaccinationFragment(actionId=" + getActionId() + "){"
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
   * Child-vaccination-detail request from the list, the third variant with the same members.
   */
  public static class ActionChildrenListFragmentToChildVaccinationDetailFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    public ActionChildrenListFragmentToChildVaccinationDetailFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenListFragmentToChildVaccinationDetailFragment setChildId(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        // Overwrites any earlier id; the Bundle from any later getArguments call carries the new
        // one.
        this.arguments.put("childId", childId);
        return this;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    @NonNull
    public Bundle getArguments() {
      // Holds one string under "childId"; that key name ties it to the destination's argument.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // The list screen's child-vaccination-detail action.
      return R.id.action_children_list_fragment_to_child_vaccination_detail_fragment;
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
      ActionChildrenListFragmentToChildVaccinationDetailFragment that = (ActionChildrenListFragmentToChildVaccinationDetailFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
      // Once the class matches, the ids decide equality; the action id test after this cannot
      // differ within one class.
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
      String returnValue = "ActionChildrenListFragmentToChildVaccinationDetailFragment(actionId=" + getActionId() + "){"
      	+ "childId=" + getChildId()
      	+ "}";
      return returnValue;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getChildId() {
      // Returns the stored string as it is; it is not null once constructed.
      return (String) arguments.get("childId");
    }
  }
}
