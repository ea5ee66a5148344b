/*
 * Abstract binder-stub base for barcode creators, with ZERO set to 0.
 */
package app.arrays;

public abstract class AbstractBarcodeCreator extends AbstractBinderStub implements IBarcodeCreator {
  public static final int ZERO;

  static {
    ZERO = 0;
  }
}
