/*
 * Builds the navigation requests that lead away from the child detail screen, each carrying the id
 * of one child. A static factory passes a non-null childId to one of three nested NavDirections
 * classes, which differ only in the action id they report and the name in toString. The Navigation
 * library reads getActionId to pick the action in the navigation graph, and getArguments for a
 * Bundle holding the id under "childId". The id lives in a private map that the constructor fills,
 * so setChildId can replace it but nothing removes it.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvetix.vaccination.R;

import java.util.HashMap;

public class ChildDetailFragmentDirections {
  /**
   * Delegates to the constructor, so a null id fails here with IllegalArgumentException, not later
   * when the request is used.
   */
  @NonNull
  public static ActionChildrenDetailFragmentToEditChildDetailFragment actionChildrenDetailFragmentToEditChildDetailFragment(
      @NonNull String childId) {
    return new ActionChildrenDetailFragmentToEditChildDetailFragment(childId);
  }

  /**
   * Same contract as the edit factory: only null is refused, and the string is not otherwise
   * checked.
   */
  @NonNull
  public static ActionChildrenDetailFragmentToAddVaccinationFragment actionChildrenDetailFragmentToAddVaccinationFragment(
      @NonNull String childId) {
    return new ActionChildrenDetailFragmentToAddVaccinationFragment(childId);
  }

  /**
   * Same contract again; the returned request reports the child-vaccination-detail action id.
   */
  @NonNull
  public static ActionChildrenDetailFragmentToChildVaccinationDetailFragment actionChildrenDetailFragmentToChildVaccinationDetailFragment(
      @NonNull String childId) {
    return new ActionChildrenDetailFragmentToChildVaccinationDetailFragment(childId);
  }

  /**
   * Request for the edit action; two of these are equal exactly when they hold the same child id.
   */
  public static class ActionChildrenDetailFragmentToEditChildDetailFragment implements NavDirections {
    /**
     * Keyed by argument name; holds the one value stored under "childId", which getArguments and
     * getChildId read back.
     */
    private HashMap arguments = new HashMap();

    public ActionChildrenDetailFragmentToEditChildDetailFragment(@NonNull String childId) {
        // @NonNull is not enforced at run time for Java callers, so this test turns a null id into
        // an immediate exception instead of a request without its argument.
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenDetailFragmentToEditChildDetailFragment setChildId(@NonNull String childId) {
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
      // A new Bundle on every call, so edits a caller makes to it do not reach this object.
      Bundle __outArgs = new Bundle();
      // The constructor always stores the key, so the Bundle always holds exactly this one string.
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // A constant per class, so equals and hashCode can include it without it ever differing
      // between two instances of this class.
      return R.id.action_children_detail_fragment_to_edit_child_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      // Identical references match at once; otherwise both objects must be of this exact class,
      // which keeps the add-vaccination, vaccination-detail and list-screen requests apart even
      // for the same child.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChildrenDetailFragmentToEditChildDetailFragment that = (ActionChildrenDetailFragmentToEditChildDetailFragment) object;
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
      // With the 31 multiplier, childId "a" (String hash 97) gives 31*1+97 = 128, then 31*128 +
      // action id = 3968 + action id; int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionChildrenDetailFragmentToEditChildDetailFragment(actionId=" + getActionId() + "){"
      	+ "childId=" + getChildId()
      	+ "}";
      return returnValue;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getChildId() {
      // Unchecked cast back to String; the map only ever receives strings, so the cast cannot
      // fail.
      return (String) arguments.get("childId");
    }
  }

  /**
   * Add-vaccination request; the same shape as the edit request, with its own action id.
   */
  public static class ActionChildrenDetailFragmentToAddVaccinationFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    public ActionChildrenDetailFragmentToAddVaccinationFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenDetailFragmentToAddVaccinationFragment setChildId(@NonNull String childId) {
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
      // Copies the id into a fresh Bundle under the key "childId".
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("childId")) {
        String childId = (String) arguments.get("childId");
        __outArgs.putString("childId", childId);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      // Action id of the add-vaccination transition from this screen.
      return R.id.action_children_detail_fragment_to_add_vaccination_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class test: an edit request for the same child is not equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChildrenDetailFragmentToAddVaccinationFragment that = (ActionChildrenDetailFragmentToAddVaccinationFragment) object;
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
      // Same formula as the edit request; the action id term usually separates the hashes of the
      // two classes for the same child.
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionChildrenDetailFragmentToAddVaccinationFragment(actionId=" + getActionId() + "){"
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
   * Child-vaccination-detail request; only the action id and the name in toString differ from the
   * other two.
   */
  public static class ActionChildrenDetailFragmentToChildVaccinationDetailFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    public ActionChildrenDetailFragmentToChildVaccinationDetailFragment(@NonNull String childId) {
        if (childId == null) {
            throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("childId", childId);
    }

    @NonNull
    public ActionChildrenDetailFragmentToChildVaccinationDetailFragment setChildId(@NonNull String childId) {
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
      // Action id of the child-vaccination-detail transition from this screen.
      return R.id.action_children_detail_fragment_to_child_vaccination_detail_fragment;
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
      ActionChildrenDetailFragmentToChildVaccinationDetailFragment that = (ActionChildrenDetailFragmentToChildVaccinationDetailFragment) object;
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
      // Equal requests give equal hashes, because both terms come from the id and the constant
      // action id.
      result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      String returnValue = "ActionChildrenDetailFragmentToChildVaccinationDetailFragment(actionId=" + getActionId() + "){"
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
