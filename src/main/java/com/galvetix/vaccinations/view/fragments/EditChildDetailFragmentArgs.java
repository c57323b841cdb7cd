/*
 * Wraps the one required childId argument of the child-editing screen and converts it to and from
 * a Bundle. The constructor is private, so instances come only from fromBundle, which checks the
 * incoming Bundle, or from Builder. toBundle writes the value back under the same "childId" key
 * that fromBundle reads, so a round trip keeps the value. equals and hashCode depend only on
 * childId.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class EditChildDetailFragmentArgs {
  /**
   * Raw map from argument name to value; every path that fills it stores a non-null String under
   * "childId".
   */
  private HashMap arguments = new HashMap();

  private EditChildDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditChildDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditChildDetailFragmentArgs __result = new EditChildDetailFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(EditChildDetailFragmentArgs.class.getClassLoader());
    String childId;
    // A missing key and a key mapped to null both throw IllegalArgumentException, so a returned
    // instance always has a non-null childId.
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
    return (String) arguments.get("childId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is always present for instances built by fromBundle or by a Builder, so the Bundle
    // always carries the id.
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
    EditChildDetailFragmentArgs that = (EditChildDetailFragmentArgs) object;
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
    int result = 1;
    result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditChildDetailFragmentArgs{"
        + "childId=" + getChildId()
        + "}";
  }

  /**
   * Collects a childId and then produces a new args object; start from an existing instance to
   * change its value without altering that instance.
   */
  public static class Builder {
    private HashMap arguments = new HashMap();

    public Builder(@NonNull EditChildDetailFragmentArgs original) {
      // Copies the entries of the source map, so later setChildId calls on the builder leave the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childId", childId);
    }

    @NonNull
    public EditChildDetailFragmentArgs build() {
      EditChildDetailFragmentArgs result = new EditChildDetailFragmentArgs();
      // Copies the builder's map instead of sharing it, so using the builder after build does not
      // change objects already built.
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
