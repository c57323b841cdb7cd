/*
 * Carries one required String argument, childId, between a Bundle and typed code: fromBundle
 * rejects a missing or null value, toBundle writes it back under the same key, and Builder makes
 * instances from a childId or as copies of an existing one.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ChildDetailFragmentArgs {
  private HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private ChildDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChildDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChildDetailFragmentArgs __result = new ChildDetailFragmentArgs();
    // Bundle uses this class loader when it unparcels any custom values it holds.
    bundle.setClassLoader(ChildDetailFragmentArgs.class.getClassLoader());
    String childId;
    // A missing key and a key mapped to null both throw IllegalArgumentException, so every
    // instance from here holds a non-null childId.
    if (bundle.containsKey("childId")) {
      childId = bundle.getString("childId");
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
    // The cast is needed because the map is untyped; only a String is stored under childId.
    return (String) arguments.get("childId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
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
    ChildDetailFragmentArgs that = (ChildDetailFragmentArgs) object;
    if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
      return false;
    }
    // Null is equal only to null; otherwise String.equals decides.
    if (getChildId() != null ? !getChildId().equals(that.getChildId()) : that.getChildId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    int result = 1;
    // For childId "7" (hashCode 55) this gives 31 × 1 + 55 = 86.
    result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChildDetailFragmentArgs{"
        + "childId=" + getChildId()
        + "}";
  }

  public static class Builder {
    private HashMap arguments = new HashMap();

    public Builder(@NonNull ChildDetailFragmentArgs original) {
      // Copies entries into the builder's own map, so setters on the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childId", childId);
    }

    @NonNull
    public ChildDetailFragmentArgs build() {
      // Copying again means the built instance does not share the builder's map.
      ChildDetailFragmentArgs result = new ChildDetailFragmentArgs();
      result.arguments.putAll(this.arguments);
      return result;
    }

    @NonNull
    public Builder setChildId(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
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
