/*
 * Cancellation flag that cancel() sets and isDrawingCanceled reports through IWordDrawerCancel.
 */
package android_ext;

public class TaskCancel implements IWordDrawerCancel {
    private boolean mIsCanceled = false;

    public TaskCancel() {
    }

    public void cancel() {
        mIsCanceled = true;
    }

    @Override
    public boolean isDrawingCanceled() {
        return mIsCanceled;
    }
}
