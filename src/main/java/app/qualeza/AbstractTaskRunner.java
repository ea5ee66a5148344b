/*
 * Adds to CancellableTask an abstract doWork step that turns an ImageInput into a list and may
 * throw ProcessingException.
 */
package app.qualeza;

import inputs.ImageInput;

import java.util.List;

import mlexceptions.ProcessingException;

public abstract class AbstractTaskRunner<T, S> extends CancellableTask {
    public abstract List doWork(ImageInput inputHolder) throws ProcessingException;
}
