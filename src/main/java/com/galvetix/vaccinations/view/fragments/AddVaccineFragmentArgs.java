/*
 * fromBundle reads childId out of a navigation Bundle and toBundle writes it back under the same
 * key, so the two round-trip. Builder starts from a childId or from an existing instance, and
 * build copies its map into a new instance. Values live in an untyped map keyed by argument name,
 * and each getter casts back to String.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Holds the arguments of the add-vaccine screen. childId is required and has no default
 * value.
 */
public class AddVaccineFragmentArgs {
  /**
   * Keyed by argument name; holds at most the one entry "childId".
   */
  private HashMap arguments = new HashMap();

  /**
   * Private so that instances come only from fromBundle or Builder.build, both of which ensure
   * childId is set.
   */
  private AddVaccineFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddVaccineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddVaccineFragmentArgs __result = new AddVaccineFragmentArgs();
    // Bundle uses this class loader when it unparcels any custom values it holds.
    bundle.setClassLoader(AddVaccineFragmentArgs.class.getClassLoader());
    String childId;
    if (bundle.containsKey("childId")) {
      childId = bundle.getString("childId");
      // A present key with a null value is rejected just like a missing key.
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("childId", childId);
    } else {
      throw new IllegalArgumentException("Required argument \"childId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChildId() {
    return (String) arguments.get("childId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only a stored childId is written, so an instance without one gives an empty Bundle.
    if (arguments.containsKey("childId")) {
      String childId = (String) arguments.get("childId");
      __outBundle.putString("childId", childId);
    }
    return __outBundle;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddVaccineFragmentArgs that = (AddVaccineFragmentArgs) object;
    // Presence of the key is compared first, then the values, with null equal only to null.
    if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
      return false;
    }
    if (getChildId() != null ? !getChildId().equals(that.getChildId()) : that.getChildId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    // With childId "7", whose hashCode is 55, the result is 31 × 1 + 55 = 86; equal childIds give
    // equal hashes, matching equals.
    int result = 1;
    result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddVaccineFragmentArgs{"
        + "childId=" + getChildId()
        + "}";
  }

  public static class Builder {
    private HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so setters here leave the original
     * unchanged.
     */
    public Builder(@NonNull AddVaccineFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childId", childId);
    }

    @NonNull
    public AddVaccineFragmentArgs build() {
      // build copies the map, so later setter calls on this Builder do not change instances
      // already built.
      AddVaccineFragmentArgs result = new AddVaccineFragmentArgs();
      result.arguments.putAll(this.arguments);
      return result;
    }

    @NonNull
    public Builder setChildId(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any childId taken from the original or the constructor.
      this.arguments.put("childId", childId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChildId() {
      return (String) arguments.get("childId");
    }
  }
}
