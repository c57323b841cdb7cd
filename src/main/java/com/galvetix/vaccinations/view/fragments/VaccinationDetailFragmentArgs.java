/*
 * Wraps the one required vaccineId argument of the vaccination detail screen, which the schedule,
 * dashboard and vaccination-list actions fill under the key "vaccineId". Instances come only from
 * fromBundle or Builder because the constructor is private. fromBundle throws if the key is
 * missing or maps to null, and toBundle writes the value back under the same key, so a round trip
 * keeps it. Builder works on its own copy of the map and build copies it again into a new
 * instance.
 */
package com.galvetix.vaccinations.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class VaccinationDetailFragmentArgs {
  private HashMap arguments = new HashMap();

  private VaccinationDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VaccinationDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VaccinationDetailFragmentArgs __result = new VaccinationDetailFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before reading from it.
    bundle.setClassLoader(VaccinationDetailFragmentArgs.class.getClassLoader());
    String vaccineId;
    // There is no default value: a Bundle without "vaccineId" throws instead of producing an
    // instance with a null id.
    if (bundle.containsKey("vaccineId")) {
      vaccineId = bundle.getString("vaccineId");
      if (vaccineId == null) {
          throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vaccineId", vaccineId);
    } else {
      throw new IllegalArgumentException("Required argument \"vaccineId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVaccineId() {
    return (String) arguments.get("vaccineId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // For instances built by fromBundle or Builder the key is always present, so the returned
    // Bundle always carries the id.
    if (arguments.containsKey("vaccineId")) {
      String vaccineId = (String) arguments.get("vaccineId");
      __outBundle.putString("vaccineId", vaccineId);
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
    VaccinationDetailFragmentArgs that = (VaccinationDetailFragmentArgs) object;
    if (arguments.containsKey("vaccineId") != that.arguments.containsKey("vaccineId")) {
      return false;
    }
    // Equality compares the id strings by value; two instances built from the same id are equal.
    if (getVaccineId() != null ? !getVaccineId().equals(that.getVaccineId()) : that.getVaccineId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    int result = 1;
    // Depends only on vaccineId, e.g. "a" gives 31 * 1 + 97 = 128, which keeps it consistent with
    // equals.
    result = 31 * result + (getVaccineId() != null ? getVaccineId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VaccinationDetailFragmentArgs{"
        + "vaccineId=" + getVaccineId()
        + "}";
  }

  public static class Builder {
    private HashMap arguments = new HashMap();

    public Builder(@NonNull VaccinationDetailFragmentArgs original) {
      // Copies the entries, so editing the builder never changes the source instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String vaccineId) {
      if (vaccineId == null) {
          throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vaccineId", vaccineId);
    }

    @NonNull
    public VaccinationDetailFragmentArgs build() {
      VaccinationDetailFragmentArgs result = new VaccinationDetailFragmentArgs();
      // The new instance gets its own copy of the map, so later setVaccineId calls on this builder
      // do not reach it.
      result.arguments.putAll(this.arguments);
      return result;
    }

    @NonNull
    public Builder setVaccineId(@NonNull String vaccineId) {
      if (vaccineId == null) {
          throw new IllegalArgumentException("Argument \"vaccineId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vaccineId", vaccineId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVaccineId() {
      return (String) arguments.get("vaccineId");
    }
  }
}
