/*
 * Wraps the one required childId argument of the vaccination list screen and converts it to and
 * from a Bundle. The private constructor limits creation to fromBundle, which rejects a missing or
 * null "childId", and to Builder. toBundle writes under the same key fromBundle reads. Builder
 * copies maps both when it is created and when it builds, so built objects and their sources stay
 * independent. equals and hashCode use childId alone.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class VaccinationListFragmentArgs {
  private HashMap arguments = new HashMap();

  private VaccinationListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VaccinationListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VaccinationListFragmentArgs __result = new VaccinationListFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read.
    bundle.setClassLoader(VaccinationListFragmentArgs.class.getClassLoader());
    String childId;
    // Both a missing key and a key holding null throw, so every instance has a non-null childId.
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
    // Always true for instances made through fromBundle or Builder, since both store the key.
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
    VaccinationListFragmentArgs that = (VaccinationListFragmentArgs) object;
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
    // Example: childId "a" gives 31 * 1 + 97 = 128; equal ids always give equal hashes.
    result = 31 * result + (getChildId() != null ? getChildId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VaccinationListFragmentArgs{"
        + "childId=" + getChildId()
        + "}";
  }

  public static class Builder {
    private HashMap arguments = new HashMap();

    public Builder(@NonNull VaccinationListFragmentArgs original) {
      // Shallow copy of the entries; String values are immutable, so sharing them is enough to
      // keep the instances independent.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String childId) {
      if (childId == null) {
          throw new IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childId", childId);
    }

    @NonNull
    public VaccinationListFragmentArgs build() {
      VaccinationListFragmentArgs result = new VaccinationListFragmentArgs();
      // Copies instead of sharing, so reusing this builder after build leaves earlier results
      // unchanged.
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
