/*
 * Sorts BoundingBox values. Both arguments are cast, so any other type throws ClassCastException.
 */
package app.ads;

import java.util.Comparator;

/** Compares regions by top-left corner position, then by area with the larger first. */
public final class ByPositionComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    BoundingBox t1 = (BoundingBox) first;
    BoundingBox t2 = (BoundingBox) second;
    if (t1.top < t2.top) {
      return -1;
    } else if (t1.top > t2.top) {
      return 1;
    } else if (t1.left < t2.left) {
      return -1;
    } else if (t1.left > t2.left) {
      return 1;
    } else {
      // Example: equal corners with sizes 2x3 and 4x1 give areas 6 and 4, so the first box returns
      // -1 and sorts earlier.
      float firstArea = (t1.right - t1.left) * (t1.bottom - t1.top);
      float secondArea = (t2.right - t2.left) * (t2.bottom - t2.top);
      if (firstArea > secondArea) {
        return -1;
      }
      if (firstArea < secondArea) {
        return 1;
      }
      return 0;
    }
  }
}
