/*
 * Gives each bindable name a fixed int id, 0 to 11, and InnerBrLookup in DataBinderMapperImpl maps
 * those same numbers back to their names.
 */
package com.galvetix.vaccination;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int child = 2;

  public static final int clickListener = 3;

  public static final int fatherName = 4;

  public static final int image = 5;

  public static final int motherName = 6;

  public static final int otp = 7;

  public static final int phoneNumber = 8;

  public static final int vaccine = 9;

  public static final int viewModel = 10;

  public static final int viewmodel = 11;
}
