package android_ext;

/**
 * Polled by WordDrawer while it places words, so a running draw can stop early.
 */
public interface IWordDrawerCancel {
    boolean isDrawingCanceled();
}
