/*
 * Four barcode type codes from 0 to 3; size() returns a constant's code, so TYPE_GMV gives 3.
 */
package app.arrays;

public enum BarcodeType implements Sizeable {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  private final int value;

  private BarcodeType(int value) {
    this.value = value;
  }

  @Override
  public final int size() {
    return this.value;
  }
}
