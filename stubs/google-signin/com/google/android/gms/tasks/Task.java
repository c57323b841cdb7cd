// Stand-in for Google Play services' Task (play-services-tasks), which cannot be had here. Only the
// member the app calls, in the real API's shape: a finished task's result, or its failure thrown
// as the given exception type.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
  public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
